/*
 * Dagger module that supplies UpdateAvatarModel for UploadAvatarContract.Model, pairing a model
 * named Update with a contract named Upload.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.UploadAvatarContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.UpdateAvatarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateAvatarModule {

    @Binds
    abstract UploadAvatarContract.Model bindUpdateAvatarModel(UpdateAvatarModel model);

}
