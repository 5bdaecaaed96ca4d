/*
 * Takes one order through payment in three steps. doInit reads the fees and order id from the
 * Intent and fills the fee labels. The pay button posts the order id, total fee and chosen pay
 * type to the server. The returned result object is then serialized back to JSON and handed to the
 * payment task. mPayType is the state shared between the radio group and the request. The progress
 * dialog opened before the request stays up until the payment callback or an empty reply closes
 * it.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DeviceUtils;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.paysdk.result.PayResuleListener;
import com.taltalio.paysdk.result.RespBean;
import com.taltalio.paysdk.utils.TaltaLioTask;

import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the fees passed in, lets the user pick WeChat or Alipay app payment, fetches pay info for
 * the order and hands it to TaltaLioTask. On success it returns RESULT_OK with chargeNo; on failure
 * it returns 4000 with a message.
 */
public class CheckoutActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Intent extra keys shared by getIntent and doInit.
     */
    private static String KEY_PACK_FEE = "packFee";
    private static String KEY_DRUG_FEE = "drugFee";
    private static String KEY_TOTAL_FEE = "totalFee";
    private static String KEY_ORDER_ID = "orderId";
    private Gson mGson;
    private String mTotalFee;
    private String mPayType;
    private String mOrderId;

    /**
     * orderInfo is the JSON pay info built from the server reply; it goes to the payment channel
     * unchanged and, on success, is parsed again to pull out chargeNo.
     */
    private void doPay(final String orderInfo) {
        TaltaLioTask.getInstance().payByChannel(this, orderInfo, new PayResuleListener() {
            @Override
            public void payResp(RespBean respBean) {
                // The payment result can arrive after the screen has begun closing; it is then
                // ignored, dialog included.
                if (isFinishing()) {
                    return;
                }
                dismissDialog();
                if (respBean == null) {
                    ToastUtils.showWarn(CheckoutActivity.this, "支付失败");
                    return;
                }
                switch (respBean.getErrCode()) {
                    // 支付成功
                    case 9000: {
                        ToastUtils.showWarn(CheckoutActivity.this, "支付成功");
                        // Stays empty if orderInfo is not valid JSON or has no chargeNo, and the
                        // result is still RESULT_OK.
                        String chargeNo = "";
                        try {
                            chargeNo = new JSONObject(orderInfo).optString("chargeNo");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("result", chargeNo);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    }
                    // 支付取消
                    case 6001: {
                        // A cancel keeps the screen open so the user can pay again; no result is
                        // set.
                        ToastUtils.showHint(CheckoutActivity.this, "取消支付");
                        break;
                    }
                    // 支付失败或结果未知
                    default: {
                        // An empty message from the payment side becomes a fixed unknown-result
                        // text, which is both shown and returned to the caller.
                        String showStr = TextUtils.isEmpty(respBean.getMessage()) ? "支付结果未知" : respBean.getMessage();
                        showToast(showStr);
                        Intent intent = new Intent();
                        intent.putExtra("result", showStr);
                        setResult(4000, intent);
                        finish();
                        break;
                    }
                }
            }
        });
    }

    public static Intent getIntent(Context context, String totalFee, String packFee, String drugFee, String orderId) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra(KEY_TOTAL_FEE, totalFee);
        intent.putExtra(KEY_PACK_FEE, packFee);
        intent.putExtra(KEY_DRUG_FEE, drugFee);
        intent.putExtra(KEY_ORDER_ID, orderId);
        return intent;
    }

    /**
     * The dialog opened here is not closed on a non-empty reply; the payment callback in doPay
     * dismisses it later.
     */
    private void requestOrderInfo() {
        showDialog();
        Map<String, Object> stringObjectMap = new ArrayMap<>();
        stringObjectMap.put("data", "data");
        stringObjectMap.put("orderId", mOrderId);
        stringObjectMap.put("totalFee", mTotalFee);
        stringObjectMap.put("payType", mPayType);
        stringObjectMap.put("returnUrl", "");
        NetRequest.doPostRequest("hos.order.main.payOrderInfo", stringObjectMap, new GenericsCallback<BaseResponse>() {
            @Override
            public void onError(String e) {
                dismissDialog();
                showToast(e);
            }

            @Override
            public void onResponse(String code, String msg, BaseResponse response) {
                // A null response or null result gives an empty string, which ends the flow with
                // only the dialog closed. Otherwise Gson rebuilds the result as a JSON string for
                // doPay.
                String payInfo = response == null || response.getResult() == null ? "" : mGson.toJson(response.getResult());
                if (TextUtils.isEmpty(payInfo)) {
                    dismissDialog();
                    return;
                }
                doPay(payInfo);
            }
        });
    }

    @Override
    public void doInit() {
        // WX_APP is the pay type until the radio group reports a change.
        mPayType = "WX_APP";
        mTotalFee = getIntent().getStringExtra(KEY_TOTAL_FEE);
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        String packFee = getIntent().getStringExtra(KEY_PACK_FEE);
        String drugFee = getIntent().getStringExtra(KEY_DRUG_FEE);
        mGson = new Gson();
        ((TextView) findViewById(R.id.tv_checkout_total_fee)).setText(mTotalFee + "元");
        ((TextView) findViewById(R.id.tv_checkout_goods_fee)).setText(drugFee + "元");
        ((TextView) findViewById(R.id.tv_checkout_packet_fee)).setText(packFee + "元");
        ((TextView) findViewById(R.id.tv_checkout_self_pay_fee)).setText(mTotalFee + "元");
        findViewById(R.id.bt_checkout_go_pay).setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.rg_checkout_pay_type)).setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_checkout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves mPayType as it was.
        if (checkedId == R.id.rb_checkout_pay_wchat) {
            mPayType = "WX_APP";
        } else if (checkedId == R.id.rb_checkout_pay_ali) {
            mPayType = "ALI_APP";
        }
    }

    @Override
    public void onClick(View v) {
        // Only the WeChat path checks, by package name, that its app is installed before asking
        // for pay info; Alipay goes straight to the request.
        if ("WX_APP".equals(mPayType)) {
            if (!DeviceUtils.isInstalledApp(this, "com.tencent.mm")) {
                ToastUtils.showHint(this, "请先安装微信客户端");
                return;
            }
        }
        requestOrderInfo();
    }
}
