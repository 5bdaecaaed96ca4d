/*
 * Shows a paged list of system messages of one type, taken from the msgType intent extra, in a
 * RecyclerView. initData wires the adapter and asks the presenter for page 1. Reaching the end of
 * the list calls onLoadMoreRequested for the next page. The presenter hands each page back through
 * showChatHistory, and applyListData appends it and decides whether paging ends. Tapping a message
 * marks it read, then acts on its specific type.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.adapter.SystemNoteAdapter;
import com.taltalio.fjhospital2.doctor.contract.ChatContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.component.SystemNoteComponent;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ErrorNoteExpandEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SystemNotePresenter;
import com.taltalio.medicare.activity.OnlinePrescribeDetailActivity;
import com.taltalio.inquiry.weight.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统消息
 */
@Route(path = "/main/SysNote")
public class SystemNoteActivity extends YBaseActivity<SystemNotePresenter> implements ChatContract.View2, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_error_content)
    RecyclerView mErrorNoteContent;


    @Inject
    SystemNoteAdapter systemNoteAdapter;

    @Inject
    Gson gson;

    /**
     * Message category sent with every page request; it is "01" when the intent gives none.
     */
    private String msgType;

    /**
     * 1-based page number shared by the first load and by load-more.
     */
    private int pageIndex;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        msgType = getIntent().getStringExtra("msgType");
        String msgName = getIntent().getStringExtra("msgName");
        showTitleDialog(TextUtils.isEmpty(msgName) ? "系统通知" : msgName);
        pageIndex = 1;
        if (TextUtils.isEmpty(msgType))
            msgType = "01";
        // 初始化空页面
        systemNoteAdapter.setEmptyView(R.layout.base_core_layout_empty, mErrorNoteContent);
        mErrorNoteContent.setAdapter(systemNoteAdapter);
        systemNoteAdapter.setOnLoadMoreListener(this, mErrorNoteContent);
        // The first request uses pageIndex 1, and its result arrives in showChatHistory.
        mPresenter.loadSystemMessages(msgType, pageIndex);
        systemNoteAdapter.setOnItemClickListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_error_note;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity;
        // initData relies on mPresenter, systemNoteAdapter and gson being set by this step.
        SystemNoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final MessageEntity message = systemNoteAdapter.getData()
                .get(position);
        String msgSpecificType = message.getMsgSpecificType();
        // Only unread items change. The item is set to "02" and redrawn at once so the list shows
        // it as read before the server call, which is posted 100 ms later with the id as a string
        // and an empty first argument.
        if (!"02".equals(message.getStatus())) {
            message.setStatus("02");
            systemNoteAdapter.notifyItemChanged(position);
            mErrorNoteContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.markMessage("", "" + message.getId());
                }
            }, 100);
        }

        if ("020601".equals(msgSpecificType)) {
            // expandParam holds JSON parsed into ErrorNoteExpandEntity; if parsing gives null,
            // this tap does nothing beyond marking the message read.
            ErrorNoteExpandEntity expandEntity = gson.fromJson(message.getExpandParam(), ErrorNoteExpandEntity.class);
            if (expandEntity != null)
                mPresenter.checkEmrStatus(expandEntity.getUserId(), expandEntity.getOrderNo());
        } else if ("020602".equals(msgSpecificType)) {
            ErrorNoteExpandEntity expandEntity = gson.fromJson(message.getExpandParam(), ErrorNoteExpandEntity.class);
            if (expandEntity != null)
                launchActivity(OnlinePrescribeDetailActivity.getIntent(this, expandEntity.getInfoId()));
        } else {
            // 跳转URL
            if (!TextUtils.isEmpty(message.getRedirectUrl())) {
                // Other types open redirectUrl in a web view only when it is non-empty; otherwise
                // the tap only marks the message read.
                Router.openEncodedWebViewAsync(this, "健康档案", message.getRedirectUrl(), true);
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances before the request, so the pages are asked for in order: 2, 3
        // and so on.
        pageIndex++;
        mPresenter.loadSystemMessages(msgType, pageIndex);
    }

    @Override
    public void showChatHistory(List<MessageEntity> param) {
        applyListData(mErrorNoteContent, systemNoteAdapter, param);
    }

    private void applyListData(RecyclerView rvContent, BaseQuickAdapter adapter, List list) {
        // If any argument is null, nothing is added and the load-more state is left as it was; the
        // hint shows only when the RecyclerView exists.
        if (rvContent == null || adapter == null || list == null) {
            if (rvContent != null) {
                ToastUtils.showHint(rvContent.getContext(), "暂无数据");
            }
            return;
        }

        // 判断数据大小
        if (list.size() == 0) {
            //没有更多数据，如果当前状态是：正在加载下一页时
            if (adapter.isLoading()) {
                // An empty page during load-more is the end of the list.
                adapter.loadMoreEnd();
                return;
            } else {
                // An empty first load shows the hint, then falls through to loadMoreComplete
                // below.
                ToastUtils.showHint(rvContent.getContext(), "暂无数据");
            }
        } else {
            //服务器返回了新数据
            adapter.addData(list);
        }

        //如果返回数据不满一页,
        if (adapter.isLoadMoreEnable()) { // 判断是否启用了加载更多
            // A full page of exactly 20 keeps paging on. If the next page is then empty, the list
            // ends there.
            if (list.size() > 0 && list.size() < 20) {
                // Example: a page of 7 rows is appended, the hint shows and load-more is switched
                // off, so onLoadMoreRequested stops firing. A page of 20 rows calls
                // loadMoreComplete instead, and the next scroll asks for the following page.
                ToastUtils.showHint(rvContent.getContext(), "已全部加载");
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreComplete();  // 标记本次加载完毕
        }
    }
}
