/*
 * Binds each address entry into one list row: the address text, name and mobile joined by one
 * space, and the default marker driven by isDefault. It also draws a check icon on the row whose
 * id equals the checked id that the caller set.
 */
package com.taltalio.medicare.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.AddressResponseEntity;

import java.util.List;

public class AddressManagerAdapter extends RecyclerAdapter<AddressResponseEntity.AddressEntity> {

    /**
     * Id of the row to draw as checked. At -1, no row is checked unless an entry has that id. A
     * new value shows only after rows are bound again.
     */
    private int mCheckedId = -1;

    public AddressManagerAdapter(int layoutResId,
                                 @Nullable List<AddressResponseEntity.AddressEntity> data) {
        super(layoutResId, data);
    }

    public void setmCheckedId(int mCheckedId) {
        this.mCheckedId = mCheckedId;
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, AddressResponseEntity.AddressEntity item) {
        TextView tvAddressName = (TextView) helper.getView(R.id.tv_address_name);
        tvAddressName.setText(item.getAddress());
        helper.setText(R.id.tv_address_phone_and_name, String.format("%s %s", item.getName(),
                item.getMobile()));
        helper.setNestView(R.id.iv_address_edit);
        helper.setGone(R.id.tv_default_address, item.isDefault());
        boolean isChecked = mCheckedId == item.getId();
        // Passing 0 as the left drawable clears an icon left over from an earlier bind of a
        // recycled row.
        tvAddressName.setCompoundDrawablesWithIntrinsicBounds(isChecked ? R.drawable.medicare_icon_check : 0,
                0, 0, 0);
    }
}
