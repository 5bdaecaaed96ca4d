/*
 * Supplies AddPrescriptionAdapter to Dagger by calling
 * AddPrescriptionModule.provideAddPrescriptionAdapter and rejecting a null result; the factory
 * holds no state, so one shared INSTANCE serves every caller.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPrescriptionAdapterFactory implements Factory<AddPrescriptionAdapter> {
  private static final AddPrescriptionAdapterFactory INSTANCE = new AddPrescriptionAdapterFactory();

  public static AddPrescriptionAdapterFactory create() {
    return INSTANCE;
  }

  public static AddPrescriptionAdapter provideAddPrescriptionAdapter() {
    return provideNonNullAddPrescriptionAdapter();
  }

  public static AddPrescriptionAdapter provideNonNullAddPrescriptionAdapter() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(AddPrescriptionModule.provideAddPrescriptionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddPrescriptionAdapter get() {
    // No caching here: each call builds a new adapter.
    return provideAddPrescriptionAdapter();
  }
}
