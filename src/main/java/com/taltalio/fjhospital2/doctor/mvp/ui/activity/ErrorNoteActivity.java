/*
 * Lists error notifications in a paged RecyclerView and reacts to taps on them. Injection first
 * fills the adapter and Gson fields. initData then asks the presenter for page 1, and the
 * presenter answers through showMessages. Scrolling to the end triggers onLoadMoreRequested, which
 * requests the next page. setLoadedData appends each page and decides whether more pages may
 * follow. A tap marks the row through markMessage and then, depending on the message type, calls
 * checkEmrStatus or opens a prescription detail screen.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.adapter.ErrorNoteAdapter;
import com.taltalio.fjhospital2.doctor.contract.MessageContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.component.ErrorNoteComponent;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ErrorNoteExpandEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ErrorNotePresenter;
import com.taltalio.medicare.activity.OnlinePrescribeDetailActivity;
import com.taltalio.inquiry.weight.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Registers the screen with ARouter under this path, so other code can open it by path rather than
 * by class.
 */
@Route(path = "/main/errorNote")
public class ErrorNoteActivity extends YBaseActivity<ErrorNotePresenter> implements MessageContract.View2, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_error_content)
    RecyclerView mErrorNoteContent;
    @Inject
    ErrorNoteAdapter adapter;
    /**
     * Holds the last page number requested; initData sets it to 1 and each load-more request
     * raises it by one beforehand.
     */
    private int currentPage;

    @Inject
    Gson gson;

    /**
     * If the view, adapter or list is null, it shows the no-data hint (when a view exists) and
     * stops. An empty page while load-more is running ends paging through loadMoreEnd. An empty
     * first load shows the hint and then completes loading. A non-empty page is appended; if it
     * holds fewer than 20 items, paging is switched off with an all-loaded hint. For example, 12
     * items on page 3 means page 4 is never requested, while exactly 20 items leaves paging on.
     */
    private void setLoadedData(RecyclerView rvContent, BaseQuickAdapter adapter, List datas) {
        if (rvContent == null || adapter == null || datas == null) {
            if (rvContent != null) ToastUtils.showHint(rvContent.getContext(), "暂无数据");
            return;
        }

        if (datas.size() == 0) {
            if (adapter.isLoading()) {
                adapter.loadMoreEnd();
                return;
            } else {
                ToastUtils.showHint(rvContent.getContext(), "暂无数据");
            }
        } else {
            adapter.addData(datas);
        }

        // a short page means the last page has been reached
        if (adapter.isLoadMoreEnable() && datas.size() > 0 && datas.size() < 20) {
            ToastUtils.showHint(rvContent.getContext(), "已全部加载");
            adapter.setEnableLoadMore(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ErrorNoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_error_note;
    }

    @Override
    public void showMessages(List<MessageEntity> messages) {
        setLoadedData(mErrorNoteContent, adapter, messages);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("异常通知");
        currentPage = 1;

        // The empty view, adapter and load-more listener are attached before page 1 is requested,
        // so the first result lands in a fully wired list.
        adapter.setEmptyView(R.layout.base_core_layout_empty, mErrorNoteContent);
        mErrorNoteContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mErrorNoteContent);
        mPresenter.loadErrorMessages(currentPage);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pre-increment, so the first scroll-triggered request asks for page 2 and the
        // counter always holds the page being fetched.
        mPresenter.loadErrorMessages(++currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the injected adapter field, not from the adapter parameter. If the
        // row's status differs from "02", it is set to "02" at once and the row redrawn.
        // markMessage is then posted 100 ms later with the message id as text.
        MessageEntity message = this.adapter.getData().get(position);
        String msgSpecificType = message.getMsgSpecificType();
        if(!"02".equals(message.getStatus())){
            message.setStatus("02");
            this.adapter.notifyItemChanged(position);
            mErrorNoteContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.markMessage("", message.getId()+"");
                }
            }, 100);
        }
        // expandParam is parsed as JSON only for type "020601", which calls checkEmrStatus with
        // the user id and order number, and for "020602", which opens
        // OnlinePrescribeDetailActivity for the info id. Other types only get the status change.
        if("020601".equals(msgSpecificType)){
            ErrorNoteExpandEntity expandEntity = gson.fromJson(message.getExpandParam(), ErrorNoteExpandEntity.class);
            if(expandEntity != null){
                mPresenter.checkEmrStatus(expandEntity.getUserId(), expandEntity.getOrderNo());
            }

        }else if("020602".equals(msgSpecificType)){
            ErrorNoteExpandEntity expandEntity = gson.fromJson(message.getExpandParam(), ErrorNoteExpandEntity.class);
            if(expandEntity!=null){
                launchActivity(OnlinePrescribeDetailActivity.getIntent(this, expandEntity.getInfoId()));
            }
        }
    }
}
