package com.taltalio.inquiry.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import backend.InquiryEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionFragmentTest {

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
        InquiryTestSupport.loginDoctor();
    }

    @Test
    public void listsTheDoctorsConsultationsInProgressAndATapOpensTheChat() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SessionFragment.getInstance(FragmentActivity.class)).commitNow();
        RecyclerView list = findRecycler(host.findViewById(android.R.id.content));
        int inProgress = InquiryTestSupport.store().findAll(InquiryEndpoints.CONSULTATIONS, "doctorId", "D1001", "status", "03").size();
        InquiryTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == inProgress);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        assertEquals("李四", ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getText().toString());
        row.performClick();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("C1001", chat.getStringExtra("inquiry_order"));
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
