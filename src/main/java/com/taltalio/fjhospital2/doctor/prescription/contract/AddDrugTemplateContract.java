/*
 * Pairs model calls that save, update and delete a common drug template with one view callback for
 * each success. Each model call takes a parameter map and returns an Observable of a String
 * response.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description: 西药常用模板维护
 */
public interface AddDrugTemplateContract {
	interface View2 extends com.jess.arms.mvp.IView {
		// 保存
		void onSaveSuccess();
		// 更新
        void onUpdateSuccess();
		// 删除
        void onDeleteSuccess();
	}

	interface Model extends com.jess.arms.mvp.IModel {
		// 保存
		Observable<ResponseBuilder<String>> saveDrugTemplate(Map<String,Object> map);
		// 更新
        Observable<ResponseBuilder<String>> updateDrugTemplate(Map<String,Object> map);
		// 删除
        Observable<ResponseBuilder<String>> deleteDrugTemplate(Map<String,Object> map);
    }
}
