/*
 * Handles the doctor's avatar in two calls. uploadAvatar sends an image file as multipart form
 * data to LoginApi.uploadImage and yields an UploadImg. saveAvatar posts a URL under imgUrl to
 * LoginApi.updateDoctorPhoto. Nothing in the model links the two, so the caller supplies the URL
 * that saveAvatar stores.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.UploadAvatarContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UpdateAvatarModel extends BaseModel implements UploadAvatarContract.Model {

    @Inject
    public UpdateAvatarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<UploadImg>> uploadAvatar(File file) {
        // 创建RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part，"url" 为参数名
        MultipartBody.Part body = MultipartBody.Part.createFormData("url", file.getName(), requestFile);
        // The part's filename is the file's own name, and the whole file becomes the body. OkHttp
        // reads the bytes when the request is written, so the file must still exist and be
        // readable at subscription time.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).uploadImage(body);
    }

    @Override
    public Observable<ResponseBuilder<String>> saveAvatar(String avatarUrl) {
        // avatarUrl is sent unchecked under imgUrl.
        Map<String, Object> param = new HashMap<>(1);
        param.put("imgUrl", avatarUrl);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).updateDoctorPhoto(RequestBuilder.create().setParam(param));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
