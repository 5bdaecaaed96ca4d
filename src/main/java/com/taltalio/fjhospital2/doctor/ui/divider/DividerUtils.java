/*
 * Attaches item decorations to a RecyclerView. addDivider builds a DividerItemDecoration from a
 * Builder and uses the view's tag as a marker, so a list is decorated at most once; the two preset
 * methods fill in size, color and type. createCustomDivider instead wraps a com.choices library
 * decoration around one fixed Divider.
 */
package com.taltalio.fjhospital2.doctor.ui.divider;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.choices.divider.Divider;
import com.taltalio.fjhospital2.doctor.base.R;

/**
 * desc: 分隔线工具
 */
public class DividerUtils {
    /**
     * Static-only; calling the constructor throws.
     */
    private DividerUtils() {
        throw new IllegalStateException("can not be init");
    }


    public static RecyclerView.ItemDecoration createCustomDivider(final Context context, final Divider divider) {
        com.choices.divider.DividerItemDecoration decoration = new com.choices.divider.DividerItemDecoration();
        // The lookup hands back the same Divider for every position.
        decoration.setDividerLookup(new com.choices.divider.DividerItemDecoration.c_3() {
            Divider cachedDivider;

            @Override
            public Divider b(int position) {
                if (cachedDivider == null) {
                    cachedDivider = divider;
                }
                return cachedDivider;
            }
        });
        return decoration;
    }

    public static void addDivider(RecyclerView recyclerView, DividerItemDecoration.Builder dividerItemDecoration) {
        final Object tag = recyclerView.getTag();
        // Any existing tag, even one set for another purpose, stops the divider from being added.
        if (tag != null) {
            return;
        }
        DividerItemDecoration itemDecoration = dividerItemDecoration.build();
        recyclerView.setTag(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 分隔线 small
     */
    public static void addDividerWithSize(Context context, RecyclerView recyclerView, float dipValue) {
        // TYPE_3 gives no divider after the last item and no edge dividers.
        addDivider(recyclerView, new DividerItemDecoration.Builder(context)
                .setDividerSize(dipValue)
                .setColorRes(R.color.gray_F5F5F5)
                .setType(DividerItemDecoration.DividerType.TYPE_3));
    }

    /**
     * 默认分隔线 12dp
     */
    public static void addDefaultDivider(Context context, RecyclerView recyclerView) {
        // TYPE_1 gives 12 dp dividers with an extra one above the first item and none after the
        // last.
        addDivider(recyclerView, new DividerItemDecoration.Builder(context)
                .setDividerSize(12f)
                .setColorRes(R.color.gray_F5F5F5)
                .setType(DividerItemDecoration.DividerType.TYPE_1));
    }
}
