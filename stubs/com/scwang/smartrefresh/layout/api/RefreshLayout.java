// Stand-in for SmartRefreshLayout 1.x (scwang90, com.scwang.smartrefresh.layout), which no Maven registry serves
// (1.x was on JCenter; 2.x on Central uses other packages). Written from this project's call sites;
// obfuscated names are kept where the project uses only them.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * RefreshLayout. Obfuscated members: Q = finishLoadMore, c0 = setEnableRefresh, L = setEnableLoadMore
 * (the app's own maps are not sure of these three).
 */
public interface RefreshLayout {
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout Q();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout c0(boolean enabled);

    RefreshLayout L(boolean enabled);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorIds);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    @NonNull
    RefreshState getState();
}
