/*
 * Stand-in for the RecyclerView divider library com.choices.divider (not served by any registry).
 * The app names it only by obfuscated names, which the stand-in keeps.
 */
package com.choices.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decoration drawing, below each item, the divider its lookup gives for the position. */
public class c_2 extends RecyclerView.ItemDecoration {

    /** Divider lookup: b = getDivider(position). */
    public interface c_3 {
        b_2 b(int position);
    }

    private c_3 lookup;
    private final Paint paint = new Paint();

    /** setDividerLookup */
    public void e(c_3 lookup) {
        this.lookup = lookup;
    }

    private b_2 dividerAt(int position) {
        return lookup == null || position == RecyclerView.NO_POSITION ? null : lookup.b(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        b_2 divider = dividerAt(parent.getChildAdapterPosition(view));
        outRect.set(0, 0, 0, divider == null ? 0 : divider.size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            b_2 divider = dividerAt(parent.getChildAdapterPosition(child));
            if (divider != null) {
                paint.setColor(divider.color);
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.size, paint);
            }
        }
    }
}
