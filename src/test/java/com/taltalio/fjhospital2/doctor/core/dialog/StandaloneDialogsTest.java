package com.taltalio.fjhospital2.doctor.core.dialog;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pl.wheelview.WheelView;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.state.popup.OnlineStatePopup;
import com.taltalio.fjhospital2.doctor.util.NotifyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dialogs no screen in the build opens yet, each shown and used once: input, password,
 * two buttons, year/month picker, the online state popup and the notification prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class StandaloneDialogsTest {

    @Test
    public void eachDialogDoesItsJobWhenShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();

        // Input: empty input toasts the hint, text goes to the listener.
        InputDialog input = new InputDialog();
        input.setTitle("修改备注");
        input.setEmptyHint("请输入备注");
        input.setOnConfirmListener(text -> calls.add("input " + text));
        input.show(activity);
        idle();
        View root = input.getDialog().getWindow().getDecorView();
        assertEquals("修改备注", ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        root.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.editIdNo)).setText(" 复诊 ");
        root.findViewById(R.id.tvConfirm).performClick();
        assertEquals("[input 复诊]", calls.toString());
        root.findViewById(R.id.tvCancel).performClick();
        idle();
        assertFalse(input.isAdded());

        // Password: confirm only with something typed.
        PasswordInputDialog password = PasswordInputDialog.newInstance("请输入签名密码", "忘记密码请联系管理员");
        password.setOnConfirmClickListener(text -> calls.add("password " + text));
        password.showDialog(activity.getSupportFragmentManager());
        idle();
        root = password.getDialog().findViewById(R.id.et_password).getRootView();
        assertEquals("请输入签名密码", ((TextView) root.findViewById(R.id.tv_hint_text1)).getText().toString());
        TextView confirm = root.findViewById(R.id.tvConfirm);
        EditText passwordText = root.findViewById(R.id.et_password);
        assertFalse(confirm.isEnabled());
        passwordText.setText("  ");
        assertFalse(confirm.isEnabled());
        passwordText.setText("135790");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertEquals("password 135790", calls.get(1));
        password.dismiss();
        idle();

        // Two buttons: each button closes the dialog and calls its own listener.
        for (int id : new int[]{R.id.bt_common_dialog_left_view, R.id.bt_common_dialog_right_view}) {
            TwoButtonDialog twoButtons = new TwoButtonDialog.Builder().setTitle("提示").setMessage("确定下线吗？")
                    .setLeftClickListener(v -> calls.add("left")).setRightClickListener(v -> calls.add("right")).create();
            twoButtons.show(activity);
            idle();
            root = twoButtons.getDialog().getWindow().getDecorView();
            assertEquals("确定下线吗？", ((TextView) root.findViewById(R.id.tv_common_dialog_msg)).getText().toString());
            root.findViewById(id).performClick();
            idle();
            assertFalse(twoButtons.isAdded());
        }
        assertEquals("[left, right]", calls.subList(2, 4).toString());

        // Year/month picker: starts at the field's month, a drag up by one row picks the next.
        DatePickerDialog picker = new DatePickerDialog(activity);
        TextView field = new TextView(activity);
        field.setText("2020-05");
        picker.setCurrentDate(field);
        Date[] picked = new Date[1];
        picker.setOnDateSelectedListener(date -> picked[0] = date);
        picker.show();
        idle();
        WheelView months = picker.findViewById(R.id.wheel_month);
        float row = 40 * activity.getResources().getDisplayMetrics().density;
        drag(months, 200, 200 - row);
        picker.findViewById(R.id.tvConfirm).performClick();
        assertEquals("2020-06-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(picked[0]));
        assertFalse(picker.isShowing());

        // Online state popup: the chosen state's listener gets the popup; it stays open.
        OnlineStatePopup popup = new OnlineStatePopup(activity);
        BasePopupWindow[] chosen = new BasePopupWindow[2];
        popup.setOnLineClickListener(p -> chosen[0] = p);
        popup.setOutLineClickListener(p -> chosen[1] = p);
        popup.showPopupWindow();
        popup.setBtnState(true);
        popup.findViewById(R.id.state_offline_tv).performClick();
        assertNull(chosen[0]);
        assertSame(popup, chosen[1]);
        assertTrue(popup.isShowing());
        assertTrue(popup.findViewById(R.id.state_online_tv).isSelected());

        // Notification prompt: only while notifications are off; confirm opens the app's settings page.
        Dialog before = ShadowDialog.getLatestDialog();
        NotifyUtils.showNotifyDialog(activity, "开启通知，及时接收问诊消息");
        assertSame(before, ShadowDialog.getLatestDialog());
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        NotifyUtils.showNotifyDialog(activity, "开启通知，及时接收问诊消息");
        Dialog notify = ShadowDialog.getLatestDialog();
        assertEquals("开启通知，及时接收问诊消息", ((TextView) notify.findViewById(R.id.dialog_content)).getText().toString());
        notify.findViewById(R.id.confirm).performClick();
        assertFalse(notify.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
