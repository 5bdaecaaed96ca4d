package com.taltalio.fjhospital2.doctor.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.NoticeEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息页: 各类消息的最近一条
 */
@FragmentScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadNotices() {
        mModel.getNotices()
                .compose(RxUtils.applySchedulers())
                .doFinally(() -> mRootView.completeLoad())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<NoticeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<NoticeEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showNotices(response.getParam());
                        } else {
                            mRootView.showMessage(response.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
