package com.taltalio.fjhospital2.doctor.core.dialog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The verification code sheet (as the CA password reset uses it) on a YBaseActivity, whose
 * showLoading/hideLoading put up and take down the loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeDialogTest {

    @Test
    public void codeSentCountdownResendFinishAndError() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebActivity.class).putExtra("title", "重置密码").putExtra("url",
                TestBaseApplication.server().baseUrl() + "ihp/user/index.html")).setup().get();
        activity.showLoading();
        idle();
        Fragment loading = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(loading instanceof LoadingDialog && ((LoadingDialog) loading).getDialog().isShowing());
        activity.hideLoading();
        idle();
        assertFalse(loading.isAdded());

        List<String> calls = new ArrayList<>();
        VerifyCodeDialog2 dialog = VerifyCodeDialog2.newInstance();
        dialog.setResendClickListener(v -> calls.add("resend"));
        dialog.setOnTextFinishListener(code -> calls.add("code " + code));
        dialog.showDialog(activity.getSupportFragmentManager());
        idle();
        View root = dialog.getDialog().findViewById(R.id.pay_pwd_edittext).getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.flLoading).getVisibility());

        dialog.showCodeSent("13800000001");
        idle();
        assertEquals(View.GONE, root.findViewById(R.id.flLoading).getVisibility());
        assertEquals("验证码已发送至13800000001", text(root, R.id.tv_verify_code_is_send) + text(root, R.id.tv_phone));
        TextView resend = root.findViewById(R.id.btn_get_verify_code);
        assertFalse(resend.isEnabled());
        assertEquals("60s后重新获取", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        assertEquals("重新发送", resend.getText().toString());

        resend.performClick();
        assertEquals(View.GONE, root.findViewById(R.id.tv_verify_code_is_send).getVisibility());
        assertEquals("", text(root, R.id.tv_phone));
        assertEquals("[resend]", calls.toString());

        EditText input = findEditText(root.findViewById(R.id.pay_pwd_edittext));
        input.setText("24680");
        idle();
        assertEquals(1, calls.size());
        input.setText("246801");
        idle();
        assertEquals("code 246801", calls.get(1));

        dialog.showError("验证码错误");
        assertEquals("验证码错误", text(root, R.id.tv_error));
        assertEquals("", ((PayPwdEditText) root.findViewById(R.id.pay_pwd_edittext)).getPwdText());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
