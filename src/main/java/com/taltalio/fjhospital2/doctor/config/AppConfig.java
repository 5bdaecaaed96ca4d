/*
 * Holds a mutable static on/off flag and a fixed version number, 2.
 */
package com.taltalio.fjhospital2.doctor.config;

public class AppConfig {

    public static boolean enabled;

    public static final int VERSION = 2;
}
