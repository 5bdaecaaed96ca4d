package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.contract.MessageContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;
import com.taltalio.inquiry.bean.EmrResponseEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 异常通知: 分页列表, 标记已读, 查看病历
 */
@ActivityScope
public class ErrorNotePresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ErrorNotePresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadErrorMessages(int page) {
        mModel.getMessageList(page)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<MessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<MessageEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessages(response.getParam());
                        } else {
                            mRootView.showMessage(response.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 标记消息已读, 结果不做处理
     */
    public void markMessage(String msgSubType, String msgId) {
        mModel.sendMessage(msgSubType, msgId)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> response) {
                    }
                });
    }

    /**
     * 病历存在时打开电子病历
     */
    public void checkEmrStatus(String userId, String orderNo) {
        mModel.getEmrRecord(orderNo)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<EmrResponseEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<EmrResponseEntity> response) {
                        if (response.isSuccess()) {
                            Router.getConsultService().openEmr(orderNo);
                        } else {
                            mRootView.showMessage(response.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
