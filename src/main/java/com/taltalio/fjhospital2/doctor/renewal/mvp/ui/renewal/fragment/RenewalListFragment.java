/*
 * Shows one paged list of renewal requests, filtered by the "type" argument that
 * RenewalAuditFragment passes in. initData builds the adapter and asks
 * MineRenewalAuditListPresenter for page 1, and the presenter answers through showRenewalList and
 * completeLoad. Tapping a row routes through ARouter to the audit screen for pending requests, or
 * to the detail screen for the others. An EventBus handler removes a request from the pending list
 * once it is reported as audited. The nested RenewalAdapter renders each request's status badge,
 * drug summary, patient line and time.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.R2;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;
import com.taltalio.fjhospital2.doctor.renewal.component.DaggerMineRenewalAuditListComponent;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalListEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.MineRenewalAuditListPresenter;
import com.taltalio.fjhospital2.doctor.ui.RoundSpanFactory;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewalListFragment extends BaseFragment<MineRenewalAuditListPresenter> implements RenewalListContract.RenewalListViewContract {
    @BindView(R2.id.rvRenewal)
    RecyclerView mRvRenewal;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    public static final String TYPE_KEY = "type";

    private RenewalAdapter adapter;
    private String listType;
    /**
     * Last page that actually returned data; showRenewalList advances it only for page 1 or for a
     * later page that is not empty.
     */
    private int currentPage = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // As set by RenewalAuditFragment, this is "ing", "isCheck" or "off". It is passed to the
        // presenter and also decides how audit events are handled.
        listType = getArguments().getString(TYPE_KEY);
        adapter = new RenewalAdapter();
        mRvRenewal.setHasFixedSize(true);
        DividerUtils.addDefaultDivider(getBaseActivity(), mRvRenewal);
        mRvRenewal.setAdapter(adapter);
        // bindToRecyclerView comes before setEmptyView(int), which inflates the empty layout using
        // the bound RecyclerView.
        adapter.bindToRecyclerView(mRvRenewal);
        adapter.setEmptyView(R.layout.base_core_layout_empty);
        adapter.setOnItemClickListener((adapter, view, position) -> openRenewalDetail(adapter, view, position));
        mRefreshLayout.c0(false);
        mRefreshLayout.L(false);
        // The first page is requested here rather than in onLoadLazy.
        mPresenter.loadRenewalList(listType, 1);
    }

    private void openRenewalDetail(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from this fragment's adapter field, not from the listener's adapter
        // parameter; both refer to the same RenewalAdapter.
        RenewalListEntity.InfoDoListBean item = this.adapter.getItem(position);
        // Pending requests ("ing") open the audit route; any other state, such as "pass", "reject"
        // or "off", opens the detail route. Both routes receive flowId.
        if ("ing".equals(item.getState())) {
            ARouter.getInstance().build("/renewal/toBeAudited")
                    .withString("flowId", item.getFlowId())
                    .navigation();
        } else {
            ARouter.getInstance().build("/renewal/detail")
                    .withString("flowId", item.getFlowId())
                    .navigation();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_fragment_renewal_audit_list, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected void onLoadLazy() {
        super.onLoadLazy();
        // Only marks the page as loaded; the list itself was already requested in initData.
        if (isPrepared && isVisible && !hasLoad) {
            hasLoad = true;
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, then injects fields such as
        // mPresenter.
        DaggerMineRenewalAuditListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showRenewalList(RenewalListEntity renewalListEntity, int page) {
        // A null response leaves both the rows and currentPage untouched.
        if (renewalListEntity != null) {
            // Page 1 replaces all rows, and later pages append. For example, if currentPage is 2
            // and page 3 returns an empty list, the rows stay as they are and currentPage stays 2.
            if (page == 1) {
                currentPage = page;
                adapter.setNewData(renewalListEntity.getInfoDoList());
            } else {
                if (!CollectionUtils.isEmpty(renewalListEntity.getInfoDoList())) {
                    currentPage = page;
                }
                adapter.addData(renewalListEntity.getInfoDoList());
            }
        }
    }

    @Override
    public void completeLoad() {
        // Ends the refresh state after each response.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.Q();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageOn(EventMessageWrap eventMessageWrap) {
        // Only "renewalAuditedEvent" messages are handled, and only after initData has created the
        // adapter.
        if (adapter != null && "renewalAuditedEvent".equals(eventMessageWrap.what())) {
            // The payload is converted with String.valueOf so it compares as text; a null payload
            // becomes "null".
            String flowId = String.valueOf(eventMessageWrap.getData1());
            // Only the pending list drops the row, since an audited request is no longer pending.
            // The loop removes just the first row whose flowId matches.
            if ("ing".equals(listType)) {
                List<RenewalListEntity.InfoDoListBean> datas = adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (flowId.equals(datas.get(i).getFlowId())) {
                        adapter.remove(i);
                        break;
                    }
                }
            } else if ("isCheck".equals(listType)) {
            }
        }
    }


    /**
     * Renders one renewal request row. The badge, drug summary, avatar, patient line and time are
     * all set on every bind because rows are recycled.
     */
    public static class RenewalAdapter extends BaseQuickAdapter<RenewalListEntity.InfoDoListBean, BaseViewHolder> {

        public RenewalAdapter() {
            super(R.layout.renewal_item_renewal_aduit_v2);
        }

        @Override
        protected void convert(BaseViewHolder helper, RenewalListEntity.InfoDoListBean item) {
            helper.setText(R.id.tvDiseaseName, item.getBqmc00());
            TextView renewalStatus = helper.getView(R.id.tvRenewalStatus);
            // Visibility is reset first because a recycled row may have been hidden by the last
            // branch below.
            renewalStatus.setVisibility(View.VISIBLE);
            // "ing" shows the pending text in red on orange, "pass" and "reject" share the audited
            // text in the main color on blue, and "off" shows the cancelled text in gray. Any
            // other state hides the badge.
            if ("ing".equals(item.getState())) {
                renewalStatus.setText("申请中");
                renewalStatus.setBackgroundResource(R.drawable.base_core_bg_light_orange_orange_cortner_stroke);
                renewalStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.red_DC2618));
            } else if ("pass".equals(item.getState()) || "reject".equals(item.getState())) {
                renewalStatus.setText("已审核");
                renewalStatus.setBackgroundResource(R.drawable.base_core_bg_light_blue_blue_corner_stroke);
                renewalStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main));
            } else if ("off".equals(item.getState())) {
                renewalStatus.setText("已取消");
                renewalStatus.setBackgroundResource(R.drawable.base_core_bg_light_gray_gray_corner_stroke);
                renewalStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.gray_A6A7AF));
            } else {
                renewalStatus.setVisibility(View.GONE);
            }
            // The rounded span covers indices 0 to 3, the "RP." prefix. INCLUSIVE_EXCLUSIVE keeps
            // text appended at the end outside the span.
            SpannableStringBuilder builder = new SpannableStringBuilder("RP.");
            builder.setSpan(RoundSpanFactory.create(helper.itemView.getContext()), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Drug names follow two spaces and are joined with "、", and the trailing separator is
            // then deleted. For example, names A and B give "RP.  A、B", while an empty list leaves
            // just "RP.".
            if (!CollectionUtils.isEmpty(item.getInfoList())) {
                builder.append("  ");
                for (RenewalListEntity.InfoDoListBean.InfoListBean infoListBean : item.getInfoList()) {
                    builder.append(infoListBean.getXmmc00());
                    builder.append("、");
                }
                builder.delete(builder.length() - 1, builder.length());
            }
            TextView tvDescription = helper.getView(R.id.tvDescription);
            tvDescription.setText(builder);
            ImageView ivAvatar = helper.getView(R.id.ivAvatar);
            AvatarLoader.loadAvatar(helper.itemView.getContext(), item.getSex(), "", ivAvatar);
            helper.setText(R.id.tvNameSexAge, item.getUserName() + "  " + item.getSex() + "  " + StringUtils.formatAge(item.getUserAge()));
            // The update date and update time are combined with + before
            // DateUtils.formatCompactDateTime formats them.
            helper.setText(R.id.tvTime, DateUtils.formatCompactDateTime(item.getUpdateDate() + item.getUpdateTime()));
        }
    }

}
