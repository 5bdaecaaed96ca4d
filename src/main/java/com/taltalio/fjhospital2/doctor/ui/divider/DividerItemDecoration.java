/*
 * Draws solid-color or drawable dividers between RecyclerView items in a vertical or horizontal
 * list. Builder collects sizes and margins, converted to pixels, plus a type; build() turns the
 * type into skip counts and the edge-divider flag, then the constructor validates the orientation
 * and picks the divider drawable. getItemOffsets reserves the divider's thickness after each
 * non-skipped item, and before the first item when edge dividers are on, and onDraw paints into
 * that reserved space. The decoration keeps the Builder itself and reads it at layout and draw
 * time, so later changes to its margins, skip counts or size still take effect.
 */
package com.taltalio.fjhospital2.doctor.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Chosen once in initDivider; its intrinsic height (vertical) or width (horizontal) is the
     * thickness used both for offsets and for drawing.
     */
    private Drawable divider;
    private Builder builder;
    private int orientation;
    /**
     * Scratch rectangle reused for each child's decorated bounds instead of allocating one per
     * child.
     */
    private final Rect bounds = new Rect();


    /**
     * True when an adapter position falls in the leading startSkipCount items or the trailing
     * endSkipCount items. Example: itemCount 5, startSkipCount 0, endSkipCount 1 skips only
     * position 4. A negative startSkipCount skips nothing at the start, and a child with no
     * adapter position (-1) is then no longer skipped.
     */
    private boolean isSkipped(int skipCount, int itemCount) {
        return skipCount < builder.startSkipCount || skipCount >= itemCount - builder.endSkipCount;
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        // getClipToPadding needs API 21; when padding clips children, the divider span is confined
        // to the padded area minus the margins and drawing is clipped there. Otherwise the margins
        // are measured from the RecyclerView's own edges.
        if (Build.VERSION.SDK_INT >= 21 && parent.getClipToPadding()) {
            top = parent.getPaddingTop() + builder.marginTop;
            bottom = parent.getHeight() - parent.getPaddingBottom() - builder.marginBottom;
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = builder.marginTop;
            bottom = parent.getHeight() - builder.marginBottom;
        }
        // Only the attached children are walked, while the skip check uses the adapter's total
        // item count, held in position.
        final int itemCount = parent.getChildCount();
        final int position = parent.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (isSkipped(pos, position)) {
                continue;
            }
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // The divider is placed against the right edge of the decorated bounds, inside the
            // right offset given by getItemOffsets; adding translationX keeps it with a child that
            // is animating.
            final int right = bounds.right + Math.round(ViewCompat.getTranslationX(child));
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        // The leading edge divider is drawn at the child at index 0 among those laid out, only when
        // that child is the adapter's first item.
        if (itemCount > 0 && builder.includeEdgeDividers && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
            final View child = parent.getChildAt(0);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int left = bounds.left + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // Same as drawHorizontal, but the span runs left to right, inset by marginLeft and
        // marginRight.
        if (Build.VERSION.SDK_INT >= 21 && parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + builder.marginLeft;
            right = parent.getWidth() - parent.getPaddingRight() - builder.marginRight;
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = builder.marginLeft;
            right = parent.getWidth() - builder.marginRight;
        }
        final int itemCount = parent.getChildCount();
        int count = parent.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (isSkipped(pos, count)) {
                continue;
            }
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // The bottom edge of the decorated bounds, shifted by translationY; the divider fills
            // its last dividerHeight pixels, which is the bottom offset reserved in
            // getItemOffsets.
            final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        // The top edge divider goes at the first laid-out child when it is position 0, matching the
        // top offset given to position 0.
        if (itemCount > 0 && builder.includeEdgeDividers && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
            final View child = parent.getChildAt(0);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            int top = bounds.top + Math.round(ViewCompat.getTranslationY(child));
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }


    /**
     * A supplied drawable wins over the color; with only a color, DividerColorDrawable gives it
     * dividerSize as its thickness.
     */
    private void initDivider() {
        divider = builder.drawable != null ? builder.drawable : new DividerColorDrawable(builder.color);
    }


    /**
     * Copies the Builder's orientation after checking that it is HORIZONTAL or VERTICAL; any other
     * value throws, so build() fails before a decoration exists.
     */
    public void applyOrientation() {
        int orientation = builder.orientation;
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();
        if (orientation == VERTICAL) {
            final int dividerHeight = divider.getIntrinsicHeight();
            // Position 0 with edge dividers gets the thickness on both sides, ignoring the skip
            // counts; for example, a 12 px divider gives top 12 and bottom 12. Skipped items leave
            // outRect as it was passed in.
            if (position == 0 && builder.includeEdgeDividers) {
                outRect.set(0, dividerHeight, 0, dividerHeight);
            } else if (!isSkipped(position, itemCount)) {
                outRect.set(0, 0, 0, dividerHeight);
            }
        } else {
            final int dividerWidth = divider.getIntrinsicWidth();
            if (position == 0 && builder.includeEdgeDividers) {
                outRect.set(dividerWidth, 0, dividerWidth, 0);
            } else if (!isSkipped(position, itemCount)) {
                outRect.set(0, 0, dividerWidth, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing needs getDecoratedBoundsWithMargins from the layout manager, so nothing is drawn
        // until one is set.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * The orientation is validated before the divider is created, and both read the Builder passed
     * in.
     */
    private DividerItemDecoration(Builder builder) {
        this.builder = builder;
        applyOrientation();
        initDivider();

    }

    /**
     * Divider styles; their effect on skip counts and edge dividers is applied in {@link Builder#build()}.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DividerType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }

    /**
     * Reports builder.dividerSize as both its intrinsic height and width, since a plain
     * ColorDrawable has no intrinsic size of its own.
     */
    private class DividerColorDrawable extends ColorDrawable {
        DividerColorDrawable(int color) {
            super(color);
        }

        @Override
        public int getIntrinsicHeight() {
            return builder.dividerSize;
        }

        @Override
        public int getIntrinsicWidth() {
            return builder.dividerSize;
        }
    }

    /**
     * Values are stored in pixels; dividerSize defaults to 1 pixel and is converted from another
     * unit only when a size setter is called.
     */
    public static class Builder {
        private Context context;
        private int orientation = VERTICAL;
        private int dividerSize = 1;
        private int marginLeft = 0;
        private int marginRight = 0;
        private int marginTop = 0;
        private int marginBottom = 0;
        private int color = 0xffd1d1d1;
        private Drawable drawable;
        private boolean includeEdgeDividers;
        private int startSkipCount = 0;
        private int endSkipCount = 0;
        private int type = 0;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Converts through the display metrics and truncates toward zero; for example, 0.5 dp at
         * density 3.0 gives 1.5, which is stored as 1 pixel.
         */
        private int toPixels(int unit, float size) {
            return (int) TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics());
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Takes the size in dp; setDividerSizeWithUnit accepts any TypedValue unit.
         */
        public Builder setDividerSize(float size) {
            return setDividerSizeWithUnit(TypedValue.COMPLEX_UNIT_DIP, size);
        }

        public Builder setDividerSizeWithUnit(int unit, float height) {
            this.dividerSize = toPixels(unit, height);
            return this;
        }

        public Builder setStartSkipCount(int startSkipCount) {
            this.startSkipCount = startSkipCount;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * build() changes the Builder's own skip counts, so each call applies the type again:
         * building TYPE_1 twice leaves endSkipCount at 2.
         */
        public DividerItemDecoration build() {
            switch (type) {
                case DividerType.TYPE_0:
                    break;
                // TYPE_1 drops the divider after the last item and turns on the edge divider
                // before the first.
                case DividerType.TYPE_1:
                    endSkipCount++;
                    break;
                // TYPE_2 lowers startSkipCount by one. From the default 0 this gives -1, which
                // turns on edge dividers; a startSkipCount set to 2 becomes 1 and leaves them off.
                case DividerType.TYPE_2:
                    startSkipCount--;
                    break;
                // TYPE_3 only drops the divider after the last item, with no edge dividers.
                case DividerType.TYPE_3:
                    endSkipCount++;
                    break;
                default:
                    break;
            }
            // Recomputed on every build, so edge dividers depend only on the type and the adjusted
            // startSkipCount.
            includeEdgeDividers = (type == DividerType.TYPE_2 && startSkipCount < 0) || type == DividerType.TYPE_1;
            return new DividerItemDecoration(this);
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int colorResId) {
            return setColor(context.getResources().getColor(colorResId));
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setDrawableRes(int id) {
            return setDrawable(context.getResources().getDrawable(id));
        }

        public Builder setEndSkipCount(int endSkipCount) {
            this.endSkipCount = endSkipCount;
            return this;
        }

        public Builder setMarginBottom(float marginBottom) {
            return setMarginBottomWithUnit(TypedValue.COMPLEX_UNIT_DIP, marginBottom);
        }

        public Builder setMarginBottomWithUnit(int unit, float marginBottom) {
            this.marginBottom = toPixels(unit, marginBottom);
            return this;
        }

        public Builder setMarginLeft(float marginLeft) {
            return setMarginLeftWithUnit(TypedValue.COMPLEX_UNIT_DIP, marginLeft);
        }

        public Builder setMarginLeftWithUnit(int unit, float marginLeft) {
            this.marginLeft = toPixels(unit, marginLeft);
            return this;
        }

        public Builder setMarginRight(float marginRight) {
            return setMarginRightWithUnit(TypedValue.COMPLEX_UNIT_DIP, marginRight);
        }

        public Builder setMarginRightWithUnit(int unit, float marginRight) {
            this.marginRight = toPixels(unit, marginRight);
            return this;
        }

        /**
         * Unlike the other margin setters this one takes an int, so fractional dp values can't be
         * passed.
         */
        public Builder setMarginTop(int marginTop) {
            return setMarginTopWithUnit(TypedValue.COMPLEX_UNIT_DIP, marginTop);
        }

        public Builder setMarginTopWithUnit(int unit, int marginTop) {
            this.marginTop = toPixels(unit, marginTop);
            return this;
        }
    }
}
