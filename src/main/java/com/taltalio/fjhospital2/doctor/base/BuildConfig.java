package com.taltalio.fjhospital2.doctor.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final boolean BETA = false;
  public static final String CHANNEL = "bjxc";

  public static final String LIBRARY_PACKAGE_NAME = "com.taltalio.fjhospital2.doctor.base";

}
