/*
 * Gate for the back key that asks for a second press. A press more than 2000 ms after the last
 * recorded one shows a toast and returns true to consume it. A press within 2000 ms returns false.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.content.Context;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ToastUtils;

public class DoubleBackExitHelper {

    private long lastBackPressTime;
    private Context context;

    public DoubleBackExitHelper(Context context) {
        this.context = context;
    }

    /**
     * 处理返回按钮的逻辑。
     *
     * @param keyCode 按键代码
     * @param event   按键事件
     * @return 是否处理了返回按钮事件
     */
    public boolean handleBackPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long diff = System.currentTimeMillis() - lastBackPressTime;
            // lastBackPressTime starts at 0, so the first press always lands here. The time is
            // only updated here, so any further press within the window also returns false.
            if (diff > 2000) {
                ToastUtils.showShort("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
                return true; // 处理了返回按钮事件
            }
        }
        return false; // 没有处理返回按钮事件
    }
}
