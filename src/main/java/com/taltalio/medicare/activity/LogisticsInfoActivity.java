/*
 * Shows delivery tracking for one order whose id arrives in the launching Intent. doInit builds
 * the title bar, binds the views, and attaches an empty TraceAdapter with an empty-data view
 * before calling requestTrace. requestTrace posts the order id to queryPostTrace, and its response
 * fills the trace list through DataLoadTemplateUtil. The same response maps the post type code to
 * a courier icon and name and shows the waybill number. The back icon simply finishes the
 * activity.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.TraceAdapter;
import com.taltalio.medicare.bean.TraceResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.Map;

public class LogisticsInfoActivity extends BaseActivity {

    /**
     * Extra key written by getIntent and read in doInit.
     */
    private static final String KEY_ORDER_ID = "orderId";
    private ImageView mLogisticsIcon;
    private TextView mLogisticsName;
    private TextView mLogisticsNo;
    private RecyclerView mLogisticsTrace;
    private TraceAdapter mTraceAdapter;

    public static Intent getIntent(Context context, String orderId) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        return intent;
    }

    /**
     * Maps post type "1", "2" and "3" to three courier drawables; null or any other value gets the
     * default empty image.
     */
    private int getLogisticsIcon(String postyType) {
        if ("1".equals(postyType)) {
            return R.drawable.prescribe_express_ems;
        } else if ("2".equals(postyType)) {
            return R.drawable.prescribe_express_sf;
        } else if ("3".equals(postyType)) {
            return R.drawable.prescribe_express_sto;
        } else {
            return R.drawable.prescription_empty_default;
        }
    }

    /**
     * Uses the same three codes as getLogisticsIcon so the icon and the name always agree; unknown
     * or null codes show a "no information" text.
     */
    private String getLogisticsName(String postyType) {
        if ("1".equals(postyType)) {
            return "EMS邮政";
        } else if ("2".equals(postyType)) {
            return "顺丰快递";
        } else if ("3".equals(postyType)) {
            return "申通快递";
        } else {
            return "暂无信息";
        }
    }

    private void initView() {
        mLogisticsIcon = findViewById(R.id.iv_logistics_icon);
        mLogisticsName = findViewById(R.id.tv_logistics_name);
        mLogisticsNo = findViewById(R.id.tv_logistics_no);
        mLogisticsTrace = findViewById(R.id.rv_logistics_trace);
        mLogisticsTrace.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The progress dialog is dismissed in both callbacks, and on error only a toast is shown, so
     * the header fields keep their layout defaults.
     */
    private void requestTrace(String orderId) {
        showDialog();
        Map<String, Object> requeset = new ArrayMap();
        requeset.put("query", "query");
        requeset.put("orderId", orderId);
        NetRequest.doPostRequest("hos.order.post.queryPostTrace",
                requeset, new GenericsCallback<TraceResponseEntity.TraceResult>() {
                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }

                    @Override
                    public void onResponse(String resultCode, String resultMsg, TraceResponseEntity.TraceResult data) {
                        dismissDialog();
                        // The traces go into the adapter created in doInit, whose empty view is
                        // set for a list with no entries.
                        DataLoadTemplateUtil.loadData(mLogisticsTrace, mTraceAdapter, data.getTraces());
                        mLogisticsIcon.setBackgroundResource(getLogisticsIcon(data.getPostType()));
                        mLogisticsName.setText(getLogisticsName(data.getPostType()));
                        // The waybill number gets a label prefix, so "123456" shows as "运单号
                        // 123456".
                        mLogisticsNo.setText(String.format("运单号 %s", data.getExpressNo()));
                    }
                });
    }

    @Override
    public void doInit() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        initView();
        // The adapter starts with an empty list and is attached before the request, so the
        // response only has to load data into it.
        mTraceAdapter = new TraceAdapter(R.layout.prescribe_item_logistics_trace, new ArrayList<>());
        mTraceAdapter.setEmptyView(R.layout.prescription_empty_data_page, mLogisticsTrace);
        mLogisticsTrace.setAdapter(mTraceAdapter);
        // The order id comes from the Intent extra written by getIntent.
        requestTrace(getIntent().getStringExtra(KEY_ORDER_ID));

    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_logistics_info;
    }
}
