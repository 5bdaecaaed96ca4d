/*
 * Supplies DiseaseAdapter to Dagger by calling MedicalAdviceModule.provideDiseaseAdapter and
 * rejecting null; the factory is stateless and shared as one INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.DiseaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiseaseAdapterFactory implements Factory<DiseaseAdapter> {
  private static final DiseaseAdapterFactory INSTANCE = new DiseaseAdapterFactory();

  public static DiseaseAdapterFactory create() {
    return INSTANCE;
  }

  public static DiseaseAdapter provideDiseaseAdapter() {
    return provideNonNullDiseaseAdapter();
  }

  public static DiseaseAdapter provideNonNullDiseaseAdapter() {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(MedicalAdviceModule.provideDiseaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiseaseAdapter get() {
    // Creates a new adapter on every call.
    return provideDiseaseAdapter();
  }
}
