/*
 * Declares a model that uploads an image File, returning a wrapped UploadImg, and saves an image
 * URL string. The paired view shows an avatar from a URL.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.io.File;

public interface UploadAvatarContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<UploadImg>> uploadAvatar(File file);

        Observable<ResponseBuilder<String>> saveAvatar(String imgUrl);
    }

    interface View2 extends IView {
        void showAvatar(String imgUrl);
    }
}
