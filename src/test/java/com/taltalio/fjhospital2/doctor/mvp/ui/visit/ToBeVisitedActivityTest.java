package com.taltalio.fjhospital2.doctor.mvp.ui.visit;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity.ToBeVisitedActivity;
import com.taltalio.inquiry.InquiryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Json;
import backend.MainEndpoints;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ToBeVisitedActivityTest {

    @Test
    public void theFirstTabListsWaitingConsultsWhichAreAcceptedOrCancelled() {
        InquiryTestSupport.resetConsultations();
        MvpTestSupport.store().update(MainEndpoints.CONSULTS, c -> c.addProperty("status", "01"), "id", "CO202401150001");
        MvpTestSupport.store().update(MainEndpoints.CONSULTS, c -> c.addProperty("status", "02"), "id", "CO202401150002");
        LoginSteps.loginDoctor();
        int waiting = MvpTestSupport.store().findAll(MainEndpoints.CONSULTS, "doctorId", "D1001", "status", "01").size()
                + MvpTestSupport.store().findAll(MainEndpoints.CONSULTS, "doctorId", "D1001", "status", "02").size();

        ToBeVisitedActivity activity = Robolectric.buildActivity(ToBeVisitedActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.rvConsult);
        // the first tab (all) loads on open
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == waiting);
        MvpTestSupport.layout(list);

        list.getChildAt(0).findViewById(R.id.tvAccept).performClick();
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == waiting - 1);
        assertEquals("03", Json.str(MvpTestSupport.store().find(MainEndpoints.CONSULTS, "id", "C1002"), "status"));

        MvpTestSupport.layout(list);
        list.getChildAt(0).findViewById(R.id.tvCancel).performClick();
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == waiting - 2);
        assertEquals("05", Json.str(MvpTestSupport.store().find(MainEndpoints.CONSULTS, "id", "CO202401150002"), "status"));
        InquiryTestSupport.resetConsultations();
    }
}
