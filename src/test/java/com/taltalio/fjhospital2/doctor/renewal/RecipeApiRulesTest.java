package com.taltalio.fjhospital2.doctor.renewal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.RequestEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalListEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow.RenewalApi;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment.RenewalListFragment;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.RecipeEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules the renewal jobs rest on: the encrypted recipe API's round trip (signed and encrypted
 * request in, encrypted result decrypted into params) and its refusals, and the list rows' status
 * branches with their drug names.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeApiRulesTest {
    private IRepositoryManager repository;

    @Before
    public void setUp() {
        repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    @Test
    public void encryptedRoundTripAndRefusals() {
        LoginSteps.loginDoctor();
        // a signed, encrypted page of the doctor's audited flows
        ResponseEncryptBuilder<RenewalListEntity> page = list(RequestEncryptBuilder.create()
                .setServiceId("hos.flow.main.queryflowInfoListByDoctorId")
                .appendQuery("state", "isCheck").appendQuery("operDoctorId", "0001")
                .appendPage("page", 1).appendPage("pageSize", 20).withSignAndEncryptParams());
        assertEquals("000000", page.getCode());
        assertEquals("RA1003", last(page.getParams()).getFlowId());

        // params changed after signing
        RequestEncryptBuilder forged = RequestEncryptBuilder.create()
                .setServiceId("hos.flow.main.queryflowInfoListByDoctorId")
                .appendQuery("state", "isCheck").appendQuery("operDoctorId", "0001").withSignAndEncryptParams();
        forged.setServiceId("hos.flow.main.updateflowInfo");
        assertEquals("签名错误", list(forged).getMsg());

        // a session the server no longer knows
        RequestEncryptBuilder expired = RequestEncryptBuilder.create().setSessionId("gone")
                .setServiceId("hos.flow.detail.queryFlowDetail").appendQuery("flowId", "RA1003").withSignAndEncryptParams();
        assertEquals(RecipeEndpoints.SESSION_EXPIRED, list(expired).getCode());

        // an SM3 sign is the hash, not the source with the secret at its end
        String sm3 = (String) RequestEncryptBuilder.create().setSignType("SM3")
                .setServiceId("hos.flow.detail.queryFlowDetail").appendQuery("flowId", "RA1003").withSignAndEncryptParams().get("sign");
        assertTrue(sm3, sm3.matches("[0-9A-F]{64}"));
    }

    @Test
    public void listRowsByState() {
        RenewalListFragment.RenewalAdapter adapter = new RenewalListFragment.RenewalAdapter();
        String[][] cases = {{"ing", "申请中"}, {"pass", "已审核"}, {"reject", "已审核"}, {"off", "已取消"}};
        for (String[] c : cases) {
            JsonObject flow = TestBaseApplication.server().store().find(RecipeEndpoints.FLOWS, "flowId", "RA1003");
            flow.addProperty("state", c[0]);
            BaseViewHolder row = bind(adapter, flow);
            assertEquals(c[1], ((TextView) row.getView(R.id.tvRenewalStatus)).getText().toString());
            assertEquals("RP.  硝苯地平控释片", ((TextView) row.getView(R.id.tvDescription)).getText().toString());
        }
        JsonObject noDrugs = TestBaseApplication.server().store().find(RecipeEndpoints.FLOWS, "flowId", "RA1003");
        noDrugs.remove("infoList");
        noDrugs.addProperty("state", "unknown");
        BaseViewHolder row = bind(adapter, noDrugs);
        assertEquals(View.GONE, row.getView(R.id.tvRenewalStatus).getVisibility());
        assertEquals("RP.", ((TextView) row.getView(R.id.tvDescription)).getText().toString());
        assertEquals("刘洋  男  60岁", ((TextView) row.getView(R.id.tvNameSexAge)).getText().toString());
    }

    private ResponseEncryptBuilder<RenewalListEntity> list(RequestEncryptBuilder request) {
        return repository.obtainRetrofitService(RenewalApi.class).fetchRenewalList(UrlConstants.RECIPE_API_URL, request).blockingFirst();
    }

    private static RenewalListEntity.InfoDoListBean last(RenewalListEntity page) {
        return page.getInfoDoList().get(page.getInfoDoList().size() - 1);
    }

    private static BaseViewHolder bind(RenewalListFragment.RenewalAdapter adapter, JsonObject flow) {
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.setNewData(java.util.Collections.singletonList(GsonUtils.fromJson(flow.toString(), RenewalListEntity.InfoDoListBean.class)));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }
}
