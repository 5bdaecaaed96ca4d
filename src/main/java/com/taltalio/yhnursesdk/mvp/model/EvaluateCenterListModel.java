package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.jess.arms.d.j_2;
import com.jess.arms.mvp.BaseModel;
import com.google.gson.Gson;
import com.taltalio.yhnursesdk.home.contract.BaseContracts;

import javax.inject.Inject;

@com.jess.arms.b.c.a_2
public class EvaluateCenterListModel extends BaseModel implements BaseContracts.ModelContract {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluateCenterListModel(j_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
