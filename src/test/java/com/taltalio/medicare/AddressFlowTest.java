package com.taltalio.medicare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltalio.medicare.activity.AddressManagerActivity;
import com.taltalio.medicare.activity.ConfirmDrugOrderActivity;
import com.taltalio.medicare.activity.EditAddressActivity;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.AddressResponseEntity;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;
import com.taltalio.medicare.dialog.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Json;
import backend.MedicareEndpoints;

import static com.taltalio.medicare.MedicareTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AddressFlowTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** From the order's address: add one (region picker), edit it, pick it for the order, then delete it. */
    @Test
    public void addressIsAddedEditedPickedForTheOrderAndDeleted() {
        DrugStoreResponseEntity.DrugStoreEntity store = new Gson().fromJson(
                "{\"drugList\":[{\"drugStore\":\"鼓楼大药房\",\"realFee\":\"66.00\",\"originFee\":\"66.00\",\"packageFee\":\"5\","
                        + "\"totalFee\":\"71.00\",\"recipeDrugList\":[]}],\"recipeInfo\":{\"infoId\":\"R001\",\"orderInfo\":{}}}",
                DrugStoreResponseEntity.DrugStoreEntity.class);
        Activity confirm = start(ConfirmDrugOrderActivity.class, ConfirmDrugOrderActivity.getIntent(app(), store));
        waitUntil("default address", () -> text(confirm, R.id.tv_order_address).equals("福建省福州市鼓楼区"));

        confirm.findViewById(R.id.tv_order_address).performClick();
        Intent toManager = shadowOf(confirm).getNextStartedActivity();
        Activity manager = start(AddressManagerActivity.class, toManager);
        String home = texts(row(list(manager, R.id.rv_address_summary, 1), 0));
        assertTrue(home, home.contains("默认") && home.contains("张三 13800000000"));

        manager.findViewById(R.id.bt_address_add_outer).performClick();
        Activity create = nextForResult(manager);
        type(create, R.id.et_edit_address_receiver_name, "李四");
        type(create, R.id.et_edit_address_phone, "13900000001");
        type(create, R.id.et_edit_address_detail_address, "八一七中路1号");
        waitUntil("region picker", () -> {
            create.findViewById(R.id.et_edit_address).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        ((NumberPicker) wheels.get(2)).setValue(1);
        List<View> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        buttons.get(0).performClick();
        assertEquals("福建省福州市台江区", text(create, R.id.et_edit_address));
        create.findViewById(R.id.bt_address_save).performClick();
        waitUntil("saved", create::isFinishing);
        JsonObject added = server().store().find(MedicareEndpoints.ADDRESSES, "name", "李四");
        assertEquals("350100", added.get("areaCode").getAsString());
        assertEquals("八一七中路1号", added.get("areaName").getAsString());
        assertEquals("2", added.get("isDefault").getAsString());
        returnTo(manager, create);

        RecyclerView rows = list(manager, R.id.rv_address_summary, 2);
        row(rows, 1).findViewById(R.id.iv_address_edit).performClick();
        Activity edit = nextForResult(manager);
        assertEquals("李四", text(edit, R.id.et_edit_address_receiver_name));
        type(edit, R.id.et_edit_address_detail_address, "八一七中路2号");
        edit.findViewById(R.id.bt_address_save).performClick();
        waitUntil("updated", edit::isFinishing);
        assertEquals("八一七中路2号", server().store().find(MedicareEndpoints.ADDRESSES, "name", "李四").get("areaName").getAsString());
        returnTo(manager, edit);

        row(list(manager, R.id.rv_address_summary, 2), 1).performClick();
        assertTrue(manager.isFinishing());
        shadowOf(confirm).receiveResult(toManager, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals("福建省福州市台江区", text(confirm, R.id.tv_order_address));
        assertEquals("李四 13900000001", text(confirm, R.id.tv_order_name_or_time));

        confirm.findViewById(R.id.tv_order_address).performClick();
        Activity again = start(AddressManagerActivity.class, shadowOf(confirm).getNextStartedActivity());
        RecyclerView rowsAgain = list(again, R.id.rv_address_summary, 2);
        assertNotNull(((TextView) row(rowsAgain, 1).findViewById(R.id.tv_address_name)).getCompoundDrawables()[0]);
        row(rowsAgain, 1).findViewById(R.id.iv_address_edit).performClick();
        Activity delete = nextForResult(again);
        delete.findViewById(R.id.common_title_right).performClick();
        idle();
        ConfirmDialog ask = (ConfirmDialog) ((androidx.fragment.app.FragmentActivity) delete).getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialog.class.getName());
        assertEquals("确认删除地址？", ((TextView) ask.getDialog().findViewById(R.id.tv_dialog_confirm_msg)).getText().toString());
        ask.getDialog().findViewById(R.id.bt_dialog_confirm_positive).performClick();
        waitUntil("deleted", delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server().store().find(MedicareEndpoints.ADDRESSES, "name", "李四"));
    }

    /** With eleven saved addresses the list loads the rest at its end, and the eleventh can be picked. */
    @Test
    public void addressesPastTheFirstTenLoadAndCanBePicked() {
        for (int i = 1; i <= 10; i++) {
            server().store().insert(MedicareEndpoints.ADDRESSES, Json.obj("id", 900 + i, "userId", USER_ID,
                    "name", "收件人" + i, "mobile", "1390000000" + (i % 10), "address", "福建省福州市鼓楼区",
                    "areaName", "五四路" + i + "号", "areaCode", "350100", "isDefault", "2"));
        }
        try {
            Activity manager = start(AddressManagerActivity.class, AddressManagerActivity.getIntent(app(), 1));
            RecyclerView rows = list(manager, R.id.rv_address_summary, 10);
            BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
            waitUntil("eleventh address", () -> adapter.getData().size() == 11);
            rows = list(manager, R.id.rv_address_summary, 11);
            assertTrue(texts(row(rows, 10)).contains("收件人10"));
            row(rows, 10).performClick();
            assertTrue(manager.isFinishing());
            AddressResponseEntity.AddressEntity picked = (AddressResponseEntity.AddressEntity)
                    shadowOf(manager).getResultIntent().getSerializableExtra("checkedAddress");
            assertEquals(910, picked.getId());
        } finally {
            for (int i = 1; i <= 10; i++) {
                server().store().delete(MedicareEndpoints.ADDRESSES, "name", "收件人" + i);
            }
        }
    }

    private static Activity nextForResult(Activity from) {
        return start(EditAddressActivity.class, shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    /** Hands the editor's result back to the address list, as the system does on finish. */
    private static void returnTo(Activity manager, Activity editor) {
        Intent started = shadowOf(manager).getNextStartedActivityForResult().intent;
        shadowOf(manager).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
