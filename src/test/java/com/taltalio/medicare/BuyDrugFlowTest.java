package com.taltalio.medicare;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.medicare.activity.BuyDrugActivity;
import com.taltalio.medicare.activity.CheckoutActivity;
import com.taltalio.medicare.activity.ConfirmDrugOrderActivity;
import com.taltalio.medicare.activity.DrugOrderDetailActivity;
import com.taltalio.medicare.activity.DrugPayResultActivity;
import com.taltalio.medicare.activity.OnlinePrescribeActivity;
import com.taltalio.medicare.activity.OnlinePrescribeDetailActivity;
import com.taltalio.medicare.adapter.CustomViewHolder;
import com.taltalio.medicare.adapter.DrugInfoAdapter;
import com.taltalio.medicare.adapter.DrugStoreAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.taltalio.medicare.MedicareTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BuyDrugFlowTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** The doctor app opens a prescription by its id (message type 020602). */
    @Test
    public void prescriptionOpenedByIdShowsItsDetail() {
        Activity detail = start(OnlinePrescribeDetailActivity.class,
                OnlinePrescribeDetailActivity.getIntent(app(), "R003"));

        waitUntil("detail", () -> text(detail, R.id.tv_prescribe_detail_user_name).equals("张三"));
        assertEquals("诊断：2型糖尿病", text(detail, R.id.expand_text_view));
        assertEquals("NO.R003", text(detail, R.id.tv_online_prescribe_no));
        assertEquals("2024/01/10 09:30", text(detail, R.id.tv_prescribe_detail_date));
        assertTrue(texts(list(detail, R.id.rv_prescribe_detail, 1)).contains("二甲双胍缓释片"));
    }

    /** Prescriptions -> detail -> nearby stores -> the tapped store's preview -> confirm -> checkout -> unpaid result. */
    @Test
    public void buyingDrugsEndsUnpaidWithTheOrderStored() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.0750);
        here.setLongitude(119.2970);
        shadowOf((LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);

        Activity prescriptions = start(OnlinePrescribeActivity.class, OnlinePrescribeActivity.getIntent(app()));
        RecyclerView rows = list(prescriptions, R.id.rv_online_prescribe_content, 3);
        String r001 = texts(row(rows, 1));
        assertTrue(r001, r001.contains("高血压") && r001.contains("张三 | 男 | 34") && r001.contains("立即购药"));
        row(rows, 1).performClick();

        Activity detail = next(prescriptions, OnlinePrescribeDetailActivity.class);
        waitUntil("detail", () -> text(detail, R.id.expand_text_view).equals("诊断：高血压"));
        detail.findViewById(R.id.bt_prescribe_detail_submit).performClick();

        Activity stores = next(detail, BuyDrugActivity.class);
        RecyclerView storeRows = list(stores, R.id.rv_online_buy_drug_content, 2);
        assertTrue(texts(row(storeRows, 0)).contains("鼓楼大药房"));
        String farther = texts(row(storeRows, 1));
        assertTrue(farther, farther.contains("台江惠民药店") && farther.contains("66.00"));
        // a row view bound again to another store shows that store's drugs
        DrugStoreAdapter storeAdapter = (DrugStoreAdapter) storeRows.getAdapter();
        CustomViewHolder recycled = (CustomViewHolder) storeRows.findViewHolderForAdapterPosition(0);
        storeAdapter.onBindViewHolder(recycled, 1);
        RecyclerView drugs = recycled.itemView.findViewById(R.id.rv_drug_summary);
        assertSame(storeAdapter.getItem(1).getRecipeDrugList(), ((DrugInfoAdapter) drugs.getAdapter()).getData());
        row(storeRows, 1).performClick();

        Activity preview = next(stores, DrugOrderDetailActivity.class);
        assertEquals("台江惠民药店", text(preview, R.id.tv_prescribe_detail_status));
        assertTrue(text(preview, R.id.tv_drug_order_rp_names).contains("硝苯地平控释片"));
        preview.findViewById(R.id.bt_apply_continue).performClick();

        Activity confirm = next(preview, ConfirmDrugOrderActivity.class);
        // 药费 66.00 + 配送费 0
        assertEquals("应付¥66.0", text(confirm, R.id.tv_drug_total_fee));
        waitUntil("default address", () -> text(confirm, R.id.tv_order_address).equals("福建省福州市鼓楼区"));
        confirm.findViewById(R.id.bt_order_pay).performClick();

        Intent toCheckout = waitForCheckout(confirm);
        JsonObject stored = server().store().find("medicare_orders", "infoId", "R001", "state", "1");
        assertNotNull(stored);
        assertEquals("台江惠民药店", stored.get("drugStore").getAsString());
        assertEquals("66.00", stored.get("totalFee").getAsString());
        assertEquals("1", stored.get("postAddId").getAsString());

        Activity checkout = start(CheckoutActivity.class, toCheckout);
        assertEquals("66.00元", text(checkout, R.id.tv_checkout_total_fee));
        checkout.findViewById(R.id.rb_checkout_pay_ali).performClick();
        checkout.findViewById(R.id.bt_checkout_go_pay).performClick();
        waitUntil("pay answer", checkout::isFinishing);
        assertEquals(4000, shadowOf(checkout).getResultCode());

        shadowOf(confirm).receiveResult(toCheckout, 4000, shadowOf(checkout).getResultIntent());
        Activity result = next(confirm, DrugPayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.tv_drug_pay_status));
        assertEquals("未支付", text(result, R.id.drug_pay_sub_title));
        assertEquals("￥66.00", text(result, R.id.tv_drug_pay_amount));
        assertEquals("2", server().store().find("medicare_orders", "infoId", "R001", "state", "1").get("payType").getAsString());
    }

    private static Intent waitForCheckout(Activity from) {
        waitUntil("checkout started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
