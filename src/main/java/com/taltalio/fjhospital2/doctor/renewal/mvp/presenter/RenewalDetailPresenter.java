/*
 * Fetches the detail of one renewal flow by its id and shows it. loadRenewalDetail asks the model
 * for the flow and applies the shared scheduling helper bound to the view. Stream errors go to
 * errorHandler, and business failures go to the view's message display.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RenewalDetailPresenter extends
        BasePresenter<RenewalDetailContract.RenewalDetailContractModel, RenewalDetailContract.RenewalDetailContractView> {

    /**
     * Filled after construction by RenewalDetailPresenterMembersInjector, so it is null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PatientDetailModel patientDetailModel;


    @Inject
    public RenewalDetailPresenter(RenewalDetailContract.RenewalDetailContractModel model,
                                  RenewalDetailContract.RenewalDetailContractView rootView) {
        super(model, rootView);
    }

    /**
     * The flowId is passed to the model unchanged; the presenter does not validate it.
     */
    public void loadRenewalDetail(String flowId) {
        mModel.getRenewalDetail(flowId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseEncryptBuilder<RenewalDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseEncryptBuilder<RenewalDetailEntity> responseEncryptBuilder) {
                        // A response can arrive without error and still report failure; then the
                        // server message is shown and the detail view is not updated.
                        if (responseEncryptBuilder.isSuccess()){
                            mRootView.showRenewalDetail(responseEncryptBuilder.getParams());
                        }else {
                            mRootView.showMessage(responseEncryptBuilder.getMsg());
                        }
                    }
                });
    }




}
