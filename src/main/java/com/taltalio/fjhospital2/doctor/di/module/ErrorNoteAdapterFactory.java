/*
 * Dagger factory for ErrorNoteAdapter. get(), createErrorNoteAdapter() and
 * provideErrorNoteAdapter() all end in ErrorNoteModule.provideErrorNoteAdapter(), so each call
 * builds a new adapter, and a null result throws NullPointerException.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.adapter.ErrorNoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorNoteAdapterFactory implements Factory<ErrorNoteAdapter> {
  /**
   * The factory holds no state, so create() hands out this one shared instance.
   */
  private static final ErrorNoteAdapterFactory INSTANCE = new ErrorNoteAdapterFactory();

  @Override
  public ErrorNoteAdapter get() {
    return createErrorNoteAdapter();
  }

  public static ErrorNoteAdapterFactory create() {
    return INSTANCE;
  }

  public static ErrorNoteAdapter createErrorNoteAdapter() {
    return provideErrorNoteAdapter();
  }

  public static ErrorNoteAdapter provideErrorNoteAdapter() {
    return Preconditions.checkNotNull(ErrorNoteModule.provideErrorNoteAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
