/*
 * Dagger module that satisfies requests for NoticeContract.Model with a NoticeModel instance
 * through an abstract @Binds method.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.mvp.model.NoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeModule {

    @Binds
    abstract NoticeContract.Model bindNoticeModel(NoticeModel model);
}
