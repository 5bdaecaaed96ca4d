/*
 * Shows the prescription and price details of one drug store's offer, and lets the user go on to
 * confirm an order there. The store entity arrives through the intent. initView looks up the views
 * and then initData fills them. Patient, doctor, diagnosis and dates come from the store's recipe
 * info. Store name, drug rows and fees come from the first entry of its drug list. The apply
 * button passes the same entity on to ConfirmDrugOrderActivity.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.DrugsAdapter;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;
import com.taltalio.medicare.bean.OrderDetailResponseEntity;
import com.taltalio.medicare.bean.PrescribeDetailResponseEntity;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.AppManager;
import com.taltalio.medicare.utils.TimeUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DrugOrderDetailActivity extends BaseActivity implements View.OnClickListener{
    private TextView mDetailTitle;
    private TextView mUserName;
    private TextView mDescription;
    private ImageView mUserIcon;
    private TextView mPrescribeDoctorName;
    private TextView mCaDoctorName;
    private TextView mCaDate;
    private TextView mPrescribeDate;
    private TextView mRpNames;
    private RecyclerView mPrescribeDrugDetail;
    private TextView mTotalFee;
    private TextView mRawFee;

    private DrugStoreResponseEntity.DrugStoreEntity mDrugStore;
    /**
     * Parses the raw creation timestamp. The two formats below only re-display it.
     */
    private SimpleDateFormat mRawFormat ;
    private SimpleDateFormat mCaShowFormat;
    private SimpleDateFormat mPrescribeShowFormat;
    private static final String KEY_DRUG_STORE = "drugStore";

    public static Intent getIntent(Context context, DrugStoreResponseEntity.DrugStoreEntity drugStore){
        Intent intent =  new Intent(context, DrugOrderDetailActivity.class);
        intent.putExtra(KEY_DRUG_STORE, drugStore);
        return intent;
    }

    /**
     * Must run after initView, because it writes into the views found there. It also sets
     * mDrugStore, which the click handler depends on.
     */
    private void initData(){
        mDrugStore = (DrugStoreResponseEntity.DrugStoreEntity) getIntent().getSerializableExtra(KEY_DRUG_STORE);
        // Only the first drug-list entry is read. It supplies the store name, the drug rows and
        // both fees.
        DrugStoreResponseEntity.DrugListBean item =  mDrugStore.getDrugList().get(0);
        PrescribeDetailResponseEntity.PrescribeDetailEntity entity = mDrugStore.getRecipeInfo();
        mRawFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        mCaShowFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        mPrescribeShowFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);

        List<PrescribeDetailResponseEntity.ZdxxListBean> zdxxList = entity.getZdxxList();
        // When there are several diagnoses, only the first one's description is shown. With none,
        // the description view keeps its layout text.
        if(zdxxList != null && zdxxList.size() > 0){
            mDescription.setText(zdxxList.get(0).getBqzdms());
        }

        mDetailTitle.setText(item.getDrugStore());
        mUserName.setText(entity.getUserName());
        mUserIcon.setBackgroundResource(AppManager.isWomen(entity.getSex()) ? R.drawable.medicare_default_user_women : R.drawable.medicare_default_user_man);
        mPrescribeDoctorName.setText(entity.getYsxm00());
        // The prescribing doctor and the CA doctor fields both show the same recipe doctor name.
        mCaDoctorName.setText(entity.getYsxm00());
        // Date and time are joined into a single string for the 14-character yyyyMMddHHmmss
        // pattern, an 8-digit date followed by a 6-digit time. It is then reformatted as
        // yyyy.MM.dd for the CA line and as yyyy/MM/dd HH:mm for the prescription line.
        String showCrtDate = TimeUtils.replaceDateFormat(mRawFormat, mCaShowFormat, entity.getCrtDate()+entity.getCrtTime());
        String showRecipeDate = TimeUtils.replaceDateFormat(mRawFormat, mPrescribeShowFormat, entity.getCrtDate()+entity.getCrtTime());
        mCaDate.setText(showCrtDate);
        mPrescribeDate.setText(showRecipeDate);

        PrescribeDetailResponseEntity.OrderInfo orderInfo = entity.getOrderInfo();
        if(orderInfo != null && orderInfo.getDrugVOS() != null){
            List<OrderDetailResponseEntity.DrugVOSBean> drugVOSBeans = orderInfo.getDrugVOS();
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the drug names with "、" and adds no trailing separator. For example, names A,
            // B and C become "A、B、C".
            for(int idx =0; idx < drugVOSBeans.size(); ++idx){
                stringBuilder.append(drugVOSBeans.get(idx).getDrugName());
                if(idx != drugVOSBeans.size() - 1){
                    stringBuilder.append("、");
                }
            }
            mRpNames.setText(stringBuilder.toString());
        }

        // The store's recipe drugs are converted to order drug beans first, so DrugsAdapter can
        // display them.
        DrugsAdapter prescribeDrugDetailAdapter = new DrugsAdapter(R.layout.prescribe_item_drug, transData(item.getRecipeDrugList()));
        mPrescribeDrugDetail.setAdapter(prescribeDrugDetailAdapter);
        // The total gets a label and the ¥ sign, while the original fee gets only the ¥ sign. Both
        // insert the fee values' string form as is.
        mTotalFee.setText(String.format("合计¥%s", item.getTotalFee()));
        mRawFee.setText(String.format("¥%s", item.getOriginFee()));
    }

    private void initView(){
        mDetailTitle = findViewById(R.id.tv_prescribe_detail_status);
        mUserName = findViewById(R.id.tv_prescribe_detail_user_name);
        mDescription = findViewById(R.id.tv_prescribe_detail_title);
        mUserIcon = findViewById(R.id.iv_prescribe_detail_user_icon);
        mPrescribeDoctorName = findViewById(R.id.tv_prescribe_detail_doctor_name);
        mCaDoctorName = findViewById(R.id.tv_ca_doctor_name);
        mCaDate = findViewById(R.id.tv_ca_doctor_date);
        mPrescribeDate = findViewById(R.id.tv_prescribe_detail_date);
        mRpNames = findViewById(R.id.tv_drug_order_rp_names);
        mPrescribeDrugDetail = findViewById(R.id.rv_prescribe_drug_detail);
        mTotalFee = findViewById(R.id.tv_drug_total_fee);
        mRawFee = findViewById(R.id.tv_drug_raw_fee);
        // The original fee is drawn struck through, to set it apart from the total.
        mRawFee.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mPrescribeDrugDetail.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.bt_apply_continue).setOnClickListener(this);
    }

    /**
     * Copies each recipe drug field into its DrugVOSBean counterpart and turns count and price
     * into strings with String.valueOf. Output order matches input order.
     */
    private List<OrderDetailResponseEntity.DrugVOSBean> transData(List<DrugStoreResponseEntity.RecipeDrugListBean> drugVOSBeans){
        List<OrderDetailResponseEntity.DrugVOSBean> result = new ArrayList<>();
        for(DrugStoreResponseEntity.RecipeDrugListBean item : drugVOSBeans){
            OrderDetailResponseEntity.DrugVOSBean l = new OrderDetailResponseEntity.DrugVOSBean();
            l.setDrugCount(String.valueOf(item.getXmsl00()));
            l.setDrugIcon(item.getYptb00());
            l.setDrugInc(item.getYpgs00());
            l.setDrugName(item.getXmmc00());
            l.setDrugPrice(String.valueOf(item.getXmdj00()));
            l.setDrugSpec(item.getXmgg00());
            result.add(l);
        }
        return result;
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
        return R.layout.prescribe_activity_drug_order_detail;
    }

    @Override
    public void onClick(View v) {
        if(mDrugStore == null){
            return;
        }
        // Only the apply button uses this listener, so every click goes on to order confirmation
        // with the same store entity.
        startActivity(ConfirmDrugOrderActivity.getIntent(this, mDrugStore));
    }
}
