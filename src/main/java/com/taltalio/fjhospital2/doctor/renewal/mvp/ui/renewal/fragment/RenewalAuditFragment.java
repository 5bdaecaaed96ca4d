/*
 * Hosts the renewal audit screen: a ViewPager with three RenewalListFragment pages behind a
 * SmartTabLayout, one each for waiting, audited and cancelled requests. Each page gets a Bundle
 * whose "type" value ("ing", "isCheck" or "off") tells it which list to load. The pager is built
 * only once, on the first lazy load while the fragment is prepared and visible, and each tab uses
 * a custom text view titled from tabTitles. View fields are bound with ButterKnife in onCreateView
 * and released in onDestroyView.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment;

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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.R2;

/**
 * 续方列表
 */

public class RenewalAuditFragment extends BaseFragment {
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.tabLayout)
    SmartTabLayout mSmartTabLayout;
    Unbinder unbinder;

    /**
     * String resource ids for the tab titles. The index order must match the pages added in
     * setupTabs, because createTabView looks up a title by page position.
     */
    private int[] tabTitles = new int[]{
            R.string.renewal_wait_for_audit,
            R.string.renewal_audited,
            R.string.renewal_cancel_audited
    };


    /**
     * The key "type" is the one RenewalListFragment reads through TYPE_KEY.
     */
    private Bundle createTypeBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    /**
     * 自定义Tab View
     */
    private View createTabView(ViewGroup container, int position, PagerAdapter pagerAdapter) {
        View tabView = LayoutInflater.from(container.getContext()).inflate(R.layout.base_core_layout_tab_text, container, false);
        TextView textView = tabView.findViewById(R.id.tvTab);
        textView.setText(tabTitles[position]);
        return tabView;
    }


    private void setupTabs() {
        // The custom tab provider must be set before setViewPager, which creates the tab views.
        mSmartTabLayout.setCustomTabView((viewGroup, position, pagerAdapter) -> createTabView(viewGroup, position, pagerAdapter));
        FragmentPagerItemAdapter mPagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getBaseActivity())
                .add(tabTitles[0], RenewalListFragment.class, createTypeBundle("ing"))
                .add(tabTitles[1], RenewalListFragment.class, createTypeBundle("isCheck"))
                .add(tabTitles[2], RenewalListFragment.class, createTypeBundle("off"))
                .create());
        mViewPager.setAdapter(mPagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // destroy and rebuild a list.
        mViewPager.setOffscreenPageLimit(3);
        mSmartTabLayout.setViewPager(mViewPager);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_fragment_renewal_audit, container, false);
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
        // hasLoad stops the adapter from being rebuilt on later visibility changes.
        if (isPrepared && isVisible && !hasLoad) {
            hasLoad = true;
            setupTabs();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
