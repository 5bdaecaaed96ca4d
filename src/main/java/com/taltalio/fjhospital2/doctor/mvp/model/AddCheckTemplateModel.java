/*
 * Activity-scoped model that holds a repository manager and field-injected Gson and Application
 * references, and makes no requests of its own; onDestroy lets go of the injected references.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.HomeContract;

import javax.inject.Inject;

@ActivityScope
public class AddCheckTemplateModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddCheckTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields drops this model's hold on the Application and Gson, so any later
        // use of them through this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
