// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * MVPArms IntelligentCache: keys made with {@link #getKeyOfKeep(String)} are kept for the life of
 * the app; all other entries live in an LRU map of bounded size.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> keep = new HashMap<>();
    private final LinkedHashMap<String, V> lru;
    private final int maxSize;

    public IntelligentCache(int maxSize) {
        this.maxSize = maxSize;
        this.lru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > IntelligentCache.this.maxSize;
            }
        };
    }

    public static String getKeyOfKeep(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Override
    public synchronized int size() {
        return keep.size() + lru.size();
    }

    @Override
    public synchronized int getMaxSize() {
        return keep.size() + maxSize;
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? keep.get(key) : lru.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? keep.put(key, value) : lru.put(key, value);
    }

    @Nullable
    @Override
    public synchronized V remove(String key) {
        return isKeep(key) ? keep.remove(key) : lru.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKeep(key) ? keep.containsKey(key) : lru.containsKey(key);
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keys = new HashSet<>(keep.keySet());
        keys.addAll(lru.keySet());
        return keys;
    }

    @Override
    public synchronized void clear() {
        keep.clear();
        lru.clear();
    }
}
