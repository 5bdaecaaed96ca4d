// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** The injector Dagger generates for BaseFragment's members. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMUnused(BaseFragment<?> instance, Unused mUnused) {
        instance.mUnused = mUnused;
    }
}
