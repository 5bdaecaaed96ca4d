/*
 * Activity-scoped model that holds a repository manager and field-injected Gson and Application
 * references, and makes no requests itself; onDestroy drops the injected references.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.ReservationContract;

import javax.inject.Inject;

@ActivityScope
public class ToBeVisitedModel extends BaseModel implements ReservationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToBeVisitedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both fields are null, so any later use of them through this model would
        // fail.
        this.mGson = null;
        this.mApplication = null;
    }
}
