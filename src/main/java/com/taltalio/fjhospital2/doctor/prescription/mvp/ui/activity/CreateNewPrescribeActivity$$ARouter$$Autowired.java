/*
 * Fills CreateNewPrescribeActivity's two routed fields from the launching intent's serializable
 * extras "mBatchPrescriptionEntity" and "mPatientDetailEntity". An extra that is absent leaves its
 * field null, and the activity checks for that null before using the field.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class CreateNewPrescribeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the injection target is this activity; any other object throws
    // ClassCastException.
    CreateNewPrescribeActivity substitute = (CreateNewPrescribeActivity)target;
    substitute.batchPrescriptionEntity = (BatchPrescriptionEntity) substitute.getIntent().getSerializableExtra("mBatchPrescriptionEntity");
    substitute.patientDetailEntity = (PatientDetailEntity) substitute.getIntent().getSerializableExtra("mPatientDetailEntity");
  }
}
