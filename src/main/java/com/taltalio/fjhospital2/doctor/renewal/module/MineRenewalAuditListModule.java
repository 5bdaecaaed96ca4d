/*
 * Tells the component that requests for the list model contract are served by
 * MineRenewalAuditListModel; RenewalListComponent installs this module.
 */
package com.taltalio.fjhospital2.doctor.renewal.module;

import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.MineRenewalAuditListModel;

import dagger.Binds;
import dagger.Module;

/**
 * etc:我的待审核续方列表
 */
@Module
public abstract class MineRenewalAuditListModule {
  @Binds
  abstract RenewalListContract.RenewalListModelContract bindModel(MineRenewalAuditListModel model);
}
