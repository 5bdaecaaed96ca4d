/*
 * Fetches a HomeNurseJumpHealthRecordEntity for a customer id and gives it to the fragment-scoped
 * view. loadJumpHealthRecord gets the observable from the model, subscribes on the IO scheduler,
 * binds to the view's lifecycle and delivers on the main thread. There a success shows the record
 * and failed responses show the server message unless their code is exempt. onDestroy clears the
 * injected references.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.home.contract.JumpHealthRecordContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomeNurseInnnerPresenter extends BasePresenter<JumpHealthRecordContract.JumpHealthRecordModel, JumpHealthRecordContract.JumpHealthRecordView> {
    @Inject
    AppManager imageLoader;
    @Inject
    ImageLoader appManager;
    @Inject
    Application application;//context;

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HomeNurseInnnerPresenter(JumpHealthRecordContract.JumpHealthRecordModel model, JumpHealthRecordContract.JumpHealthRecordView view) {
        super(model, view);
    }

    public void loadJumpHealthRecord(String customerId){
        Observable<ResponseBuilder<HomeNurseJumpHealthRecordEntity>>  jumpHealth= mModel.getJumpHealthRecord(customerId);
        jumpHealth  .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<HomeNurseJumpHealthRecordEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<HomeNurseJumpHealthRecordEntity>  homeNurseEntity) {
                        // isSuccess decides the branch; getParam is passed to the view unchecked,
                        // so a null param reaches showJumpHealthRecord as null.
                        if (homeNurseEntity.isSuccess()){
                            mRootView.showJumpHealthRecord(homeNurseEntity.getParam());
                        } else {
                            // A failed response whose code equals "020001" is dropped silently;
                            // any other failure code, including null, shows getRespMsg(). The
                            // literal is on the left so a null code does not throw.
                            if(!"020001".equals(homeNurseEntity.getRespCode())){
                                mRootView.showMessage(homeNurseEntity.getRespMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
