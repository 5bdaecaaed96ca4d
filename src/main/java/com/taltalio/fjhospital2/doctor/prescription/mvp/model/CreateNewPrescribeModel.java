/*
 * Implements the empty new-prescription model contract with no calls of its own. It only holds
 * injected Gson and Application fields and clears them in onDestroy after the base teardown.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.CreateNewPrescribeContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CreateNewPrescribeModel extends BaseModel implements CreateNewPrescribeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CreateNewPrescribeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
