/*
 * Uploads one image file: the file is wrapped as a multipart form part and sent through
 * DoctorApi.uploadFile, returning an Observable of the UploadImg result.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.api.DoctorApi;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class UploadModel extends BaseModel implements UploadContract.UploadApi {

    @Inject
    public UploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<UploadImg>> uploadImage(File file) {
        // The whole file becomes the request body, labelled with the generic multipart/form-data
        // media type.
        RequestBody requestFile=RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The server receives the part under the form field name "url", with the file's own name
        // as the filename.
        MultipartBody.Part multipartBody=MultipartBody.Part.createFormData("url", file.getName(), requestFile);
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).uploadFile(multipartBody);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base-class cleanup.
        super.onDestroy();
    }
}
