/*
 * Builds paged search requests for drugs, drug usages and dosing frequencies, and forwards drug
 * saves, all through PrescriptionApi. Each search puts its filter into a param map and its page
 * into a separate page map, then wraps both with RequestBuilder. The page map holds pageNo and a
 * fixed 20 rows, both as strings. Saving passes the caller's map unchanged.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AddDrugModel extends BaseModel implements AddDrugContract.Model {
    @Inject
    public AddDrugModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<List<DrugEntity>>> searchDrugs(String keyWord, int pageNo) {
        // The drug filter carries the keyword, the logged-in user's hospital id and a fixed "1".
        // The initial capacity of 1 only sizes the map, which grows to three entries.
        Map<String, Object> param = new HashMap<>(1);
        param.put("ypmc00", keyWord);
        // The hospital id is read from the session at call time, so each search uses whoever is
        // logged in when it is made.
        param.put("hospId", SessionManager.getInstance().getLoginInfo().getUser().getHospId());
        param.put("yplbbb", "1");
        Map<String, Object> pageParam = new HashMap<>(2);
        pageParam.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 20; for pageNo 3 the page map holds pageNo "3" and rows "20".
        pageParam.put("rows", String.valueOf(20));

        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).listDrugs(RequestBuilder.create().setParam(param).setPageParam(pageParam));
    }

    @Override
    public Observable<ResponseBuilder<List<DrugUsageEntity>>> searchUsages(String keyWord, int pageNo) {
        Map<String, Object> param = new HashMap<>(1);
        param.put("ypyfmc", keyWord);
        Map<String, Object> pageParam = new HashMap<>(2);
        pageParam.put("pageNo", String.valueOf(pageNo));
        pageParam.put("rows", String.valueOf(20));

        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).listDrugUsages(RequestBuilder.create().setParam(param).setPageParam(pageParam));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<String>> addDrug(Map<String, Object> map) {
        // Unlike the searches, the save hands the caller's map directly to saveDrug, with no
        // RequestBuilder wrapping and no page map.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).saveDrug(map);
    }

    @Override
    public Observable<ResponseBuilder<List<DrugFrequencyEntity>>> searchFrequencies(String keyWord, int pageNo) {
        Map<String, Object> param = new HashMap<>(1);
        // Frequencies are filtered only by the keyword, with no hospital id, in the same way as
        // the usage search.
        param.put("pcmc00", keyWord);
        Map<String, Object> pageParam = new HashMap<>(2);
        pageParam.put("pageNo", String.valueOf(pageNo));
        pageParam.put("rows", String.valueOf(20));

        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).listDrugFrequencies(RequestBuilder.create().setParam(param).setPageParam(pageParam));
    }
}
