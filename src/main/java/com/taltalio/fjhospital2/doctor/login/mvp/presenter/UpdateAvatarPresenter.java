/*
 * Uploads a local image as the avatar, saves the returned URL, and tells the view the result.
 * uploadAvatar keeps only successful upload replies and passes them to resolveAvatarUrl, which
 * saves the URL and yields either that URL or the fixed failure string. Any empty outcome is also
 * turned into the failure string. handleUploadResult then shows the failure string as a message,
 * or otherwise shows the value as the avatar. Stream errors end in handleUploadError, which shows
 * the same failure string.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.UploadAvatarContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 更新头像
 */
@ActivityScope
public class UpdateAvatarPresenter extends BasePresenter<UploadAvatarContract.Model, UploadAvatarContract.View2> {

    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public UpdateAvatarPresenter(UploadAvatarContract.Model model, UploadAvatarContract.View2 rootView) {
        super(model, rootView);
    }

    public void uploadAvatar(String imgPath) {
        // The path is wrapped in a File without any check that it exists.
        File file = new File(imgPath);
        // An upload reply that is not a success is dropped by filter, which leaves the stream
        // empty, and defaultIfEmpty then emits the failure string. In that case the server's
        // message never reaches the view.
        mModel.uploadAvatar(file)
                .map(builder -> builder)
                .filter(ResponseBuilder::isSuccess)
                .flatMap(this::resolveAvatarUrl)
                .defaultIfEmpty("上传失败")
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe((s) -> handleUploadResult(s),
                        (e) -> handleUploadError(e));
    }

    /**
     * 更新头像信息
     */
    private ObservableSource<String> resolveAvatarUrl(ResponseBuilder<UploadImg> resp) throws Exception {
        // If getParam() returns null, the NullPointerException is raised inside flatMap and the
        // stream ends in handleUploadError.
        String url = resp.getParam().getUrl();
        // zip pairs the save reply with the URL so the combiner can return the URL only when
        // saving succeeded. If saveAvatar emits nothing, zip emits nothing and defaultIfEmpty in
        // uploadAvatar supplies the failure string.
        return Observable.zip(mModel.saveAvatar(url), Observable.just(url),
                (ResponseBuilder<String> t1, String t2) -> {
                    if (t1.isSuccess()) {
                        return t2;
                    } else {
                        return "上传失败";
                    }
                });
    }

    private void handleUploadResult(String url) throws Exception {
        // The failure string works as a marker. A value equal to it is shown as a message, and any
        // other value is treated as an avatar URL.
        if ("上传失败".equals(url)) {
            mRootView.showMessage(url);
        } else {
            mRootView.showAvatar(url);
        }
    }

    private void handleUploadError(Throwable throwable) throws Exception {
        // The throwable's details are not shown; every stream error produces the same message as a
        // rejected upload.
        mRootView.showMessage("上传失败");
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
