/*
 * Lists renewal or prescription notices page by page inside a pull-to-refresh layout. initData
 * picks the title from the NoticeType extra, then sets up the adapter and listeners. Its
 * autoRefresh call starts the first load. A refresh asks the presenter for page 1 and a load-more
 * for currentPage + 1; the presenter replies through showNoticeTypes and completeLoad. Tapping a
 * row marks it read, both locally and through the presenter, and opens the audit or detail screen
 * depending on the linked flow's state. A "renewalAuditedEvent" message updates that stored state
 * so a later tap picks the right screen.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.NoticeType;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.R2;
import com.taltalio.fjhospital2.doctor.renewal.component.DaggerRenewalNoticeComponent;
import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.NoticeRenewalTypeEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalNoticePresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续方通知
 */
@Route(path = "/renewal/renewalNotice")
public class RenewalNoticeActivity extends YBaseActivity<RenewalNoticePresenter> implements NoticeRenewalContract.NoticeContractView {
	@BindView(R2.id.tv_title)
	TextView tv_title;
	@BindView(R2.id.rvRenewalNotice)
	RecyclerView mRvRenewalNotice;
	@BindView(R2.id.smartRefresh)
	SmartRefreshLayout mSmartRefresh;

	RenewalNoticeAdapter noticeAdapter;
	/**
	 * Last page that delivered data; it starts at 1 and is reset by every page-1 result.
	 */
	private int currentPage = 1;
	/**
	 * Null when the intent has no "noticeType" extra, and then the title keeps the layout's text.
	 */
	private NoticeType noticeType;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerRenewalNoticeComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.renewal_activity_renewal_notice;
	}

	@Override
	protected boolean isStatusBarEnabled() {
		return false;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

		// The cast throws ClassCastException if the extra is some other Serializable type.
		noticeType = (NoticeType) getIntent().getSerializableExtra("noticeType");

		if (noticeType == NoticeType.APPLY) {
			tv_title.setText("续方通知");
		} else if (noticeType == NoticeType.PRES_NEWS) {
			tv_title.setText("处方通知");
		}

		ActivityUtils.setupStatusBar(this);
		int colorId = R.color.gray_F5F5F5;
		StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorId), 0);
		new TitleBar.TitleBarBuilder(this)
				.setBackgroundColorRes(colorId)
				.setTitle("")
				.build();

		noticeAdapter = new RenewalNoticeAdapter();
		DividerUtils.addDividerWithSize(this, mRvRenewalNotice, 12f);
		// The layout-id form of setEmptyView inflates into the bound RecyclerView, so binding must
		// come before it.
		noticeAdapter.bindToRecyclerView(mRvRenewalNotice);
		noticeAdapter.setEmptyView(R.layout.base_core_layout_empty);
		noticeAdapter.setOnItemClickListener((adapter,view,i)-> onItemClick(adapter, view, i));
		mSmartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
		mSmartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
		// Triggers the refresh listener, so page 1 loads without the user pulling.
		mSmartRefresh.autoRefresh();
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
		NoticeRenewalTypeEntity item = (NoticeRenewalTypeEntity) adapter.getItem(i);
		//点击进入详情，标记为已读
		if (!"02".equals(item.getStatus())) {
			item.setStatus("02");
			noticeAdapter.notifyItemChanged(i);
			mRvRenewalNotice.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPresenter.updateNoticeState("", item.getId() + "");
				}
			}, 100);
		}
		// 待审核进入审核页
		if (item.getDetail() != null && "ing".equals(item.getDetail().getState())) {
			ARouter.getInstance().build("/renewal/toBeAudited")
					.withString("flowId", item.getLinkId())
					.navigation();
			// 直接进入详情页面
		} else {
			ARouter.getInstance().build("/renewal/detail")
					.withString("flowId", item.getLinkId())
					.navigation();
		}
	}

	private void onRefresh(RefreshLayout refreshLayout) {
		mPresenter.loadNoticeTypes(1);
	}

	private void onLoadMore(RefreshLayout refreshLayout) {
		// Because currentPage advances only on a non-empty page, an empty reply makes the next
		// load-more ask for the same page again: with currentPage 2 it asks for 3, gets nothing,
		// stays at 2, and asks for 3 again.
		mPresenter.loadNoticeTypes(currentPage + 1);
	}

	@Override
	public void showNoticeTypes(List<NoticeRenewalTypeEntity> noticeTypeInfoList, int newPage) {
		// Page 1 replaces the list and resets currentPage even when the list is empty.
		if (newPage == 1) {
			currentPage = newPage;
			noticeAdapter.setNewData(noticeTypeInfoList);
		} else {
			if (!CollectionUtils.isEmpty(noticeTypeInfoList)) {
				currentPage = newPage;
			}
			noticeAdapter.addData(noticeTypeInfoList);
		}
	}


	@Override
	public void completeLoad() {
		mSmartRefresh.Q();
		// Both calls run together whichever listener started the load, so one callback ends either
		// kind of loading.
		mSmartRefresh.finishRefresh();
	}


	/**
	 * 详情页面审核操作成功通知回退到当前页更新最新的状态
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventMessageOn(EventMessageWrap eventMessageWrap) {
		// An event that arrives before initData has built the adapter is ignored.
		if (noticeAdapter == null) {
			return;
		}
		if ("renewalAuditedEvent".equals(eventMessageWrap.what())) {
			// data1 carries the flow id and data2 the new state. A null value becomes the text
			// "null" and matches no notice.
			String infoId = String.valueOf(eventMessageWrap.getData1());
			String state = String.valueOf(eventMessageWrap.getData2());
			List<NoticeRenewalTypeEntity> data = noticeAdapter.getData();
			for (int i = 0; i < data.size(); i++) {
				// Only the first notice linked to this flow id is updated.
				if (data.get(i).getDetail() != null && infoId.equals(data.get(i).getLinkId())) {
					// Only the stored state changes and the row is not redrawn; onItemClick reads
					// this value on the next tap.
					data.get(i).getDetail().setState(state);
					break;
				}
			}
		}
	}

	/**
	 * Inflates renewal_item_renewal_notice for each notice and fills it in convert.
	 */
	public static class RenewalNoticeAdapter extends BaseQuickAdapter<NoticeRenewalTypeEntity, BaseViewHolder> {

		public RenewalNoticeAdapter() {
			super(R.layout.renewal_item_renewal_notice);
		}

		@Override
		protected void convert(BaseViewHolder helper, NoticeRenewalTypeEntity item) {
			ImageView imageView = (ImageView) helper.getView(R.id.ivAvatar);
			// The same avatar arguments are used for every row, whatever the notice.
			AvatarLoader.loadAvatar(helper.itemView.getContext(), "1", "", imageView);
			helper.setText(R.id.tvNameApply, item.getTitle())
					.setText(R.id.tvTime, DateUtils.formatFriendlyTime(DateUtils.parseDateTimeMillis(item.getPushTime()), false));
			// The unread badge shows for any status other than "02", including null.
			helper.setVisible(R.id.tvStatue, !"02".equals(item.getStatus()));
			// Fallback text when the notice has no detail or the detail's reason is empty.
			String des = "暂无描述";
			if (null != item.getDetail() && !StringUtils.isEmpty(item.getDetail().getReason())) {
				des = item.getDetail().getReason();
			}
			helper.setText(R.id.tvReason, des);
		}

	}

}
