/*
 * A lazily created singleton holding payment state: a token, a debug flag, a fixed-user flag and
 * the listener for payment results.
 */
package com.taltalio.medicare.task;

import com.taltalio.medicare.listener.PayResultListener;

public class PayUtil {

    //单例对象
    private static PayUtil M_PAY_TASK;

    /**
     * The token is written only through the private setToken, so getToken returns null until that
     * runs.
     */
    private String token;

    //模拟用户的设置
    private boolean mUseFixedUser = false;

    //是否模拟调用
    private boolean mDebug;

    //支付结果的回馈
    private PayResultListener mResyktListener;

    public static PayUtil getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (M_PAY_TASK == null) {
            M_PAY_TASK = new PayUtil();
        }

        return M_PAY_TASK;
    }

    private void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setResyktListener(PayResultListener resyktListener) {
        this.mResyktListener = resyktListener;
    }

    public PayResultListener getResyktListener() {
        return mResyktListener;
    }

    public boolean getDebug() {
        return mDebug;
    }

    public void setDebug(boolean mDebug) {
        // PrescriptionPro's onCreate sets this to false when the process starts.
        this.mDebug = mDebug;
    }
}
