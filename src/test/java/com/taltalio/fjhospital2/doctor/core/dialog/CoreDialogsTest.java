package com.taltalio.fjhospital2.doctor.core.dialog;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.util.VersionUpdateHelper;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dialogs other screens use: the alert, the 6-cell password dialog and the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreDialogsTest {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertConfirmClosesTheDialogThenCallsTheListener() {
        AppCompatActivity activity = host();
        List<String> clicks = new ArrayList<>();
        CommonAlertDialog dialog = new CommonAlertDialog().setTitle("作废处方").setMessage("确定作废吗？")
                .setConfirmClickListener(v -> clicks.add("confirm"));
        dialog.show(activity);
        idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("确定作废吗？", ((TextView) root.findViewById(R.id.tvMessage)).getText().toString());

        root.findViewById(R.id.tvConfirm).performClick();
        idle();
        assertEquals(1, clicks.size());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void payPasswordFiresOnceAllSixDigitsAreIn() {
        AppCompatActivity activity = host();
        List<String> entered = new ArrayList<>();
        PayPwdInputDialog dialog = new PayPwdInputDialog();
        dialog.setOnTextFinishListener(entered::add);
        dialog.show(activity);
        idle();
        PayPwdEditText cells = dialog.getDialog().getWindow().getDecorView().findViewById(R.id.editPayPwd);
        EditText input = findEditText(cells);

        input.setText("12345");
        idle();
        assertTrue(entered.isEmpty());
        input.setText("123456");
        idle();
        assertEquals("123456", entered.get(0));
    }

    @Test
    public void updatePromptOnlyForANewerVersionAndForcedOneKeepsOnlyUpdate() {
        AppCompatActivity activity = host();
        VersionUpdateHelper.checkUpdate(activity, version("1", "y"));
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        VersionUpdateHelper.checkUpdate(activity, version("2", "y"));
        idle();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("v2.0.0", ((TextView) forced.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复问题\n提升速度", ((TextView) forced.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        assertEquals(View.VISIBLE, forced.findViewById(R.id.versionchecklib_version_dialog_commit).getVisibility());

        VersionUpdateHelper.checkUpdate(activity, version("2", "n"));
        idle();
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("暂不更新", cancel.getText().toString());
    }

    private static Version version(String code, String required) {
        Version v = new Version();
        v.setVersionCode(code);
        v.setVersionName("2.0.0");
        v.setUrl("http://127.0.0.1/app.apk");
        v.setUpdateMsg("修复问题<br>提升速度");
        v.setRequired(required);
        return v;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
