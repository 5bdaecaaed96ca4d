/*
 * Wires HomeNurseFragment's layout into its fields and click handling. The constructor looks up
 * every required view by id, assigns it to the fragment, and attaches debounced click listeners
 * that all forward to the fragment's single onClick. Views that carry listeners are also kept
 * here, so that unbind() can detach the listeners after clearing the fragment's fields. The
 * constructor must run once on the UI thread, after the layout is inflated, and unbind() may run
 * only once afterwards.
 */
package com.taltalio.yhnursesdk.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.weight.bannner.Banner;
import com.taltalio.yhnursesdk.weight.indicator.CircleTipIndicator;
import com.taltalio.yhnursesdk.weight.viewpager.SuperViewPager;

public class HomeNurseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind(), and a null value marks the bindings
   * as already cleared.
   */
  private HomeNurseFragment target;

  /**
   * These nine fields hold the views that received click listeners, whether or not the fragment
   * has a field for them. They exist only so unbind() can remove those listeners.
   */
  private View ivHomeNurseOutView;

  private View ivHomeNurseNoticeView;

  private View linHomeNurseOrderNoticeView;

  private View linHomeNurseNoCheckView;

  private View linHomeNurseWaitView;

  private View linHomeNurseServiceView;

  private View linHomeNurseCancelView;

  private View linHomeNurseWaitEvaluateView;

  private View ivHomeNursePwdEditView;

  @UiThread
  public HomeNurseFragment_ViewBinding(final HomeNurseFragment target, View source) {
    this.target = target;

    target.viewpagerInner = Utils.findRequiredViewAsType(source, R.id.viewpagerInner, "field 'viewpagerInner'", SuperViewPager.class);
    target.linHomeNurseNodata = Utils.findRequiredViewAsType(source, R.id.lin_home_nurse_nodata, "field 'linHomeNurseNodata'", LinearLayout.class);
    target.fl_fragment_banner = Utils.findRequiredViewAsType(source, R.id.fl_fragment_banner, "field 'fl_fragment_banner'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mBannerIndicator'", CircleTipIndicator.class);
    // One local variable is reused for every view that needs both a field and a listener, or a
    // listener alone.
    View view;
    // The description names both the field and the method, because this view is needed for the
    // assignment and for the click handler.
    view = Utils.findRequiredView(source, R.id.iv_home_nurse_out, "field 'ivHomeNurseOut' and method 'onClick'");
    target.ivHomeNurseOut = Utils.castView(view, R.id.iv_home_nurse_out, "field 'ivHomeNurseOut'", ImageView.class);
    ivHomeNurseOutView = view;
    // A debouncing listener drops a click that arrives before the main thread re-enables clicks.
    // The enabled flag is shared by all such listeners, so a fast double tap across two of these
    // views also fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same target.onClick, so the fragment must tell the views
        // apart by v's id. The anonymous class captures target, which is why unbind() removes it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_nurse_notice, "field 'ivHomeNurseNotice' and method 'onClick'");
    target.ivHomeNurseNotice = Utils.castView(view, R.id.iv_home_nurse_notice, "field 'ivHomeNurseNotice'", ImageView.class);
    ivHomeNurseNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHomeNurseAvatar = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_avatar, "field 'tvHomeNurseAvatar'", ImageView.class);
    target.tvHomeNurseName = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_name, "field 'tvHomeNurseName'", TextView.class);
    target.tvHomeNurseDept = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_dept, "field 'tvHomeNurseDept'", TextView.class);
    target.tvHomeNurseNoCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_no_check_num, "field 'tvHomeNurseNoCheckNum'", TextView.class);
    target.tvHomeNurseNoCheckNumRead = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_no_check_num_read, "field 'tvHomeNurseNoCheckNumRead'", TextView.class);
    target.tvHomeNurseWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_wait_num, "field 'tvHomeNurseWaitNum'", TextView.class);
    target.tvHomeNurseWaitNumRead = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_wait_num_read, "field 'tvHomeNurseWaitNumRead'", TextView.class);
    target.tvHomeNurseServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_service_num, "field 'tvHomeNurseServiceNum'", TextView.class);
    target.tvHomeNurseServiceNumRead = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_service_num_read, "field 'tvHomeNurseServiceNumRead'", TextView.class);
    target.tvHomeNurseCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_cancel_num, "field 'tvHomeNurseCancelNum'", TextView.class);
    target.tvHomeNurseCancelNumRead = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_cancel_num_read, "field 'tvHomeNurseCancelNumRead'", TextView.class);
    target.tvHomeNurseEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_evaluate_num, "field 'tvHomeNurseEvaluateNum'", TextView.class);
    target.tvHomeNurseEvaluateNumRead = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_evaluate_num_read, "field 'tvHomeNurseEvaluateNumRead'", TextView.class);
    target.tvHomeNurseOrderCounts = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_order_counts, "field 'tvHomeNurseOrderCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_home_nurse_order_notice, "field 'linHomeNurseOrderNotice' and method 'onClick'");
    target.linHomeNurseOrderNotice = Utils.castView(view, R.id.lin_home_nurse_order_notice, "field 'linHomeNurseOrderNotice'", LinearLayout.class);
    linHomeNurseOrderNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvHomeNurse = Utils.findRequiredViewAsType(source, R.id.rv_home_nurse, "field 'rvHomeNurse'", RecyclerView.class);
    target.homeNurserSmartRefresh = Utils.findRequiredViewAsType(source, R.id.home_nurser_smart_refresh, "field 'homeNurserSmartRefresh'", SmartRefreshLayout.class);
    target.tvHomeNurseQdwz = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_qdwz, "field 'tvHomeNurseQdwz'", TextView.class);
    // Here only the method is named, because the fragment has no field for this view; the
    // reference is kept solely in linHomeNurseNoCheckView. The same holds for the next five views.
    view = Utils.findRequiredView(source, R.id.lin_home_nurse_no_check, "method 'onClick'");
    linHomeNurseNoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_nurse_wait, "method 'onClick'");
    linHomeNurseWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_nurse_service, "method 'onClick'");
    linHomeNurseServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_nurse_cancel, "method 'onClick'");
    linHomeNurseCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_nurse_wait_evaluate, "method 'onClick'");
    linHomeNurseWaitEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_nurse_pwd_edit, "method 'onClick'");
    ivHomeNursePwdEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws, because target is already null. Callers must therefore pair exactly one
   * unbind() with each binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fields are nulled.
    HomeNurseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment keeps no references into a layout that has been
    // torn down. Any fragment code that runs after unbind() must therefore handle these fields
    // being null.
    target.viewpagerInner = null;
    target.linHomeNurseNodata = null;
    target.fl_fragment_banner = null;
    target.mBanner = null;
    target.mBannerIndicator = null;
    target.ivHomeNurseOut = null;
    target.ivHomeNurseNotice = null;
    target.tvHomeNurseAvatar = null;
    target.tvHomeNurseName = null;
    target.tvHomeNurseDept = null;
    target.tvHomeNurseNoCheckNum = null;
    target.tvHomeNurseNoCheckNumRead = null;
    target.tvHomeNurseWaitNum = null;
    target.tvHomeNurseWaitNumRead = null;
    target.tvHomeNurseServiceNum = null;
    target.tvHomeNurseServiceNumRead = null;
    target.tvHomeNurseCancelNum = null;
    target.tvHomeNurseCancelNumRead = null;
    target.tvHomeNurseEvaluateNum = null;
    target.tvHomeNurseEvaluateNumRead = null;
    target.tvHomeNurseOrderCounts = null;
    target.linHomeNurseOrderNotice = null;
    target.rvHomeNurse = null;
    target.homeNurserSmartRefresh = null;
    target.tvHomeNurseQdwz = null;

    // Each listener holds the fragment, so without removing them the views would keep the fragment
    // reachable. The view references are then dropped as well.
    ivHomeNurseOutView.setOnClickListener(null);
    ivHomeNurseOutView = null;
    ivHomeNurseNoticeView.setOnClickListener(null);
    ivHomeNurseNoticeView = null;
    linHomeNurseOrderNoticeView.setOnClickListener(null);
    linHomeNurseOrderNoticeView = null;
    linHomeNurseNoCheckView.setOnClickListener(null);
    linHomeNurseNoCheckView = null;
    linHomeNurseWaitView.setOnClickListener(null);
    linHomeNurseWaitView = null;
    linHomeNurseServiceView.setOnClickListener(null);
    linHomeNurseServiceView = null;
    linHomeNurseCancelView.setOnClickListener(null);
    linHomeNurseCancelView = null;
    linHomeNurseWaitEvaluateView.setOnClickListener(null);
    linHomeNurseWaitEvaluateView = null;
    ivHomeNursePwdEditView.setOnClickListener(null);
    ivHomeNursePwdEditView = null;
  }
}
