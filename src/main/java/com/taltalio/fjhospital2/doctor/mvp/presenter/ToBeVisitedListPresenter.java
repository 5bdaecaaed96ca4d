/*
 * Drives a fragment-scoped list of consultations waiting for a visit. It asks the ConsultContract
 * model for a paged consult list and sends instruction messages, then reports the results to the
 * View2 view. Each request is built with RequestBuilder, run through the model and tied to the
 * view's lifecycle. It is then subscribed with an ErrorHandleSubscriber, which passes stream
 * errors to the injected RxErrorHandler. A successful response makes the view show the list,
 * remove a user or receive a user id. Otherwise the server's response message is shown. onDestroy
 * clears the injected fields, after which the request methods would pass a null error handler to
 * their subscribers.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ConsultEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ToBeVisitedListPresenter extends BasePresenter<ConsultContract.Model, ConsultContract.View2> {
    /**
     * These four fields are filled by field injection after the constructor returns, and are
     * nulled again in onDestroy.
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
    public ToBeVisitedListPresenter(ConsultContract.Model model, ConsultContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Used as the doFinally action of loadConsultList. The view therefore gets onLoadComplete once
     * the list request ends, whether it succeeded, failed or was disposed.
     */
    private void completeLoading() throws Exception {
        mRootView.onLoadComplete();
    }

    /**
     * 发送指令 302001，成功后通知界面
     *
     * @param userId 用户 id
     */
    public void sendVisitInstruction(final String userId) {
        RequestBuilder request = RequestBuilder.create()
                .appendParam("instructionsCode", "302001")
                .appendParam("userId", userId);
        // Unlike loadConsultList, this method sets no schedulers and has no completion action. A
        // successful response is judged by isSuccess, not by the stream completing.
        mModel.sendInstructionsMsg(request)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            // On success the user is removed from the view by id. userId is final
                            // so that the callback can capture it.
                            mRootView.removeByUserId(userId);
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 发送带订单号的指令 302002
     */
    public void sendOrderInstruction(final String userId, final String orderNo) {

        // Same instruction call as sendVisitInstruction, but it carries code 302002 and adds the
        // order number.
        RequestBuilder request = RequestBuilder.create()
                .appendParam("instructionsCode", "302002")
                .appendParam("userId", userId)
                .appendParam("orderNo", orderNo)
                .appendParam("url","");
        mModel.sendInstructionsMsg(request)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            // On success the view gets the userId through showMessage2, not a
                            // message from the server.
                            mRootView.showMessage2(userId);
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 分页加载状态为 01、02 的咨询列表，每页 20 条
     *
     * @param consultTypes 咨询类型，为空时不传
     * @param pageNo       页码
     */
    public void loadConsultList(String consultTypes, final int pageNo) {
        // Page size is fixed at 20 rows. pageNo is sent as given and passed back to
        // showConsultList, so the view knows which page the rows belong to.
        RequestBuilder request = RequestBuilder.create()
                .appendPageParam("pageNo", pageNo)
                .appendPageParam("rows", 20);
        if (!StringUtils.isEmpty(consultTypes)) { // 全部咨询时,无需该参数
            request.appendParam("consultType", consultTypes);
        }
        // Both status codes, 01 and 02, are always sent together as one comma-separated value.
        request.appendParam("status", "01,02");
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // the view methods are called. doFinally sits after observeOn, so on completion or error
        // completeLoading also runs on the main thread.
        mModel.getConsultList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::completeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<ConsultEntity>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<ConsultEntity>> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            // getParam holds the consult entities for this page only; the pageNo
                            // captured above goes with it.
                            mRootView.showConsultList(responseBuilder.getParam(), pageNo);
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so that the presenter no longer holds these references.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
