/*
 * Forwards a click to onSingleClick only when at least 600 ms have passed since the last accepted
 * click; the timestamp is static, so all instances share one window.
 */
package com.taltalio.fjhospital2.doctor.ui.click;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    private static final int DEBOUNCE_INTERVAL = 600;
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        try {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= DEBOUNCE_INTERVAL) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onSingleClick(View v);
}
