/*
 * Presents the About screen. It asks the model for version info and the user agreement, then
 * pushes the results to View2. Both requests run on the IO scheduler and deliver on the Android
 * main thread. Each shows loading and registers its disposable with the base presenter via
 * addDispose on subscribe, then hides loading on result or error. A payload reaches the view only
 * when the response's isSuccess is true. The version request is also bound to the view lifecycle,
 * while the protocol request is not. onDestroy runs the base teardown before dropping the injected
 * references.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：关于
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View2> {
    @Inject
    RxErrorHandler  mErrorHandler;
    @Inject
    Application     mApplication;
    @Inject
    ImageLoader             mImageLoader;
    @Inject
    AppManager             mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View2 rootView) {
        super(model, rootView);
    }

    //获取版本
    public void getVersion(String versionCode) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
        // getVersion rather than on the IO thread.
        mModel
                .getVersion(versionCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Version>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Version> version) {
                        mRootView.hideLoading();
                        // A failed response still hides the loading indicator but shows nothing,
                        // so the view keeps its previous version state.
                        if (version.isSuccess()) {
                            mRootView.showVersion(version.getParam());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Loading is hidden first, and then ErrorHandleSubscriber passes the
                        // throwable to the injected RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Registering the disposable here lets the base presenter cancel the in-flight request along
     * with the presenter.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
        mRootView.showLoading();
    }

    //获取用户协议
    public void getProtocol() {
        // Unlike getVersion, this chain has no lifecycle binding; addDispose on subscribe is its
        // only cancellation hook. Errors are routed by hand to mErrorHandler.handleError.
        mModel
                .getProtocol()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnProtocolSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(builder -> handleProtocolResult(builder), e -> hideLoadingOnError(e));
    }

    private void showLoadingOnProtocolSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
        mRootView.showLoading();
    }

    /**
     * The protocol is passed to the view only on success, and the loading indicator is hidden in
     * either case.
     */
    private void handleProtocolResult(ResponseBuilder<ProtocolEntity> builder) throws Exception {
        mRootView.hideLoading();
        if (builder.isSuccess()) {
            mRootView.showProtocol(builder.getParam());
        }
    }

    private void hideLoadingOnError(Throwable e) throws Exception {
        mRootView.hideLoading();
        mErrorHandler.handleError(e);
    }

    /**
     * The base teardown runs first, and only then are the injected fields nulled. Any callback
     * arriving after this would find mErrorHandler null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
