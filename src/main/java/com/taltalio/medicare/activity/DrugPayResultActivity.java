/*
 * Shows the outcome of a drug order payment, using a DurgPayResultEntity carried in the launching
 * Intent. doInit builds the title bar, binds the views in initView and then fills them in
 * initData; that order matters because initData writes into the fields initView assigns. One
 * success flag, set by comparing the entity's result code with Activity.RESULT_OK, picks the
 * status text, the checkbox state, the title and the subtitle. The two bottom buttons go back to
 * the home page or open the order's detail screen, and back navigation also returns home before
 * finishing.
 */
package com.taltalio.medicare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.DurgPayResultEntity;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

public class DrugPayResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key shared by getIntent and initData, so the entity written when the screen is
     * launched is the one read back here.
     */
    private static final String KEY_PAY_RESULT = "payResult";

    private TextView mPayStauts;
    private CheckBox mPayStatusTip;
    private TextView mPayTitle;
    private TextView mPaySubTitle;
    private TextView mOrderType;
    private TextView mOrderNo;
    private TextView mTotalFee;
    private TextView mSerialNum;
    /**
     * Assigned in initData and read again in onClick to open the order detail page, so it stays
     * null until doInit has run.
     */
    private DurgPayResultEntity mDurgPayResultEntity;

    /**
     * Callers start this screen with this Intent; initData reads the entity back with
     * getSerializableExtra and casts it.
     */
    public static Intent getIntent(Context context, DurgPayResultEntity payResult) {
        Intent intent = new Intent(context, DrugPayResultActivity.class);
        intent.putExtra(KEY_PAY_RESULT, payResult);
        return intent;
    }

    /**
     * On success the subtitle depends on the delivery mode: self pickup asks the user to collect
     * the drugs, otherwise it says delivery is being arranged. On failure the entity's payResult
     * text is shown as the reason.
     */
    private String getSubTitle(boolean paySuccess) {
        String subTitle;
        if (paySuccess) {
            if (mDurgPayResultEntity.isSelf()) {
                subTitle = "请上门自取药品";
            } else {
                subTitle = "正在安排药品配送";
            }
        } else {
            subTitle = mDurgPayResultEntity.getPayResult();
        }
        return subTitle;
    }

    private void initData() {
        mDurgPayResultEntity = (DurgPayResultEntity) getIntent().getSerializableExtra(KEY_PAY_RESULT);
        // Only a code equal to RESULT_OK (-1) counts as success; any other value, for example 0,
        // takes the failure branch for every text below.
        boolean paySuccess = isPaySuccess(mDurgPayResultEntity.getResultCode());

        mPayStauts.setText(paySuccess ? "支付成功" : "支付失败");
        mPayStatusTip.setChecked(paySuccess);
        mPayTitle.setText(paySuccess ? "药店已接单" : "失败原因");
        mPaySubTitle.setText(getSubTitle(paySuccess));
        mOrderType.setText(mDurgPayResultEntity.isSelf() ? "上门自取" : "配送上门");
        mOrderNo.setText(mDurgPayResultEntity.getOrderId());
        // The fee is prefixed with the yuan sign exactly as returned, so "12.50" shows as "￥12.50"
        // with no rounding.
        mTotalFee.setText(String.format("￥%s", mDurgPayResultEntity.getTotalFee()));
        mSerialNum.setText(mDurgPayResultEntity.getPayResult());

    }

    private void initView() {
        mPayStauts = findViewById(R.id.tv_drug_pay_status);
        mPayStatusTip = findViewById(R.id.cb_pay_status);
        mPayTitle = findViewById(R.id.drug_pay_title);
        mPaySubTitle = findViewById(R.id.drug_pay_sub_title);
        mOrderType = findViewById(R.id.tv_drug_pay_type);
        mOrderNo = findViewById(R.id.tv_drug_pay_no);
        mTotalFee = findViewById(R.id.tv_drug_pay_amount);
        mSerialNum = findViewById(R.id.tv_drug_pay_serial_number);
        // Both buttons are routed to this activity's onClick.
        findViewById(R.id.bt_drug_pay_left).setOnClickListener(this);
        findViewById(R.id.bt_drug_pay_right).setOnClickListener(this);
    }

    @Override
    public void doAfterBack() {
        PrescribeService.getInstance().goBackHomePage();
        finish();
    }

    @Override
    public void doInit() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doAfterBack();
                    }
                })
                .build();
        initView();
        initData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_drug_pay_result;
    }

    @Override
    public void onClick(View v) {
        // The left button only navigates home and does not finish this activity; the right one
        // opens OrderDetailActivity with the order id, an empty second argument and the hospital
        // info from the entity.
        if (v.getId() == R.id.bt_drug_pay_left) {
            PrescribeService.getInstance().goBackHomePage();
        } else if (v.getId() == R.id.bt_drug_pay_right) {
            startActivity(OrderDetailActivity.getIntent(this, mDurgPayResultEntity.getOrderId(),
                    "", mDurgPayResultEntity.getHospInfo()));
        }
    }

    private boolean isPaySuccess(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }
}
