package com.taltalio.fjhospital2.doctor.core.image;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Groups five int cache-strategy codes, 0 through 4, with a member-less annotation that is dropped
 * after compilation.
 */
public interface CacheStrategy {

    int CACHE_NONE = 0;
    int CACHE_SOURCE = 1;
    int CACHE_RESULT = 2;
    int CACHE_ALL = 3;
    int CACHE_AUTO = 4;

    /**
     * 注解图片缓存策略
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CacheStrategyAnnotation {
    }

}
