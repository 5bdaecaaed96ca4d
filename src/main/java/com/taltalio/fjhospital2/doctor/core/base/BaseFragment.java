/*
 * Base fragment for the MVP screens that sends loading, message and launch calls to its host
 * YBaseActivity, which is captured in onAttach. It keeps its own RxJava subscriptions, which are
 * disposed in onDestroy. It caches the inflated root view. It offers onVisible/onInvisible hooks,
 * driven by onResume/onStop and by setUserVisibleHint while resumed; onVisible calls onLoadLazy
 * each time, so subclasses decide whether loading should repeat.
 */
package com.taltalio.fjhospital2.doctor.core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P>
        implements com.jess.arms.mvp.IView {

    /**
     * Filled by BaseFragmentMembersInjector through injectBaseDependency, which is why the field
     * is package-private.
     */
    @Inject
    BaseDependency mUnused;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set in onAttach; the delegating methods below throw NullPointerException if they are called
     * before attach.
     */
    private YBaseActivity mActivity;
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean hasLoad = false;
    private View mRootView;

    /**
     * The container is created on the first add. After clearDisposable has disposed it, RxJava
     * disposes any further added Disposable at once.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes but keeps the container, so later adds are disposed immediately instead of being
     * tracked.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public YBaseActivity getBaseActivity() {
        return mActivity;
    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    /**
     * A fragment cannot finish its host, so the MVP close request is rejected with an exception
     * rather than ignored.
     */
    @Override
    public void killMyself() {
        throw new RuntimeException("Fragment can not invoke killMyself");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires every host activity to extend YBaseActivity; any other host throws
        // ClassCastException here.
        mActivity = (YBaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. Later calls, such as after returning from the back stack,
        // return the same view, so subclasses must not assume a fresh hierarchy each time.
        if (mRootView == null) {
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        clearDisposable();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so onLoadLazy can run many times over the fragment's life.
        onVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        onInvisible();
    }

    protected void onVisible() {
        onLoadLazy();
    }

    protected void onInvisible() {
    }

    protected void onLoadLazy() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before the fragment is resumed only reach super; the hooks and isVisible
        // are updated only while resumed, to avoid firing before the view exists.
        if (isVisibleToUser && isResumed()) {
            isVisible = true;
            onVisible();
        } else if (!isVisibleToUser && isResumed()) {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        mActivity.showMessage(message);
    }
}
