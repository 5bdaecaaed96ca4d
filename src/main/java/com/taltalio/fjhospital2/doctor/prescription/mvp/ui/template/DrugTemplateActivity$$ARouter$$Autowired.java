/*
 * Copies the boolean extra "selectItem" from the target activity's launch Intent into
 * isSelectMode. The field keeps its current value when the extra is absent, and a target that is
 * not a DrugTemplateActivity fails the cast.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DrugTemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrugTemplateActivity substitute = (DrugTemplateActivity)target;
    substitute.isSelectMode = substitute.getIntent().getBooleanExtra("selectItem", substitute.isSelectMode);
  }
}
