package com.taltalio.medicare.adapter.recycler;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.adapter.recycler.provider.BaseItemProvider;
import com.taltalio.medicare.adapter.recycler.util.ItemProviderException;
import com.taltalio.medicare.adapter.recycler.util.ProviderDelegate;

import java.util.List;

/**
 * Adapter whose rows are drawn by item providers, one per view type. Subclasses register their
 * providers in registerItemProvider(), which finishInitialize() calls; getViewType picks the
 * provider of each item.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = getProvider(viewType);
        provider.mContext = parent.getContext();
        provider.mData = mData;
        return createBaseViewHolder(parent, provider.layout());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NonNull V helper, T item) {
        BaseItemProvider provider = getProvider(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        provider.mData = mData;
        provider.convert(helper, item, helper.getLayoutPosition());
    }

    private BaseItemProvider getProvider(int viewType) {
        if (mItemProviders == null) {
            throw new IllegalStateException("finishInitialize() was not called");
        }
        BaseItemProvider provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new ItemProviderException("ItemProvider is null for view type " + viewType);
        }
        return provider;
    }
}
