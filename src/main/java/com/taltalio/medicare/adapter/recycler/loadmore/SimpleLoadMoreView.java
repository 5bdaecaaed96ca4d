/*
 * Supplies the stock load-more footer: one layout resource and three view ids inside it, handed to
 * the LoadMoreView base for its loading, load-failed and load-ended states.
 */
package com.taltalio.medicare.adapter.recycler.loadmore;

import com.taltalio.medicare.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.prescribe_brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
