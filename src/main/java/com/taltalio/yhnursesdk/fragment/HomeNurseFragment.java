/*
 * Drives the nurse home screen: profile header, order counters with unread badges, a horizontally
 * paged set of current orders, up to two finished orders and an order-notice bar. Each onResume
 * starts the refresh layout's auto refresh, whose onRefresh asks the presenter for home data and
 * the order notice. The presenter answers through showHomeNurse and showOrderNotice, which fill
 * the views and keep the entities the click handler later reads. A "nurseRefresh" EventBus action
 * runs the same reload, and the click handlers open H5 pages through RouterHelper, with session
 * parameters taken from SessionManager. showHomeNurse depends on fragmentList having been created
 * in initData.
 */
package com.taltalio.yhnursesdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.R2;
import com.taltalio.yhnursesdk.adapter.FragmentListAdapter;
import com.taltalio.yhnursesdk.adapter.HomeNurseRvAdapter;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.constant.NurseTask;
import com.taltalio.yhnursesdk.constant.WebUrl;
import com.taltalio.yhnursesdk.di.component.NurseComponentBuilder;
import com.taltalio.yhnursesdk.dialog.CommonTwoBtnDialog;
import com.taltalio.yhnursesdk.dialog.SafeClickListener;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseOrderNoticeEntity;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;
import com.taltalio.yhnursesdk.entity.Version;
import com.taltalio.yhnursesdk.event.EventMessage;
import com.taltalio.yhnursesdk.home.contract.HomeNurseContract;
import com.taltalio.yhnursesdk.i.AppVersionUtils;
import com.taltalio.yhnursesdk.i.DensityUtil2;
import com.taltalio.yhnursesdk.i.RouterHelper;
import com.taltalio.yhnursesdk.i.SessionManager;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNursePresenter;
import com.taltalio.yhnursesdk.weight.bannner.Banner;
import com.taltalio.yhnursesdk.weight.bannner.listener.BannerClickListener;
import com.taltalio.yhnursesdk.weight.bannner.loader.ImageLoaderInterface;
import com.taltalio.yhnursesdk.weight.indicator.CircleTipIndicator;
import com.taltalio.yhnursesdk.weight.viewpager.SuperViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 护士主页
 */
public class HomeNurseFragment extends BaseNurseFragment<HomeNursePresenter> implements HomeNurseContract.HomeNurseView, BannerClickListener, OnRefreshLoadMoreListener {
    /**
     * Pager holding one HomeNurseInnerFragment per current order; initInnerViewPager changes its
     * padding for each selected page.
     */
    @BindView(R2.id.viewpagerInner)
    SuperViewPager viewpagerInner;
    @BindView(R2.id.tv_home_nurse_name)
    TextView tvHomeNurseName;
    @BindView(R2.id.tv_home_nurse_dept)
    TextView tvHomeNurseDept;
    @BindView(R2.id.tv_home_nurse_avatar)
    ImageView tvHomeNurseAvatar;
    @BindView(R2.id.home_nurser_smart_refresh)
    SmartRefreshLayout homeNurserSmartRefresh;
    /**
     * Replaced by a new adapter each time initInnerViewPager runs with a non-empty list.
     */
    FragmentListAdapter pagerAdapter;
    /**
     * Inner fragments for the orders from the latest showHomeNurse; created in initData and
     * cleared at the start of every showHomeNurse.
     */
    private List<Fragment> fragmentList;
    /**
     * Refers only to the inner fragment created last in the showHomeNurse loop.
     */
    private HomeNurseInnerFragment innerFragment;
    @BindView(R2.id.iv_home_nurse_out)
    ImageView ivHomeNurseOut;
    @BindView(R2.id.iv_home_nurse_notice)
    ImageView ivHomeNurseNotice;
    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.banner_indicator)
    CircleTipIndicator mBannerIndicator;
    @BindView(R2.id.fl_fragment_banner)
    FrameLayout fl_fragment_banner;
    @BindView(R2.id.rv_home_nurse)
    RecyclerView rvHomeNurse;
    @BindView(R2.id.tv_home_nurse_order_counts)
    TextView tvHomeNurseOrderCounts;
    @BindView(R2.id.tv_home_nurse_no_check_num)
    TextView tvHomeNurseNoCheckNum;
    @BindView(R2.id.tv_home_nurse_wait_num)
    TextView tvHomeNurseWaitNum;
    @BindView(R2.id.tv_home_nurse_service_num)
    TextView tvHomeNurseServiceNum;
    @BindView(R2.id.tv_home_nurse_cancel_num)
    TextView tvHomeNurseCancelNum;
    @BindView(R2.id.tv_home_nurse_evaluate_num)
    TextView tvHomeNurseEvaluateNum;
    @BindView(R2.id.lin_home_nurse_nodata)
    LinearLayout linHomeNurseNodata;
    @BindView(R2.id.tv_home_nurse_qdwz)
    TextView tvHomeNurseQdwz;
    @BindView(R2.id.tv_home_nurse_no_check_num_read)
    TextView tvHomeNurseNoCheckNumRead;
    @BindView(R2.id.tv_home_nurse_wait_num_read)
    TextView tvHomeNurseWaitNumRead;
    @BindView(R2.id.tv_home_nurse_service_num_read)
    TextView tvHomeNurseServiceNumRead;
    @BindView(R2.id.tv_home_nurse_cancel_num_read)
    TextView tvHomeNurseCancelNumRead;
    @BindView(R2.id.tv_home_nurse_evaluate_num_read)
    TextView tvHomeNurseEvaluateNumRead;
    @BindView(R2.id.lin_home_nurse_order_notice)
    LinearLayout linHomeNurseOrderNotice;
    /**
     * Finished orders from the latest home data, cut to at most two before they reach the adapter.
     */
    private List<HomeNurseEntity.OrdersEndBean> ordersEnd;
    private HomeNurseRvAdapter rvAdapter;
    /**
     * Latest non-null notice; the notice click handler reads its order id.
     */
    private HomeNurseOrderNoticeEntity orderNoticeEntity;
    /**
     * Latest non-null home data; the counter and notice click handlers return early while it is
     * still null, before the first successful load.
     */
    private HomeNurseEntity nurseEntity;
    // 是否正在加载更多
    private boolean isLoading() {
        return homeNurserSmartRefresh.getState() == RefreshState.Loading;
    }

    /**
     * 判断是否正在刷新
     */
    private boolean isRefreshing() {
        return homeNurserSmartRefresh.getState() == RefreshState.Refreshing;
    }

    public static HomeNurseFragment newInstance() {
        return new HomeNurseFragment();
    }

    /**
     * Builds the injection component with this fragment as the view, which supplies the mPresenter
     * used by initData and onRefresh.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NurseComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_nurse, container, false);
    }


    /**
     * Shows the pager and hides the no-data layout, then swaps them back and returns before
     * creating an adapter when there are no orders.
     */
    public void initInnerViewPager() {
        linHomeNurseNodata.setVisibility(View.GONE);
        viewpagerInner.setVisibility(View.VISIBLE);
        if (fragmentList == null || fragmentList.size() == 0) {
            linHomeNurseNodata.setVisibility(View.VISIBLE);
            viewpagerInner.setVisibility(View.GONE);
            return;
        }
        // The inner fragments are managed by the activity's support fragment manager, not by a
        // child manager of this fragment.
        pagerAdapter = new FragmentListAdapter(getActivity().getSupportFragmentManager(), fragmentList);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // while swiping.
        viewpagerInner.setOffscreenPageLimit(2);
        viewpagerInner.setAdapter(pagerAdapter);
        viewpagerInner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with three orders: page 0 gets 0 left and 70dp right padding, page 1
                // falls to the middle case with 25dp left and 45dp right, and page 2, the last,
                // gets 50dp left and 20dp right.
                if (position == 0) {
                    // A single page is both the first and the last, and the position 0 branch
                    // catches it before the last-page check.
                    if (fragmentList.size() == 1) {
                        viewpagerInner.setPadding(0, 0, 0, 0);
                    } else {
                        viewpagerInner.setPadding(0, 0, DensityUtil2.dp2px(70), 0);
                    }
                } else if (position == fragmentList.size() - 1) {
                    viewpagerInner.setPadding(DensityUtil2.dp2px(50), 0, DensityUtil2.dp2px(20), 0);
                } else {
                    viewpagerInner.setPadding(DensityUtil2.dp2px(25), 0, DensityUtil2.dp2px(45), 0);
                }
                viewpagerInner.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial padding is set here because the listener only applies padding when a page is
        // selected.
        if (fragmentList.size() == 1) {
            viewpagerInner.setPadding(0, 0, DensityUtil2.dp2px(20), 0);
        } else {
            viewpagerInner.setPadding(0, 0, DensityUtil2.dp2px(70), 0);
        }
        // Goes back to the first order after the list has been rebuilt.
        viewpagerInner.setCurrentItem(0);
    }

    @Override
    public void showHomeNurse(HomeNurseEntity homeNurseEntity) {
        // Cleared before the null check, so a null response still leaves no inner fragments in the
        // list.
        fragmentList.clear();
        if (homeNurseEntity == null) {
            // A null response still uses up the first-open flag, so the automatic page opening
            // below cannot happen on a later load.
            NurseConstant.isFirstOpenAPP = false;
            return;
        }
        this.nurseEntity = homeNurseEntity;
        // Loads the avatar with a circular crop and falls back to the default drawable if loading
        // fails.
        GlideArms.with(getActivity())
                .load(homeNurseEntity.getNurse().getHeadImgUrl())
                .error(R.drawable.home_nurse_default_avator)
                .circleCrop()
                .into(tvHomeNurseAvatar);
        tvHomeNurseName.setText(homeNurseEntity.getNurse().getRealName());
        tvHomeNurseDept.setText(homeNurseEntity.getNurse().getDepartName());
        tvHomeNurseNoCheckNum.setText(String.valueOf(homeNurseEntity.getCount().getNoReadCount()));
        tvHomeNurseWaitNum.setText(String.valueOf(homeNurseEntity.getCount().getWaitAssignCount()));
        tvHomeNurseServiceNum.setText(String.valueOf(homeNurseEntity.getCount().getFinishCount()));
        tvHomeNurseCancelNum.setText(String.valueOf(homeNurseEntity.getCount().getCancelCount()));
        tvHomeNurseEvaluateNum.setText(String.valueOf(homeNurseEntity.getCount().getNoEvaulteCount()));
        // The badge follows the same count shown in tvHomeNurseNoCheckNum: visible only for values
        // above zero.
        if (homeNurseEntity.getCount().getNoReadCount() > 0) {
            tvHomeNurseNoCheckNumRead.setVisibility(View.VISIBLE);
        } else {
            tvHomeNurseNoCheckNumRead.setVisibility(View.GONE);
        }
        // Unlike the first badge, this one depends on getNoReadEvaulteCount, not on the
        // getNoEvaulteCount value shown next to it.
        if (homeNurseEntity.getCount().getNoReadEvaulteCount() > 0) {
            tvHomeNurseEvaluateNumRead.setVisibility(View.VISIBLE);
        } else {
            tvHomeNurseEvaluateNumRead.setVisibility(View.GONE);
        }
        // With no orders the count is "0" and fragmentList stays empty, so initInnerViewPager
        // later shows the no-data layout.
        if (homeNurseEntity.getOrders() == null || homeNurseEntity.getOrders().size() == 0) {
            tvHomeNurseOrderCounts.setText("0");
        } else {
            tvHomeNurseOrderCounts.setText(String.valueOf(homeNurseEntity.getOrders().size()));
            // One inner fragment per order, kept in the order the response lists them.
            for (HomeNurseEntity.OrdersBean ordersBean : homeNurseEntity.getOrders()) {
                innerFragment = HomeNurseInnerFragment.newInstance(ordersBean);
                fragmentList.add(innerFragment);
            }
            // Only the first order's status is checked, and only while isFirstOpenAPP is still
            // true.
            if ("4".equals(homeNurseEntity.getOrders().get(0).getStatus())) {
                // 如果是冷启之后首次进入
                if (NurseConstant.isFirstOpenAPP) {
                    LoginInfoNurse nurse = SessionManager.getInstance().getLoginInfo();
                    // The session, user, tenant, service master and order ids are handed to
                    // WebUrl.appendParams along with the base H5 address and route.
                    Map<String, String> map = new HashMap<>();
                    map.put("sessionId", nurse.getNurseVO().getSessionId());
                    map.put("userId", nurse.getNurseVO().getUserId());
                    map.put("userClient", "doctorClient");
                    map.put("tenantId", nurse.getNurseVO().getTenantId());
                    map.put("id", homeNurseEntity.getOrders().get(0).getServiceMasterId());
                    map.put("orderId", homeNurseEntity.getOrders().get(0).getId());
                    RouterHelper.openWebView(getContext(), "服务中", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nursePrepare", map));
                }
            }
        }
        // Runs after the loop so the pager is built from the filled list.
        initInnerViewPager();
        ordersEnd = homeNurseEntity.getOrdersEnd();
        // The heading is shown first and hidden again below when there are no finished orders.
        tvHomeNurseQdwz.setVisibility(View.VISIBLE);
        if (ordersEnd != null && ordersEnd.size() > 0) {
            // Example: five finished orders leave entries 0 and 1; subList returns a view backed
            // by the entity's list.
            if (ordersEnd.size() > 2) {
                ordersEnd = ordersEnd.subList(0, 2);
            }
            rvAdapter = new HomeNurseRvAdapter(R.layout.item_home_nurse_rv, ordersEnd);
            rvHomeNurse.setAdapter(rvAdapter);
        } else {
            tvHomeNurseQdwz.setVisibility(View.GONE);
        }
        // 更新状态，仅进入APP一次
        NurseConstant.isFirstOpenAPP = false;
    }

    @Override
    public void showVersion(Version versionEntity) {
    }

    @Override
    public void showOrderNotice(HomeNurseOrderNoticeEntity homeNurseOrderNoticeEntity) {
        // A null notice is ignored, so the bar and orderNoticeEntity keep their previous state.
        if (homeNurseOrderNoticeEntity == null) {
            return;
        }
        this.orderNoticeEntity = homeNurseOrderNoticeEntity;
        // The bar is visible only when the notice carries a non-empty order id.
        if (TextUtils.isEmpty(homeNurseOrderNoticeEntity.getOrderId())) {
            linHomeNurseOrderNotice.setVisibility(View.GONE);
        } else {
            linHomeNurseOrderNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached from the logout confirmation dialog in onClick; the work is done by
     * RouterHelper.logout.
     */
    @Override
    public void logout5() {
        RouterHelper.logout();
    }

    @Override
    public void showJumpHealthRecord(HomeNurseJumpHealthRecordEntity homeNurseJumpHealthRecordEntity) {

    }

    /**
     * Runs on the main thread; for the "nurseRefresh" action it calls onRefresh directly,
     * reloading home data and the notice without going through autoRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageOn(EventMessage eventMessage) {
        if ("nurseRefresh".equals(eventMessage.getAction())) {
            onRefresh(homeNurserSmartRefresh);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBanner.setBannerStyle(6);
        // Banner images are drawn by BannerImageLoader below.
        mBanner.setImageLoader(new BannerImageLoader());
        // Must exist before the first showHomeNurse call, which clears it without a null check.
        fragmentList = new ArrayList<>();
        homeNurserSmartRefresh.c0(true);//支持刷新
        homeNurserSmartRefresh.L(false);//不支持加载
        homeNurserSmartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));//设置经典样式 Header
        homeNurserSmartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));//设置经典样式 Footer
        // Routes pull-to-refresh to onRefresh and load-more to onLoadMore.
        homeNurserSmartRefresh.setOnRefreshLoadMoreListener(this);
        // The version check only runs when this boolean resource is true; the version code is sent
        // as a string.
        if (getResources().getBoolean(R.bool.nurse_need_getversion)) {
            int versionCode = AppVersionUtils.getVersionCode(getContext());
            mPresenter.checkVersion(String.valueOf(versionCode));
        }
    }

    /**
     * ButterKnife sends all of these ids here. The login info is read first, before any branch,
     * and every H5 branch except logout and password edit returns while nurseEntity is still null.
     */
    @OnClick({R2.id.iv_home_nurse_out, R2.id.iv_home_nurse_notice, R2.id.lin_home_nurse_order_notice, R2.id.lin_home_nurse_cancel, R2.id.lin_home_nurse_no_check, R2.id.lin_home_nurse_service, R2.id.lin_home_nurse_wait, R2.id.lin_home_nurse_wait_evaluate, R2.id.iv_home_nurse_pwd_edit})
    void onClick(View view) {
        LoginInfoNurse nurse = SessionManager.getInstance().getLoginInfo();
        if (view.getId() == R.id.iv_home_nurse_out) {
            // Asks for confirmation first; only the dialog's left button runs logout5.
            new CommonTwoBtnDialog.CommonTwoBtnDialogBuilder()
                    .setTitle("退出账号")
                    .setMessage("确定要退出账号吗？")
                    .setLeftClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            logout5();
                        }
                    }).build().show(getActivity());
        } else if (view.getId() == R.id.lin_home_nurse_order_notice) {
            if (nurseEntity == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", nurse.getNurseVO().getSessionId());
            map.put("userId", nurse.getNurseVO().getUserId());
            map.put("userClient", "doctorClient");
            map.put("tenantId", nurse.getNurseVO().getTenantId());
            // Uses the order id from the latest notice, the one whose non-empty id made this bar
            // visible.
            map.put("orderId", orderNoticeEntity.getOrderId());
            WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseConfirm", map);
            RouterHelper.openWebView(getContext(), "确认出诊", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseConfirm", map));
        } else if (view.getId() == R.id.lin_home_nurse_no_check) {
            if (nurseEntity == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", nurse.getNurseVO().getSessionId());
            map.put("userId", nurse.getNurseVO().getUserId());
            map.put("userClient", "doctorClient");
            map.put("tenantId", nurse.getNurseVO().getTenantId());
            // The order-list counters all open the same route and differ only in this status
            // value: 7 here, then 3, 5 and 6 for the wait, service and cancel counters.
            map.put("status", "7");
            RouterHelper.openWebView(getContext(), "我的订单", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseOrder", map));
        } else if (view.getId() == R.id.lin_home_nurse_wait) {
            if (nurseEntity == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", nurse.getNurseVO().getSessionId());
            map.put("userId", nurse.getNurseVO().getUserId());
            map.put("userClient", "doctorClient");
            map.put("tenantId", nurse.getNurseVO().getTenantId());
            map.put("status", "3");
            RouterHelper.openWebView(getContext(), "我的订单", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseOrder", map));
        } else if (view.getId() == R.id.lin_home_nurse_service) {
            if (nurseEntity == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", nurse.getNurseVO().getSessionId());
            map.put("userId", nurse.getNurseVO().getUserId());
            map.put("userClient", "doctorClient");
            map.put("tenantId", nurse.getNurseVO().getTenantId());
            map.put("status", "5");
            RouterHelper.openWebView(getContext(), "我的订单", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseOrder", map));
        } else if (view.getId() == R.id.lin_home_nurse_cancel) {
            if (nurseEntity == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", nurse.getNurseVO().getSessionId());
            map.put("userId", nurse.getNurseVO().getUserId());
            map.put("userClient", "doctorClient");
            map.put("tenantId", nurse.getNurseVO().getTenantId());
            map.put("status", "6");
            RouterHelper.openWebView(getContext(), "我的订单", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseOrder", map));
        } else if (view.getId() == R.id.lin_home_nurse_wait_evaluate) {
            if (nurseEntity == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", nurse.getNurseVO().getSessionId());
            map.put("userId", nurse.getNurseVO().getUserId());
            map.put("userClient", "doctorClient");
            map.put("tenantId", nurse.getNurseVO().getTenantId());
            // The evaluation page gets only the session parameters, with no status.
            RouterHelper.openWebView(getContext(), "评价中心", WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nurseEvaluateList", map));
        } else if (view.getId() == R.id.iv_home_nurse_pwd_edit) {
            // Password editing is handed to the host's listener, and nothing happens when none is
            // registered.
            if (NurseTask.getInstance().getNurseListener() != null) {
                NurseTask.getInstance().getNurseListener().toUpdatePassword();
            }
        }
    }

    @Override
    public void finishRefreshOrLoad() {
        // Ends only the operation that is active; when the layout is idle neither call is made.
        if (isRefreshing()) {
            homeNurserSmartRefresh.finishRefresh();
        } else if (isLoading()) {
            homeNurserSmartRefresh.Q();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Two separate requests; each result arrives through its own show method.
        mPresenter.loadHomeData();
        mPresenter.loadOrderNotice();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh when the layout is not bound; otherwise every resume
        // reloads the screen through onRefresh.
        if (homeNurserSmartRefresh != null) {
            homeNurserSmartRefresh.autoRefresh();
        }
    }

    /**
     * 加载Banner图
     */
    private void initBanner() {
        fl_fragment_banner.setVisibility(View.VISIBLE);
        mBanner.setOnBannerClickListener(this);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator index follows the banner position; the null check covers an
                // unbound indicator.
                if (mBannerIndicator != null) {
                    mBannerIndicator.setIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // 轮播banner 图片与标题写死
        images.add("https://img.alicdn.com/tfs/TB1Edg4KpT7gK0jSZFpXXaTkpXa-1920-300.png");
        images.add("https://img.alicdn.com/tfs/TB1Edg4KpT7gK0jSZFpXXaTkpXa-1920-300.png");
        images.add("https://img.alicdn.com/tfs/TB1Edg4KpT7gK0jSZFpXXaTkpXa-1920-300.png");
        titles.add("测试1");
        titles.add("测试2");
        titles.add("测试3");

        mBanner.setImages(images);
        // The indicator's dot count matches the number of images.
        mBannerIndicator.setTotalNums(images.size());
        // reset runs after the images are set and before the titles are set.
        mBanner.reset();
        mBanner.setBannerTitles(titles);
        // Starts the banner when there is at least one image; with none, the banner frame is
        // hidden again.
        if (images.size() >= 1) {
            mBanner.start();
        } else if (images.size() == 0) {
            fl_fragment_banner.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBannerClick(int position) {
    }

    /**
     * banner 图片加载器
     */
    private class BannerImageLoader implements ImageLoaderInterface {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            GlideArms.with(getActivity()).load((String) path).into((ImageView) imageView);
        }

        @Override
        public View createImageView(Context context) {
            return null;
        }
    }
}
