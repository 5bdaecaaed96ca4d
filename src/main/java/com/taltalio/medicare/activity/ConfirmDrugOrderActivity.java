/*
 * Shows the confirmation screen for buying a prescription's drugs from one store, creates the
 * order, and hands it off to payment. The store entity comes in through the launching Intent.
 * initData fills the drug rows and fees from its first drug list entry, then fetches the default
 * address. A radio group switches between delivery and self pickup: delivery shows an address row
 * that can be tapped, while pickup shows the store's opening hours, and the address row's tag
 * records which mode is shown. Tapping pay posts the order with the recipe fields merged into the
 * params and opens CheckoutActivity with the returned order id; the checkout result then opens
 * DrugPayResultActivity.
 */
package com.taltalio.medicare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.DrugsAdapter;
import com.taltalio.medicare.bean.AddressResponseEntity;
import com.taltalio.medicare.bean.CreateOrderResponseEntity;
import com.taltalio.medicare.bean.DefaultAddressResponseEntity;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;
import com.taltalio.medicare.bean.DurgPayResultEntity;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.bean.OrderDetailResponseEntity;
import com.taltalio.medicare.bean.PrescribeDetailResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：确认订单界面（配药）
 */
public class ConfirmDrugOrderActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Extra key under which getIntent stores the store entity; initData reads the entity back with
     * getSerializableExtra.
     */
    private static final String KEY_DRUG_STORE = "drugStore";
    /**
     * Request code for CheckoutActivity; onActivityResult matches it to build the pay result
     * screen.
     */
    private int REQUEST_CODE_CONFIRM_ORDER_PAY = 2;
    /**
     * Request code for AddressManagerActivity; only a RESULT_OK reply under this code replaces the
     * address.
     */
    private static final int REQUEST_CODE_CHOOSE_ADDRESS = 3;

    private RadioGroup mOrderTypeRg;
    private TextView mAddress;
    private TextView mNameOrTime;
    private TextView mCallPhone;
    private View mSplitLine;
    private RecyclerView mDrugSummary;
    private TextView mDrugFee;
    private TextView mPacketFee;
    private TextView mPayable;

    /**
     * Store entity from the Intent; every place that reads drug data uses only index 0 of its drug
     * list.
     */
    private DrugStoreResponseEntity.DrugStoreEntity mDrugStoreEntity;
    /**
     * Delivery address; it stays null until requestDefaultAddress returns one or the user picks
     * one. createOrder reads its id with no null check because onClick refuses to pay for a
     * delivery order without it.
     */
    private AddressResponseEntity.AddressEntity mDdefaultAddressData;

    private Gson mGson;
    /**
     * Order id returned by createOrder, kept so onActivityResult can pass it to the pay result
     * screen.
     */
    private String mOrderId;

    public static Intent getIntent(Context context, DrugStoreResponseEntity.DrugStoreEntity drugStore) {
        Intent intent = new Intent(context, ConfirmDrugOrderActivity.class);
        intent.putExtra(KEY_DRUG_STORE, drugStore);
        return intent;
    }

    @Override
    public void doInit() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doAfterBack();
                    }
                })
                .build();
        // initView must run first, because initData sets the adapter and texts on the views it
        // finds.
        initView();
        initData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_confirm_drug_order;
    }

    private void initData() {
        mGson = new Gson();

        Intent intent = getIntent();
        mDrugStoreEntity = (DrugStoreResponseEntity.DrugStoreEntity) intent.getSerializableExtra(KEY_DRUG_STORE);
        // Requires the extra to be present and its drug list to have at least one entry; otherwise
        // this line throws.
        DrugStoreResponseEntity.DrugListBean drugListEntity = mDrugStoreEntity.getDrugList().get(0);
        DrugsAdapter drugsAdapter = new DrugsAdapter(R.layout.prescribe_item_drug, transData(drugListEntity.getRecipeDrugList()));
        mDrugSummary.setAdapter(drugsAdapter);

        // The drug fee row shows the origin fee, while the payable total below uses the real fee.
        mDrugFee.setText(String.format("¥%s", drugListEntity.getOriginFee()));
        mPacketFee.setText(String.format("¥%s", drugListEntity.getPackageFee()));
        // Adds real fee and package fee, then rounds to two decimals by scaling to cents; for
        // example 12.5 + 3.126 = 15.626, times 100 gives 1562.6, which rounds to 1563, shown as
        // 15.63. Whole sums print with one decimal, so 10 + 5 shows as "应付¥15.0".
        mPayable.setText(String.format("应付¥%s", Math.round((drugListEntity.getRealFeeDouble() + drugListEntity.getPackageFeeDouble()) * 100) / 100.0));

        // The address is fetched right away so the delivery row is filled without a tap.
        requestDefaultAddress();
    }

    private void initView() {
        mOrderTypeRg = (RadioGroup) findViewById(R.id.rg_order_type);
        mOrderTypeRg.setOnCheckedChangeListener(this);
        mAddress = ((TextView) findViewById(R.id.tv_order_address));
        // 只有快递能选择地址
        mAddress.setTag("logistics");
        mAddress.setOnClickListener(this);
        mNameOrTime = ((TextView) findViewById(R.id.tv_order_name_or_time));
        mCallPhone = ((TextView) findViewById(R.id.tv_order_detail_call_phone));
        mCallPhone.setOnClickListener(this);
        mSplitLine = findViewById(R.id.v_order_split);
        mDrugSummary = ((RecyclerView) findViewById(R.id.rv_prescribe_drug_detail));
        mDrugSummary.setLayoutManager(new LinearLayoutManager(this));
        mDrugFee = ((TextView) findViewById(R.id.tv_order_drug_fee));
        mPacketFee = ((TextView) findViewById(R.id.tv_order_packet_fee));
        mPayable = ((TextView) findViewById(R.id.tv_drug_total_fee));
        findViewById(R.id.bt_order_pay).setOnClickListener(this);
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // Each link of the chain is checked, so any missing piece shows a hint instead of dialing
        // an empty number.
        if (mDrugStoreEntity == null || mDrugStoreEntity.getRecipeInfo() == null
                || mDrugStoreEntity.getRecipeInfo().getOrderInfo() == null
                || mDrugStoreEntity.getRecipeInfo().getOrderInfo().getDrugContact() == null) {
            ToastUtils.showHint(this, "暂无联系方式");
            return;
        }
        String phoneNum = mDrugStoreEntity.getRecipeInfo().getOrderInfo().getDrugContact();

        // The dial action opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * 结算-支付
     */
    private void createOrder() {
        Gson gson = new Gson();
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("data", "data");
        boolean self = isSelf();

        // Only delivery orders send expressType "1" and the chosen address id; pickup orders send
        // neither.
        if (!self) {
            params.put("expressType", "1");
            // The id is safe to read here only because onClick has already required a non-null
            // address for delivery.
            params.put("postAddId", mDdefaultAddressData.getId());
        }

        PrescribeDetailResponseEntity.PrescribeDetailEntity recipeInfo = mDrugStoreEntity.getRecipeInfo();
        // Post type "1" means pickup and "2" means delivery. It is written onto the held recipe
        // entity before serializing, so it ends up in the params.
        recipeInfo.getOrderInfo().setPostType(self ? "1" : "2");
        // The order goes to the store tapped in BuyDrugActivity, the entity's one drug list entry.
        recipeInfo.getOrderInfo().setConsumeAppId(mDrugStoreEntity.getDrugList().get(0).getConsumeAppId());

        // The recipe is round-tripped through JSON into a Map so its fields become top-level
        // params. Because putAll runs last, recipe keys overwrite same-named entries set above,
        // and Gson turns numbers in an untyped Map into Double.
        String recipeJson = mGson.toJson(recipeInfo);
        Map map = mGson.fromJson(recipeJson, Map.class);
        if (map != null) {
            params.putAll(map);
        }

        NetRequest.doPostRequest("hos.order.main.createOrderMainInfo", params,
                new GenericsCallback<CreateOrderResponseEntity.Data>() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(String code, String msg, CreateOrderResponseEntity.Data data) {
                        dismissDialog();
                        // A successful response without an order id is still treated as a failed
                        // order.
                        if (TextUtils.isEmpty(data.getOrderId())) {
                            ToastUtils.showWarn(ConfirmDrugOrderActivity.this, "下单失败");
                            return;
                        }

                        // No checkout screen is launched if the user has already left this screen.
                        if (isFinishing()) {
                            return;
                        }

                        // Kept for onActivityResult, which receives the checkout result without
                        // the order id.
                        mOrderId = data.getOrderId();

                        DrugStoreResponseEntity.DrugListBean drugListBean = mDrugStoreEntity.getDrugList().get(0);
                        // Checkout gets the total, package and real fees of the first drug entry
                        // plus the new order id.
                        Intent intent = CheckoutActivity.getIntent(ConfirmDrugOrderActivity.this, drugListBean.getTotalFee(),
                                drugListBean.getPackageFee(), drugListBean.getRealFee(), data.getOrderId());
                        startActivityForResult(intent, REQUEST_CODE_CONFIRM_ORDER_PAY);
                    }
                });

    }

    /**
     * Only the self button counts as pickup; any other checked id, including -1 when nothing is
     * checked, counts as delivery.
     */
    private boolean isSelf() {
        int checkedRadioButtonId = mOrderTypeRg.getCheckedRadioButtonId();
        return checkedRadioButtonId == R.id.rb_order_type_self;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Delivery hides the phone button and divider, then reuses the cached address or fetches
        // it again.
        if (i == R.id.rb_order_type_logistics) {
            mSplitLine.setVisibility(View.GONE);
            mCallPhone.setVisibility(View.GONE);
            // While no address is known, each switch to delivery sends a new address request.
            if (mDdefaultAddressData == null) {
                requestDefaultAddress();
            } else {
                mAddress.setText(mDdefaultAddressData.getAddress());
                mNameOrTime.setText(String.format("%s %s", mDdefaultAddressData.getName(),
                        mDdefaultAddressData.getMobile()));
                mAddress.setTag("logistics");
            }

            // The right arrow marks the row as tappable; pickup mode removes it.
            mAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.medicare_icon_arrow_right, 0);
        } else if (i == R.id.rb_order_type_self) {
            mSplitLine.setVisibility(View.VISIBLE);
            mCallPhone.setVisibility(View.VISIBLE);

            // 不能选择地址
            mAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Pickup shows the first store entry's opening hours in the name row; the address text
            // itself is left as it was.
            mNameOrTime.setText(String.format("营业时间 %s", mDrugStoreEntity.getDrugList().get(0).getOpeningTime()));
            mAddress.setTag("self");
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.tv_order_detail_call_phone) {
            callPhone();
        } else if (viewId == R.id.tv_order_address) {
            // String.valueOf turns a null tag into "null", so no check is needed. The picker opens
            // only in delivery mode and only once an address exists, and it receives the current
            // address id.
            if ("logistics".equals(String.valueOf(mAddress.getTag())) && mDdefaultAddressData != null) {
                startActivityForResult(AddressManagerActivity.getIntent(this, mDdefaultAddressData.getId()),
                        REQUEST_CODE_CHOOSE_ADDRESS);
            }
        } else if (viewId == R.id.bt_order_pay) {
            // Delivery orders need a non-empty address before createOrder; pickup orders skip this
            // check.
            if (!isSelf() && (mDdefaultAddressData == null || TextUtils.isEmpty(mDdefaultAddressData.getAddress()))) {
                ToastUtils.showHint(this, "请选择配送地址");
                return;
            }
            createOrder();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (REQUEST_CODE_CHOOSE_ADDRESS == requestCode && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen entity under "checkedAddress"; data is assumed
            // non-null on RESULT_OK.
            mDdefaultAddressData = (AddressResponseEntity.AddressEntity) data.getSerializableExtra("checkedAddress");
            mAddress.setText(mDdefaultAddressData.getAddress());
            mNameOrTime.setText(String.format("%s %s", mDdefaultAddressData.getName(),
                    mDdefaultAddressData.getMobile()));
        } else if (REQUEST_CODE_CONFIRM_ORDER_PAY == requestCode && data != null) {
            DrugStoreResponseEntity.DrugListBean drugListBean = mDrugStoreEntity.getDrugList().get(0);

            String payResult = data.getStringExtra("result");

            DurgPayResultEntity durgPayResultEntity = new DurgPayResultEntity();
            durgPayResultEntity.setPayResult(payResult);
            durgPayResultEntity.setSelf(isSelf());
            durgPayResultEntity.setOrderId(mOrderId);
            durgPayResultEntity.setResultCode(resultCode);
            durgPayResultEntity.setTotalFee(drugListBean.getTotalFee());

            PrescribeDetailResponseEntity.PrescribeDetailEntity recipeInfo = mDrugStoreEntity.getRecipeInfo();
            // Builds a HospInfo from the recipe's app name and id, so the result screen gets the
            // hospital without another request.
            HospSummaryResponseEntity.HospInfo hospInfo = new HospSummaryResponseEntity.HospInfo();
            hospInfo.setHospName(recipeInfo.getAppName());
            hospInfo.setId(recipeInfo.getAppId());
            durgPayResultEntity.setHospInfo(hospInfo);

            startActivity(DrugPayResultActivity.getIntent(this,
                    durgPayResultEntity));
        }
    }

    /**
     * 获取默认地址
     */
    private void requestDefaultAddress() {
        // Both callbacks dismiss this dialog.
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("query", "query");
        NetRequest.doPostRequest("HosOrderMainInfoService.queryOrderList",
                params, new GenericsCallback<DefaultAddressResponseEntity.DefaultAddressEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(String code, String msg, DefaultAddressResponseEntity.DefaultAddressEntity defaultAddressEntity) {
                        dismissDialog();
                        // A null address leaves the rows unchanged; the pay button then asks for
                        // an address if delivery is chosen.
                        mDdefaultAddressData = defaultAddressEntity.getData();
                        if (mDdefaultAddressData != null) {
                            mAddress.setText(mDdefaultAddressData.getAddress());
                            mNameOrTime.setText(String.format("%s %s", mDdefaultAddressData.getName(),
                                    mDdefaultAddressData.getMobile()));
                        }
                    }
                });
    }

    /**
     * 转换数据实体
     */
    private List<OrderDetailResponseEntity.DrugVOSBean> transData(List<DrugStoreResponseEntity.RecipeDrugListBean> recipeDrugList) {
        // Maps each recipe drug to the bean DrugsAdapter renders; an empty input gives an empty
        // list.
        List<OrderDetailResponseEntity.DrugVOSBean> drugVOSBeans = new ArrayList<>();
        for (DrugStoreResponseEntity.RecipeDrugListBean recipeDrugListBean : recipeDrugList) {
            OrderDetailResponseEntity.DrugVOSBean drugVOSBean = new OrderDetailResponseEntity.DrugVOSBean();

            // Count and price are stored as text with String.valueOf, matching the bean's String
            // setters.
            drugVOSBean.setDrugCount(String.valueOf(recipeDrugListBean.getXmsl00()));
            drugVOSBean.setDrugIcon(recipeDrugListBean.getYptb00());
            drugVOSBean.setDrugInc(recipeDrugListBean.getYpgs00());
            drugVOSBean.setDrugName(recipeDrugListBean.getXmmc00());
            drugVOSBean.setDrugPrice(String.valueOf(recipeDrugListBean.getXmdj00()));
            drugVOSBean.setDrugSpec(recipeDrugListBean.getXmgg00());

            drugVOSBeans.add(drugVOSBean);
        }

        return drugVOSBeans;
    }
}
