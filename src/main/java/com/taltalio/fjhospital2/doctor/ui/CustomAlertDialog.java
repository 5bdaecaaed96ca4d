/*
 * AlertDialog subclass with no behavior of its own. Its three constructors pass context, theme
 * resource or cancel settings straight to the platform dialog.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CustomAlertDialog extends AlertDialog{
    public CustomAlertDialog(Context context) {
        super(context);
    }

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
