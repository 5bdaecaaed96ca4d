/*
 * Copies the intent string extras "mOrderId" and "mUserId" into the same-named fields of the
 * MedicalAdviceActivity passed to inject. A missing extra leaves its field null, and a target of
 * any other type fails the cast.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MedicalAdviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MedicalAdviceActivity substitute = (MedicalAdviceActivity)target;
    substitute.mOrderId = substitute.getIntent().getStringExtra("mOrderId");
    substitute.mUserId = substitute.getIntent().getStringExtra("mUserId");
  }
}
