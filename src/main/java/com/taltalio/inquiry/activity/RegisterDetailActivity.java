package com.taltalio.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltalio.inquiry.bean.InquiryOrder;
import com.taltalio.inquiry.bean.InquiryOrderDetail;
import com.taltalio.inquiry.task.BaseActivity;
import com.taltalio.inquiry.utils.StringUtil;

/**
 * 挂号(问诊)详情: the order after payment, from the detail passed in.
 */
public class RegisterDetailActivity extends BaseActivity {

    public static Intent getIntent(Context context, InquiryOrderDetail detail) {
        return new Intent(context, RegisterDetailActivity.class).putExtra("inquiryOrderDetail", detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问诊详情");
        TextView textView = new TextView(this);
        InquiryOrderDetail detail = (InquiryOrderDetail) getIntent().getSerializableExtra("inquiryOrderDetail");
        InquiryOrder record = detail == null ? null : detail.getRecord();
        if (record != null) {
            textView.setText("订单号: " + detail.getOrderNo() + "\n" + StringUtil.getConsultTypeText(record.getConsultType())
                    + "\n医生: " + record.getDoctorName() + "  " + record.getDeptName() + "\n费用: " + record.getConsultPrice() + "元");
        }
        setContentView(textView);
    }
}
