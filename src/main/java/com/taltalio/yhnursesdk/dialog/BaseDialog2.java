/*
 * A DialogFragment base that builds its content view from a builder, which each subclass fills in
 * configureBuilder during onCreateView. In onViewCreated it binds the ButterKnife fields and then
 * calls onInitialization. In onActivityCreated it applies the builder's cancel flags, size and
 * gravity to the dialog window, so the builder must already exist from onCreateView. show and
 * dismiss check the volatile shown flag and look the fragment up by its class-name tag. onCancel
 * and onDismiss clear the flag, so the same instance can be shown again.
 */
package com.taltalio.yhnursesdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taltalio.yhnursesdk.R;

public abstract class BaseDialog2 extends DialogFragment {
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Holds the layout and window settings for one view creation. Both cancel flags start false,
     * and gravity, sizes and ratios start at zero, which onActivityCreated reads as "not set".
     */
    protected static class BaseDialogBuilder {
        private final Context context;
        private LayoutInflater inflater;
        private final ViewGroup parent;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private int gravity;
        private View contentView;
        private int width;
        private int height;
        private float widthRatio;
        private float heightRatio;

        public BaseDialogBuilder(Context context, LayoutInflater inflater, ViewGroup parent) {
            this.context = context;
            this.inflater = inflater;
            this.parent = parent;
            this.cancelable = false;
            this.canceledOnTouchOutside = false;
        }

        /**
         * Returns null unless inflate ran first.
         */
        public View build() {
            return contentView;
        }

        public BaseDialogBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public BaseDialogBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public BaseDialogBuilder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public BaseDialogBuilder setHeightRatio(float heightRatio) {
            this.heightRatio = heightRatio;
            return this;
        }

        public BaseDialogBuilder setCancelable4(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseDialogBuilder setCanceledOnTouchOutside4(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BaseDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BaseDialogBuilder inflate(@LayoutRes int layoutId) {
            // Inflates with attachToRoot false, so the parent only supplies layout params and the
            // fragment attaches the view itself.
            contentView = inflater.inflate(layoutId, parent, false);
            return this;
        }
    }

    /**
     * Becomes true only after show commits, and false after dismiss, cancel or dismissal by any
     * other path.
     */
    private volatile boolean shown = false;

    protected Context context;
    protected View contentView;
    private BaseDialogBuilder builder;
    private Unbinder unbinder;

    protected abstract BaseDialogBuilder configureBuilder(BaseDialogBuilder builder);

    protected abstract void onInitialization(View contentView, Bundle savedInstanceState);

    public void show(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // 防止重复
        if (!shown && !isAdded() && fragmentManager.findFragmentByTag(this.getClass().getName()) == null) {
            // The commit runs asynchronously, so until it lands only the shown flag stops a second
            // call on this same instance; the tag lookup stops another instance of the same class
            // that is already added.
            this.showAllowingStateLoss(fragmentManager, this.getClass().getName());
            shown = true;
        }
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // Removing and then adding in one transaction puts an instance that is already in the
        // manager back once instead of twice; commitAllowingStateLoss lets this run after state
        // has been saved.
        ft.remove(this);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void dismiss(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Acts only when all three checks pass, so a dialog that was never shown, or is already
        // gone, is left alone.
        if (shown && isAdded() && fragmentManager.findFragmentByTag(this.getClass().getName()) != null) {
            this.dismissAllowingStateLoss();
            shown = false;
        }
    }

    /**
     * Valid only after onCreateView has set contentView; the generic return type is cast at the
     * call site, so asking for the wrong view type fails there.
     */
    protected <V extends View> V findView(@IdRes int id) {
        return contentView.findViewById(id);
    }

    protected void applyWindowStyle() {
        // Lays the dialog out as a bottom sheet: full screen width, content height, top-corner
        // background and vertical animation. It needs the dialog to exist already.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getDecorView().setBackgroundResource(R.drawable.base_core_bg_white_top_corner);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(this.context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        getDialog().getWindow().setWindowAnimations(R.style.dialog_vertical_animation);
    }

    public BaseDialog2 setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Reads the metrics from the context set in onCreateView; widthPixels and heightPixels
        // feed the ratio sizing below.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = getDialog().getWindow();
        // requestFeature has to come before super.onActivityCreated, because the super call puts
        // the content view on the dialog and features cannot be requested after that.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A transparent window background lets the layout's own background and shape show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm1 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm1);
        getDialog().setCancelable(builder.cancelable);
        getDialog().setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        WindowManager.LayoutParams params = window.getAttributes();
        int width;
        int height;

        // A ratio takes priority over a fixed pixel size. For example, widthRatio 0.8 on a
        // 1080-pixel-wide screen gives 864. With nothing set, the width matches the parent and the
        // height wraps the content.
        if (builder.widthRatio > 0) {
            width = (int) (dm.widthPixels * builder.widthRatio);
        } else if (builder.width > 0) {
            width = builder.width;
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        if (builder.heightRatio > 0) {
            height = (int) (dm.heightPixels * builder.heightRatio);
        } else if (builder.height > 0) {
            height = builder.height;
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // A gravity of 0 counts as unset and leaves the window's default gravity in place.
        if (builder.gravity > 0) {
            window.setGravity(builder.gravity);
        }

        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        shown = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        builder = new BaseDialogBuilder((FragmentActivity) context, inflater, container);
        contentView = configureBuilder(builder).build();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, clearing the dismiss message keeps the view teardown from
        // sending the dialog's dismiss callback.
        if (this.getDialog() != null && this.getRetainInstance()) {
            this.getDialog().setDismissMessage(null);
        }

        // ButterKnife returns Unbinder.EMPTY when there is nothing to unbind. Nulling the field
        // afterwards means unbind runs only once per binding.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }

        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != this.dismissListener) {
            // The caller's listener runs after the fragment's own dismiss handling, before shown
            // is cleared.
            this.dismissListener.onDismiss(dialog);
        }

        shown = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before onInitialization so that subclasses see their @BindView
        // fields filled in.
        unbinder = ButterKnife.bind(this, view);
        onInitialization(view, savedInstanceState);
    }
}
