// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import retrofit2.Retrofit;

/** MVPArms RepositoryManager: creates each Retrofit service once and caches it. */
public final class RepositoryManager implements IRepositoryManager {
    private final Supplier<Retrofit> retrofit;
    private final Map<String, Object> services = new HashMap<>();

    public RepositoryManager(Supplier<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = services.get(service.getCanonicalName());
        if (instance == null) {
            instance = retrofit.get().create(service);
            services.put(service.getCanonicalName(), instance);
        }
        return (T) instance;
    }
}
