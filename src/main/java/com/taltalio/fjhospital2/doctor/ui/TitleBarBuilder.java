package com.taltalio.fjhospital2.doctor.ui;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 标题提示: 以对话框显示一段标题文字(如患者姓名)
 */
public class TitleBarBuilder {
    private final Activity activity;
    private String title;

    public TitleBarBuilder(Activity activity) {
        this.activity = activity;
    }

    public TitleBarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle(title).setPositiveButton(android.R.string.ok, null).show();
    }
}
