/*
 * Copies the "mDrugTemplateEntity" intent extra into AddDrugTemplateActivity's field; this must
 * run before the activity reads that field, and a missing extra leaves it null.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;

public class AddDrugTemplateActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddDrugTemplateActivity substitute = (AddDrugTemplateActivity)target;
        // The cast throws ClassCastException if the extra holds a different Serializable type.
        substitute.mDrugTemplateEntity = (com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity) substitute.getIntent().getSerializableExtra("mDrugTemplateEntity");
    }
}
