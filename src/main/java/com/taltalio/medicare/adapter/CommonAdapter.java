/*
 * Generic base for ListView-style adapters: it holds a list and a layout id, builds row views
 * through ViewHolder.get and leaves filling each row to the subclass convert. addData, clear and
 * setItems change the list and then call notifyDataSetChanged so the attached list redraws.
 */
package com.taltalio.medicare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private int mLayoutId;

    /**
     * Starts from an empty ArrayList so that addData can append at once.
     */
    public CommonAdapter(Context context, int layoutId) {
        this(context, new ArrayList<T>(), layoutId);
    }

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mDatas = data;
        // With a null context no inflater is made, and getCount then reports 0, so no row is ever
        // requested.
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
        }
        this.mLayoutId = layoutId;
    }

    public void addData(List<T> data) {
        // Does nothing when either list is null, including after setItems(null).
        if (this.mDatas == null || data == null) {
            return;
        }
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (mContext == null) {
            return 0;
        }
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        if (mDatas != null) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        // A null entry still gets a row view but is not passed to convert, so a reused view keeps
        // its earlier content.
        if (mDatas.get(position) != null) {
            convert(viewHolder, mDatas.get(position), position);
        }
        return viewHolder.getConvertView();
    }

    protected abstract void convert(ViewHolder helper, T item, int position);

    /**
     * Stores the caller's list reference itself; later changes to that list appear after the next
     * notify.
     */
    public void setItems(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }
}
