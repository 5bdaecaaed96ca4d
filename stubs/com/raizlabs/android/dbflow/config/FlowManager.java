// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the databases and model adapters of the app's generated holder
 * (com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder, loaded by name at init).
 */
public class FlowManager {

    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (!databases.isEmpty()) {
            return;
        }
        try {
            DatabaseHolder holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
            for (DatabaseDefinition definition : holder.databases) {
                databases.put(definition.getAssociatedDatabaseClassFile(), definition);
                for (ModelAdapter<?> adapter : definition.adapters) {
                    adapters.put(adapter.getModelClass(), adapter);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DBFlow: no GeneratedDatabaseHolder", e);
        }
    }

    static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("DBFlow: no table for " + modelClass + " (FlowManager.init?)");
        }
        return adapter;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("DBFlow: no database " + databaseClass + " (FlowManager.init?)");
        }
        return definition;
    }
}
