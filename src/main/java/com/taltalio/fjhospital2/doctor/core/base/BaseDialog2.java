/*
 * Base dialog that inflates the subclass layout as its content while it is being constructed, then
 * calls initData and then initView. getView finds children inside that inflated view. Because this
 * runs inside the BaseDialog2 constructor, both hooks execute before the subclass's own field
 * initializers, so fields a subclass assigns at declaration are still default-valued inside
 * initData and initView.
 */
package com.taltalio.fjhospital2.doctor.core.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class BaseDialog2 extends Dialog {
    private View contentView;

    public BaseDialog2(@NonNull Context context) {
        super(context);
        setupContentView(context);
    }

    public BaseDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setupContentView(context);
    }

    private void setupContentView(Context context) {
        // Inflating with a null parent means the root element's layout_width and layout_height are
        // not applied; setWidth is the way to size the window.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        initData();
        initView();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller's assignment, not here.
     */
    public <T extends View> T getView(@IdRes int resId) {
        return (T) contentView.findViewById(resId);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Width is in pixels, written into the window's layout attributes and applied at once.
     */
    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }
}
