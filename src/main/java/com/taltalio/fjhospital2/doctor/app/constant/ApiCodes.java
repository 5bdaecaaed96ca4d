/*
 * Holds shared string response codes (two-digit and four-digit) plus the int error code -255.
 */
package com.taltalio.fjhospital2.doctor.app.constant;

public interface ApiCodes {

    String CODE_01 = "01";

    String CODE_02 = "02";

    String CODE_03 = "03";

    String CODE_0201 = "0201";

    String CODE_0202 = "0202";

    String CODE_0203 = "0203";

    String CODE_0204 = "0204";

    String CODE_0205 = "0205";

    int ERROR_CODE = -255;
}
