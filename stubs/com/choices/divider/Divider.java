/*
 * Stand-in for the RecyclerView divider library com.choices.divider (not served by any registry).
 * Written under the library's own names, except the divider lookup and its one method, whose
 * readable names are unclear.
 */
package com.choices.divider;

/** A divider: colour and thickness in pixels. */
public class Divider {
    final int color;
    final int size;

    public Divider(int color, int size) {
        this.color = color;
        this.size = size;
    }
}
