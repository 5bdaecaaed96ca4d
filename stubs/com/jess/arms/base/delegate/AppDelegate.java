// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;


import java.util.ArrayList;
import java.util.List;

/**
 * MVPArms AppDelegate. The constructor reads the ConfigModules named in the manifest and collects
 * their app and activity lifecycles; onCreate builds the AppComponent and registers the callbacks.
 */
public class AppDelegate implements App, AppLifecycles {
    private Application application;
    private AppComponent appComponent;
    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private ActivityLifecycle activityLifecycle;
    private ComponentCallbacks2 componentCallbacks;

    public AppDelegate(@NonNull Context context) {
        modules = new ManifestParser(context).parse();
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.application = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
        }
        appComponent = new DaggerAppComponent(application, builder.build());
        appComponent.inject(this);
        appComponent.extras().put(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(ConfigModule.class.getName()), modules);

        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        activityLifecycle = new ActivityLifecycle(appComponent, fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        componentCallbacks = new AppComponentCallbacks(appComponent);
        application.registerComponentCallbacks(componentCallbacks);
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (componentCallbacks != null) {
            application.unregisterComponentCallbacks(componentCallbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
        activityLifecycle = null;
        componentCallbacks = null;
        this.application = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent is built in onCreate; Application.onCreate has not run the AppDelegate yet");
        }
        return appComponent;
    }

    /** Drops the image memory cache when the system is low on memory. */
    private static final class AppComponentCallbacks implements ComponentCallbacks2 {
        private final AppComponent appComponent;

        AppComponentCallbacks(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void onTrimMemory(int level) {
        }

        @Override
        public void onConfigurationChanged(@NonNull Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
            appComponent.imageLoader().clearMemory(appComponent.application());
        }
    }
}
