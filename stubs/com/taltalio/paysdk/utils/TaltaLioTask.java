// Stand-in for the maker's pay SDK (com.taltalio.paysdk): a payment service, not in the first commit and not served.
package com.taltalio.paysdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.taltalio.paysdk.result.PayResuleListener;
import com.taltalio.paysdk.result.RespBean;

/**
 * Hands an order to the payment channel. No channel is reachable here, so every payment ends
 * UNPAID: the listener hears a failure (not 9000) on the main thread.
 */
public class TaltaLioTask {
    public static final int UNPAID = 4000;
    private static final TaltaLioTask INSTANCE = new TaltaLioTask();

    public static TaltaLioTask getInstance() {
        return INSTANCE;
    }

    public void payByChannel(Activity activity, String orderInfo, final PayResuleListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.payResp(new RespBean(UNPAID, "未支付", false)));
    }
}
