// Stand-in for RxPermissions (tbruyelle, com.github.tbruyelle:rxpermissions 0.10.x), which no Maven registry serves.
// Written from this project's call sites (the constructor) and what the MVPArms PermissionUtil stand-in needs.
package com.tbruyelle.rxpermissions2;

/** The outcome for one permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
