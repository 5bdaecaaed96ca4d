package com.taltalio.medicare.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;

import java.util.List;

/**
 * 分页列表加载一页数据的通用处理（每页10条）
 */
public class DataLoadTemplateUtil {
    public static final int PAGE_SIZE = 10;

    @SuppressWarnings("unchecked")
    public static void loadData(RecyclerView recyclerView, BaseQuickAdapter adapter, List data) {
        if (data != null && !data.isEmpty()) {
            adapter.addData(data);
        }
        // 不满一页即没有更多
        if (data == null || data.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.prescription_empty_data_page, recyclerView);
        }
    }
}
