// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** The injector Dagger generates for BaseActivity's members. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMUnused(BaseActivity<?> instance, Unused mUnused) {
        instance.mUnused = mUnused;
    }
}
