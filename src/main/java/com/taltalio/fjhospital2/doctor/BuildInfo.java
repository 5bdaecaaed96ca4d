/*
 * Holds fixed build constants for this release build: application id, build type, debug flag,
 * version code and version name.
 */
package com.taltalio.fjhospital2.doctor;

/**
 * 构建配置信息类
 */
public final class BuildInfo {
  public static final String APPLICATION_ID = "com.taltalio.commonhospital2.doctor_bjxc";
  public static final String BUILD_TYPE = "release";
  public static final boolean isDebug = false;
  public static final int VERSION_CODE = 772;
  public static final String VERSION_NAME = "2.1.8.403";
}
