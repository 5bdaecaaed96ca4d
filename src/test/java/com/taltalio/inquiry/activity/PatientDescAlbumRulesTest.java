package com.taltalio.inquiry.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.Doctor;
import com.taltalio.inquiry.dialog.CommonTwoBtnDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-image tile without the storage/camera permissions: a first tap asks the system (B.7.2,
 * it used to send a first-time user to the settings), after a denial it offers the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientDescAlbumRulesTest {

    @After
    public void tearDown() {
        InquiryTestSupport.logoutPatient();
    }

    /** The consultation form (type 01) to D1001, opened by patient P001. */
    private static PatientDescActivity openAsPatient() {
        InquiryTestSupport.loginPatient("P001");
        Doctor doctor = new Gson().fromJson(InquiryTestSupport.store().find("inquiryDoctors", "staffId", "D1001"), Doctor.class);
        Intent intent = PatientDescActivity.getIntent(RuntimeEnvironment.getApplication(), doctor, "01");
        return Robolectric.buildActivity(PatientDescActivity.class, intent).setup().get();
    }

    @Test
    public void firstTapAsksTheSystemAfterADenialTheSettings() {
        PatientDescActivity activity = openAsPatient();
        GridLayout images = activity.findViewById(R.id.gl_images);

        images.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(110, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonTwoBtnDialog);

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        images.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("添加图片需要申请使用照片读写及摄像头权限，是否前往手机设置中授权？",
                ((TextView) settings.findViewById(R.id.tv_dialog_msg)).getText().toString());
        settings.findViewById(R.id.btn_dialog_positive).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void anInterruptedPermissionRequestLeavesTheScreenOpen() {
        PatientDescActivity activity = openAsPatient();
        ((GridLayout) activity.findViewById(R.id.gl_images)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // the system answers an interrupted request with empty results
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[0]);
        assertEquals("you denied the permission", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
