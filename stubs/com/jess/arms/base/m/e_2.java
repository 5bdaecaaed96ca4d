// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites; obfuscated names are kept where the project uses only them.
package com.jess.arms.base.m;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** MVPArms AppLifecycles: a = attachBaseContext, c = onCreate, b = onTerminate. */
public interface e_2 {
    void a(@NonNull Context base);

    void c(@NonNull Application application);

    void b(@NonNull Application application);
}
