/*
 * Copies two launch extras into AddPrescriptionActivity's fields when the router injects it: the
 * patient detail as a Serializable and the existing prescriptions JSON as a String, each keyed by
 * its field name.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;

public class AddPrescriptionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPrescriptionActivity substitute = (AddPrescriptionActivity)target;
    // A missing extra leaves the field null, while a Serializable of some other type throws
    // ClassCastException at this cast.
    substitute.mPatientDetailEntity = (PatientDetailEntity) substitute.getIntent().getSerializableExtra("mPatientDetailEntity");
    substitute.mDrugsStr = substitute.getIntent().getStringExtra("mDrugsStr");
  }
}
