/*
 * Reads the "drugName" string extra from the launching Intent of AddCheckTemplateActivity into its
 * drugName field when inject is called with that activity.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCheckTemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetches the serialization service from ARouter again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCheckTemplateActivity substitute = (AddCheckTemplateActivity)target;
    // getStringExtra gives null when the key is absent; that value then decides between add and
    // detail mode in updateViewForMode.
    substitute.drugName = substitute.getIntent().getStringExtra("drugName");
  }
}
