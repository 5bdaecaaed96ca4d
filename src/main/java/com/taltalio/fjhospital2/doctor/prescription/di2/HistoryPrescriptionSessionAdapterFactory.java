/*
 * Supplies HistoryPrescriptionSessionAdapter to Dagger by calling
 * PrescriptionHistoryModule.provideHistoryPrescriptionSessionAdapter, which passes two layouts and
 * an empty list; the result is null-checked and the stateless factory is shared as a single
 * INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.HistoryPrescriptionSessionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryPrescriptionSessionAdapterFactory implements Factory<HistoryPrescriptionSessionAdapter> {
  private static final HistoryPrescriptionSessionAdapterFactory INSTANCE = new HistoryPrescriptionSessionAdapterFactory();

  public static HistoryPrescriptionSessionAdapterFactory create() {
    return INSTANCE;
  }

  public static HistoryPrescriptionSessionAdapter provideHistoryPrescriptionSessionAdapter() {
    return provideNonNullHistoryPrescriptionSessionAdapter();
  }

  public static HistoryPrescriptionSessionAdapter provideNonNullHistoryPrescriptionSessionAdapter() {
    // Throws NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(PrescriptionHistoryModule.provideHistoryPrescriptionSessionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HistoryPrescriptionSessionAdapter get() {
    // No caching in the factory: each call yields a new adapter.
    return provideHistoryPrescriptionSessionAdapter();
  }
}
