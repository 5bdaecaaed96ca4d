/*
 * Supplies UploadImgAdapter to Dagger by calling MedicalAdviceModule.provideUploadImgAdapter and
 * null-checking the result; the factory has no state and is shared as one INSTANCE.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.adapter.UploadImgAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadImgAdapterFactory implements Factory<UploadImgAdapter> {
  private static final UploadImgAdapterFactory INSTANCE = new UploadImgAdapterFactory();

  public static UploadImgAdapterFactory create() {
    return INSTANCE;
  }

  public static UploadImgAdapter provideUploadImgAdapter() {
    return provideNonNullUploadImgAdapter();
  }

  public static UploadImgAdapter provideNonNullUploadImgAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(MedicalAdviceModule.provideUploadImgAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadImgAdapter get() {
    // Builds a new adapter on each call.
    return provideUploadImgAdapter();
  }
}
