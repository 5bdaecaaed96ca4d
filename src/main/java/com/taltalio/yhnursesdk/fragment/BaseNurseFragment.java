/*
 * Base fragment that routes the framework's view callbacks (loading, messages) to the hosting
 * YBaseActivity, collects RxJava disposables and disposes them in onDestroy, and keeps one root
 * view across view recreations. onAttach must run before any loading or message call, because
 * those calls go to the activity captured there. onVisible and onInvisible are raised both by
 * resume/stop and by user-visibility hint changes, and onVisible calls onLoadLazy, so subclasses
 * override either hook to react each time the page is shown.
 */
package com.taltalio.yhnursesdk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.Unused;
import com.jess.arms.utils.Preconditions;
import com.taltalio.yhnursesdk.mvp.ui.activity.YBaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 基类fragment
 */
public abstract class BaseNurseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P>
        implements com.jess.arms.mvp.IView {
    @Inject
    Unused appManager;
    /**
     * 是否已加载
     */
    protected boolean lazyLoaded = false;
    /**
     * fragment可见
     */
    protected boolean userVisible;
    /**
     * 视图已创建
     */
    protected boolean viewCreated;
    /**
     * Created on the first addDisposable call and stays null if nothing was ever added, which
     * clearDisposable allows for.
     */
    private CompositeDisposable disposables;
    private View rootView;
    private YBaseActivity yActivity;

    /**
     * 添加subscription
     */
    public void addDisposable(Disposable disposable) {
        // Lazy creation means a fragment that never subscribes never allocates the container.
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    /**
     * 清除所有订阅
     */
    public void clearDisposable() {
        // After dispose the same container stays disposed, so RxJava disposes any disposable added
        // to it later at once.
        if (disposables != null)
            disposables.dispose();
    }

    public View getRootView() {
        return rootView;
    }

    protected void onInvisible() {
    }

    protected void onLoadLazy() {
    }

    protected void onVisible() {
        onLoadLazy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts while resumed; a hint change before resume only updates the super state, and
        // onResume then fires onVisible itself.
        if (isVisibleToUser && isResumed()) {
            userVisible = true;
            onVisible();
        } else if (!isVisibleToUser && isResumed()) {
            userVisible = false;
            onInvisible();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {
        // yActivity is set in onAttach, so calling this before attach throws a
        // NullPointerException; showMessage and showLoading have the same precondition.
        yActivity.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        yActivity.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Always throws: a fragment is not allowed to close itself through this callback.
        throw new RuntimeException("Fragment can not invoke killMyself");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a YBaseActivity, so every host activity
        // must extend it.
        YBaseActivity activity = (YBaseActivity) context;
        this.yActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The first call asks the super class to build the view; later calls return that same view
        // object instead of inflating again.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;

    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the super teardown, so their callbacks stop before the
        // presenter and view are released.
        clearDisposable();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume without checking the visibility hint, so onLoadLazy can run more
        // than once.
        onVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onResume: each stop reports the page as hidden.
        onInvisible();
    }

    @Override
    public void showLoading() {
        yActivity.showLoading();
    }

    public YBaseActivity getYActivity() {
        return yActivity;
    }
}
