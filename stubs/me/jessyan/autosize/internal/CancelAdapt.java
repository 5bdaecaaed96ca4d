// Stand-in for AndroidAutoSize (JessYanCoding, me.jessyan:autosize), which no Maven registry serves.
// Written from this project's call sites.
package me.jessyan.autosize.internal;

/** Marks an activity or fragment that keeps the system density. */
public interface CancelAdapt {
}
