/*
 * Dagger @Binds module that maps the UploadApi model interface to its UploadModel implementation
 * for injection.
 */
package com.taltalio.fjhospital2.doctor.core.module;

import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.UploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UploadModule {
    @Binds
    abstract UploadContract.UploadApi bindUploadApi(UploadModel bean);
}
