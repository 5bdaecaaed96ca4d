/*
 * Compile-time constants for the login module's release build: its application id, the build type,
 * and a debug flag fixed at false.
 */
package com.taltalio.fjhospital2.doctor.login;

public final class BuildConfigInfo {

    // Fields from build type: release
    public static final String APPLICATION_ID = "com.taltalio.fjhospital2.doctor.login";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
