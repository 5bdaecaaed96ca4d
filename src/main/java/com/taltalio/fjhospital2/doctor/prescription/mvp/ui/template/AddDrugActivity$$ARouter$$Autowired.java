/*
 * Reads the values passed to AddDrugActivity when it is opened through ARouter and writes them
 * into its fields. The drug comes from the "bizPresDrug" extra. Each position keeps its current
 * field value when its extra is absent, because that value is passed in as the default.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

public class AddDrugActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDrugActivity substitute = (AddDrugActivity)target;
    substitute.presDrug = (DrugEntity) substitute.getIntent().getSerializableExtra("bizPresDrug");
    substitute.childAdapterPosition = substitute.getIntent().getIntExtra("childAdapterPosition", substitute.childAdapterPosition);
    substitute.parentAdapterPosition = substitute.getIntent().getIntExtra("parentAdapterPosition", substitute.parentAdapterPosition);
  }
}
