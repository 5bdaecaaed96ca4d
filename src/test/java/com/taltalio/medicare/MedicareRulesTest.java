package com.taltalio.medicare;

import android.app.Activity;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltalio.medicare.activity.ConfirmDrugOrderActivity;
import com.taltalio.medicare.activity.OnlinePrescribeActivity;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;
import com.taltalio.medicare.task.Validate;
import com.taltalio.medicare.utils.SignUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.MedicareEndpoints;

import static com.taltalio.medicare.MedicareTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MedicareRulesTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** Fields reach params only under the "query"/"data" marker; paging always goes to the pager. */
    @Test
    public void envelopeCarriesFieldsOnlyUnderTheMarker() {
        Gson gson = new Gson();
        Map<String, Object> withMarker = new ArrayMap<>();
        withMarker.put("query", "query");
        withMarker.put("infoId", "R001");
        withMarker.put("page", 2);
        withMarker.put("pageSize", 10);
        JsonObject sent = gson.toJsonTree(SignUtil.getRequest(withMarker, "hos.recipe.main.queryRecipeMainInfo")).getAsJsonObject();
        JsonObject params = sent.getAsJsonObject("params");
        assertEquals("R001", params.getAsJsonObject("query").get("infoId").getAsString());
        assertEquals(2, params.getAsJsonObject("pager").get("page").getAsInt());
        assertEquals("u1001", sent.get("id").getAsString());

        Map<String, Object> noMarker = new ArrayMap<>();
        noMarker.put("infoId", "R001");
        assertEquals("{}", gson.toJson(SignUtil.getRequest(noMarker, "x").get("params")));
    }

    /** The payable amount adds the drug and delivery fees as numbers. */
    @Test
    public void payableAmountIsTheSumOfTheFees() {
        DrugStoreResponseEntity.DrugStoreEntity entity = new Gson().fromJson(
                "{\"drugList\":[{\"drugStore\":\"鼓楼大药房\",\"realFee\":\"12.5\",\"originFee\":\"12.5\",\"packageFee\":\"5\","
                        + "\"totalFee\":\"17.5\",\"recipeDrugList\":[]}],\"recipeInfo\":{\"infoId\":\"R001\",\"orderInfo\":{}}}",
                DrugStoreResponseEntity.DrugStoreEntity.class);

        Activity confirm = start(ConfirmDrugOrderActivity.class, ConfirmDrugOrderActivity.getIntent(app(), entity));

        assertEquals("应付¥17.5", text(confirm, R.id.tv_drug_total_fee));
    }

    /** Every screen posts the signature check first; an app the server does not know closes them all. */
    @Test
    public void unknownAppIsTurnedAwayAndAKnownOneValidated() {
        String pkg = app().getPackageName();
        JsonObject registered = server().store().find(MedicareEndpoints.APPS, "packageName", pkg);
        server().store().delete(MedicareEndpoints.APPS, "packageName", pkg);
        try {
            Activity first = start(OnlinePrescribeActivity.class, OnlinePrescribeActivity.getIntent(app()));
            waitUntil("screen closed", first::isFinishing);
            assertFalse(Validate.isValidate);
            JsonObject data = new Gson().fromJson(lastCall("hop.sdk.common").bodyText(), JsonObject.class)
                    .getAsJsonObject("params").getAsJsonObject("data");
            assertEquals(pkg, data.get("packageName").getAsString());
        } finally {
            server().store().insert(MedicareEndpoints.APPS, registered);
        }

        Activity again = start(OnlinePrescribeActivity.class, OnlinePrescribeActivity.getIntent(app()));
        waitUntil("validated", () -> Validate.isValidate);
        assertFalse(again.isFinishing());
    }
}
