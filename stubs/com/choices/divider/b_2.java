/*
 * Stand-in for the RecyclerView divider library com.choices.divider (not served by any registry).
 * The app names it only by obfuscated names, which the stand-in keeps.
 */
package com.choices.divider;

/** A divider: colour and thickness in pixels. */
public class b_2 {
    final int color;
    final int size;

    public b_2(int color, int size) {
        this.color = color;
        this.size = size;
    }
}
