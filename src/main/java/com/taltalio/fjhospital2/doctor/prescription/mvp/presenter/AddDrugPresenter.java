/*
 * Drives three independent searches on the add-drug screen: frequencies, usages and drugs. Each
 * load method first cancels its own previous request, then subscribes to the model's search on an
 * IO thread and records the new subscription in a per-kind field. Results arrive on the main
 * thread, bound to the view's lifecycle, and a finishing callback on the view runs however the
 * request ends. Successful responses go to the view with the caller's position; failures show the
 * server's message. The three kinds share no subscription field, so a frequency search never
 * cancels a drug search.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddDrugPresenter extends BasePresenter<AddDrugContract.Model, AddDrugContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Latest in-flight request per search kind; set in doOnSubscribe and disposed when the same
     * kind is loaded again.
     */
    private Disposable frequencyDisposable;
    private Disposable usageDisposable;
    private Disposable drugDisposable;

    @Inject
    public AddDrugPresenter(AddDrugContract.Model model, AddDrugContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; in-flight subscribers keep the errorHandler they were
        // built with.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadFrequencies(String searchKey, int position) {
        // Cancelling the previous frequency request keeps an older, slower response from
        // overwriting newer results; disposing it also fires that chain's doFinally.
        if (frequencyDisposable != null && !frequencyDisposable.isDisposed()) {
            frequencyDisposable.dispose();
        }

        mModel.searchFrequencies(searchKey, position)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> trackFrequencyRequest(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideFrequencyLoading())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<DrugFrequencyEntity>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<DrugFrequencyEntity>> listResponseBuilder) {
                        if (listResponseBuilder.isSuccess()) {
                            // position is passed to the model and echoed back to the view with the
                            // list.
                            mRootView.showFrequencies(listResponseBuilder.getParam(), position);
                        } else {
                            mRootView.showMessage(listResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    private void trackFrequencyRequest(Disposable disposable) throws Exception {
        // Kept for cancellation and also added to the base presenter's subscriptions through
        // addDispose, so it is tracked together with the presenter's other work.
        this.frequencyDisposable = disposable;
        addDispose(disposable);
    }

    private void hideFrequencyLoading() throws Exception {
        this.mRootView.finishFrequencyLoadMore();
    }

    public void loadUsages(String searchKey, int position) {
        // Same cancel-before-reload rule as for frequencies, applied only to usage requests.
        if (usageDisposable != null && !usageDisposable.isDisposed()) {
            usageDisposable.dispose();
        }
        mModel.searchUsages(searchKey, position)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> trackUsageRequest(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideUsageLoading())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<DrugUsageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<DrugUsageEntity>> listResponseBuilder) {
                        if (listResponseBuilder.isSuccess()) {
                            mRootView.showUsages(listResponseBuilder.getParam(), position);
                        } else {
                            mRootView.showMessage(listResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    private void trackUsageRequest(Disposable disposable) throws Exception {
        this.usageDisposable = disposable;
        addDispose(disposable);
    }

    private void hideUsageLoading() throws Exception {
        this.mRootView.showEmpty();
    }

    public void loadDrugs(String drugName, int position) {
        // Same cancel-before-reload rule for drug searches; drugName is the search text sent to
        // the model.
        if (drugDisposable != null && !drugDisposable.isDisposed()) {
            drugDisposable.dispose();
        }

        mModel.searchDrugs(drugName, position)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> trackDrugRequest(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideDrugLoading())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<DrugEntity>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<DrugEntity>> listResponseBuilder) {
                        if (listResponseBuilder.isSuccess()) {
                            mRootView.showDrugs(listResponseBuilder.getParam(), position);
                        } else {
                            mRootView.showMessage(listResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    private void trackDrugRequest(Disposable disposable) throws Exception {
        // Tracked and registered the same way as the frequency subscription.
        this.drugDisposable = disposable;
        addDispose(disposable);
    }

    private void hideDrugLoading() throws Exception {
        this.mRootView.finishDrugLoadMore();
    }

}
