/*
 * Dialog that applies a theme, sets the given layout as its content, and cannot be dismissed by
 * touching outside the window.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    private int theme;

    public CustomDialog(Context context, int themeResId, int layoutID) {
        super(context, themeResId);
        setContentView(layoutID);
        this.theme = layoutID;
        setCanceledOnTouchOutside(false);
    }

}
