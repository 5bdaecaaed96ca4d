/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), not served by any
 * registry (JCenter only). The app names only the type and, by reflection, its private
 * visible-item-count field under the obfuscated name F7.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    /** Number of items shown at once. */
    private int F7 = 11;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
