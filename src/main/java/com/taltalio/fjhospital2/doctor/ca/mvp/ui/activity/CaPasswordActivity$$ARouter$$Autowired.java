/*
 * Fills CaPasswordActivity's idNo and oldPassword from the launching intent's string extras when
 * ARouter injection runs. A missing oldPassword stays null, which puts CaPasswordActivity into
 * first-time setup rather than change mode.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaPasswordActivity substitute = (CaPasswordActivity)target;
    substitute.idNo = substitute.getIntent().getStringExtra("idNo");
    substitute.oldPassword = substitute.getIntent().getStringExtra("oldPassword");
  }
}
