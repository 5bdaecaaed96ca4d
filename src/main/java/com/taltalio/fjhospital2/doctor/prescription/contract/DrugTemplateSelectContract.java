/*
 * Declares template selection. The model searches common drug templates by keyword and page and
 * returns an Observable of a wrapped list. The view shows each page by number and has completeLoad
 * to end loading.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 选取常用模板
 */
public interface DrugTemplateSelectContract {
	interface View2 extends com.jess.arms.mvp.IView {
		void showDrugTemplates(List<DrugTemplateEntity> drugTemplateEntities, int pageNo);

		void completeLoad();
	}

	interface Model extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<List<DrugTemplateEntity>>> searchDrugTemplates(String keyWord, int pageNo);
    }
}
