/*
 * Supplies DrugAdapter to Dagger from AddDrugTemplateModule.provideDrugAdapter, null-checking the
 * result; the stateless factory is shared as one INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugAdapterFactory implements Factory<DrugAdapter> {
  private static final DrugAdapterFactory INSTANCE = new DrugAdapterFactory();

  public static DrugAdapterFactory create() {
    return INSTANCE;
  }

  public static DrugAdapter provideDrugAdapter() {
    return provideNonNullDrugAdapter();
  }

  public static DrugAdapter provideNonNullDrugAdapter() {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AddDrugTemplateModule.provideDrugAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrugAdapter get() {
    // Builds a fresh adapter each time.
    return provideDrugAdapter();
  }
}
