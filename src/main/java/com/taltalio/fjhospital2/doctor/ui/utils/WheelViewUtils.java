/*
 * Sets the declared field "F7" of WheelView to an item count through reflection. Any reflection
 * error is printed and then ignored.
 */
package com.taltalio.fjhospital2.doctor.ui.utils;

import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;

public class WheelViewUtils {
    private WheelViewUtils(){}

    public static void setDefaultVisibleItemCount(WheelView wheelView) {
        // Passes 7 as the count.
        setVisibleItemCount(wheelView, 7);
    }

    public static void setVisibleItemCount(WheelView wheelView, int visibleItemCount) {
        try {
            Class<?> clazz = WheelView.class;
            Field field = clazz.getDeclaredField("F7");
            // The field is not public, so access is forced before writing it.
            field.setAccessible(true);
            field.set(wheelView, visibleItemCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
