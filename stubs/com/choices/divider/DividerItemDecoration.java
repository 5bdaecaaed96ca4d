/*
 * Stand-in for the RecyclerView divider library com.choices.divider (not served by any registry).
 * Written under the library's own names, except the divider lookup and its one method, whose
 * readable names are unclear.
 */
package com.choices.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decoration drawing, below each item, the divider its lookup gives for the position. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider lookup (DividerLookup or SimpleDividerLookup, unclear which) under its obfuscated
     * name: b gives the divider for a position (which of its getters: unclear).
     */
    public interface c_3 {
        Divider b(int position);
    }

    private c_3 lookup;
    private final Paint paint = new Paint();

    public void setDividerLookup(c_3 lookup) {
        this.lookup = lookup;
    }

    private Divider dividerAt(int position) {
        return lookup == null || position == RecyclerView.NO_POSITION ? null : lookup.b(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Divider divider = dividerAt(parent.getChildAdapterPosition(view));
        outRect.set(0, 0, 0, divider == null ? 0 : divider.size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Divider divider = dividerAt(parent.getChildAdapterPosition(child));
            if (divider != null) {
                paint.setColor(divider.color);
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.size, paint);
            }
        }
    }
}
