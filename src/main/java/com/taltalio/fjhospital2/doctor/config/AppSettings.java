package com.taltalio.fjhospital2.doctor.config;

/**
 * 在 AppConfig 基础上增加的开关
 */
public class AppSettings extends AppConfig{
    /**
     * False by default. AppSettings.enabled is the same static field as AppConfig.enabled, not a
     * copy, so setting either changes both.
     */
    public  static boolean active;
}
