package com.taltalio.inquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.PayChannel;

import java.util.List;

/**
 * 支付渠道: one channel is selected (the first at start); a tap selects another.
 */
public class ChannelAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PayChannel> mChannels;
    private final int mLayoutId;
    private int mSelect;

    public ChannelAdapter(Context context, List<PayChannel> channels, int layoutId) {
        mContext = context;
        mChannels = channels;
        mLayoutId = layoutId;
    }

    public int getSelect() {
        return mSelect < mChannels.size() ? mSelect : 0;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public PayChannel getItem(int position) {
        return mChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        PayChannel channel = mChannels.get(position);
        ((TextView) view.findViewById(R.id.tv_channel_name)).setText(channel.getChannelName() != null ? channel.getChannelName() : channel.getChannel());
        ((RadioButton) view.findViewById(R.id.rb_channel)).setChecked(position == getSelect());
        view.setOnClickListener(v -> {
            mSelect = position;
            notifyDataSetChanged();
        });
        return view;
    }
}
