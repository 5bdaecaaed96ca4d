/*
 * Supplies RenewalDrugAdapter to Dagger from
 * PrescriptionHistoryDetailModule.provideRenewalDrugAdapter, not from the history module's method
 * of the same type; the result is null-checked and the stateless factory is shared as one
 * INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewalDetailDrugAdapterFactory implements Factory<RenewalDrugAdapter> {
  private static final RenewalDetailDrugAdapterFactory INSTANCE = new RenewalDetailDrugAdapterFactory();

  public static RenewalDetailDrugAdapterFactory create() {
    return INSTANCE;
  }

  public static RenewalDrugAdapter provideRenewalDrugAdapter() {
    return provideNonNullRenewalDrugAdapter();
  }

  public static RenewalDrugAdapter provideNonNullRenewalDrugAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(PrescriptionHistoryDetailModule.provideRenewalDrugAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RenewalDrugAdapter get() {
    // New adapter per call.
    return provideRenewalDrugAdapter();
  }
}
