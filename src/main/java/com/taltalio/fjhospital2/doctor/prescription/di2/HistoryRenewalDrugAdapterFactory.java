/*
 * Supplies RenewalDrugAdapter from PrescriptionHistoryModule.provideHistoryRenewalDrugAdapter,
 * while RenewalDetailDrugAdapterFactory yields the same type from PrescriptionHistoryDetailModule
 * instead. The result is null-checked and the stateless factory is one shared INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryRenewalDrugAdapterFactory implements Factory<RenewalDrugAdapter> {
  private static final HistoryRenewalDrugAdapterFactory INSTANCE = new HistoryRenewalDrugAdapterFactory();

  public static HistoryRenewalDrugAdapterFactory create() {
    return INSTANCE;
  }

  public static RenewalDrugAdapter provideHistoryRenewalDrugAdapter() {
    return provideNonNullHistoryRenewalDrugAdapter();
  }

  public static RenewalDrugAdapter provideNonNullHistoryRenewalDrugAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(PrescriptionHistoryModule.provideHistoryRenewalDrugAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RenewalDrugAdapter get() {
    // Each call builds a new adapter.
    return provideHistoryRenewalDrugAdapter();
  }
}
