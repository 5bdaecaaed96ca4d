/*
 * Maps the update model contract to RenewalToBeAuditedModel. Both RejectRenewalComponent and
 * RenewalToBeAuditedComponent install it, so they share this binding.
 */
package com.taltalio.fjhospital2.doctor.renewal.module;

import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalToBeAuditedModel;

import dagger.Binds;
import dagger.Module;

@Module

public abstract class RejectRenewalModule {
  @Binds
  abstract RenewalUpdateContract.RenewalUpdateContractModel bindModel(RenewalToBeAuditedModel model);
}
