/*
 * Shows one list of consultation records for the type filter passed in its arguments.
 * Pull-to-refresh asks the presenter for page 1, and load-more asks for currentPage + 1. The
 * presenter answers through showConsultList and onLoadComplete, and currentPage only moves when
 * results arrive. Accept and cancel buttons on each row send instructions through the presenter.
 * removeByUserId and showMessage2 drop that user's row from the list. The first load starts
 * lazily, once, by auto-refreshing when the fragment becomes visible.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.component.DaggerToBeVisitedListFragmentComponent;
import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ConsultEntity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedListPresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.util.List;

/**
 * 咨询列表
 */
public class ToBeVisitedListFragment extends BaseFragment<ToBeVisitedListPresenter> implements ConsultContract.View2 {

    /**
     * The hosting activity writes the filter string under this key and initData reads it back.
     */
    public static final String EXTRA_TYPE = "extra_type";

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rvConsult)
    RecyclerView mRvConsult;

    private ConsultListAdapter adapter;
    private String type;
    // 当前加载的页面
    private int currentPage = 1;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_to_be_visited_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment must be created with an arguments bundle, because getArguments() returns
        // null otherwise and this line would throw. If the key is missing, type is null and is
        // passed to the presenter as is.
        type = getArguments().getString(EXTRA_TYPE);
        adapter = new ConsultListAdapter();
        // 自定义分隔线
        DividerUtils.addDefaultDivider(getBaseActivity(), mRvConsult);
        // Binding must come first: the layout-id form of setEmptyView inflates the empty view
        // against the bound RecyclerView.
        adapter.bindToRecyclerView(mRvConsult);
        adapter.setEmptyView(R.layout.base_core_layout_empty);
        // 接受 拒绝的 点击事件
        adapter.setOnItemChildClickListener((baseAdapter, view, position) ->
                onItemChildClick(baseAdapter, view, position));
        //刷新功能
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * position comes from the adapter's child-click callback. Only tvAccept and tvCancel are
     * registered in convert, so other ids never reach here. Accept sends a visit instruction with
     * the user id, and cancel sends an order instruction with both the user id and the record id.
     */
    private void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ConsultEntity consultEntity = adapter.getItem(position);
        if (view.getId() == R.id.tvAccept) {
            mPresenter.sendVisitInstruction(consultEntity.getUserId());
        } else if (view.getId() == R.id.tvCancel) {
            mPresenter.sendOrderInstruction(consultEntity.getUserId(), consultEntity.getId());
        }
    }

    /**
     * Always requests page 1; currentPage is reset to 1 only when showConsultList receives that
     * page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadConsultList(type, 1);
    }

    /**
     * Requests the next page without advancing currentPage. For example, with currentPage 2 this
     * asks for page 3. If page 3 comes back empty, currentPage stays 2, and the next load-more
     * asks for page 3 again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadConsultList(type, currentPage + 1);
    }

    @Override
    public void onLoadComplete() {
        // 刷新和加载更多控件停止动画
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.Q();
    }

    @Override
    public void showConsultList(List<ConsultEntity> consultEntityList, int newPage) {
        // Page 1 replaces the whole list, so a refresh drops every row shown before. Any later
        // page is appended instead.
        if (newPage == 1) {
            currentPage = newPage;
            adapter.setNewData(consultEntityList);
        } else {
            // 加载的数据不为空时才更新页码
            if (!CollectionUtils.isEmpty(consultEntityList)) {
                currentPage = newPage;
            }
            adapter.addData(consultEntityList);
        }
    }

    @Override
    public void removeByUserId(String userId) {
        // The adapter is created in initData, so a call before that is ignored.
        if (adapter != null) {
            adapter.removeByUserId(userId);
        }
    }

    @Override
    protected void onLoadLazy() {
        super.onLoadLazy();
        // hasLoad makes this run once per fragment instance. autoRefresh triggers the refresh
        // listener, so the first load goes through onRefresh and asks for page 1.
        if (isPrepared && (isVisible || getUserVisibleHint()) && !hasLoad) {
            hasLoad = true;
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Behaves like removeByUserId: the first row for that user is removed and other rows are kept.
     */
    @Override
    public void showMessage2(String userId) {
        if (null != adapter) {
            adapter.removeByUserId(userId);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the fragment's Dagger component with this fragment as the view and injects the
        // presenter and base dependencies.
        DaggerToBeVisitedListFragmentComponent.newBuilder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Adapter binding ConsultEntity rows to item_consult_list, where the record's consult type
     * code selects both labels.
     */
    public static class ConsultListAdapter extends BaseQuickAdapter<ConsultEntity, BaseViewHolder> {

        public ConsultListAdapter() {
            super(R.layout.item_consult_list);
        }

        /**
         * "01" and "02" give the doctor consultation label. Every other value, null included,
         * gives the online follow-up label, and null causes no exception because equals is called
         * on the literal.
         */
        private String getConsultTypeName(String type) {
            boolean isDoctorConsult = "01".equals(type) || "02".equals(type);
            return isDoctorConsult ? "医生咨询" : "在线复诊";
        }

        /**
         * "01" and "03" mean text and picture; any other code means video. Combined with
         * getConsultTypeName, "01" is a text doctor consultation and "04" is a video follow-up
         * visit.
         */
        private String getMessageTypeName(String type) {
            boolean isGraphicConsult = "01".equals(type) || "03".equals(type);
            return isGraphicConsult ? "图文" : "视频";
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsultEntity item) {
            helper.setText(R.id.tvName, item.getUserName()) // 就诊人名称
                    .setText(R.id.tvSex, AppConfig.getSexText(item.getUserSex())) // 性别
                    .setText(R.id.tvAge, StringUtils.formatAge(item.getUserAge())) // 年龄信息
                    .setText(R.id.tvMessage, item.getSymptomDesc()) // 主诉，消息概要
                    .setText(R.id.tvConsultType, getConsultTypeName(item.getConsultType())) // 类型，医生咨询、在线复诊
                    .setText(R.id.tvMessageType, getMessageTypeName(item.getConsultType())) // 消息类型，图文还是视频
                    .setText(R.id.tvMoney, StringUtils.formatMoney(item.getConsultPrice())) // 价格
                    .setText(R.id.tvTime, DateUtils.formatCompactDateTime(item.getCreateTime())); // 时间
            AvatarLoader.loadAvatar(helper.itemView.getContext(), item.getUserSex(), "", (ImageView) helper.getView(R.id.ivAvatar));
            // Registering these two child ids is what routes their clicks to the fragment's
            // onItemChildClick.
            helper.addOnClickListener(R.id.tvAccept).addOnClickListener(R.id.tvCancel);
        }

        /**
         * Removes only the first row whose user id matches and then stops, so a second record for
         * the same user stays. A row with a null user id makes this throw.
         */
        public void removeByUserId(String userId) {
            List<ConsultEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getUserId().equals(userId)) {
                    remove(i);
                    break;
                }
            }
        }
    }

}
