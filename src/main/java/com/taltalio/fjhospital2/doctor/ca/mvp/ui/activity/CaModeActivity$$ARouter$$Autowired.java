/*
 * Fills CaModeActivity.idNo from the launching intent's "idNo" string extra when ARouter injection
 * runs; a missing extra leaves it null, and CaModeActivity passes that on unchanged to
 * /ca/caPassword.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaModeActivity substitute = (CaModeActivity)target;
    substitute.idNo = substitute.getIntent().getStringExtra("idNo");
  }
}
