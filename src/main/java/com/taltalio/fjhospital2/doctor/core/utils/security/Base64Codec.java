package com.taltalio.fjhospital2.doctor.core.utils.security;

import java.util.Base64;

/**
 * Base64 编解码(不换行)
 */
public class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(String data) {
        return Base64.getDecoder().decode(data);
    }
}
