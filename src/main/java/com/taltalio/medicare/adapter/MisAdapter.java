/*
 * ListView adapter built on CommonAdapter. It fills one row per record with the time, the
 * formatted fee, a patient type label, the name, the department and the doctor, by chaining
 * setText calls on ViewHolder.
 */
package com.taltalio.medicare.adapter;

import android.content.Context;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.Mis;
import com.taltalio.medicare.utils.AmountUtil;

import java.util.List;

public class MisAdapter extends CommonAdapter<Mis.MisMainList> {

    public MisAdapter(Context context, List<Mis.MisMainList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(ViewHolder helper, Mis.MisMainList item, int position) {
        // Patient type "01" and "00" map to two fixed labels; any other value, null included, gets
        // the third.
        String type = "01".equals(item.getPatientType()) ? "医保" : "00".equals(item.getPatientType()) ? "自费" : "其他";
        helper.setText(R.id.tv_time, item.getRecipeTime())
                .setText(R.id.tv_amount, AmountUtil.getFormatAmount(item.getFee()))
                .setText(R.id.tv_type, type)
                .setText(R.id.tv_user, item.getName())
                .setText(R.id.tv_depart, item.getApplyDepaName())
                .setText(R.id.tv_doctor, item.getApplyDoctorName());
    }


}
