/*
 * Supplies AddPrescriptionAdapter to Dagger through
 * CreateNewPrescribeModule.provideCreateNewPrescribeAdapter, not through AddPrescriptionModule,
 * even though both yield that type; a null result is rejected and the stateless factory is one
 * shared INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewPrescribeAdapterFactory implements Factory<AddPrescriptionAdapter> {
  private static final CreateNewPrescribeAdapterFactory INSTANCE = new CreateNewPrescribeAdapterFactory();

  public static CreateNewPrescribeAdapterFactory create() {
    return INSTANCE;
  }

  public static AddPrescriptionAdapter provideCreateNewPrescribeAdapter() {
    return provideNonNullCreateNewPrescribeAdapter();
  }

  public static AddPrescriptionAdapter provideNonNullCreateNewPrescribeAdapter() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(CreateNewPrescribeModule.provideCreateNewPrescribeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddPrescriptionAdapter get() {
    // Each call creates a fresh adapter.
    return provideCreateNewPrescribeAdapter();
  }
}
