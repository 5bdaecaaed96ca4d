// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites; obfuscated names are kept where the project uses only them.
package com.jess.arms.base.m;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.b.b.n;
import com.jess.arms.base.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ManifestParser;


import java.util.ArrayList;
import java.util.List;

/**
 * MVPArms AppDelegate. The constructor reads the ConfigModules named in the manifest and collects
 * their app and activity lifecycles; a = attachBaseContext, c = onCreate (builds the AppComponent and
 * registers the callbacks), b = onTerminate.
 */
public class c_2 implements b_2, e_2 {
    private Application application;
    private AppComponent appComponent;
    private final List<f_2> modules;
    private final List<e_2> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private ActivityLifecycle activityLifecycle;
    private ComponentCallbacks2 componentCallbacks;

    public c_2(@NonNull Context context) {
        modules = new ManifestParser(context).parse();
        for (f_2 module : modules) {
            module.c(context, appLifecycles);
            module.d(context, activityLifecycles);
        }
    }

    @Override
    public void a(@NonNull Context base) {
        for (e_2 lifecycle : appLifecycles) {
            lifecycle.a(base);
        }
    }

    @Override
    public void c(@NonNull Application application) {
        this.application = application;
        n.b_2 builder = n.builder();
        for (f_2 module : modules) {
            module.a(application, builder);
        }
        appComponent = new DaggerAppComponent(application, builder.build());
        appComponent.inject(this);
        appComponent.extras().put(com.jess.arms.d.o.c_2.c(f_2.class.getName()), modules);

        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (f_2 module : modules) {
            module.b(application, fragmentLifecycles);
        }
        activityLifecycle = new ActivityLifecycle(appComponent, fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        componentCallbacks = new AppComponentCallbacks(appComponent);
        application.registerComponentCallbacks(componentCallbacks);
        for (e_2 lifecycle : appLifecycles) {
            lifecycle.c(application);
        }
    }

    @Override
    public void b(@NonNull Application application) {
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (componentCallbacks != null) {
            application.unregisterComponentCallbacks(componentCallbacks);
        }
        for (e_2 lifecycle : appLifecycles) {
            lifecycle.b(application);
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
