/*
 * Supplies AdviceDrugsAdapter to Dagger by calling MedicalAdviceModule.provideAdviceDrugsAdapter
 * and null-checking its result; being stateless, the factory is shared as a single INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.AdviceDrugsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviceDrugsAdapterFactory implements Factory<AdviceDrugsAdapter> {
  private static final AdviceDrugsAdapterFactory INSTANCE = new AdviceDrugsAdapterFactory();

  public static AdviceDrugsAdapterFactory create() {
    return INSTANCE;
  }

  public static AdviceDrugsAdapter provideAdviceDrugsAdapter() {
    return provideNonNullAdviceDrugsAdapter();
  }

  public static AdviceDrugsAdapter provideNonNullAdviceDrugsAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(MedicalAdviceModule.provideAdviceDrugsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdviceDrugsAdapter get() {
    // Builds a new adapter per call; the factory keeps none.
    return provideAdviceDrugsAdapter();
  }
}
