/*
 * Model for the evaluation center list at activity scope, with no request methods of its own. It
 * passes the repository manager to BaseModel and holds an injected Gson and Application until
 * onDestroy clears them.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.google.gson.Gson;
import com.taltalio.yhnursesdk.home.contract.BaseContracts;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class EvaluateCenterListModel extends BaseModel implements BaseContracts.ModelContract {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluateCenterListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after the base teardown has run, so the destroyed model no
        // longer keeps the Application alive.
        this.mGson = null;
        this.mApplication = null;
    }
}
