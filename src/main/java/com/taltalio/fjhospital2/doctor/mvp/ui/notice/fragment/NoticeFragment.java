/*
 * Shows a list of notices in a pull-to-refresh list and opens a different screen for each notice
 * kind when a row is tapped. Dagger injection supplies the presenter, initData wires the adapter
 * and refresh listener, and the first lazy load calls autoRefresh, which runs onRefresh and so the
 * presenter's loadNotices. The presenter answers through the View2 contract: showNotices replaces
 * the whole list and completeLoad stops the refresh indicator. NoticeAdapter turns each
 * NoticeEntity into a row with a type icon, name, relative time, preview text and unread badge.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.core.constant.NoticeType;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.component.DaggerNoticeComponent;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.NoticeEntity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.NoticePresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.ui.utils.DensityUtils;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;
import com.taltalio.inquiry.outer.DoctorTask;

import java.util.List;

public class NoticeFragment extends BaseFragment<NoticePresenter> implements NoticeContract.View2 {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvNotices)
    RecyclerView mRecyclerView;
    /**
     * Created in initData; showNotices and the click handler use it, so both rely on initData
     * having run first.
     */
    private NoticeAdapter noticeAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which onRefresh calls.
        DaggerNoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        noticeAdapter = new NoticeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        DividerUtils.addDividerWithSize(getBaseActivity(), mRecyclerView, 12.0F);
        noticeAdapter.bindToRecyclerView(mRecyclerView);
        noticeAdapter.setEmptyView(R.layout.base_core_layout_empty);
        // The empty view gets a top padding of 8 dp, converted to pixels for the current screen
        // density.
        noticeAdapter.getEmptyView().setPadding(0, DensityUtils.dip2px(getBaseActivity(), 8.0F), 0, 0);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onNoticeItemClick(adapter, view, position));

        mSmartRefreshLayout.c0(true);
        // Every pull or autoRefresh reloads the full list through onRefresh; no load-more listener
        // is set, so the notices are not paged.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    /**
     * Routes by the notice's msgSubType code. Applications and prescription news share one screen
     * that receives the NoticeType. Signing-service notices open a web page, and consultation
     * notices and error notes have their own handlers. Every other code falls through to the
     * system-notice screen.
     */
    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeEntity noticeEntity = noticeAdapter.getItem(position);
        NoticeType noticeType = NoticeType.getNoticeTypeByCode(noticeEntity.getMsgSubType());
        switch (noticeType) {
            case APPLY:
            case PRES_NEWS:
                Bundle bundle = new Bundle();
                // The enum goes in as a Serializable, so the shared screen receives whether it was
                // APPLY or PRES_NEWS.
                bundle.putSerializable("noticeType", noticeType);
                Router.navigateWithBundle("/renewal/renewalNotice", bundle);
                break;
            case SIGN_SERVICE:
                //签约服务动态
                Router.openEncodedWebViewAsync(getBaseActivity(), "签约服务通知", String.format(H5Urls.DOC_NEWS_URL, noticeEntity.getTeamId()), true);
                break;
            case CONSULTATION_NOTICE:
                DoctorTask.getInstance().consultationNotice(getBaseActivity());
                break;
            case ERROR_NOTE:
                Router.navigateTo("/main/errorNote");
                break;
            default:
                //系统通知
                Bundle bundle2 = new Bundle();
                // The raw sub-type code and display name are passed instead of an enum, so codes
                // without their own case still reach the system-notice screen.
                bundle2.putSerializable("msgType", noticeEntity.getMsgSubType());
                bundle2.putSerializable("msgName", noticeEntity.getMsgName());
                Router.navigateWithBundle("/main/SysNote", bundle2);
                break;
        }
    }


    @Override
    protected void onLoadLazy() {
        super.onLoadLazy();
        // Loads once: the refresh starts only when the view is prepared, the fragment is visible
        // and nothing has loaded yet. hasLoad is set before autoRefresh, so later visibility
        // changes skip the refresh while the flag stays true.
        if (isPrepared && isVisible && !hasLoad) {
            hasLoad = true;
            mSmartRefreshLayout.autoRefresh();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The presenter ends this refresh later by calling completeLoad.
        mPresenter.loadNotices();
    }

    /**
     * Holds the ButterKnife binding made in onCreateView, released in onDestroy.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView assigned a binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void completeLoad() {
        // Stops the indicator started by autoRefresh or by a pull.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void showNotices(List<NoticeEntity> noticeInfoList) {
        // Replaces rather than appends; when the list is empty, the empty view set in initData is
        // shown.
        noticeAdapter.setNewData(noticeInfoList);
    }

    public static class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {

        public NoticeAdapter() {
            super(R.layout.item_notice);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoticeEntity item) {
            // Rows are recycled, so both branches set the background. The first row gets rounded
            // top corners and every other row a plain white fill; without the else branch, a
            // recycled first-row view would keep its rounded corners further down the list.
            if (helper.getAdapterPosition() == 0) {
                helper.itemView.setBackgroundResource(R.drawable.base_core_bg_white_top_corner);
            } else {
                helper.itemView.setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
            }

            ImageView avatarView = helper.getView(R.id.ivNoticeType);
            // Uses the same code-to-NoticeType lookup as the click handler, so the icon matches
            // the screen a tap opens.
            avatarView.setImageResource(NoticeType.getNoticeTypeByCode(item.getMsgSubType()).getResId());

            // The push time string is parsed to milliseconds, then formatted as a relative time.
            helper.setText(R.id.tvNoticeName, item.getMsgName())
                    .setText(R.id.tvNoticeTime,
                            DateUtils.formatFriendlyTime(DateUtils.parseDateTimeMillis(item.getPushTime()), false))
                    .setText(R.id.tvNoticeContent, item.getSubContent());

            TextView unreadView = helper.getView(R.id.tvUnread);
            // Starts at 0, so if the count conversion throws, the badge gets 0 and the exception
            // is only printed.
            int unread = 0;
            try {
                unread = Integer.valueOf(item.getItemCnt());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ViewUtils.setBadgeCount(unreadView, unread);
        }
    }
}
