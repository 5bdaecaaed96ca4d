package com.taltalio.fjhospital2.doctor.core.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * 对话框基类: 子类在 configureBuilder 中给出布局与窗口选项, 在 onInitialization 中初始化视图
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 一次创建视图所用的窗口选项; 宽高为 0 表示使用默认值
     */
    protected static class DialogBuilder {
        private final LayoutInflater inflater;
        private final ViewGroup parent;
        private View contentView;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private int width;
        private int height;
        private int gravity;
        private float widthRatio;

        DialogBuilder(LayoutInflater inflater, ViewGroup parent) {
            this.inflater = inflater;
            this.parent = parent;
        }

        public DialogBuilder inflateLayout(@LayoutRes int layoutId) {
            contentView = inflater.inflate(layoutId, parent, false);
            return this;
        }

        public DialogBuilder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogBuilder setFixedWidth(int width) {
            this.width = width;
            return this;
        }

        public DialogBuilder setFixedHeight(int height) {
            this.height = height;
            return this;
        }

        public DialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public DialogBuilder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }
    }

    protected Context hostContext;
    private View contentView;
    private DialogBuilder builder;
    private DialogInterface.OnDismissListener onDismissListener;

    protected abstract DialogBuilder configureBuilder(DialogBuilder builder);

    protected abstract void onInitialization(View contentView, Bundle savedInstanceState);

    protected <V extends View> V findView(@IdRes int id) {
        return contentView.findViewById(id);
    }

    /**
     * 以类名为标签, 同一页面同时只显示一个同类对话框
     */
    public void show(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = getClass().getName();
        if (!isAdded() && manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    /**
     * 对话框关闭(含取消)时回调
     */
    public BaseDialogFragment setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void dismiss(FragmentActivity activity) {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = getActivity();
        builder = configureBuilder(new DialogBuilder(inflater, container));
        contentView = builder.contentView;
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        onInitialization(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyDialogWindow();
    }

    /**
     * 按构建选项设置窗口: 透明背景, 宽高, 位置, 取消方式
     */
    protected void applyDialogWindow() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(builder.cancelable);
        getDialog().setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        WindowManager.LayoutParams params = window.getAttributes();
        if (builder.widthRatio > 0) {
            params.width = (int) (hostContext.getResources().getDisplayMetrics().widthPixels * builder.widthRatio);
        } else if (builder.width > 0) {
            params.width = builder.width;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.height = builder.height > 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (builder.gravity != 0) {
            params.gravity = builder.gravity;
        }
        window.setAttributes(params);
    }
}
