package com.taltalio.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltalio.inquiry.fragment.SessionFragment;
import com.taltalio.inquiry.task.BaseActivity;

/**
 * 问诊订单列表: the doctor's consultations of the status or kind asked (/consult/getConsultList);
 * a tap opens the chat. The rows are SessionFragment's.
 */
public class ConsultListActivity extends BaseActivity {

    /**
     * @param status      状态, 多个以","分隔; 空为全部
     * @param consultType 问诊类型; 空为全部
     */
    public static Intent getIntent(Context context, String title, String status, String consultType) {
        return new Intent(context, ConsultListActivity.class)
                .putExtra("title", title)
                .putExtra("status", status)
                .putExtra("consultType", consultType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    SessionFragment.getInstance(getIntent().getStringExtra("status"), getIntent().getStringExtra("consultType"))).commit();
        }
    }
}
