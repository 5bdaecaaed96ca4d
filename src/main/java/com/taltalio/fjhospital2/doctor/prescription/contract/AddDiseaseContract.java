/*
 * Declares the two sides of the diagnosis search. The model returns an Observable of wrapped
 * DiseaseEntity lists built from a parameter map, and the view receives each list together with
 * the keyword that was searched.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AddDiseaseContract {
    interface View2 extends com.jess.arms.mvp.IView {
        // 普通诊断编号查询
        void showDiseases(List<DiseaseEntity> list,String keyWord);
    }

	interface Model extends com.jess.arms.mvp.IModel {
	    // 普通诊断编号查询
        Observable<ResponseBuilder<List<DiseaseEntity>>> searchDiseases(Map<String,Object> map);
    }
}
