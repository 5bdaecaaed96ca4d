/*
 * Dagger factory for SystemNoteAdapter. get(), createSystemNoteAdapter() and
 * provideSystemNoteAdapter() all end in SystemNoteModule.provideSystemNoteAdapter(), so each call
 * builds a new adapter, and a null result throws NullPointerException.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.adapter.SystemNoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemNoteAdapterFactory implements Factory<SystemNoteAdapter> {
  /**
   * The factory holds no state, so create() hands out this one shared instance.
   */
  private static final SystemNoteAdapterFactory INSTANCE = new SystemNoteAdapterFactory();

  @Override
  public SystemNoteAdapter get() {
    return createSystemNoteAdapter();
  }

  public static SystemNoteAdapterFactory create() {
    return INSTANCE;
  }

  public static SystemNoteAdapter createSystemNoteAdapter() {
    return provideSystemNoteAdapter();
  }

  public static SystemNoteAdapter provideSystemNoteAdapter() {
    return Preconditions.checkNotNull(SystemNoteModule.provideSystemNoteAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
