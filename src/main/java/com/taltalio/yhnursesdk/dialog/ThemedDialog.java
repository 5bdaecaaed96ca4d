/*
 * A plain Dialog built with the given theme and layout, which the back key and outside touches
 * cannot cancel.
 */
package com.taltalio.yhnursesdk.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 带主题和布局的 Dialog
 */
public class ThemedDialog extends Dialog {
    private int layoutRes;

    public ThemedDialog(Context context, int themeRes, int contentLayoutId) {
        super(context, themeRes);
        setContentView(contentLayoutId);
        this.layoutRes = contentLayoutId;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
