/*
 * Copies the "prescribeId" string extra from the launching intent into PrescribeDetailActivity's
 * prescribeId field when ARouter injection runs, leaving it null if the extra is absent; the
 * serialization service is looked up on each inject call.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrescribeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrescribeDetailActivity substitute = (PrescribeDetailActivity)target;
    substitute.prescribeId = substitute.getIntent().getStringExtra("prescribeId");
  }
}
