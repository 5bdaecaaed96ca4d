/*
 * Drives the consultation payment screen: it loads an order's detail and the hospital's payment
 * channels, shows the amount breakdown and a countdown, and submits payment through /consult/pay.
 * onCreate reads the intent extras and calls doInitView, which fetches the detail if none was
 * passed and always requests channels; onResume refetches the detail unless a payBack value was
 * given. Each detail reply goes through setTime, which restarts the countdown and decides through
 * setChannelViewVisibility whether the channel list shows. pay() hands the server reply to a QR
 * page, a WeChat mini program or TaltaLioTask, and sets the isPaying and mLoading flags that later
 * refreshes and the confirmation dialog read.
 */
package com.taltalio.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sherlockshi.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.adapter.ChannelAdapter;
import com.taltalio.inquiry.bean.BalToken;
import com.taltalio.inquiry.bean.ConsultOrderStatusEntity;
import com.taltalio.inquiry.bean.InquiryOrder;
import com.taltalio.inquiry.bean.InquiryOrderDetail;
import com.taltalio.inquiry.bean.PayBean2;
import com.taltalio.inquiry.bean.PayChannel;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.dialog.CommonTwoBtnDialog;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.outer.PatientTask;
import com.taltalio.inquiry.task.BaseActivity;
import com.taltalio.inquiry.uikit.impl.NimUIKitImpl;
import com.taltalio.inquiry.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.taltalio.inquiry.utils.StringUtil;
import com.taltalio.inquiry.utils.TimeUtils;
import com.taltalio.inquiry.utils.TitleMiddlerViewUtil;
import com.taltalio.inquiry.weight.commonTitle.CommonTitleBarManager;
import com.taltalio.paysdk.result.PayResuleListener;
import com.taltalio.paysdk.result.RespBean;
import com.taltalio.paysdk.utils.TaltaLioTask;
import c.a.a.a.ParamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity {

    /**
     * Comes from the intent, or from the record id in doInitView when a detail was passed without
     * it; every order request sends it.
     */
    String mOrderNo;
    String hospId;
    private InquiryOrderDetail mOrderDetail;
    /**
     * When non-empty, onResume skips the detail refresh, the value is forwarded to /consult/pay,
     * and a TaltaLioTask success checks status through requestConsultStatusByOrderNo instead of
     * leaving through getOrderDetail.
     */
    private String mPayBack;

    FrameLayout mFlTimeLayout;
    private TextView mTimeCount;
    ListView mLvChannel;
    ChannelAdapter mChannelAdapter;
    /**
     * getPayChannel refills this list in place and then notifies the adapter that doInitView built
     * over it.
     */
    List<PayChannel> mChannels = new ArrayList<>();
    ImageView mTimeClose;
    private TextView mConsultType;
    private TextView mAmountTotal;
    private LinearLayout llytInsuranceAmount;
    private TextView tvInsuranceAmount;
    private LinearLayout llytPersonalAccountAmount;
    private TextView tvPersonalAccountAmount;
    private TextView tvSelfPayAmount;
    Button mSubmit;
    /**
     * Set by pay() before the request; showConfirmPayDialog returns early unless it is still true,
     * so the dialog only follows a started payment.
     */
    private boolean isPaying = false;

    /**
     * Blocks a second pay() while /consult/pay is outstanding; cleared by that reply or error and
     * by the error paths of the detail and channel requests.
     */
    boolean mLoading;
    /**
     * Set only when the countdown finishes; pay() then refuses with an expiry toast.
     */
    boolean mOrderOver = false;
    /**
     * Kept so setTime can cancel the previous countdown before starting a new one, and onDestroy
     * can stop it.
     */
    private CountDownTimer mTimer;


    /**
     * Launch intent when only the order number and hospital id are known; doInitView then fetches
     * the detail.
     */
    public static Intent getIntent(Context context, String orderNo, String hospId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("hospId", hospId);
        return intent;
    }

    /**
     * Launch intent carrying a ready detail; onCreate takes hospId from its record and doInitView
     * takes the order number from it when absent.
     */
    public static Intent getIntent(Context context, InquiryOrderDetail orderNo, String payBack) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("inquiryOrderDetail", orderNo);
        intent.putExtra("payBack", payBack);
        return intent;
    }


    /**
     * Posts the order number to /consult/getConsultInfoByOrderNo, stores the reply in mOrderDetail
     * and re-renders through setTime. With paySuccess true the status check is skipped, so a
     * confirmed payment moves on whenever a record is present; with false, an order still at
     * status "00" only raises the confirmation dialog, while any other status leaves this screen.
     */
    private void getOrderDetail(boolean paySuccess) {
        TreeMap<String, Object> params = ParamUtil.getCommonParams(this);
        params.put("orderNo", mOrderNo);
        params.put("userType", "01");
        NetRequest.doPostRequest("/consult/getConsultInfoByOrderNo", params, new Callback() {

            @Override
            public void onError(String err_code, String err_msg) {
                dismissDialog();
                mLoading = false;
                isPaying = false;
                showToast(err_msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                // The reply may carry no detail; setTime then does nothing and the final else
                // branch only clears isPaying.
                mOrderDetail = (InquiryOrderDetail) response.getParam();
                setTime();
                if (mOrderDetail != null && mOrderDetail.getRecord() != null) {
                    // The dialog call must come before isPaying is cleared, because it shows only
                    // while the flag is true; so it appears on the first refresh after pay(), such
                    // as the onResume after returning from a payment app.
                    if (!paySuccess && "00".equals(mOrderDetail.getRecord().getStatus())) {
                        showConfirmPayDialog();
                        isPaying = false;
                    } else {
                        // A resource flag picks the next screen; when true the order number is
                        // stamped on the detail and RegisterDetailActivity opens.
                        if (getResources().getBoolean(R.bool.inquiry_enter_register_detail)) {
                            mOrderDetail.setOrderNo(mOrderNo);
                            Intent intent = RegisterDetailActivity.getIntent(PayActivity.this, mOrderDetail);
                            startActivity(intent);
                            finish();
                        } else {
                            // With payBack the screen just closes back to its caller; otherwise a
                            // team chat opens for the lowercased doctor id, with the record id
                            // passed along.
                            if (!StringUtil.isEmpty(mPayBack)){
                                finish();
                            }else {
                                NimUIKitImpl.startChatting(PayActivity.this, mOrderDetail.getRecord().getDoctorId().toLowerCase(),
                                        SessionTypeEnum.Team, new DefaultP2PSessionCustomization(), null, mOrderDetail.getRecord().getId(), null);
                                finish();
                            }

                        }
                    }
                } else {
                    isPaying = false;
                }
            }
        }, false, InquiryOrderDetail.class);
    }

    /**
     * Posts hospId as medicalId to /consult/chargeChannel and replaces the channel list with the
     * reply. Both reply and error re-run setChannelViewVisibility, so the list state follows
     * whatever detail is loaded at that moment.
     */
    private void getPayChannel() {
        TreeMap<String, Object> params = ParamUtil.getCommonParams(this);
        params.put("medicalId", hospId);
        NetRequest.doPostRequest("/consult/chargeChannel", params, new Callback() {

            @Override
            public void onError(String err_code, String err_msg) {
                dismissDialog();
                mLoading = false;
                showToast(err_msg);
                setChannelViewVisibility();
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                List<PayChannel> channels = (List<PayChannel>) response.getParam();
                mChannels.clear();
                mChannels.addAll(channels);
                mChannelAdapter.notifyDataSetChanged();
                setChannelViewVisibility();
            }
        }, true, PayChannel.class);
    }


    /**
     * 查询问诊订单状态，已支付时关闭当前页面
     */
    private void requestConsultStatusByOrderNo() {

        // Posts with queryType "1"; only the payBack branch of a TaltaLioTask success calls it,
        // because onResume does not refresh the detail in that case.
        TreeMap<String, Object> params = ParamUtil.getCommonParams(this);
        params.put("orderNo", mOrderNo);
        params.put("queryType", "1");
        NetRequest.doPostRequest("/consult/getConsultStatusByOrderNo", params, new Callback() {


            @Override
            public void onError(String err_code, String err_msg) {
                dismissDialog();
                showToast(err_msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                // The reply can arrive after the screen has started closing; no UI work is done
                // then.
                if (PayActivity.this.isFinishing()) {
                    return;
                }
                dismissDialog();
                ConsultOrderStatusEntity entity = (ConsultOrderStatusEntity) response.getParam();
                // Status "01" or "02" closes the screen with a paid toast; any other status keeps
                // it open and shows the server's msg.
                if (TextUtils.equals(entity.getConsultStatus(), "01") || TextUtils.equals(entity.getConsultStatus(), "02")) {
                    ToastUtil.show("问诊费用已支付");
                    finish();
                } else {
                    showToast(entity.getMsg());
                }

            }
        }, false, ConsultOrderStatusEntity.class);
    }


    /**
     * The list shows when the amount due is non-zero and at least one channel is loaded. The
     * amount is the balToken payableAmount when the token parses, else consultPrice. Example:
     * payableAmount "0.00" hides the list, so pay() takes its refresh branch. Before any detail
     * exists the list is shown.
     */
    private void setChannelViewVisibility() {
        if (mOrderDetail != null && mOrderDetail.getRecord() != null && !StringUtil.isEmpty(mOrderDetail.getRecord().getBalToken())) {
            Gson gson = new Gson();
            BalToken balToken = gson.fromJson(mOrderDetail.getRecord().getBalToken(), BalToken.class);
            if (balToken != null) {
                // isPayAmountZero returns false for an empty string, so an empty payableAmount
                // with channels loaded still shows the list.
                if (!isPayAmountZero(balToken.getPayableAmount()) && mChannels != null && mChannels.size() > 0) {
                    mLvChannel.setVisibility(View.VISIBLE);
                } else {
                    mLvChannel.setVisibility(View.GONE);
                }
            } else {
                //balToken解析不出时按问诊价格判断
                if (!isPayAmountZero(mOrderDetail.getRecord().getConsultPrice()) && mChannels != null && mChannels.size() > 0) {
                    mLvChannel.setVisibility(View.VISIBLE);
                } else {
                    mLvChannel.setVisibility(View.GONE);
                }
            }
        } else if (mOrderDetail != null && mOrderDetail.getRecord() != null) {
            if (!isPayAmountZero(mOrderDetail.getRecord().getConsultPrice()) && mChannels != null && mChannels.size() > 0) {
                mLvChannel.setVisibility(View.VISIBLE);
            } else {
                mLvChannel.setVisibility(View.GONE);
            }
        } else {
            mLvChannel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the loaded detail: restarts the countdown from its seconds, fills consult type and
     * total, splits the amount by balToken, then re-evaluates channel visibility.
     */
    private void setTime() {
        if (mOrderDetail != null) {
            // Missing, zero or negative seconds hide the countdown; no timer runs, so mOrderOver
            // stays false and pay() is never blocked by expiry.
            if (StringUtil.isEmpty(mOrderDetail.getTime()) || mOrderDetail.getTime() <= 0) {
                mFlTimeLayout.setVisibility(View.GONE);
            } else {
                mFlTimeLayout.setVisibility(View.VISIBLE);
                // Each onResume refresh comes back here, so the old timer is cancelled first;
                // otherwise two timers would write the same label.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                // The time is in seconds: 900 becomes 900000 ms ticking every 1000 ms, and onTick
                // turns the remaining ms back into whole seconds for display.
                CountDownTimer timer = new CountDownTimer(mOrderDetail.getTime() * 1000L, 1000) {
                    @Override
                    public void onTick(long l) {
                        mTimeCount.setText("请" + TimeUtils.secondToMinent((int) (l / 1000)) + "内完成支付，超时订单自动取消");
                    }

                    @Override
                    public void onFinish() {
                        mOrderOver = true;
                    }
                };
                timer.start();
                mTimer = timer;
            }
            // Every branch below ends in setChannelViewVisibility, so the list follows the amount
            // just shown.
            InquiryOrder inquiryOrder = mOrderDetail.getRecord();
            if (inquiryOrder != null) {
                mConsultType.setText(StringUtil.getConsultTypeText(inquiryOrder.getConsultType()));
                mAmountTotal.setText(inquiryOrder.getConsultPrice() + "元");
                // Without balToken the full consult price is the self-pay amount and both
                // insurance rows are hidden.
                if (StringUtil.isEmpty(inquiryOrder.getBalToken())) {
                    llytInsuranceAmount.setVisibility(View.GONE);
                    llytPersonalAccountAmount.setVisibility(View.GONE);
                    tvSelfPayAmount.setText(inquiryOrder.getConsultPrice() + "元");
                    setChannelViewVisibility();
                } else {
                    Gson gson = new Gson();
                    BalToken balToken = gson.fromJson(inquiryOrder.getBalToken(), BalToken.class);
                    // With insuFlag both rows show: tvInsuranceAmount takes insurancePlanAmount
                    // and tvPersonalAccountAmount takes insuranceAmount, each falling back to
                    // "0.00元" when empty.
                    if (balToken.isInsuFlag()) {
                        llytInsuranceAmount.setVisibility(View.VISIBLE);
                        llytPersonalAccountAmount.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(balToken.getInsurancePlanAmount())) {
                            tvInsuranceAmount.setText(String.format("%s元", balToken.getInsurancePlanAmount()));
                        } else {
                            tvInsuranceAmount.setText("0.00元");
                        }
                        if (!StringUtil.isEmpty(balToken.getInsuranceAmount())) {
                            tvPersonalAccountAmount.setText(String.format("%s元", balToken.getInsuranceAmount()));
                        } else {
                            tvPersonalAccountAmount.setText("0.00元");
                        }
                    } else {
                        llytInsuranceAmount.setVisibility(View.GONE);
                        llytPersonalAccountAmount.setVisibility(View.GONE);
                    }

                    // The self-pay line comes from payableAmount whether or not insuFlag is set.
                    if (!StringUtil.isEmpty(balToken.getPayableAmount())) {
                        tvSelfPayAmount.setText(String.format("%s元", balToken.getPayableAmount()));
                    } else {
                        tvSelfPayAmount.setText("0.00元");
                    }
                    setChannelViewVisibility();
                }
            }
        }
    }

    /**
     * 弹出二次确认的弹框
     */
    private void showConfirmPayDialog() {
        // Returns unless pay() has set isPaying and no later path has cleared it.
        if (!isPaying) {
            return;
        }
        CommonTwoBtnDialog dialog = new CommonTwoBtnDialog(this, 0);
        dialog.setContent("温馨提示", "当前支付状态未知，您是否已完成支付？",
                "未支付", "支付完成");
        dialog.setOnSubmitClickListener(new CommonTwoBtnDialog.OnSubmitClickListener() {
            @Override
            public void onPositive() {
                // "支付完成" stamps the order number and opens RegisterDetailActivity; "未支付" only
                // closes the dialog, leaving the user here to pay again.
                mOrderDetail.setOrderNo(mOrderNo);
                Intent intent = RegisterDetailActivity.getIntent(PayActivity.this, mOrderDetail);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show();
    }

    /**
     * Builds the title bar, binds views and listeners, attaches the channel adapter to mChannels,
     * then starts the detail and channel loads.
     */
    public void doInitView() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.inquiry_icon_back)
                .setBackgroundColor(R.color.inquiry_white)
                .setMiddlerView(TitleMiddlerViewUtil.createTextView(this, "支付费用", R.color.inquiry_text_color_title_bar))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        mFlTimeLayout = (FrameLayout) findViewById(R.id.fl_time_layout);
        mLvChannel = (ListView) findViewById(R.id.lv_channel);
        mChannelAdapter = new ChannelAdapter(this, mChannels, R.layout.inquiry_item_pay_channel);
        mLvChannel.setAdapter(mChannelAdapter);

        mTimeCount = (TextView) findViewById(R.id.tv_time_count);
        mConsultType = (TextView) findViewById(R.id.tv_consult_type);
        mAmountTotal = (TextView) findViewById(R.id.tv_amount_total);
        llytInsuranceAmount = findViewById(R.id.llyt_insurance_amount);
        tvInsuranceAmount = findViewById(R.id.tv_insurance_amount);
        llytPersonalAccountAmount = findViewById(R.id.llyt_personal_account_amount);
        tvPersonalAccountAmount = findViewById(R.id.tv_personal_account_amount);
        tvSelfPayAmount = findViewById(R.id.tv_self_pay_amount);
        mTimeClose = (ImageView) findViewById(R.id.tv_time_close);
        mSubmit = (Button) findViewById(R.id.btn_submit);

        mTimeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlTimeLayout.setVisibility(View.GONE);
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });

        // A passed-in detail skips the first fetch; if no order number came with it, the record id
        // is used, so that detail must carry a record.
        if (mOrderDetail == null) {
            getOrderDetail(false);
        } else {
            if (StringUtil.isEmpty(mOrderNo)) {
                mOrderNo = mOrderDetail.getRecord().getId();
            }
            setTime();
        }


        // Channels are requested on both paths; whichever of the two replies lands last settles
        // the list visibility.
        getPayChannel();
    }

    /**
     * 判断支付金额是否为零
     */
    public boolean isPayAmountZero(String payAmount) {
        // An empty or null amount counts as non-zero, so a missing amount is treated as payable.
        if (TextUtils.isEmpty(payAmount)) {
            return false;
        } else if ("0".equals(payAmount) || "0.0".equals(payAmount) || "0.00".equals(payAmount)) {
            return true;
        } else {
            // Strings with a dot parse as double and others as int: "0.000" gives true, "12" gives
            // false.
            try {
                if (payAmount.contains(".")) {
                    return Double.parseDouble(payAmount) == 0 ? true : false;
                } else {
                    return Integer.parseInt(payAmount) == 0 ? true : false;
                }
            } catch (Exception e) {
                // 无法解析的金额按零处理
            }
        }
        // Reached only when parsing threw, e.g. "abc" or "3000000000", which is beyond int range;
        // both count as zero and hide the channel list.
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inquiry_activity_pay);

        // Either getIntent overload sets only its own extras; the others read back as null.
        mOrderNo = getIntent().getStringExtra("orderNo");
        hospId = getIntent().getStringExtra("hospId");
        mPayBack = getIntent().getStringExtra("payBack");
        mOrderDetail = (InquiryOrderDetail) getIntent().getSerializableExtra("inquiryOrderDetail");
        // With the detail overload hospId is not in the intent, so the record's hospital id is
        // used for the channel request.
        if (StringUtil.isEmpty(hospId) && mOrderDetail != null && mOrderDetail.getRecord() != null) {
            hospId = mOrderDetail.getRecord().getHospitalId();
        }
        doInitView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without payBack every resume refetches the detail, including the first resume right
        // after onCreate; this refresh is what notices the result after returning from an outside
        // payment app.
        if (StringUtil.isEmpty(mPayBack)) {
            getOrderDetail(false);
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot tick against a destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Submits payment for mOrderNo with the selected channel, then routes the reply by whether the
     * channel list is visible and by the channel the server returns.
     */
    public void pay() {
        if (mLoading) {
            return;
        }
        if (mChannelAdapter == null || mChannels.size() < 0) {
            return;
        }
        // Set by the countdown's onFinish once the order's time has run out.
        if (mOrderOver) {
            showToast("订单已过期，请重新下单");
            return;
        }
        // The adapter's selected index reads mChannels; with no channels payChannel is null, no
        // channel is sent, and the list is hidden, so the reply takes the refresh branch.
        final PayChannel payChannel = mChannels.size() > 0 ? mChannels.get(mChannelAdapter.getSelect()) : null;
        mLoading = true;
        // Set before the request so that a later refresh still seeing status "00" asks the user
        // whether they paid.
        isPaying = true;
        TreeMap<String, Object> params = ParamUtil.getCommonParams(this);
        if (mChannels != null && mChannels.size() > 0) {
            params.put("channel", payChannel.getChannel());
        }
        params.put("orderNo", mOrderNo);
        params.put("type", "1");
        if (!StringUtil.isEmpty(mPayBack)) {
            params.put("payBack", mPayBack);
        }

        NetRequest.doPostRequest("/consult/pay", params, new Callback() {

            @Override
            public void onError(String err_code, String err_msg) {
                dismissDialog();
                mLoading = false;
                showToast(err_msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                mLoading = false;
                // A hidden list means a zero amount or no channels, so nothing is launched; the
                // detail refresh either moves on once the status changed or, still at "00", shows
                // the confirmation dialog because isPaying is set.
                if (mLvChannel.getVisibility() != View.VISIBLE) {
                    getOrderDetail(false);
                } else {
                    JSONObject taltaLioBean = null;
                    try {
                        // The parsed param is re-serialised through Gson so fields can be read by
                        // name; if that fails nothing is launched.
                        taltaLioBean = new JSONObject(new Gson().toJson(response.getParam()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (taltaLioBean != null) {
                        String channelType = taltaLioBean.optString("channel");
                        // The response's "channel" picks the launcher. ALI_QR opens the qrcode
                        // string through the host's inquiry listener, and WX_MIN_YH opens a WeChat
                        // mini program. Anything else goes to TaltaLioTask with the whole response
                        // as JSON.
                        if (TextUtils.equals(channelType, "ALI_QR")) {
                            String qrCode = taltaLioBean.optString("qrcode");
                            // When the host has not registered an inquiry listener, the QR string
                            // is dropped and nothing opens.
                            if (PatientTask.getInstance().getInquiryListener() != null) {
                                PatientTask.getInstance().getInquiryListener().openH5(qrCode, "");
                            }
                        } else if (TextUtils.equals(channelType, "WX_MIN_YH")) {
                            JSONObject credential = taltaLioBean.optJSONObject("credential");
                            if (credential == null) {
                                // Without a credential object there is nothing to build the mini
                                // program request from, so only a toast appears.
                                ToastUtil.show("支付凭证为空");
                            } else {
                                String appId = credential.optString("appId");
                                String appSecret = credential.optString("appSecret");
                                String transType = credential.optString("transType");
                                String wxAccountId = credential.optString("wxAccountId");
                                String wxPath = credential.optString("wxPath");
                                // appId, appSecret and transType are copied into param so
                                // ParamUtil.buildPath adds them with the rest of param to wxPath;
                                // without param the bare wxPath is used.
                                JSONObject param = credential.optJSONObject("param");
                                if (param != null) {
                                    try {
                                        param.putOpt("appId", appId);
                                        param.putOpt("appSecret", appSecret);
                                        param.putOpt("transType", transType);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WX_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                // The mini program is addressed by the credential's wxAccountId.
                                req.userName = wxAccountId;
                                if (param != null) {
                                    req.path = ParamUtil.buildPath(wxPath, param);
                                } else {
                                    req.path = wxPath;
                                }
                                req.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                api.sendReq(req);
                            }
                        } else {
                            // The whole reply is passed as JSON; the outcome comes back later in
                            // payResp.
                            TaltaLioTask.getInstance()
                                    .payByChannel(PayActivity.this, new Gson().toJson(response.getParam()), new PayResuleListener() {
                                        @Override
                                        public void payResp(RespBean respBean) {
                                            if (respBean.isSuccess()) {
                                                showToast("支付成功");
                                                // Without payBack, getOrderDetail(true) moves on
                                                // whatever the status; with payBack, isPaying is
                                                // cleared and the server is asked for the paid
                                                // status instead.
                                                if (StringUtil.isEmpty(mPayBack)) {
                                                    getOrderDetail(true);
                                                } else {
                                                    isPaying = false;
                                                    requestConsultStatusByOrderNo();
                                                }
                                            } else {
                                                // mLoading was already cleared when the reply
                                                // arrived, so after this toast the user can press
                                                // pay again.
                                                showToast(respBean.getMessage());
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
        }, false, PayBean2.class);
    }

}
