/*
 * Presenter for a fragment-scoped view that runs five model requests: checkVersion, loadHomeData,
 * loadJumpHealthRecord, loadOrderNotice and logout6. Each subscribes to a model observable, ties
 * it to the view's lifecycle, and uses an ErrorHandleSubscriber backed by the injected
 * errorHandler to turn a successful ResponseBuilder into a view call, while failed responses
 * either show getRespMsg() or are skipped. loadHomeData also numbers the returned orders and ends
 * the view's refresh or load state when its stream finishes. onDestroy clears the injected
 * references.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseOrderNoticeEntity;
import com.taltalio.yhnursesdk.entity.Version;
import com.taltalio.yhnursesdk.home.contract.HomeNurseContract;
import com.taltalio.yhnursesdk.i.RouterHelper;
import com.taltalio.yhnursesdk.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomeNursePresenter extends BasePresenter<HomeNurseContract.HomeNurseModel2, HomeNurseContract.HomeNurseView> {
    @Inject
    AppManager imageLoader;
    @Inject
    ImageLoader appManager;
    @Inject
    Application application;//context;

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HomeNursePresenter(HomeNurseContract.HomeNurseModel2 model, HomeNurseContract.HomeNurseView view) {
        super(model, view);
    }

    public void checkVersion(String oldVersionCode){
        Observable<ResponseBuilder<Version>> _orderInfo = mModel.getVersion(oldVersionCode);
        _orderInfo.subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Version>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Version> versionResponseBuilder) {
                        // Only success reaches the view; a failed version response produces no
                        // message.
                        if(versionResponseBuilder.isSuccess()){
                            mRootView.showVersion(versionResponseBuilder.getParam());
                        }
                    }
                });
    }

    public void loadHomeData(){
        mModel.getHomeNurse()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .map(new Function<ResponseBuilder<HomeNurseEntity>, ResponseBuilder<HomeNurseEntity>>() {
                    @Override
                    public ResponseBuilder<HomeNurseEntity> apply(ResponseBuilder<HomeNurseEntity> entityResponseBuilder) throws Exception {

                        // Any null along the response, its param or the orders list skips the
                        // numbering and passes the response through unchanged.
                        if (entityResponseBuilder!=null&&entityResponseBuilder.getParam()!=null&& entityResponseBuilder.getParam().getOrders() != null) {
                            for (int i = 0; i < entityResponseBuilder.getParam().getOrders().size(); i++) {
                                // Each order gets its list index: with three orders they receive
                                // positions 0, 1 and 2.
                                entityResponseBuilder.getParam().getOrders().get(i).setPosition(i);
                            }
                        }
                        return entityResponseBuilder;
                    }
                }).subscribe(new ErrorHandleSubscriber<ResponseBuilder<HomeNurseEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<HomeNurseEntity> homeNurseEntity) {
                        if (homeNurseEntity.isSuccess()){
                            mRootView.showHomeNurse(homeNurseEntity.getParam());
                        } else {
                            // Unlike the other loaders, home data shows the message for every
                            // failed response, with no code exemption.
                            mRootView.showMessage(homeNurseEntity.getRespMsg());
                        }
                    }
                });
    }

    public void loadJumpHealthRecord(String customerId){
        mModel.getJumpHealthRecord(customerId)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<HomeNurseJumpHealthRecordEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<HomeNurseJumpHealthRecordEntity>  homeNurseEntity) {
                        if (homeNurseEntity.isSuccess()){
                            mRootView.showJumpHealthRecord(homeNurseEntity.getParam());
                        } else {
                            // Failures with code "020001" are silenced; the constant sits on the
                            // left, so a null code counts as any other code and shows the message.
                            if(!"020001".equals(homeNurseEntity.getRespCode())){
                                mRootView.showMessage(homeNurseEntity.getRespMsg());
                            }
                        }
                    }
                });
    }

    public void loadOrderNotice(){
        mModel.getOrderNotice()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<HomeNurseOrderNoticeEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<HomeNurseOrderNoticeEntity>  homeNurseEntity) {
                        // Only successful notices reach the view; a failed response calls nothing
                        // on the view.
                        if (homeNurseEntity.isSuccess()){
                            mRootView.showOrderNotice(homeNurseEntity.getParam());
                        } else {
                            "020001".equals(homeNurseEntity.getRespCode());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are dropped so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Method reference target for doOnSubscribe in checkVersion; the throws clause matches the
     * RxJava Consumer signature.
     */
    private void trackDisposable(Disposable disposable) throws Exception {
        addDispose(disposable);
    }
    /**
     * Used by doFinally in loadHomeData; the throws clause lets it serve as an RxJava Action.
     */
    private void hideLoading() throws Exception {
        mRootView.finishRefreshOrLoad();
    }

    public void logout6(){
        // No subscribeOn or observeOn is applied in this chain; any scheduling depends on
        // RxUtils.bindToLifecycle and the observable the model returns.
        mModel.logout().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> msgEntity) {
                        if (msgEntity.isSuccess()) {
                            // RouterHelper.logout() runs before the view's logout5(), and only on
                            // success.
                            RouterHelper.logout();
                            mRootView.logout5();
                        }else {
                            // Code "110002" suppresses the message; every other failed logout
                            // shows getRespMsg().
                            if(!"110002".equals(msgEntity.getRespCode())){
                                mRootView.showMessage(msgEntity.getRespMsg());
                            }
                        }
                    }
                });
    }
}
