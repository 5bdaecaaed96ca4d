// Stand-in for AndroidAutoSize (JessYanCoding, me.jessyan:autosize), which no Maven registry serves.
// Written from this project's call sites.
package me.jessyan.autosize.internal;

/** An activity or fragment that picks its own design size. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
