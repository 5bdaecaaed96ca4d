// Stand-in for the sherlockshi toast helper (com.sherlockshi.toast, not served): show(String) as a
// short toast on the application (utilcode's ToastUtils, which finds the application itself).
package com.sherlockshi.toast;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
