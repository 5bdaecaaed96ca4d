/*
 * Click listener base that forwards a click to onSingleClick only when at least 600 ms have passed
 * since the last accepted click.
 */
package com.taltalio.fjhospital2.doctor.core.ui;

import android.view.View;

/**
 * 点击防抖：间隔不足600毫秒的点击被忽略
 *
 */

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_INTERVAL=600;
    /**
     * Static, so it is shared by every listener: accepting a click at t=1000 drops a click on any
     * view at t=1400 (diff 400) and accepts one at t=1650 (diff 650).
     */
    private static long lastClickTime;
    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
       try {
           long currentTime = System.currentTimeMillis();
           long diffTime=currentTime - lastClickTime;
           if (diffTime >= MIN_CLICK_INTERVAL) {
               lastClickTime = currentTime;
               onSingleClick(v);
           }
       }catch (Exception e){
           e.printStackTrace();
       }

    }
}
