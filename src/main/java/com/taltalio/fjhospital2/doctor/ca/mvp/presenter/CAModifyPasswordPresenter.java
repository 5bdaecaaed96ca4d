/*
 * Presenter for the password-change screen that only holds injected collaborators and releases
 * them in onDestroy. It starts no requests of its own.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CAModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.ModifyPasswordContractModel, ModifyPasswordContract.ModifyPasswordContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CAModifyPasswordPresenter(ModifyPasswordContract.ModifyPasswordContractModel model, ModifyPasswordContract.ModifyPasswordContractView rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy() runs first, then the four injected fields are nulled so the presenter
     * keeps no reference to them.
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
