/*
 * Submits a prescription record for an order with a given status. submitPrescription sends status
 * and orderNo plus one of two payloads, the prescription record or a list of inspection record
 * ids, then tells the view it was saved or shows the server's message.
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
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddPrescriptionPresenter extends BasePresenter<AddPrescriptionContract.Model, AddPrescriptionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddPrescriptionPresenter(AddPrescriptionContract.Model model, AddPrescriptionContract.View2 rootView) {
        super(model, rootView);
    }

    public void submitPrescription(String bizPresRecord, String orderNo, String status, List<String> inspectionIds) {
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("status", status)
                .appendParam("orderNo", orderNo);

        // The payloads are exclusive: a non-empty bizPresRecord wins and the ids are ignored. With
        // an empty record and ids ["a","b"], inspectionRecordIdList is sent instead; with no
        // record and a null or empty list, only status and orderNo go out.
        if (!TextUtils.isEmpty(bizPresRecord)) {
            builder.appendParam("bizPresRecord", bizPresRecord);
        } else if (inspectionIds != null && inspectionIds.size() > 0) {
            builder.appendParam("inspectionRecordIdList", inspectionIds);
        }

        mModel.savePrescription(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponseBuilder) {
                        if (stringResponseBuilder.isSuccess()) {
                            mRootView.onPrescriptionSaved();
                        } else {
                            mRootView.showMessage(stringResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; in-flight subscribers keep the errorHandler they were
        // built with.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
