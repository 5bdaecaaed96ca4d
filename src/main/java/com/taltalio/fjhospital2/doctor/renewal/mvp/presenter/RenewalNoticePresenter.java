/*
 * Loads renewal reminder messages and updates the state of a single message. loadNoticeTypes asks
 * for one page of notices with the NoticeType.APPLY code, runs it on an IO thread, registers the
 * subscription with the base presenter and binds it to the view lifecycle. It stops the view's
 * load indicator when the stream ends. updateNoticeState sends a message's sub type and id through
 * updateMessageState2 with the shared scheduling helper and reports only failures to the view.
 * Both calls read ResponseBuilder, whose failure text comes from getRespMsg.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.fjhospital2.doctor.core.constant.NoticeType;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.NoticeRenewalTypeEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 续方提醒 presenter
 */
@ActivityScope
public class RenewalNoticePresenter extends BasePresenter<NoticeRenewalContract.NoticeContractModel, NoticeRenewalContract.NoticeContractView> {
    /**
     * Passed to every ErrorHandleSubscriber here; nulled in onDestroy.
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
    public RenewalNoticePresenter(NoticeRenewalContract.NoticeContractModel model, NoticeRenewalContract.NoticeContractView rootView){
        super(model, rootView);
    }

    /**
     * 获取续方提醒列表
     * @param page 页码
     */
    public void loadNoticeTypes(final int page) {
        // The notice type is fixed to NoticeType.APPLY, so callers can only choose the page.
        mModel.getNoticeTypes(NoticeType.APPLY.getCode(), page).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // Runs on success, error or disposal; unlike the audit list presenter, only
                    // completeLoad is called and hideLoading is not.
                    completeLoad();
                }).subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<NoticeRenewalTypeEntity>>>(errorHandler) {
            @Override
            public void onNext(ResponseBuilder<List<NoticeRenewalTypeEntity>> listResponseBuilder) {
                // On success the list and the requested page go to the view together; on failure
                // the server's respMsg is shown and the list is left as it is.
                if(listResponseBuilder.isSuccess()){
                    mRootView.showNoticeTypes(listResponseBuilder.getParam(), page);
                }else{
                    mRootView.showMessage(listResponseBuilder.getRespMsg());
                }
            }
        });
    }

    /**
     * 更新提醒消息状态
     * @param msgSubType  数据字典code 子类型
     * @param msgId 消息id
     */
    public void updateNoticeState(String msgSubType,String msgId) {
        // Uses RxUtils.applySchedulers with the view instead of the manual scheduler, disposable
        // and lifecycle chain used by loadNoticeTypes.
        mModel.updateMessageState2(msgSubType, msgId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> emrResponseEntityResponse) {
                        // A null response is ignored without showing a message.
                        if (emrResponseEntityResponse == null) {
                            return;
                        }
                        // A successful update does not notify the view; only a failed one shows
                        // the server's respMsg.
                        if (emrResponseEntityResponse.isSuccess()) {

                        } else {
                            mRootView.showMessage(emrResponseEntityResponse.getRespMsg());
                        }
                    }
                });
    }

    /**
     * Gives the lambda in loadNoticeTypes access to BasePresenter.addDispose so the request is
     * cancelled with the presenter.
     */
    private void addDisposable(Disposable disposable) throws Exception{
        super.addDispose(disposable);
    }

    private void completeLoad() throws Exception{
        mRootView.completeLoad();
    }

    /**
     * super.onDestroy runs first, then the four injected references are cleared.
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
