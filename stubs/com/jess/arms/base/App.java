// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** MVPArms App: anything that can hand out the AppComponent (the Application, the AppDelegate). */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
