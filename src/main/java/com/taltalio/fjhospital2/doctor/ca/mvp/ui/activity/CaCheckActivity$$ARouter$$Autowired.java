/*
 * Copies the launching intent's extras into CaCheckActivity's package-visible fields when ARouter
 * injection runs, so initData sees the caller's values. String extras that are absent become null,
 * while the boolean keeps its field default.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaCheckActivity substitute = (CaCheckActivity)target;
    // The current field value is the fallback, so a route opened without needCheckCertified keeps
    // true.
    substitute.needCheckCertified = substitute.getIntent().getBooleanExtra("needCheckCertified", substitute.needCheckCertified);
    substitute.showError = substitute.getIntent().getStringExtra("showError");
    substitute.showTitle1 = substitute.getIntent().getStringExtra("showTitle1");
    substitute.showTitle2 = substitute.getIntent().getStringExtra("showTitle2");
  }
}
