/*
 * Maps the notice model contract to RenewalNoticeModel via @Binds; RenewalNoticeComponent installs
 * it to satisfy that contract.
 */
package com.taltalio.fjhospital2.doctor.renewal.module;

import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RenewalNoticeModule {
  @Binds
  abstract NoticeRenewalContract.NoticeContractModel bindModel(RenewalNoticeModel model);
}
