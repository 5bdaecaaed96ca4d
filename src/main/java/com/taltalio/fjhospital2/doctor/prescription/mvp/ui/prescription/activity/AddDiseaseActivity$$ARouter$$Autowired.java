/*
 * Reads the string extra "mSpeicalDiagnosisFlag" from the intent of the AddDiseaseActivity passed
 * in and assigns it to that activity's field of the same name, so a missing extra leaves the field
 * null. A target of any other class fails the cast.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDiseaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDiseaseActivity substitute = (AddDiseaseActivity)target;
    substitute.mSpeicalDiagnosisFlag = substitute.getIntent().getStringExtra("mSpeicalDiagnosisFlag");
  }
}
