/*
 * Shows a renewal flow's detail and submits the doctor's audit decision for it. loadFlowDetail
 * reads through the injected RenewalDetailModel, while submitAudit writes through the contract
 * model's updateFlowInfo. Both use the shared scheduling helper, send stream errors to
 * errorHandler and show business failures as messages. submitAudit builds a sorted parameter map
 * from the flow id, the decision state, the logged-in user's name, staff number and id, and the
 * notes and reason when they are given. On success it tells the view the update finished, then
 * shows a pass or fail message.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalUpdateEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 续方审核
 */
@ActivityScope
public class RenewalToBeAuditedPresenter extends
        BasePresenter<RenewalUpdateContract.RenewalUpdateContractModel, RenewalUpdateContract.RenewalUpdateContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * A second model, used only for reading detail. It is set by field injection, so
     * loadFlowDetail cannot run before injection has finished.
     */
    @Inject
    RenewalDetailModel renewalDetailModel;

    @Inject
    public RenewalToBeAuditedPresenter(RenewalUpdateContract.RenewalUpdateContractModel model,
                                       RenewalUpdateContract.RenewalUpdateContractView rootView){
        super(model, rootView);


    }


    /**
     * Same success and failure handling as RenewalDetailPresenter.loadRenewalDetail, but it goes
     * through renewalDetailModel rather than mModel.
     */
    public void loadFlowDetail(String flowId) {
        renewalDetailModel.getRenewalDetail(flowId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseEncryptBuilder<RenewalDetailEntity>>(errorHandler) {

                    @Override
                    public void onNext(ResponseEncryptBuilder<RenewalDetailEntity> responseEncryptBuilder) {

                        if (responseEncryptBuilder.isSuccess()){
                            mRootView.showRenewalDetail(responseEncryptBuilder.getParams());
                        }else {
                            mRootView.showMessage(responseEncryptBuilder.getMsg());
                        }
                    }
                });
    }


    /**
     * state is both sent to the server and used to pick the success message; notes and reason are
     * optional.
     */
    public void submitAudit(String flowId, String state, String notes, String reason) {

        // A TreeMap keeps its keys in alphabetical order, so a full map iterates as flowId, notes,
        // operDoctor, operDoctorId, operDoctorUserId, pushUrl, reason, state.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("flowId", flowId);
        map.put("state", state);
        // Needs a logged-in session; the operator fields are read when the audit is submitted, not
        // when the screen opens.
        LoginInfo.UserBean user = SessionManager.getInstance().getLoginInfo().getUser();
        map.put("operDoctor", user.getName());
        map.put("operDoctorId", user.getStaffNo());
        map.put("operDoctorUserId", user.getId());

        // Null or empty notes and reasons are left out of the map entirely, so with notes "" there
        // is no notes key at all rather than an empty value.
        if (!StringUtils.isEmpty(notes)){
            map.put("notes", notes);
        }
        if (!StringUtils.isEmpty(reason)){
            map.put("reason", reason);
        }
        // The pushUrl key is always present, with an empty value.
        map.put("pushUrl", "");

        mModel.updateFlowInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseEncryptBuilder<RenewalUpdateEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseEncryptBuilder<RenewalUpdateEntity> response) {
                        // onUpdateComplete runs before the message. Only the exact string "pass"
                        // shows 审核通过; any other state, including null, shows 审核不通过.
                        if (response.isSuccess()){
                            mRootView.onUpdateComplete();
                            mRootView.showMessage("pass".equals(state) ? "审核通过" : "审核不通过");
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then errorHandler, appManager, imageLoader and application are
     * cleared.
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
