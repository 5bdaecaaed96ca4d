/*
 * Shows one drug order, fetched by order id or, failing that, by info id, and drives the follow-up
 * actions it allows. doInit binds views, then initData reads the intent extras, builds the title
 * bar and posts the detail request; the response goes to inflateData, which stores the entity in
 * mOrderDetailEntity and fills the texts, drug list, tracking link and bottom buttons by order
 * state. The stored entity is later read by the address click and by onActivityResult, which turns
 * a successful checkout into a pay result screen. Cancelling posts a cancel request and returns to
 * the home page through PrescribeService.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.DrugsAdapter;
import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.bean.DurgPayResultEntity;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.bean.OrderDetailResponseEntity;
import com.taltalio.medicare.dialog.DrugCodeDialog;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.MapUtil;
import com.taltalio.medicare.utils.TimeUtils;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * All clickable views except the two bottom buttons route through this class's onClick, switched
 * on view id; the buttons get per-state anonymous listeners.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private static String KEY_ORDER_ID = "orderId";
    private static String KEY_INFO_ID = "infoId";
    /**
     * Despite the key text, this extra holds the whole serializable HospInfo object passed to
     * getIntent.
     */
    private static String KEY_HOSP_ID = "hospId";

    private TextView mOrderStatus;//顶部状态
    private TextView mAddress;//地址
    private TextView mCallPhone;//打电话
    private TextView mDrugStore;//所在定点药店
    private TextView mPostType;//方式
    private RecyclerView mDrugs;//药品列表
    private TextView mGoodsAmount;//商品金额
    private TextView mRealAmount;//实付
    private TextView mDetailNo;//订单号码
    private TextView mDetailAmount;//订单金额
    private TextView mCreateDate;//下单日期
    private TextView mPayType;//支付方式
    private TextView mSerialNum;//流水号
    private TextView mPacketFee;//打包费用
    private Button mLeftBt;
    private Button mRightBt;

    /**
     * Copied from the order's mobile field in inflateData; callPhone falls back to a hint toast
     * while it is empty or unset.
     */
    private String mPhone;//电话号码

    private String orderId;//订单id
    private String infoId;//信息id
    /**
     * Request code that onActivityResult matches to recognise the return from CheckoutActivity.
     */
    private int REQUEST_CODE_ORDER_DETAIL_PAY = 1;

    /**
     * Null until the detail response arrives; the address click checks for that, and
     * onActivityResult relies on it being set, which holds because the pay button is wired only
     * inside inflateData.
     */
    private OrderDetailResponseEntity.OrderDetailEntity mOrderDetailEntity;


    /**
     * Optional; forwarded to the pay result only when the launching intent supplied it.
     */
    private HospSummaryResponseEntity.HospInfo mHospInfo;


    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_order_detail;
    }

    @Override
    public void doInit() {
        // Views are bound before initData starts the request, since the response callback writes
        // straight into them.
        initView();
        initData();
    }

    private void initData() {

        // The extra is read twice: once to test for null and once to cast it to HospInfo.
        if (getIntent().getSerializableExtra(KEY_HOSP_ID) != null) {
            mHospInfo = (HospSummaryResponseEntity.HospInfo) getIntent().getSerializableExtra(KEY_HOSP_ID);
        }

        new CommonTitleBarManager.Builder(getRootView()).setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow simply finishes this screen.
                finish();
            }
        }).build();

        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        infoId = getIntent().getStringExtra(KEY_INFO_ID);
        // Runs only after orderId and infoId are read, because the request chooses between them.
        requestOrderDetail();
    }

    private void initTransportation(String state) {
        // The tracking link and its separator line are shown only for states "2" and "5"; other
        // states leave them as laid out.
        if ("2".equals(state) || "5".equals(state)) {
            findViewById(R.id.v_split_line).setVisibility(View.VISIBLE);
            TextView tvQueryTransportation = ((TextView) findViewById(R.id.tv_query_transportation));
            tvQueryTransportation.setVisibility(View.VISIBLE);
            tvQueryTransportation.setOnClickListener(this);
        }
    }

    private void initView() {
        mOrderStatus = ((TextView) findViewById(R.id.tv_order_detail_status));
        mOrderStatus.setOnClickListener(this);

        mAddress = ((TextView) findViewById(R.id.order_detail_address));
        // Tapping the address opens a map chooser once the order is loaded.
        mAddress.setOnClickListener(this);

        mCallPhone = ((TextView) findViewById(R.id.tv_order_detail_call_phone));
        mCallPhone.setOnClickListener(this);

        mDrugStore = ((TextView) findViewById(R.id.tv_order_detail_drugstore_name));
        mPostType = ((TextView) findViewById(R.id.tv_order_post_type));
        mDrugs = ((RecyclerView) findViewById(R.id.rv_order_detail_drugs));
        mDrugs.setLayoutManager(new LinearLayoutManager(this));

        mGoodsAmount = ((TextView) findViewById(R.id.tv_order_detail_goods_amount));
        mRealAmount = ((TextView) findViewById(R.id.tv_order_detail_real_amount));
        mDetailNo = ((TextView) findViewById(R.id.tv_order_detail_no));
        mDetailAmount = ((TextView) findViewById(R.id.tv_order_detail_amount));
        mCreateDate = ((TextView) findViewById(R.id.tv_order_detail_create_date));
        mPayType = ((TextView) findViewById(R.id.tv_order_detail_pay_type));
        mSerialNum = ((TextView) findViewById(R.id.tv_order_detail_serial_number));
        mLeftBt = ((Button) findViewById(R.id.bt_order_detail_left));
        mRightBt = ((Button) findViewById(R.id.bt_order_detail_right));
        mPacketFee = ((TextView) findViewById(R.id.tv_order_detail_packet_fee));

    }

    private void inflateData(final OrderDetailResponseEntity.OrderDetailEntity orderDetail) {
        mOrderDetailEntity = orderDetail;
        // Formats are local here, parsing the 14-digit creation time and showing it with seconds,
        // unlike the prescription page.
        SimpleDateFormat rawFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        SimpleDateFormat showFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Date date = TimeUtils.getDateFromString(orderDetail.getCreateTime(), rawFormat);

        mPhone = orderDetail.getMobile();
        mOrderStatus.setText(orderDetail.getStateTxt());
        mAddress.setText(orderDetail.getDrugAddress());
        mDrugStore.setText(orderDetail.getDrugStore());
        mPostType.setText(orderDetail.getPostTypeText());
        mGoodsAmount.setText("¥" + orderDetail.getDrugFee());
        // The real amount and the order amount both show the total fee, while the goods amount
        // shows the drug fee; each is prefixed with ¥.
        mRealAmount.setText("¥" + orderDetail.getTotalFee());
        mPacketFee.setText("¥" + orderDetail.getPackageFee());
        mDetailAmount.setText("¥" + orderDetail.getTotalFee());
        mDetailNo.setText(orderDetail.getOrderId());
        mCreateDate.setText(TimeUtils.dateToString(date, showFormat));
        mPayType.setText(orderDetail.getPayType());
        mSerialNum.setText(orderDetail.getChargeNo());

        // Must run after the state is known, since it decides whether the tracking link appears.
        initTransportation(orderDetail.getState());

        // A new adapter is built on each response, so the list is replaced rather than appended.
        DrugsAdapter drugsAdapter = new DrugsAdapter(R.layout.prescribe_item_drug, orderDetail.getDrugVOS());
        mDrugs.setAdapter(drugsAdapter);


        //待支付
        if (orderDetail.isWaittingPay()) {
            findViewById(R.id.ll_order_detail_submit).setVisibility(View.VISIBLE);
            mLeftBt.setVisibility(View.VISIBLE);
            mRightBt.setVisibility(View.VISIBLE);//去支付
            mLeftBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canceldOrder();
                }
            });//取消订单
            mRightBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checkout receives the total fee as a string plus the package fee, drug fee
                    // and order id from the loaded order.
                    Intent intent = CheckoutActivity.getIntent(OrderDetailActivity.this,
                            String.valueOf(orderDetail.getTotalFee()),
                            orderDetail.getPackageFee(),
                            orderDetail.getDrugFee(), orderDetail.getOrderId());
                    startActivityForResult(intent, REQUEST_CODE_ORDER_DETAIL_PAY);
                }
            });//去支付
        } else if ("4".equals(orderDetail.getState())) {//待取药
            findViewById(R.id.ll_order_detail_submit).setVisibility(View.VISIBLE);
            mRightBt.setVisibility(View.VISIBLE);
            mRightBt.setText("取药码");
            mRightBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DrugCodeDialog.getInstance(orderDetail.getDrugCode()).show(OrderDetailActivity.this);
                }
            });
        }

    }


    /**
     * 请求网络
     */
    private void requestOrderDetail() {
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("query", "query");
        // orderId wins when both are present; if both are empty only the "query" marker is sent.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        } else if (!TextUtils.isEmpty(infoId)) {
            params.put("infoId", infoId);
        }

        NetRequest.doPostRequest("hos.order.main.viewOrderInfo", params,
                new GenericsCallback<OrderDetailResponseEntity.OrderDetailEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(String status, String msg,
                                           OrderDetailResponseEntity.OrderDetailEntity data) {
                        dismissDialog();
                        inflateData(data);
                    }
                });
    }

    /**
     * 取消订单
     */
    private void canceldOrder() {
        // With neither identifier there is nothing to cancel, so no dialog or request is started.
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(infoId)) {
            return;
        }
        showDialog();

        Map<String, Object> params = new ArrayMap<>();
        params.put("data", "data");

        // The server key is always "orderId"; when the order id is missing the info id is sent
        // under that key.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        } else if (!TextUtils.isEmpty(infoId)) {
            params.put("orderId", infoId);
        }

        NetRequest.doPostRequest("hos.order.main.cancelOrderInfo", params,
                new GenericsCallback<BaseResponse>() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(String status, String msg, BaseResponse data) {
                        dismissDialog();

                        // Success leads back to the home page only while this activity is still
                        // alive, avoiding navigation from a closing screen.
                        if (!isFinishing()) {
                            PrescribeService.getInstance().goBackHomePage();
                        }
                    }
                });
    }


    /**
     * Any of the three arguments may be null; initData and requestOrderDetail handle each absence.
     */
    public static Intent getIntent(Context context, String orderId, String infoId,
                                   HospSummaryResponseEntity.HospInfo hospInfo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_INFO_ID, infoId);
        intent.putExtra(KEY_HOSP_ID, hospInfo);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        // Only a successful return from this screen's checkout request is handled; cancellation or
        // other codes do nothing.
        if (requestCode == REQUEST_CODE_ORDER_DETAIL_PAY && resultCode == RESULT_OK) {//从支付页面返回的结果
            // The checkout's "result" string is combined with the stored order's self flag, id and
            // total fee to build the pay result screen's input.
            String result = data.getStringExtra("result");
            DurgPayResultEntity entity = new DurgPayResultEntity();
            entity.setPayResult(result);
            entity.setSelf(mOrderDetailEntity.isSelf());
            entity.setOrderId(mOrderDetailEntity.getOrderId());
            entity.setResultCode(resultCode);
            entity.setTotalFee(String.valueOf(mOrderDetailEntity.getTotalFee()));
            if (mHospInfo != null) {
                entity.setHospInfo(mHospInfo);
            }
            startActivity(DrugPayResultActivity.getIntent(this, entity));
        }
    }

    /**
     * 打开电话
     */
    private void callPhone() {
        // ACTION_DIAL only prefills the dialer, so no call permission is involved.
        if (!TextUtils.isEmpty(mPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mPhone));
            startActivity(intent);
        } else {
            ToastUtils.showHint(this, "暂无联系方式");
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_order_detail_call_phone) {// 打开电话
            callPhone();
        } else if (v.getId() == R.id.order_detail_address) {
            if (mOrderDetailEntity != null) {

                // Passes the drug store's latitude, longitude and address text to
                // MapUtil.popupMap.
                MapUtil.popupMap(getRootView(), this,
                        mOrderDetailEntity.getDrugLatitude(), mOrderDetailEntity.getDrugLongitude(),
                        mOrderDetailEntity.getDrugAddress());
            }
        } else if (v.getId() == R.id.tv_order_detail_status) {
            // The status text and the tracking link both open the logistics page for orderId.
            showTransDialog();
        } else if (v.getId() == R.id.tv_query_transportation) { //跳转到物流详情页
            startActivity(LogisticsInfoActivity.getIntent(this, orderId));
        }
    }

    private void showTransDialog() {

        // Uses orderId only, so an order opened by info id alone sends a null id to the logistics
        // page.
        startActivity(LogisticsInfoActivity.getIntent(this, orderId));
    }
}
