/*
 * Shows the user's drug orders in six tabs, each backed by an OrderContentFragment inside a
 * LazyViewPager. doInit builds the title bar, creates one fragment per code "0" to "5" in the same
 * order as titles, attaches the pager adapter, and then builds a custom view for each tab. Tab and
 * pager keep each other in step. Selecting a tab jumps the pager and restyles the tab views, and a
 * page change selects the matching tab. The two text colours must be loaded before the tab views
 * are styled.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.OrderContentAdapter;
import com.taltalio.medicare.fragment.OrderContentFragment;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.TitleMiddlerViewUtil;
import com.taltalio.medicare.weight.LazyViewPager;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.List;

public class MyDrugOrderActivity extends BaseActivity implements
    TabLayout.OnTabSelectedListener,LazyViewPager.OnPageChangeListener {
  /**
   * The order of titles must match the fragment order in doInit, because tab position i is used
   * directly as pager index i.
   */
  private String[] titles = {"全部", "待支付", "待配药","配送中", "待取药", "已完成"};
  private TabLayout tabLayout;
  private LazyViewPager mOrderContent;
  private OrderContentAdapter mOrderContentAdapter;
  private List<OrderContentFragment> contentFragments;
  /**
   * These colours are resolved once in doInit and reused by tabSelected and tabUnSelected, so they
   * must be set before the tab loop runs.
   */
  private int checkedTabTxtColor;
  private int unCheckedTabTxtColor;


  public static Intent getIntent(Context context) {
    return new Intent(context, MyDrugOrderActivity.class);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.prescribe_activity_my_drug_order;
  }

  @Override
  public void doInit() {

    new CommonTitleBarManager.Builder(getRootView())
        .setLeftDrawable(R.drawable.medicare_icon_back)
        .setBackgroundColor(R.color.medicare_white)
        .setMiddlerView(TitleMiddlerViewUtil.createTextView(this, "我的订单", R.color.medicare_text_color_title_bar))
        .setLeftClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            doAfterBack();
          }
        })
        .build();

    contentFragments = new ArrayList<>();
    //添加tabLayout中对应的fragment
    contentFragments.add(OrderContentFragment.getInstance("0"));
    contentFragments.add(OrderContentFragment.getInstance("1"));
    contentFragments.add(OrderContentFragment.getInstance("2"));
    contentFragments.add(OrderContentFragment.getInstance("3"));
    contentFragments.add(OrderContentFragment.getInstance("4"));
    contentFragments.add(OrderContentFragment.getInstance("5"));

    tabLayout = (TabLayout) findViewById(R.id.drug_order_tab);
    mOrderContent = (LazyViewPager) findViewById(R.id.vp_drug_order_content);
    mOrderContentAdapter = new OrderContentAdapter(getSupportFragmentManager(),
        contentFragments);
    mOrderContent.setAdapter(mOrderContentAdapter);
    mOrderContent.addOnPageChangeListener(this);

    checkedTabTxtColor = getResources().getColor(R.color.prescribe_sdk_color_518AF0);
    unCheckedTabTxtColor = getResources().getColor(R.color.prescribe_sdk_color_A6A7AF);
    // Tab 0 is styled as selected by hand because the listener is registered only after this loop,
    // so no callback styles it while tabs are added.
    for (int i=0;i<titles.length;i++){
      TabLayout.Tab tab = tabLayout.newTab();
      View view = View.inflate(this, R.layout.prescription_tab_item, null);
      tab.setCustomView(view);
      TextView tvTitle = view.findViewById(R.id.tv_tab_title);
      tvTitle.setText(titles[i]);
      if (i==0) {
        tabSelected(view);
      }else {
        tabUnSelected(view);
      }
      tabLayout.addTab(tab);
    }
    // Registered last, so only selections made after setup reach onTabSelected.
    tabLayout.addOnTabSelectedListener(this);
  }

  /**
   * The selected look shows the triangle and sets the title to 23sp in the checked colour, while
   * tabUnSelected hides the triangle and uses 15sp in the unchecked colour.
   */
  private void tabSelected(View v){
    TextView tv_tab_title = v.findViewById(R.id.tv_tab_title);
    v.findViewById(R.id.tv_tab_triangle).setVisibility(View.VISIBLE);
    tv_tab_title.setTextSize(23);
    tv_tab_title.setTextColor(checkedTabTxtColor);
  }

  private void tabUnSelected(View v){
    v.findViewById(R.id.tv_tab_triangle).setVisibility(View.GONE);
    TextView tv_tab_title = v.findViewById(R.id.tv_tab_title);
    tv_tab_title.setTextSize(15);
    tv_tab_title.setTextColor(unCheckedTabTxtColor);
  }


  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    int position = tab.getPosition();
    // Passing false jumps straight to the page without a smooth scroll.
    mOrderContent.setCurrentItem(position,false);
    tabSelected(tab.getCustomView());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    tabUnSelected(tab.getCustomView());
  }

  /**
   * Tapping the tab that is already selected does nothing.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Keeps the tab strip in step with swiping. If the tab is already selected, TabLayout reports
    // a reselect, which is ignored.
    tabLayout.getTabAt(position).select();
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
