/*
 * Serves the profile fragment. loadDoctorDetail fetches details from the server and merges five of
 * them into the LoginInfo held by the SessionManager singleton. That updated object is then saved
 * and handed to the prescribe service, the consult service and the view. checkNotifications sends
 * a request with empty parameters and tells the view whether the notification was received or what
 * went wrong, keeping the loading indicator raised until either outcome.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.core.entity.DoctorDetailEntity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PersonalPresenter extends BasePresenter<DoctorDetailContract.Model, DoctorDetailContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalPresenter(DoctorDetailContract.Model model, DoctorDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载个人信息
     */
    public void loadDoctorDetail() {
        Observable<ResponseBuilder<DoctorDetailEntity>> listObservable = mModel.getDoctorDetail();
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before
        // mErrorHandler sees the error.
        listObservable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<DoctorDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<DoctorDetailEntity> responseBuilder) {
                        // Only a successful response with a body changes anything. Other responses
                        // are dropped without a message.
                        if (responseBuilder.isSuccess() && responseBuilder.getParam() != null) {
                            LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
                            // With no session there is nothing to merge into, so the fetched
                            // details are discarded.
                            if (loginInfo == null) {
                                return;
                            }

                            // The UserBean is changed in place, so the session's LoginInfo object
                            // already holds the five new values before it is saved. All other user
                            // fields keep their previous values.
                            LoginInfo.UserBean userBean = loginInfo.getUser();
                            DoctorDetailEntity entity = responseBuilder.getParam();
                            userBean.setRealNameStatus(entity.getRealNameStatus());
                            userBean.setConsultCnt(entity.getConsultCnt());
                            userBean.setApplyCnt(entity.getApplyCnt());
                            userBean.setHospId(entity.getHospId());
                            userBean.setPhone(entity.getPhone());
                            // The object is saved first, then the prescribe service, the consult
                            // service and the view each receive the same updated instance. The
                            // consult update passes a null callback, so its outcome is not
                            // observed here.
                            SessionManager.getInstance().saveLoginInfo(loginInfo);
                            SessionManager.getInstance().initPrescribeService(loginInfo);

                            Router.getConsultService().updateLoginInfo(loginInfo, null);

                            mRootView.showDoctorInfo(loginInfo);
                        }
                    }
                });
    }

    public void checkNotifications() {
        // Raised before the request. Every branch of onNext and onError below hides it again.
        mRootView.showLoading();
        RequestBuilder builder = RequestBuilder.create();
        // The request carries an empty parameter map.
        builder.setParam(new HashMap<>(0));
        mModel.sendNotify(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<NotifyResult>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<NotifyResult> responseBuilder) {
                        mRootView.hideLoading();
                        if (responseBuilder != null) {
                            // Success means a body is present and isReceived() is true. A missing
                            // body or a false flag shows the response message instead, and a null
                            // response shows an empty one.
                            if (responseBuilder.getParam() != null && responseBuilder.getParam().isReceived()) {
                                mRootView.onNotifySuccess();
                            } else {
                                mRootView.showNotifyError(responseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.showNotifyError("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so mErrorHandler still handles the error, and
                        // then the view gets its own message.
                        super.onError(t);
                        mRootView.hideLoading();
                        // The view shows the throwable's own message, which may be null for errors
                        // created without one.
                        mRootView.showNotifyError(t.getMessage());
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup, so they read null if used after
     * destruction.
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
