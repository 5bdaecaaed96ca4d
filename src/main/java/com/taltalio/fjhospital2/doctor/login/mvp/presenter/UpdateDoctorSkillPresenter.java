/*
 * Sends a doctor's updated skill text to the model and reports the outcome to the view. The
 * request is bound to the view's lifecycle through RxUtils. A successful reply shows a fixed
 * confirmation and hands the same skill string back through onSkillUpdated, while a failed reply
 * shows the response message. Stream errors are handled by the injected RxErrorHandler, and
 * onDestroy drops the four injected fields.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.UpdateSkillContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 更新医生擅长
 */
@ActivityScope
public class UpdateDoctorSkillPresenter extends BasePresenter<UpdateSkillContract.Model, UpdateSkillContract.View2> {

    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public UpdateDoctorSkillPresenter(UpdateSkillContract.Model model, UpdateSkillContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 更新医生擅长
     *
     * @param id    科室id
     * @param skill 擅长
     */
    public void updateDoctorSkill(String id, String skill) {
        // Both arguments go to the model unchanged; nothing is validated or trimmed here.
        mModel.updateSkill(id, skill)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> t) {
                        if (t.isSuccess()) {
                            // The confirmation is shown before onSkillUpdated, so the view gets
                            // the message first.
                            mRootView.showMessage("修改成功");
                            // The view receives the skill text that was sent, not a value read
                            // from the response.
                            mRootView.onSkillUpdated(skill);
                        } else {
                            // On failure only the response message is shown, and onSkillUpdated is
                            // not called.
                            mRootView.showMessage(t.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the injected references are set to null; a later
        // updateDoctorSkill call would pass a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
