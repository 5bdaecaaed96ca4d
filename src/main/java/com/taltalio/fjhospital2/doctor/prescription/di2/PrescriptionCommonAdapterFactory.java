/*
 * Supplies PrescriptionCommonAdapter to Dagger by calling
 * PrescribeDetailModule.providePrescriptionCommonAdapter and rejecting null; with no state of its
 * own, the factory is one shared INSTANCE that create() returns.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionCommonAdapterFactory implements Factory<PrescriptionCommonAdapter> {
  private static final PrescriptionCommonAdapterFactory INSTANCE = new PrescriptionCommonAdapterFactory();

  public static PrescriptionCommonAdapterFactory create() {
    return INSTANCE;
  }

  public static PrescriptionCommonAdapter providePrescriptionCommonAdapter() {
    return provideNonNullPrescriptionCommonAdapter();
  }

  public static PrescriptionCommonAdapter provideNonNullPrescriptionCommonAdapter() {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(PrescribeDetailModule.providePrescriptionCommonAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrescriptionCommonAdapter get() {
    // Creates a new adapter per call.
    return providePrescriptionCommonAdapter();
  }
}
