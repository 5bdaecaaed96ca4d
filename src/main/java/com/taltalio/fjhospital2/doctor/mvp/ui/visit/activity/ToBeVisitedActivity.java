/*
 * Builds a screen with three tabs. Each tab is a ToBeVisitedListFragment that gets a
 * comma-separated type filter in its arguments. initView supplies the layout and
 * setupActivityComponent injects the presenter. initData then builds the pager: the custom tab
 * provider is set, then the adapter, then the tab layout is linked to the ViewPager.
 * SmartTabLayout draws each tab title from tabTitles by pager position, so that array and the
 * order of the adapter's pages must stay aligned.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.component.DaggerToBeVisitedActivityComponent;
import com.taltalio.fjhospital2.doctor.contract.ReservationContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedPresenter;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment.ToBeVisitedListFragment;

/**
 * 待回访主页
 */
@Route(path = "/main/toBeVISITED")
public class ToBeVisitedActivity extends YBaseActivity<ToBeVisitedPresenter> implements ReservationContract.View2 {

    @BindView(R.id.tabLayout)
    SmartTabLayout mSmartTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private int[] tabTitles;
    private FragmentPagerItemAdapter pagerAdapter;

    public ToBeVisitedActivity() {
        // Holds string resource ids, not text. Index i must be the title of the i-th page added in
        // initData, because createTabView looks titles up by pager position.
        tabTitles = new int[]{R.string.consult_all, R.string.consult_doctor,
                R.string.consult_return_visit};
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("待" + getResources().getString(R.string.inquiry_consult_name));


        // This must be set before setViewPager below, because the tabs are built from the provider
        // when the pager is attached.
        mSmartTabLayout.setCustomTabView((container, position, adapter) ->
                createTabView(container, position, adapter));

        // 向ViewPagerAdapter中添加view，直接用FragmentPagerItem
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        // 全部
                        .add(tabTitles[0], ToBeVisitedListFragment.class, createTypeArgs(""))
                        // 医生咨询
                        .add(tabTitles[1], ToBeVisitedListFragment.class, createTypeArgs("01,02"))
                        // 在线复诊
                        .add(tabTitles[2], ToBeVisitedListFragment.class, createTypeArgs("03,04"))
                        .create());
        // The three pages differ only in their filter: "" for all records, "01,02" for doctor
        // consultations and "03,04" for online follow-up visits. These match the codes that the
        // fragment's adapter labels.
        mViewPager.setAdapter(pagerAdapter);
        //与ViewPager建立联系
        mSmartTabLayout.setViewPager(mViewPager);
        // The limit equals the tab count (3), which exceeds the two neighbours any page can have.
        // Every page stays alive once created, so switching tabs does not reload a list.
        mViewPager.setOffscreenPageLimit(tabTitles.length);

    }


    /**
     * Wraps the filter under ToBeVisitedListFragment.EXTRA_TYPE, the key the fragment reads in its
     * initData. The empty string is passed on unchanged.
     */
    private Bundle createTypeArgs(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ToBeVisitedListFragment.EXTRA_TYPE, type);
        return bundle;
    }

    /**
     * The tab view is inflated with attachToRoot false because SmartTabLayout adds it to the
     * container itself. position indexes tabTitles, so it must be below 3.
     */
    private View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View tabRoot = LayoutInflater.from(container.getContext())
                .inflate(R.layout.base_core_layout_tab_text, container, false);
        TextView tvTab = (TextView) tabRoot.findViewById(R.id.tvTab);
        tvTab.setText(tabTitles[position]);
        return tabRoot;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects the presenter and the base-class dependencies.
        DaggerToBeVisitedActivityComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_to_be_visited;
    }
}
