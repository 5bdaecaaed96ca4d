// Stand-in for the Taltalio pay SDK (com.taltalio.paysdk, a payment service, not served): a plain
// stand-in that reaches no payment channel and answers UNPAID. A test may flip it to paid.
package com.taltalio.paysdk.utils;

import android.app.Activity;

import com.taltalio.paysdk.result.PayResuleListener;
import com.taltalio.paysdk.result.RespBean;

public class TaltaLioTask {
    private static final TaltaLioTask INSTANCE = new TaltaLioTask();
    /** Only a test sets this. */
    public static volatile boolean answerPaid;

    public static TaltaLioTask getInstance() {
        return INSTANCE;
    }

    /** Pays the order credential json through its channel: here always "未支付" unless flipped. */
    public void payByChannel(Activity activity, String json, PayResuleListener listener) {
        RespBean resp = answerPaid ? new RespBean(true, "支付成功") : new RespBean(false, "未支付");
        activity.runOnUiThread(() -> listener.payResp(resp));
    }
}
