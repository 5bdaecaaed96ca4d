/*
 * Loads the detail of one prescription for a view. The id goes in as the single "infoId" parameter
 * and the contract Model runs the query. The reply goes to showPrescriptionDetail on success, or
 * its server text goes to showMessage otherwise. Stream errors never reach onNext and are handled
 * by the injected RxErrorHandler, so the fields must be injected before loadPrescribeDetail runs.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PrescribeDetailPresenter
    extends BasePresenter<PrescribeDetailContract.Model, PrescribeDetailContract.View2> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  AppManager mAppManager;

  @Inject
  public PrescribeDetailPresenter(PrescribeDetailContract.Model model, PrescribeDetailContract.View2 rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    // The injected references are cleared after the base teardown, so loadPrescribeDetail must not
    // be called once the presenter is destroyed.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  public void loadPrescribeDetail(String prescribeId){
    RequestBuilder builder = RequestBuilder.create()
            .appendParam("infoId", prescribeId);

    mModel.queryPrescriptionDetail(builder)
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<ResponseBuilder<BatchPrescriptionEntity>>(mErrorHandler) {
              @Override
              public void onNext(ResponseBuilder<BatchPrescriptionEntity> responseBuilder) {
                // The same BatchPrescriptionEntity type used by the medical-advice screen carries
                // a single prescription's detail here.
                if(responseBuilder.isSuccess()){
                  mRootView.showPrescriptionDetail(responseBuilder.getParam());
                }
                else {
                  mRootView.showMessage(responseBuilder.getRespMsg());
                }
              }
            });
  }
}
