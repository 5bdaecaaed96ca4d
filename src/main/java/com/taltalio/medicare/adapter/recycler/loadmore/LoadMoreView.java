package com.taltalio.medicare.adapter.recycler.loadmore;

/**
 * 加载更多的底部视图：布局及其中三种状态（加载中、加载失败、没有更多）的视图id
 */
public abstract class LoadMoreView {

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** 按状态只显示对应的视图 */
    public void showState(android.view.View footer, boolean loading, boolean end) {
        footer.findViewById(getLoadingViewId()).setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        footer.findViewById(getLoadFailViewId()).setVisibility(!loading && !end ? android.view.View.VISIBLE : android.view.View.GONE);
        footer.findViewById(getLoadEndViewId()).setVisibility(end ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
