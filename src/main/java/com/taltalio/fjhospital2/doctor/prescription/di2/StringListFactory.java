/*
 * Supplies List<String> to Dagger by calling MedicalAdviceModule.provideStringList and rejecting
 * null; the stateless factory is one shared INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListFactory implements Factory<List<String>> {
  private static final StringListFactory INSTANCE = new StringListFactory();

  public static StringListFactory create() {
    return INSTANCE;
  }

  public static List<String> provideStringList() {
    return provideNonNullStringList();
  }

  public static List<String> provideNonNullStringList() {
    return Preconditions.checkNotNull(MedicalAdviceModule.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<String> get() {
    // Each call returns a new empty ArrayList; sharing one list across injections relies on the
    // component's scoping, not on this factory.
    return provideStringList();
  }
}
