package com.taltalio.fjhospital2.doctor.core.utils.security;

/**
 * 报文加密方式
 */
public enum EncType {
    Plain, AES, DES
}
