/*
 * Holds fixed build values: debugging switched off, the application id, and the release build
 * type.
 */
package com.taltalio.fjhospital2.doctor.renewal;

public final class RenewalBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltalio.fjhospital2.doctor.renewal";
  public static final String BUILD_TYPE = "release";
}
