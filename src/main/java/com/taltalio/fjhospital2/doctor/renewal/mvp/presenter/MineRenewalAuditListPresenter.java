/*
 * Loads one page of renewal and prescription applications that wait for this doctor's audit, and
 * hands it to the list view. loadRenewalList builds a signed, encrypted request for the
 * queryFlowInfoListByDoctorId service. The request carries the state filter, the logged-in user's
 * staff number as operDoctorId and a fixed page size of 20. The model sends it on an IO thread and
 * the result arrives on the main thread. The subscription is registered with the base presenter's
 * disposables and bound to the view lifecycle, and onDestroy drops the injected collaborators.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.RequestEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalListEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow.FlowServiceIds;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我申请审核的列表
 */
@FragmentScope
public class MineRenewalAuditListPresenter extends
        BasePresenter<RenewalListContract.RenewalListModelContract, RenewalListContract.RenewalListViewContract> {
    /**
     * Passed to each ErrorHandleSubscriber, so stream errors go to the shared handler and onNext
     * only sees responses; set after construction and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MineRenewalAuditListPresenter(RenewalListContract.RenewalListModelContract model, RenewalListContract.RenewalListViewContract rootView){
        super(model, rootView);
    }

    /**
     * 加载续方/开方申请列表   按状态以及加载新页
     * @param state 状态  需要审核
     */
    public void loadRenewalList(String state, final int page) {
        // withSignAndEncryptParams is called after every appendQuery and appendPage, so all of
        // state, appId, operDoctorId, page and pageSize are already in the builder when it runs.
        RequestEncryptBuilder builder = RequestEncryptBuilder.create()
                .setServiceId(FlowServiceIds.queryFlowInfoListByDoctorId)
                .appendQuery("state", state)
                .appendQuery("appId", "YOUR_APP_ID")
                .appendQuery("operDoctorId", SessionManager.getInstance().getLoginInfo().getUser().getStaffNo())
                .appendPage("page", page)
                .appendPage("pageSize", 20)
                .withSignAndEncryptParams();
        // doOnSubscribe hands the disposable to BasePresenter so the request is cancelled with the
        // presenter, and observeOn switches to the main thread before any view method is called.
        mModel.getRenewalList(builder).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the view's load and loading
                    // indicators also stop after a failed request.
                    mRootView.completeLoad();
                    mRootView.hideLoading();
                }).subscribe(new ErrorHandleSubscriber<ResponseEncryptBuilder<RenewalListEntity>>(errorHandler){

            @Override
            public void onNext(ResponseEncryptBuilder<RenewalListEntity> responseEncryptBuilder) {
                // The request can succeed at network level and still fail at business level; in
                // that case the server message is shown instead of the list. The page number is
                // passed back so the view knows which page the rows belong to.
                if (responseEncryptBuilder.isSuccess()){
                    mRootView.showRenewalList(responseEncryptBuilder.getParams(), page);
                }else {
                    mRootView.showMessage(responseEncryptBuilder.getMsg());
                }

            }
        });

    }


    private void addDisposable(Disposable disposable) throws Exception{
        super.addDispose(disposable);
    }


    /**
     * super.onDestroy runs first, then the references are cleared so the presenter does not keep
     * the application or handler alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
