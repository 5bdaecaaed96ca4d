package com.taltalio.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltalio.inquiry.bean.History;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.task.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊记录: the current patient's earlier consultations (/consult/getConsultList); picking one
 * returns it as "history" in the result's "bundle".
 */
public class HistoryListActivity extends BaseActivity {

    private final List<History> mHistories = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, HistoryListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问诊记录");
        ListView listView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("history", mHistories.get(position));
            setResult(RESULT_OK, new Intent().putExtra("bundle", bundle));
            finish();
        });
        setContentView(listView);
        showDialog();
        NetRequest.doPostRequest("/consult/getConsultList", null, new Callback() {
            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                @SuppressWarnings("unchecked")
                List<History> list = (List<History>) response.getParam();
                mHistories.clear();
                mAdapter.clear();
                if (list != null) {
                    mHistories.addAll(list);
                    for (History history : list) {
                        mAdapter.add(history.getCreateTime() + "  " + history.getDoctorName() + "\n" + history.getSymptomDesc());
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        }, true, History.class);
    }
}
