// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.base;

import javax.inject.Inject;

/** MVPArms Unused: an injectable placeholder so every base screen has an injected member. */
public final class Unused {
    @Inject
    public Unused() {
    }
}
