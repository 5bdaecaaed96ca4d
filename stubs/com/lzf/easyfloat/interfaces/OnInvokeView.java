// Stand-in for EasyFloat (princekin-f, com.lzf.easyfloat), served only from JitPack, not a Maven registry.
// Written from this project's call sites: an app-wide float window in the WindowManager, dragged and
// settled to a side, with the overlay permission of the system settings.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Called with the float's inflated layout once it is created. */
public interface OnInvokeView {
    void invoke(View view);
}
