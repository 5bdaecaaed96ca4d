package com.taltalio.medicare.task;

/**
 * 签名验证是否已通过（进程内有效）
 */
public class Validate {
    public static boolean isValidate = false;
}
