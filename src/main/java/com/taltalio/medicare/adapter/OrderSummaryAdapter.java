/*
 * Shows a list of order drug entries whose row style depends on each entry's order type. Six
 * providers, one per status, are stored in a map keyed by their own view type and handed to the
 * provider delegate. getViewType turns each entry's order type string into one of those keys. A
 * string that is not a number, or that has no matching provider, falls back to the closed-order
 * row, type 6.
 */
package com.taltalio.medicare.adapter;

import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.taltalio.medicare.adapter.provider.ClosedProvier;
import com.taltalio.medicare.adapter.provider.DispensaryProvier;
import com.taltalio.medicare.adapter.provider.FinishProvier;
import com.taltalio.medicare.adapter.provider.SendingProvier;
import com.taltalio.medicare.adapter.provider.WaitDosageProvier;
import com.taltalio.medicare.adapter.provider.WaitPayOrderProvier;
import com.taltalio.medicare.adapter.recycler.MultipleItemRvAdapter;
import com.taltalio.medicare.adapter.recycler.provider.BaseItemProvider;
import com.taltalio.medicare.bean.MyOrderResponseEntity;

import java.util.List;

/**
 * 订单列表
 */
public class OrderSummaryAdapter extends MultipleItemRvAdapter<MyOrderResponseEntity.DrugVOListBean, CustomViewHolder> {

    /**
     * View type to provider. It is filled only in inflateProvider, so it is null until
     * registerItemProvider has run.
     */
    private ArrayMap<Integer, BaseItemProvider> providers;

    public OrderSummaryAdapter(@Nullable List<MyOrderResponseEntity.DrugVOListBean> data) {
        super(data);
        finishInitialize();
    }

    private void inflateProvider() {
        providers = new ArrayMap<>();
        WaitPayOrderProvier waitPayOrderProvider = new WaitPayOrderProvier();
        WaitDosageProvier waitDosageProvider = new WaitDosageProvier();
        SendingProvier sendingProvider = new SendingProvier();
        DispensaryProvier dispensaryProvider = new DispensaryProvier();
        FinishProvier finishProvider = new FinishProvier();
        ClosedProvier closedProvider = new ClosedProvier();

        // Keys come from each provider's own viewType, so two providers reporting the same number
        // would leave only the later one in the map.
        providers.put(waitPayOrderProvider.viewType(), waitPayOrderProvider);
        providers.put(waitDosageProvider.viewType(), waitDosageProvider);
        providers.put(sendingProvider.viewType(), sendingProvider);
        providers.put(dispensaryProvider.viewType(), dispensaryProvider);
        providers.put(finishProvider.viewType(), finishProvider);
        providers.put(closedProvider.viewType(), closedProvider);

    }

    @Override
    public void registerItemProvider() {

        inflateProvider();

        for (BaseItemProvider provider : providers.values()) {
            mProviderDelegate.registerProvider(provider);
        }
    }

    @Override
    protected int getViewType(MyOrderResponseEntity.DrugVOListBean myOrderEntity) {

        // 未知的订单类型按已关闭处理
        int defaultType = Integer.parseInt("6");

        // Example: order type "3" parses to 3, which SendingProvier registered, so 3 is returned.
        // "9" parses but has no provider, giving 6. Null, "abc" or a null map all throw, the catch
        // swallows it, and 6 is returned.
        try {
            int viewType = Integer.parseInt(myOrderEntity.getOrderType());

            defaultType = providers.get(viewType) == null ? defaultType : viewType;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultType;
    }
}
