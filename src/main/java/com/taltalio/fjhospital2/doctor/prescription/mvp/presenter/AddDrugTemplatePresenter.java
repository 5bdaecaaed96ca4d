/*
 * Creates, updates and deletes the doctor's drug templates. Each method builds a RequestBuilder of
 * named parameters, sends it through the matching model call bound to the view's lifecycle, and on
 * success calls a view callback or otherwise shows the server's message. createTemplate reads the
 * logged-in doctor from the session manager, so a session must exist before it is called.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddDrugTemplatePresenter extends BasePresenter<AddDrugTemplateContract.Model, AddDrugTemplateContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddDrugTemplatePresenter(AddDrugTemplateContract.Model model, AddDrugTemplateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only the template id is sent.
     */
    public void deleteTemplate(int id) {
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("id", id);

        mModel.deleteDrugTemplate(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponseBuilder) {
                        if (stringResponseBuilder.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(stringResponseBuilder.getRespMsg());
                        }
                    }
                });
    }


    public void createTemplate(String templateName, String advice, List<DrugEntity> mSelected) {
        // Requires a logged-in session: loginInfo and its user are used directly for the doctor's
        // staff number and name.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("name", templateName)
                .appendParam("doctorId", loginInfo.getUser().getStaffNo())
                .appendParam("doctorName", loginInfo.getUser().getName());
        // The selection is copied into a new list and added only when non-empty; a null or empty
        // selection leaves the bizPresDrugBOS key out, unlike updateTemplate.
        if (!CollectionUtils.isEmpty(mSelected)) {
            List<DrugEntity> drugs = new ArrayList<>();
            for (DrugEntity bizPresDrug : mSelected) {
                drugs.add(bizPresDrug);
            }
            builder.appendParam("bizPresDrugBOS", drugs);
        }
        // Advice is optional and left out when null or empty.
        if (!StringUtils.isEmpty(advice)) {
            builder.appendParam("advice", advice);
        }
        mModel.saveDrugTemplate(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponseBuilder) {
                        if (stringResponseBuilder.isSuccess()) {
                            mRootView.onDeleteSuccess();
                        } else {
                            mRootView.showMessage(stringResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    public void updateTemplate(int id, String name, String advice, List<DrugEntity> mSelected) {
        // Id and name are always sent; advice follows the same optional rule as in createTemplate.
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("id", id)
                .appendParam("name", name);
        if (!StringUtils.isEmpty(advice)) {
            builder.appendParam("advice", advice);
        }
        // The drug list is always sent, as an empty list when the selection is null or empty, so
        // the request carries bizPresDrugBOS even with no drugs selected.
        List<DrugEntity> drugs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mSelected)) {
            for (DrugEntity bizPresDrug : mSelected) {
                drugs.add(bizPresDrug);
            }
        }
        builder.appendParam("bizPresDrugBOS", drugs);

        mModel.updateDrugTemplate(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponseBuilder) {
                        if (stringResponseBuilder.isSuccess()) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showMessage(stringResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops injected references after the base teardown; running subscribers keep their own
        // errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
