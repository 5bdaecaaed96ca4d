package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Json;
import backend.MainEndpoints;
import backend.RecipeEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainShellShowsItsTabsAsksForPermissionsOffersTheUpdateShowsBadgesAndExitsOnSecondBack() {
        Version.hasCheckVersion = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, LoginSteps.loginDoctor()).setup().get();
        SmartTabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] titles = new String[4];
        for (int i = 0; i < 4; i++) {
            titles[i] = ((TextView) tabs.getTabAt(i).findViewById(R.id.tvTab)).getText().toString();
        }
        assertEquals(Arrays.asList("在线问诊", "工作台", "消息", "我的"), Arrays.asList(titles));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));

        // the server's unread notices on tab 2, the renewals awaiting audit on tab 1; the newer
        // version offered as an optional update
        int unread = 0;
        for (com.google.gson.JsonObject m : MvpTestSupport.store().findAll(MainEndpoints.MESSAGES, "userId", "D1001")) {
            unread += "02".equals(Json.str(m, "status")) ? 0 : 1;
        }
        TextView messageBadge = tabs.getTabAt(2).findViewById(R.id.tvTabUnRead);
        String expected = String.valueOf(unread);
        TextView renewalBadge = tabs.getTabAt(1).findViewById(R.id.tvTabUnRead);
        String awaiting = String.valueOf(MvpTestSupport.store().findAll(RecipeEndpoints.FLOWS,
                "operDoctorUserId", "D1001", "state", "ing").size());
        MvpTestSupport.waitUntil(() -> expected.equals(messageBadge.getText().toString())
                && awaiting.equals(renewalBadge.getText().toString())
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertEquals(View.VISIBLE, renewalBadge.getVisibility());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v2.0.0", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());

        // the first Back only warns (再按一次退出), the second one leaves
        pressBack(activity);
        assertFalse(activity.isFinishing());
        pressBack(activity);
        MvpTestSupport.waitUntil(activity::isFinishing);
    }

    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
