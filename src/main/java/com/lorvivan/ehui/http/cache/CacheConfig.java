package com.lorvivan.ehui.http.cache;

/**
 * 网络缓存配置
 */
public class CacheConfig {
}
