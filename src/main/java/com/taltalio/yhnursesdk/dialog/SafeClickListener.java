/*
 * Passes a click on to onSafeClick only when at least 600 ms have passed since the last accepted
 * click. Exceptions thrown by the handler are printed and swallowed.
 */
package com.taltalio.yhnursesdk.dialog;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    /**
     * Static, so it is shared by all instances. An accepted click at 1000 ms blocks clicks on any
     * SafeClickListener at 1500 ms, and one at 1700 ms goes through.
     */
    private static long lastClickTime = 0;
    private static final int DEBOUNCE_INTERVAL_MS = 600;
    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        try {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < DEBOUNCE_INTERVAL_MS) {
                return;
            }
            lastClickTime = currentTime;
            onSafeClick(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
