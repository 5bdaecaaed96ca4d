// Stand-in for EasyFloat (princekin-f, com.lzf.easyfloat), served only from JitPack, not a Maven registry.
// Written from this project's call sites: an app-wide float window in the WindowManager, dragged and
// settled to a side, with the overlay permission of the system settings.
package com.lzf.easyfloat.interfaces;

/** Result of the overlay permission request. */
public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
