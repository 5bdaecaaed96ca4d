// Stand-in for EasyFloat (princekin-f, com.lzf.easyfloat), served only from JitPack, not a Maven registry.
// Written from this project's call sites: an app-wide float window in the WindowManager, dragged and
// settled to a side, with the overlay permission of the system settings.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

/** Float life and touch callbacks. */
public interface OnFloatCallbacks {
    void createdResult(boolean isCreated, String msg, View view);

    void show(View view);

    void hide(View view);

    void dismiss();

    void touchEvent(View view, MotionEvent event);

    void drag(View view, MotionEvent event);

    void dragEnd(View view);
}
