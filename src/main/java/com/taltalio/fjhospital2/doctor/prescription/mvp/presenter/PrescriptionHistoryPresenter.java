/*
 * Loads a user's prescription history list, optionally limited to a date range.
 * loadPrescriptionHistory builds the parameters, defaults the special flag, and adds start and end
 * bounds only when a start is given. It then queries the contract Model and routes the reply to
 * the view. Both bounds are written with this presenter's yyyy-MM-dd formatter.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PrescriptionHistoryPresenter
        extends BasePresenter<PrescriptionHistoryContract.Model, PrescriptionHistoryContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * One formatter serves both bounds, so start and end always share the four-digit-year,
     * two-digit-month, two-digit-day form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Inject
    public PrescriptionHistoryPresenter(PrescriptionHistoryContract.Model model, PrescriptionHistoryContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 加载处方单历史
     * @param userId
     * @param speicalFlag
     * @param startMonth
     */
    public void loadPrescriptionHistory(String userId, String speicalFlag, Date startMonth){
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("userLoginId", userId);
        // A null or empty flag is sent as "N", and any other value passes through unchanged, so
        // "specialFlag" is always present in the request.
        if(TextUtils.isEmpty(speicalFlag)){
            builder.appendParam("specialFlag", "N");
        }else{
            builder.appendParam("specialFlag", speicalFlag);
        }
        // Without a start month neither bound is sent. With one, the end bound is the current time
        // formatted by formatCurrentTime, so the range runs from startMonth up to now.
        if(startMonth != null){
            builder.appendParam("startMonth", DateUtils.formatDateWithFormatter(startMonth, dateFormat));
            builder.appendParam("endMonth", DateUtils.formatCurrentTime(dateFormat));
        }

        mModel.queryPrescriptionHistory(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<PrescriptionHistoryResponseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<PrescriptionHistoryResponseEntity>> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            // A successful reply with a null list shows a fixed no-data text
                            // instead of calling showPrescriptionHistory; an empty but non-null
                            // list still goes to the view.
                            if(responseBuilder.getParam() == null){
                                mRootView.showMessage("暂无数据");
                            }else {
                                mRootView.showPrescriptionHistory(responseBuilder.getParam());
                            }
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }

}
