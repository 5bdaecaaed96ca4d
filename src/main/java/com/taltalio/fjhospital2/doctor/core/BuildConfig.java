package com.taltalio.fjhospital2.doctor.core;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.taltalio.fjhospital2.doctor.core";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_TEST_ENV = false;
    public static final boolean IS_LOGGING_ENABLED = true;
}
