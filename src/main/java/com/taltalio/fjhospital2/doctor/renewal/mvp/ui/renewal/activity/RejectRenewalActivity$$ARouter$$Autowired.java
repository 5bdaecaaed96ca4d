/*
 * Fills RejectRenewalActivity.renewalDetail from the launching Intent's extra "renewalDetail", the
 * name given in that field's @Autowired annotation; inject expects the activity itself as target.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;

public class RejectRenewalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RejectRenewalActivity substitute = (RejectRenewalActivity)target;
    // If the extra is absent this stores null; if the extra is some other Serializable type, the
    // cast throws ClassCastException.
    substitute.renewalDetail = (RenewalDetailEntity) substitute.getIntent().getSerializableExtra("renewalDetail");
  }
}
