/*
 * Fragment-scoped presenter over the OrderCountContract model. It requests the unhandled order
 * count for a given message subtype. The request goes through RxUtils.applySchedulers and an
 * ErrorHandleSubscriber. The response is discarded, so the view is never called, and only stream
 * errors reach the injected RxErrorHandler. onDestroy clears the injected fields after the base
 * teardown.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class WorkbenchPresenter extends BasePresenter<OrderCountContract.Model, OrderCountContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WorkbenchPresenter(OrderCountContract.Model model, OrderCountContract.View2 rootView) {
        super(model, rootView);

    }

    /**
     * 按消息子类型请求未处理数量，返回结果不做处理
     */
    public void fetchMessages(String msgSubType) {
        // msgSubType is handed to the model as is; this method does not check it for null or
        // empty.
        mModel.getUnHandleOrderCount(msgSubType)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    // An empty onNext means the response, whether it reports success or failure,
                    // has no effect here.
                    @Override
                    public void onNext(ResponseBuilder<String> emrResponseEntityResponse) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy. A later fetchMessages call would then build its subscriber
        // with a null error handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
