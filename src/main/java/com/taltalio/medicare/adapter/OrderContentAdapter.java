package com.taltalio.medicare.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltalio.medicare.fragment.OrderContentFragment;

import java.util.List;

/**
 * 我的订单各状态页
 */
public class OrderContentAdapter extends FragmentPagerAdapter {
    private final List<OrderContentFragment> mFragments;

    public OrderContentAdapter(FragmentManager fm, List<OrderContentFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * 页面不随翻页解除，再回到该页时只由 setUserVisibleHint 刷新一次
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
