/*
 * Uploads one local file for the upload view: uploadFile wraps the path in a File, sends it
 * through the model, and reports back through onUploadSuccess or a fixed failure message. Besides
 * the error handler, the presenter receives the Application, ImageLoader and AppManager by field
 * injection and clears all four in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UploadPresenter extends BasePresenter<UploadContract.UploadApi, UploadContract.UploadView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UploadPresenter(UploadContract.UploadApi model, UploadContract.UploadView rootView) {
        super(model, rootView);
    }

    /**
     * 处理上传结果回调
     */
    private void handleUploadResult(ResponseBuilder builder) throws Exception{
        if(builder.isSuccess()){
            mRootView.onUploadSuccess((UploadImg) builder.getParam());
        }else {
            mRootView.showMessage("上传失败");
        }
    }

    /**
     * 处理上传失败回调
     */
    private void handleUploadError(Throwable throwable) throws Exception{
        mRootView.showMessage("上传失败");
    }

    /**
     * 上传文件
     * @param url 文件路径
     */
    public void uploadFile(String url) {
        File file = new File(url);
        mModel
                .uploadImage(file)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(
                        responseBuilder -> handleUploadResult(responseBuilder),
                        throwable -> handleUploadError(throwable)
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point the injected fields are null, so nothing that reads them may run once
        // the presenter is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
