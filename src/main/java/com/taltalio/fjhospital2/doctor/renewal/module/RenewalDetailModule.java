/*
 * Maps the detail model contract to RenewalDetailModel through @Binds, with no provider code;
 * RenewalDetailComponent installs this module.
 */
package com.taltalio.fjhospital2.doctor.renewal.module;

import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;

import dagger.Binds;
import dagger.Module;

@Module

public abstract class RenewalDetailModule {

  @Binds
  public abstract RenewalDetailContract.RenewalDetailContractModel bindModel(RenewalDetailModel model);
}
