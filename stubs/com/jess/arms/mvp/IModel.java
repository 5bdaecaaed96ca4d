// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.mvp;

/** MVPArms IModel. */
public interface IModel {
    void onDestroy();
}
