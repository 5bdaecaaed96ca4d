// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites; obfuscated names are kept where the project uses only them.
package com.jess.arms.d;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.b.b.n;
import com.jess.arms.base.m.e_2;

import java.util.List;

/**
 * MVPArms ConfigModule, named in the manifest meta-data with the value "ConfigModule".
 * a = applyOptions, b = injectFragmentLifecycle, c = injectAppLifecycle, d = injectActivityLifecycle.
 */
public interface f_2 {
    void a(@NonNull Context context, @NonNull n.b_2 builder);

    void b(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    void c(@NonNull Context context, @NonNull List<e_2> lifecycles);

    void d(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);
}
