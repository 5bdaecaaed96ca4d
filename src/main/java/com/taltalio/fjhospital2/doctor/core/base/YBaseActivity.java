/*
 * Base activity for the MVP screens that adds screen-size adaptation through a replaceable
 * CustomAdapt, a white status bar, a single reused loading dialog, toast messages and tracked
 * RxJava subscriptions that are cleared in onDestroy. onCreate builds the CustomAdapt before
 * super.onCreate because isBaseOnWidth and getSizeInDp delegate to it. Subclasses change behavior
 * by overriding createCustomAdapt, isStatusBarEnabled and shouldHideKeyboardOnTouch.
 */
package com.taltalio.fjhospital2.doctor.core.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.taltalio.fjhospital2.doctor.core.dialog.LoadingDialog;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.AVLoadingIndicatorView;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class YBaseActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P>
        implements com.jess.arms.mvp.IView, CustomAdapt {

    /**
     * Set by YBaseActivityMembersInjector, so the field stays package-private.
     */
    @Inject
    BaseDependency baseDependency;
    private CompositeDisposable compositeDisposable;
    private AVLoadingIndicatorView loadingIndicator;
    private LoadingDialog loadingDialog;
    /**
     * Null until onCreate; the adapt methods throw NullPointerException if they are called before
     * that.
     */
    private CustomAdapt customAdapt;

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Dispose ends every tracked subscription and leaves the container disposed, so later
            // adds through addDisposable are disposed at once.
            compositeDisposable.clear();
        }
    }

    /**
     * The default design is 375 dp across the screen width; AutoSize scales density to match, so a
     * 1080 px wide screen gives 1080 / 375 = 2.88 px per dp.
     */
    protected CustomAdapt createCustomAdapt() {
        return new CustomAdapt() {
            @Override
            public boolean isBaseOnWidth() {
                return true;
            }

            @Override
            public float getSizeInDp() {
                return 375f;
            }
        };
    }

    @Override
    public float getSizeInDp() {
        return customAdapt.getSizeInDp();
    }

    protected void initStatusBar() {
        ActivityUtils.setupStatusBar(this);
        // Alpha 0 paints the status bar solid white with no translucent overlay.
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @Override
    public void hideLoading() {
        // Nothing to dismiss until showLoading has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss(this);
        }
    }

    /**
     * 页面标题
     */
    protected void setTitleText(String title) {
        setTitle(title);
    }

    protected void showTitleDialog(String patintName) {
        new TitleBar.TitleBarBuilder(this)
                .setTitle(patintName)
                .build();
    }

    @Override
    public boolean isBaseOnWidth() {
        return customAdapt.isBaseOnWidth();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, because the adapt callbacks can be read during it and
        // would meet a null field.
        customAdapt = createCustomAdapt();
        super.onCreate(savedInstanceState);
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
    }

    @Override
    protected void onDestroy() {
        clearDisposables();
        super.onDestroy();
    }

    /**
     * 触摸时隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed reach here. When a view has focus, the result is
        // whether the keyboard was hidden, and the event is not passed to super.
        if (shouldHideKeyboardOnTouch() && getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Off by default; subclasses return true to hide the keyboard on a background tap.
     */
    protected boolean shouldHideKeyboardOnTouch() {
        return false;
    }

    @Override
    public void showLoading() {
        // One dialog per activity, created on demand and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null throws, while an empty message is silently skipped and no toast appears.
        Preconditions.checkNotNull(message);
        if (!StringUtils.isEmpty(message)) {
            com.jess.arms.utils.ArmsUtils.makeText(getBaseContext(), message);
        }
    }

    /**
     * Override to return false to leave the status bar untouched in onCreate.
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }
}
