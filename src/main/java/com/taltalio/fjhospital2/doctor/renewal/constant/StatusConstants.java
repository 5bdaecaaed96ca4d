/*
 * Groups the renewal status strings as constants declared inside a runtime-retained annotation
 * type.
 */
package com.taltalio.fjhospital2.doctor.renewal.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ================================================
 * 描          述：续方状态常量
 * <p>
 * ================================================
 */
public class StatusConstants {

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {
        String INIT = "init";
        String ING = "ing";
        String PASS = "pass";
        String REJECT = "reject";
        String OFF = "off";
        String IS_CHECK = "isCheck";
    }
}
