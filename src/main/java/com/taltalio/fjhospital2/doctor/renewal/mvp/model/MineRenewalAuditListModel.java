/*
 * Fetches a page of the renewal list for a fragment-scoped presenter. It hands the caller's map
 * straight to the Retrofit API at the recipe base URL and keeps no state of its own.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalListEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow.RenewalApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class MineRenewalAuditListModel extends BaseModel implements RenewalListContract.RenewalListModelContract {
    @Inject
    public MineRenewalAuditListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseEncryptBuilder<RenewalListEntity>> getRenewalList(Map map) {
        return mRepositoryManager.obtainRetrofitService(RenewalApi.class).fetchRenewalList(UrlConstants.RECIPE_API_URL, map);
    }
}
