/*
 * Loads one patient's details for the detail view. It reads first from the SessionManager cache
 * keyed by patient id and goes to the model only when nothing is cached. A successful network
 * reply is stored in that cache before it is shown, so later calls for the same id skip the
 * request.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PatientDetailPresenter extends BasePresenter<PatientDetailContract.PatientDetailApi, PatientDetailContract.PatientDetailView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public PatientDetailPresenter(PatientDetailContract.PatientDetailApi model, PatientDetailContract.PatientDetailView rootView) {
        super(model, rootView);
    }

    public void loadPatientDetail(final String patientId) {

        PatientDetailEntity detailEntity = SessionManager.getInstance().getPatientDetail(patientId);
        // On a cache hit the view is filled at once and no request is made, so showPatientDetail
        // can run before this method returns.
        if (null != detailEntity) {
            mRootView.showPatientDetail(detailEntity);
            return;
        }
        mModel.getPatientDetail(patientId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<PatientDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<PatientDetailEntity> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            // Caching happens before display; a failed reply shows the server
                            // message and caches nothing, so the next call for that id requests
                            // again.
                            SessionManager.getInstance().putPatientDetail(patientId, responseBuilder.getParam());
                            mRootView.showPatientDetail(responseBuilder.getParam());
                        } else mRootView.showMessage(responseBuilder.getRespMsg());
                    }

                });

    }

}
