/*
 * Binds a grid of images to upload in which a special entry shows the add button. Every other
 * string is loaded as an image and gets a remove icon.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;

import java.util.List;

public class UploadImgAdapter extends RecyclerAdapter<String> {
    public UploadImgAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, String entity) {
        // The literal "add" is the placeholder entry. It shows the add drawable and hides the
        // remove icon. Any other string is given to loadImage as the image source, and its remove
        // icon is shown and handed to setNestView.
        if ("add".equals(entity)) {
            helper.setImageResource(R.id.iv_medical_advice_icon, R.drawable.pres_pic_choice_add);
            helper.setGone(R.id.iv_medical_advice_remove, false);
        } else {
            helper.setNestView(R.id.iv_medical_advice_remove);
            helper.loadImage(R.id.iv_medical_advice_icon, entity);
            helper.setGone(R.id.iv_medical_advice_remove, true);
        }
    }
}
