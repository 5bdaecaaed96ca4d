/*
 * Shows one prescription record passed in through the launching Intent and lets the user go on to
 * the application screen for it. getIntent packs the record and a hospital info object as
 * serializable extras under two keys. doInit reads them back, builds a title bar whose back button
 * finishes the screen, then calls initView to look up the views and initData to fill them. The
 * submit button forwards the same two objects to ApplyPrescribeActivity.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.ContinueRecordDetailAdapter;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.bean.OnlineContinueResponseEntity;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.AppManager;
import com.taltalio.medicare.utils.TitleMiddlerViewUtil;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

public class PrescribeDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys shared by getIntent, which writes them, and doInit, which reads them; both sides
     * must use the same value or the extras come back null.
     */
    private static String  KEY_PRESCRIBE = "onlineContinueEntity";
    private static String KEY_HOSP_INFO="hospInfo";
    private OnlineContinueResponseEntity.OnlineContinueEntity onlineContinueEntity;

    private TextView mUserName;
    private TextView mDetailTitle;
    private ImageView mUserIcon;
    private TextView mDoctorName;
    private RecyclerView mPrescribeDetail;

    private ContinueRecordDetailAdapter mContinueRecordDetailAdapter;
    private TextView mPrescribeNo;
    private HospSummaryResponseEntity.HospInfo mHospInfo;

    @Override
    public void doInit() {
        // initData calls methods on this object without a null check, so the screen must be
        // started with a record, normally through getIntent.
        onlineContinueEntity = (OnlineContinueResponseEntity.OnlineContinueEntity) getIntent().getSerializableExtra(KEY_PRESCRIBE);
        // The hospital info is not shown here; it is only carried forward to
        // ApplyPrescribeActivity in onClick.
        mHospInfo = (HospSummaryResponseEntity.HospInfo) getIntent().getSerializableExtra(KEY_HOSP_INFO);
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setMiddlerView(TitleMiddlerViewUtil.createTextView(this, "处方详情", R.color.medicare_text_color_title_bar))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

        // initView must run first, because initData writes into the views that initView looks up.
        initView();

        initData();
    }

    private void initData() {
        mUserName.setText(onlineContinueEntity.getUserName());
        mDetailTitle.setText(onlineContinueEntity.getBqmc00());
        // The default avatar is picked by AppManager.isWomen from the record's sex value, with the
        // male drawable as the fallback.
        mUserIcon.setBackgroundResource(AppManager.isWomen(onlineContinueEntity.getSex())?
                R.drawable.medicare_default_user_women:R.drawable.medicare_default_user_man);
        mDoctorName.setText(onlineContinueEntity.getYsxm00());
        // The number row is made visible only when infoId has text; otherwise it keeps whatever
        // visibility the layout gives it.
        if(!TextUtils.isEmpty(onlineContinueEntity.getInfoId())) {
            mPrescribeNo.setVisibility(View.VISIBLE);
            // For example, an infoId of "123" is shown as "No.123".
            mPrescribeNo.setText(String.format("No.%s", onlineContinueEntity.getInfoId()));
        }
        String rq = new StringBuilder(onlineContinueEntity.getSfrq00())
                .append(onlineContinueEntity.getSfsj00()).toString();

        mPrescribeDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes the record's info list directly as its data, one row per entry.
        mContinueRecordDetailAdapter = new ContinueRecordDetailAdapter(R.layout.prescribe_item_continue_detail, onlineContinueEntity.getInfoList());
        mPrescribeDetail.setAdapter(mContinueRecordDetailAdapter);
    }

    private void initView() {
        mUserName = (TextView) findViewById(R.id.tv_prescribe_detail_user_name);
        mDetailTitle = (TextView) findViewById(R.id.tv_prescribe_detail_title);
        mUserIcon = (ImageView) findViewById(R.id.iv_prescribe_detail_user_icon);
        mDoctorName = (TextView) findViewById(R.id.tv_prescribe_detail_doctor_name);
        mPrescribeDetail = (RecyclerView) findViewById(R.id.rv_prescribe_detail);
        mPrescribeNo = (TextView) findViewById(R.id.tv_prescribe_no);

        // Only the submit button is registered with this activity as its listener, so onClick does
        // not check the view id.
        findViewById(R.id.bt_prescribe_detail_submit).setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_prescribe_detail;
    }

    @Override
    public void onClick(View v) {
        // Hands the same record and hospital info on unchanged.
        startActivity(ApplyPrescribeActivity.getIntent(this, onlineContinueEntity,mHospInfo));
    }

    /**
     * Static factory that callers use to start this screen with both extras set.
     */
    public static Intent getIntent(Context context, OnlineContinueResponseEntity.OnlineContinueEntity onlineContinueEntity, HospSummaryResponseEntity.HospInfo hospInfo){
        Intent intent = new Intent(context, PrescribeDetailActivity.class);
        intent.putExtra(KEY_PRESCRIBE, onlineContinueEntity);
        intent.putExtra(KEY_HOSP_INFO,hospInfo);
        return intent;
    }
}
