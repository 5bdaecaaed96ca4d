package com.taltalio.fjhospital2.doctor.util;

/**
 * 按类名加载 Fragment 类 (各模块的 Fragment 由主界面按名称装入)
 */
public class FragmentLoader {

    private FragmentLoader() {
    }

    public static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Fragment class not found: " + className, e);
        }
    }
}
