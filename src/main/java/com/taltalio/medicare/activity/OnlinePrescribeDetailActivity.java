/*
 * Shows one prescription's detail screen, loaded from the server by the prescription id carried in
 * the launching intent. doInit sets up the title bar, binds the views, builds the date formats and
 * the drug list adapter, then posts the query; the callback hands a non-null result to
 * inflateData, which fills the header, drug list and, if order info is present, the three order
 * sections. The shared fields mRawFormat, mShowFormat and mContinueRecordDetailAdapter must exist
 * before the response arrives, which the call order in doInit ensures. Clicks on the phone number
 * open the dialer, and the buy button opens BuyDrugActivity with the same id.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.ContinueRecordDetailAdapter;
import com.taltalio.medicare.bean.OnlinePrescribeResponseEntity;
import com.taltalio.medicare.bean.PrescribeDetailResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.AppManager;
import com.taltalio.medicare.utils.TimeUtils;
import com.taltalio.medicare.weight.ExpandableTextView;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the click listener itself so the phone text and the buy button share the single
 * onClick dispatch by view id.
 */
public class OnlinePrescribeDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key written by the id-based getIntent and read in doInit to fill mPrescribeId.
     */
    private static final String KEY_PRESCRIBE_ID = "prescribeId";
    /**
     * Extra key used only by the getIntent overload that passes a content bean.
     */
    private static final String KEY_PRESCRIBE_CONTENT = "content";

    private TextView mUserName;
    private TextView mOrderStatus;
    private TextView mUserPhone;
    private TextView mPrescribeDetailDate;
    private TextView mDoctorName;
    private TextView mOrderDetailDate;
    private ImageView mUserIcon;
    private RecyclerView mPrescribeDetail;
    private ContinueRecordDetailAdapter mContinueRecordDetailAdapter;
    private ExpandableTextView mDetailTitle;
    private Button mBuyDrug;
    private TextView mCaDoctorName;

    //底部视图
    private TextView mCheckPharmacistName;
    private TextView mCheckHospName;
    private TextView mCheckDate;
    private TextView mProvidePharmacistName;
    private TextView mProvideType;
    private TextView mOrderNum;
    private TextView mSerialNum;
    private TextView mSerialNumTip;
    private TextView mSelfFee;
    private TextView mDrugTotalFee;
    private TextView mOnlinePrescribeNo;

    /**
     * Sent as infoId in the detail query, shown as the "NO." number and passed on to
     * BuyDrugActivity; may be null if the extra is absent.
     */
    private String mPrescribeId;//上个页面传递来的处方id

    /**
     * Parses the server's compact 14-digit timestamps.
     */
    private SimpleDateFormat mRawFormat;//默认日期格式
    private SimpleDateFormat mShowFormat;//显示日期格式

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_online_prescribe_detail;
    }

    @Override
    public void doInit() {
        // The back arrow calls doAfterBack from the base class rather than finishing directly.
        new CommonTitleBarManager.Builder(getRootView()).setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAfterBack();
            }
        }).build();
        mPrescribeId = getIntent().getStringExtra(KEY_PRESCRIBE_ID);

        // Views must be bound first, because initData attaches the adapter to the RecyclerView
        // found here and the request callback writes into these views.
        initView();
        initData();
        requestOnlinePrescribeDetail(mPrescribeId);
    }

    private void initData() {
        // Both formats are kept as fields because inflateData and dateFormat reuse them for every
        // date on the page.
        mRawFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        mShowFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);

        // Starts with an empty mutable list so inflateData can append the server's drugs and
        // notify the adapter instead of replacing it.
        mContinueRecordDetailAdapter = new ContinueRecordDetailAdapter(R.layout.prescribe_item_continue_detail,
                new ArrayList<>());
        mPrescribeDetail.setAdapter(mContinueRecordDetailAdapter);
    }

    private void initView() {
        mOrderStatus = ((TextView) findViewById(R.id.tv_prescribe_detail_status));
        mOrderDetailDate = ((TextView) findViewById(R.id.tv_order_detail_date));
        mUserName = ((TextView) findViewById(R.id.tv_prescribe_detail_user_name));
        mDetailTitle = (findViewById(R.id.expand_text_view));
        mUserIcon = ((ImageView) findViewById(R.id.iv_prescribe_detail_user_icon));
        mDoctorName = ((TextView) findViewById(R.id.tv_prescribe_detail_doctor_name));
        mPrescribeDetailDate = ((TextView) findViewById(R.id.tv_prescribe_detail_date));
        mPrescribeDetail = ((RecyclerView) findViewById(R.id.rv_prescribe_detail));
        // A vertical linear layout manager is set before any adapter, so the drug rows lay out as
        // a simple list.
        mPrescribeDetail.setLayoutManager(new LinearLayoutManager(this));
        mBuyDrug = (findViewById(R.id.bt_prescribe_detail_submit));
        mCheckPharmacistName = ((TextView) findViewById(R.id.tv_check_pharmacist_name));
        mCheckHospName = ((TextView) findViewById(R.id.tv_check_hosp_name));
        mCheckDate = ((TextView) findViewById(R.id.tv_check_date));
        mProvidePharmacistName = ((TextView) findViewById(R.id.tv_provide_pharmacist_name));
        mProvideType = ((TextView) findViewById(R.id.tv_provide_type));
        mOrderNum = ((TextView) findViewById(R.id.tv_order_num));
        mSerialNum = ((TextView) findViewById(R.id.tv_pay_serial_num));
        mSerialNumTip = ((TextView) findViewById(R.id.tv_pay_serial_num_tip));
        mSelfFee = ((TextView) findViewById(R.id.tv_self_fee));
        mDrugTotalFee = ((TextView) findViewById(R.id.tv_drug_total_fee));
        mOnlinePrescribeNo = ((TextView) findViewById(R.id.tv_online_prescribe_no));
        mCaDoctorName = ((TextView) findViewById(R.id.tv_ca_doctor_name));

        mUserPhone = (findViewById(R.id.tv_user_phone));

        // Only the phone field is wired here; the buy button gets its listener later, and only
        // when buying is allowed.
        mUserPhone.setOnClickListener(this);
    }

    /**
     * 请求网络填充详情
     */
    private void requestOnlinePrescribeDetail(String infoId) {
        // The loading dialog is dismissed in both callbacks, so every path out of the request
        // closes it.
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("query", "query");
        params.put("infoId", infoId);

        // Posts the query with a fixed "query" marker and the prescription id; the result is typed
        // as the detail entity by the generic callback.
        NetRequest.doPostRequest("hos.recipe.main.queryRecipeMainInfo", params,
                new GenericsCallback<PrescribeDetailResponseEntity.PrescribeDetailEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(String status, String msg,
                                           PrescribeDetailResponseEntity.PrescribeDetailEntity data) {
                        dismissDialog();
                        // A successful call with no body leaves the page as initially laid out and
                        // shows nothing to the user.
                        if (data == null) {
                            return;
                        }
                        inflateData(data);
                    }
                });
    }

    /**
     * 填充页面数据
     */
    private void inflateData(PrescribeDetailResponseEntity.PrescribeDetailEntity detailEntity) {
        //处方状态
        mOrderStatus.setText(detailEntity.getOrderStateTxt());
        // Uses the id from the intent, not a field of the response, so the number matches what was
        // requested.
        mOnlinePrescribeNo.setText(String.format("NO.%s", mPrescribeId));
        //用户名称
        mUserName.setText(detailEntity.getUserName());
        //标题
        mDetailTitle.setText(String.format("诊断：%s", detailEntity.getBqmc00()));
        //默认头像
        mUserIcon.setBackgroundResource(AppManager.isWomen(detailEntity.getSex()) ?
                R.drawable.medicare_default_user_women :
                R.drawable.medicare_default_user_man);
        //开处方医生
        mDoctorName.setText(detailEntity.getYsxm00());
        //资格医生
        mCaDoctorName.setText(detailEntity.getYsxm00());
        //处方日期
        String date = TimeUtils.replaceDateFormat(mRawFormat, mShowFormat,
                detailEntity.getCrtDate() + detailEntity.getCrtTime());
        mPrescribeDetailDate.setText(date);
        mOrderDetailDate.setText(date);
        //用户手机号码
        mUserPhone.setText(detailEntity.getPhone());
        //处方药品
        if (detailEntity.getDetailList() != null) {
            // Appends to the adapter's existing list; a second call would add the drugs again
            // rather than replace them.
            mContinueRecordDetailAdapter.getData().addAll(detailEntity.getDetailList());
            mContinueRecordDetailAdapter.notifyDataSetChanged();
        }
        // The buy button is shown and made clickable only when the prescription is not expired and
        // its order state is "0"; in any other case it keeps its layout visibility and has no
        // listener.
        if (!detailEntity.isExpire() && "0".equals(detailEntity.getOrderState())) {
            mBuyDrug.setVisibility(View.VISIBLE);
            mBuyDrug.setOnClickListener(this);
        }

        PrescribeDetailResponseEntity.OrderInfo orderInfo = detailEntity.getOrderInfo();
        // Without order info the audit, pickup and amount sections are never made visible and
        // their texts stay unset.
        if (orderInfo == null) {
            return;
        }

        findViewById(R.id.rl_prescribe_order_detail_first).setVisibility(View.VISIBLE);//基本信息
        findViewById(R.id.rl_prescribe_order_detail_second).setVisibility(View.VISIBLE);//取药信息
        findViewById(R.id.rl_prescribe_order_detail_third).setVisibility(View.VISIBLE);//金额信息

        //审核信息
        mCheckPharmacistName.setText(orderInfo.getCheckDoctor());
        mCheckHospName.setText(orderInfo.getDrugStore());
        // Converted through dateFormat, which shows minutes but no seconds.
        mCheckDate.setText(dateFormat(orderInfo.getCheckTime()));

        //取药信息
        mProvidePharmacistName.setText(orderInfo.getToDrugDoctor());
        mProvideType.setText(orderInfo.getPostType());
        mOrderNum.setText(orderInfo.getOrderId());
        // The serial number and its label appear only when a charge number exists; otherwise they
        // keep their layout visibility.
        if (!TextUtils.isEmpty(orderInfo.getChargeNo())) {
            mSerialNum.setVisibility(View.VISIBLE);
            mSerialNumTip.setVisibility(View.VISIBLE);
            mSerialNum.setText(orderInfo.getChargeNo());
        }

        //金额信息
        mSelfFee.setText(String.format("%s元", orderInfo.getTotalFee()));
        mDrugTotalFee.setText(String.format("%s元", orderInfo.getDrugFee()));

    }


    /**
     * Parses rawDate with the 14-digit pattern and reformats it for display; behavior on a
     * malformed string depends on TimeUtils.
     */
    private String dateFormat(String rawDate) {
        Date date = TimeUtils.getDateFromString(rawDate, mRawFormat);
        return TimeUtils.dateToString(date, mShowFormat);
    }

    /**
     * Builds the launch intent carrying the prescription id that doInit reads back.
     */
    public static Intent getIntent(Context context, String infoId) {
        Intent intent = new Intent(context, OnlinePrescribeDetailActivity.class);
        intent.putExtra(KEY_PRESCRIBE_ID, infoId);
        return intent;
    }

    /**
     * 从在线开处方访问过来
     */
    public static Intent getIntent(Context context, OnlinePrescribeResponseEntity.ContentBean content) {
        Intent intent = new Intent(context, OnlinePrescribeDetailActivity.class);
        intent.putExtra(KEY_PRESCRIBE_CONTENT, content);
        return intent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_user_phone) {
            String userPhone = mUserPhone.getText().toString();
            // An empty number or one containing "*" is not dialed.
            if (TextUtils.isEmpty(userPhone) || userPhone.contains("*")) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + userPhone));
            startActivity(intent);
            return;
        }

        if (v.getId() == R.id.bt_prescribe_detail_submit) {//去购药
            // Guards against launching the purchase flow without a prescription id.
            if (TextUtils.isEmpty(mPrescribeId)) {
                return;
            }
            startActivity(BuyDrugActivity.getIntent(this, mPrescribeId));
            return;
        }
    }
}
