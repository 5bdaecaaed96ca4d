package com.taltalio.fjhospital2.doctor.prescription;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltalio.fjhospital2.doctor.prescription";
  public static final String BUILD_TYPE = "release";
}
