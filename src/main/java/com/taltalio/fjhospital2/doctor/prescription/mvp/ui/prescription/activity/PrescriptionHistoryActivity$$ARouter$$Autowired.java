/*
 * Fills PrescriptionHistoryActivity's two router fields from its intent. mPatientDetailEntity
 * comes from the Serializable extra of that name, cast to PatientDetailEntity, and mSpeicalFlag
 * comes from a string extra. Absent extras leave null, and an extra of another type fails the
 * cast.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;

public class PrescriptionHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrescriptionHistoryActivity substitute = (PrescriptionHistoryActivity)target;
    substitute.mPatientDetailEntity = (PatientDetailEntity)substitute.getIntent().getSerializableExtra("mPatientDetailEntity");
    substitute.mSpeicalFlag = substitute.getIntent().getStringExtra("mSpeicalFlag");
  }
}
