package com.taltalio.medicare;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltalio.medicare.activity.CheckoutActivity;
import com.taltalio.medicare.activity.DrugPayResultActivity;
import com.taltalio.medicare.activity.LogisticsInfoActivity;
import com.taltalio.medicare.activity.MyDrugOrderActivity;
import com.taltalio.medicare.activity.OrderDetailActivity;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.dialog.DrugCodeDialog;
import com.taltalio.medicare.fragment.OrderContentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.MedicareEndpoints;

import static com.taltalio.medicare.MedicareTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DrugOrdersTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** My orders by tab -> a waiting order's detail and pick-up code; a delivery's trace, then received. */
    @Test
    public void ordersShowByStateWithPickUpCodeTraceAndReceipt() {
        MyDrugOrderActivity orders = start(MyDrugOrderActivity.class, MyDrugOrderActivity.getIntent(app()));
        TabLayout tabs = orders.findViewById(R.id.drug_order_tab);
        assertEquals(6, tabs.getTabCount());
        String all = texts(tab(orders, "0", 3));
        assertTrue(all, all.contains("待取药") && all.contains("配送中"));

        tabs.getTabAt(4).select();
        idle();
        RecyclerView waiting = tab(orders, "4", 2);
        String first = texts(row(waiting, 0));
        assertTrue(first, first.contains("鼓楼大药房") && first.contains("取药码") && first.contains("到店取药"));
        row(waiting, 0).performClick();

        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        waitUntil("detail", () -> text(detail, R.id.tv_order_detail_status).equals("待取药"));
        assertEquals("O1001", text(detail, R.id.tv_order_detail_no));
        assertEquals("¥66.0", text(detail, R.id.tv_order_detail_amount));
        assertEquals("2023/12/02 10:00:00", text(detail, R.id.tv_order_detail_create_date));
        assertEquals("取药码", text(detail, R.id.bt_order_detail_right));
        detail.findViewById(R.id.bt_order_detail_right).performClick();
        idle();
        DrugCodeDialog code = (DrugCodeDialog) detail.getSupportFragmentManager()
                .findFragmentByTag(DrugCodeDialog.class.getName());
        assertNotNull(code);
        assertEquals("886655", ((TextView) code.getDialog().findViewById(R.id.tv_drug_code)).getText().toString());

        tabs.getTabAt(3).select();
        idle();
        RecyclerView sending = tab(orders, "3", 1);
        assertTrue(texts(row(sending, 0)).contains("配送上门"));
        row(sending, 0).findViewById(R.id.bt_my_order_left).performClick();

        LogisticsInfoActivity logistics = next(orders, LogisticsInfoActivity.class);
        waitUntil("trace", () -> text(logistics, R.id.tv_logistics_no).equals("运单号 SF1234567890"));
        assertEquals("顺丰快递", text(logistics, R.id.tv_logistics_name));
        assertTrue(texts(list(logistics, R.id.rv_logistics_trace, 2)).contains("快件派送中"));

        row(sending, 0).findViewById(R.id.bt_my_order_right).performClick();
        waitUntil("received", () -> "确认收药成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", server().store().find(MedicareEndpoints.ORDERS, "orderId", "O1002").get("state").getAsString());
    }

    /** Back on a tab the pager had dropped: each order's rows show once. */
    @Test
    public void revisitedTabShowsItsOrdersOnce() {
        int rows = 0;
        for (JsonObject o : server().store().findAll(MedicareEndpoints.ORDERS, "userId", USER_ID)) {
            rows += o.getAsJsonArray("drugs").size();
        }
        MyDrugOrderActivity orders = start(MyDrugOrderActivity.class, MyDrugOrderActivity.getIntent(app()));
        TabLayout tabs = orders.findViewById(R.id.drug_order_tab);
        tab(orders, "0", rows);
        tabs.getTabAt(5).select();
        idle();
        tabs.getTabAt(0).select();
        idle();

        RecyclerView all = tab(orders, "0", rows);
        // a second answer for the same page would come right after the first
        for (int i = 0; i < 10; i++) {
            SystemClock.sleep(50);
            idle();
        }
        assertEquals(rows, ((BaseQuickAdapter) all.getAdapter()).getData().size());
    }

    /** An unpaid order's detail offers 取消订单 and 去支付, and no logistics. */
    @Test
    public void unpaidOrderDetailOffersCancelAndPay() {
        insertUnpaidOrder("O9001", "R9001");
        try {
            OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.getIntent(app(), "O9001", "", null));
            waitUntil("detail", () -> text(detail, R.id.tv_order_detail_status).equals("待支付"));
            assertEquals("取消订单", text(detail, R.id.bt_order_detail_left));
            assertEquals("去支付", text(detail, R.id.bt_order_detail_right));
            assertTrue(detail.findViewById(R.id.bt_order_detail_left).isShown());
            assertFalse(detail.findViewById(R.id.tv_query_transportation).isShown());
        } finally {
            server().store().delete(MedicareEndpoints.ORDERS, "orderId", "O9001");
        }
    }

    /** Opened from a prescription (infoId only), paying an unpaid order hands checkout and the result page its order id. */
    @Test
    public void unpaidOrderOpenedByPrescriptionPaysUnderItsOrderId() {
        insertUnpaidOrder("O9002", "R9002");
        try {
            OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.getIntent(app(), "", "R9002", null));
            waitUntil("detail", () -> text(detail, R.id.tv_order_detail_status).equals("待支付"));
            detail.findViewById(R.id.bt_order_detail_right).performClick();
            Intent toCheckout = shadowOf(detail).getNextStartedActivityForResult().intent;
            assertEquals(CheckoutActivity.class.getName(), toCheckout.getComponent().getClassName());
            assertEquals("O9002", toCheckout.getStringExtra("orderId"));

            shadowOf(detail).receiveResult(toCheckout, Activity.RESULT_OK, new Intent().putExtra("result", "C1"));
            Activity result = next(detail, DrugPayResultActivity.class);
            assertEquals("O9002", text(result, R.id.tv_drug_pay_no));
        } finally {
            server().store().delete(MedicareEndpoints.ORDERS, "orderId", "O9002");
        }
    }

    /** The list of the tab whose order state is funcType, once it shows at least n rows. */
    /** An unpaid home-delivery order of the user's, for its prescription infoId. */
    private static void insertUnpaidOrder(String orderId, String infoId) {
        server().store().insert(MedicareEndpoints.ORDERS, Json.obj("orderId", orderId, "infoId", infoId, "userId", USER_ID,
                "state", "1", "postType", "1", "drugStore", "鼓楼大药房", "drugFee", "32.00", "packageFee", "0",
                "totalFee", "32.00", "createTime", "20240101100000", "drugs", new JsonArray()));
    }

    private static RecyclerView tab(FragmentActivity activity, String funcType, int n) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderContentFragment && funcType.equals(f.getArguments().getString("funcType"))) {
                return list(f.getView(), R.id.rv_order_summary, n);
            }
        }
        throw new AssertionError("no tab " + funcType);
    }
}
