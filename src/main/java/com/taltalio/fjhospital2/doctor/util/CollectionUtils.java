/*
 * Null-safe emptiness check: a null collection counts as empty, the same as one of size zero.
 */
package com.taltalio.fjhospital2.doctor.util;

import java.util.Collection;

/**
 * @Description: 集合工具类
 */
public class CollectionUtils {

    /**
     * [判断集合是否为空]
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() <= 0;
    }

}
