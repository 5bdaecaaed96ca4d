// Stand-in for SmartRefreshLayout 1.x (scwang90, com.scwang.smartrefresh.layout), which no Maven registry serves
// (1.x was on JCenter; 2.x on Central uses other packages). Written from this project's call sites;
// obfuscated names are kept where the project uses only them.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * RefreshLayout. Obfuscated members: a0 = autoRefresh, s = finishRefresh, Q = finishLoadMore,
 * o0 = setOnRefreshListener, k0 = setOnLoadMoreListener, g0 = setOnRefreshLoadMoreListener,
 * c0 = setEnableRefresh, L = setEnableLoadMore, y = setPrimaryColorsId.
 */
public interface RefreshLayout {
    boolean a0();

    RefreshLayout s();

    RefreshLayout Q();

    RefreshLayout o0(OnRefreshListener listener);

    RefreshLayout k0(b_2 listener);

    RefreshLayout g0(OnRefreshLoadMoreListener listener);

    RefreshLayout c0(boolean enabled);

    RefreshLayout L(boolean enabled);

    RefreshLayout y(@ColorRes int... primaryColorIds);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    @NonNull
    RefreshState getState();
}
