package com.taltalio.yhnursesdk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;

import java.util.List;

/**
 * 首页已结束订单列表
 */
public class HomeNurseRvAdapter extends BaseQuickAdapter<HomeNurseEntity.OrdersEndBean, BaseViewHolder> {

    public HomeNurseRvAdapter(int layoutResId, List<HomeNurseEntity.OrdersEndBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeNurseEntity.OrdersEndBean item) {
        helper.setText(R.id.tv_item_home_nurse_name, item.getPatientName() + " " + item.getSexName() + " " + item.getPatientAge() + "岁")
                .setText(R.id.tv_item_home_nurse_time, item.getDayDff())
                .setText(R.id.tv_item_home_nurse_address, item.getAddress())
                .setText(R.id.tv_item_home_nurse_desc, item.getSymptomDesc());
    }
}
