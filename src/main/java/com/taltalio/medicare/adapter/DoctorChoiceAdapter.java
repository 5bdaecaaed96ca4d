/*
 * Binds one doctor card: a photo loaded from its url, the name, the title, hospital and department
 * joined by " | ", the skill text, and a count line.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.DoctorResponseEntity;
import com.taltalio.medicare.utils.AppManager;

import java.util.List;

public class DoctorChoiceAdapter extends RecyclerAdapter<DoctorResponseEntity.DoctorEntity> {


    public DoctorChoiceAdapter(int layoutResId,
                               @Nullable List<DoctorResponseEntity.DoctorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, DoctorResponseEntity.DoctorEntity item) {
        // The placeholder drawable is chosen by AppManager.isWomen on the gender, so a missing or
        // loading photo shows the default that matches the doctor's gender.
        helper.setImageUrl(mContext, R.id.iv_choice_doctor_head, item.getImgUrl(),
                AppManager.isWomen(item.getGender()) ? R.drawable.medicare_default_doctor_women : R.drawable.medicare_default_doctor_man);
        helper.setText(R.id.iv_choice_doctor_name, item.getName());
        helper.setText(R.id.iv_choice_doctor_level, item.getTechnicalTitle());
        String hospInfo = String.format("%s | %s", item.getHospName(), item.getDeptName());
        helper.setText(R.id.iv_choice_doctor_hosp_info, hospInfo);
        helper.setText(R.id.iv_choice_doctor_hosp_description, item.getDoctorSkill());
        // Concatenation puts a fixed label before getCheckFlowSum; a null count shows as the text
        // null.
        helper.setText(R.id.tv_doctor_prescribe_count, "续方量" + item.getCheckFlowSum());
    }
}
