/*
 * Loads a doctor's drug templates of a given type for a fragment-scoped view. The logged-in user's
 * staff number is read from SessionManager and passed with the type to the contract Model. The
 * reply goes to showDrugTemplates on success or to showMessage otherwise. Whatever the outcome,
 * the view is then told that loading has finished.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TemplateDrugPresenter extends BasePresenter<DrugTemplateSelectContract.Model, DrugTemplateSelectContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TemplateDrugPresenter(DrugTemplateSelectContract.Model model, DrugTemplateSelectContract.View2 rootView) {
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
     * It is declared to throw Exception so that it fits the doFinally action lambda, whose run
     * method may throw.
     */
    private void finishLoading() throws Exception {
        mRootView.completeLoad();
    }

    /**
     * 加载医生模板药品
     * @param type
     */
    public void loadTemplateDrugs(int type){
        // A session with a logged-in user is required, and the staff number is read on every call
        // rather than cached.
        String staffNo = SessionManager.getInstance().getLoginInfo().getUser().getStaffNo();
        mModel.searchDrugTemplates(staffNo, type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doFinally(() -> finishLoading())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<DrugTemplateEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<DrugTemplateEntity>> responseBuilder) {
                        if(responseBuilder.isSuccess()){
                            mRootView.showDrugTemplates(responseBuilder.getParam(), type);
                        }else{
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }
}
