// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/** MVPArms IActivity: what ActivityLifecycle and BaseActivity call on a screen. */
public interface IActivity {
    /** Whether ActivityLifecycle registers the activity with EventBus. */
    boolean useEventBus();

    /** Called from onActivityCreated, before initView; the screen's component injects it here. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to set (0 for none). */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether FragmentLifecycle is registered on the support FragmentManager. */
    boolean useFragment();
}
