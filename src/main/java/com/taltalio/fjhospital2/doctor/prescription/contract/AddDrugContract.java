/*
 * Declares the contract for the drug-picking screen. The model returns paged Observables for drug,
 * usage and frequency searches, plus one for saving a drug. The view receives each page of results
 * with its page number, an empty-state hook, the saved drug, and calls that end load-more.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AddDrugContract {
    interface View2 extends com.jess.arms.mvp.IView {
        // 显示药品列表
        void showDrugs(List<DrugEntity> drugs,int pageNo);
        // 用药方式
        void showUsages(List<DrugUsageEntity> usages,int pageNo);
        // 用药次数
        void showFrequencies(List<DrugFrequencyEntity> usages, int pageNo);
        // 选择药品后
        void onDrugSaved(DrugEntity drug);
        // 空列表
        void showEmpty();
        //显示加载
        void finishDrugLoadMore();
        //隐藏加载
        void finishFrequencyLoadMore();
    }

	interface Model extends com.jess.arms.mvp.IModel {
	    /**
	     * The implementing AddDrugModel turns keyWord and pageNo into request parameters and asks
	     * for 20 rows per page.
	     */
	    Observable<ResponseBuilder<List<DrugEntity>>> searchDrugs(String keyWord,int pageNo);
	    Observable<ResponseBuilder<List<DrugUsageEntity>>> searchUsages(String keyWord,int pageNo);
        // 添加常用药品
        Observable<ResponseBuilder<String>> addDrug(Map<String,Object> map);
        // 查询药品用药次数
        Observable<ResponseBuilder<List<DrugFrequencyEntity>>> searchFrequencies(String keyWord,int pageNo);
    }
}
