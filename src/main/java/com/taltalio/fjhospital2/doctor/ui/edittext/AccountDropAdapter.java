/*
 * Adapter for a drop-down list of account strings: each row shows one string, and tapping its text
 * reports that string through OnItemClickListener. Rows are recycled through a ViewHolder kept in
 * the view tag, and setAccounts refreshes the list in place.
 */
package com.taltalio.fjhospital2.doctor.ui.edittext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.base.R;

import java.util.List;

public class AccountDropAdapter extends BaseAdapter {

    /**
     * The list given to the constructor, kept by reference; setAccounts changes it, so the caller
     * sees the same changes and must pass a mutable list.
     */
    private List<String> data;
    private OnItemClickListener onItemClickListener;

    public AccountDropAdapter(List<String> data) {
        this.data = data;
    }

    public static class ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            this.textView = view.findViewById(R.id.tvItem);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    /**
     * Clears before copying, so passing in the very list the adapter holds leaves it empty.
     */
    public void setAccounts(List<String> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drop_user, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String account = data.get(position);
        holder.textView.setText(account);
        // A new listener is set on each bind, so a recycled row reports its current account rather
        // than the one it first showed.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(account);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
