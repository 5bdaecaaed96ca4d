/*
 * Pairs a model call that uploads a single image File and emits the server's UploadImg reply with
 * view callbacks fired when an upload starts and when it succeeds.
 */
package com.taltalio.fjhospital2.doctor.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.io.File;

public interface UploadContract {
    interface UploadApi extends IModel {

        Observable<ResponseBuilder<UploadImg>> uploadImage(File file);

    }

    interface UploadView extends IView {
        void onUploadStart();
        void onUploadSuccess(UploadImg bean);

    }
}
