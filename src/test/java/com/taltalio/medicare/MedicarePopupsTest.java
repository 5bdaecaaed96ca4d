package com.taltalio.medicare;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.activity.OrderDetailActivity;
import com.taltalio.medicare.activity.SearchHospActivity;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.dialog.ChoiceAreaDialog;
import com.taltalio.medicare.weight.wheelView.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.taltalio.medicare.MedicareTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MedicarePopupsTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** Hospital search: the area wheel dialog narrows the results to the chosen city. */
    @Test
    public void areaWheelNarrowsTheHospitalSearch() {
        SearchHospActivity search = start(SearchHospActivity.class, SearchHospActivity.getIntent(app()));
        search.findViewById(R.id.tv_search_hosp_area).performClick();
        waitUntil("area dialog", () -> search.getSupportFragmentManager()
                .findFragmentByTag(ChoiceAreaDialog.class.getName()) != null);
        ChoiceAreaDialog dialog = (ChoiceAreaDialog) search.getSupportFragmentManager()
                .findFragmentByTag(ChoiceAreaDialog.class.getName());
        ((WheelView) dialog.getDialog().findViewById(R.id.change_something_wheel)).setSelected(1);

        assertEquals("厦门市", text(search, R.id.tv_search_hosp_area));
        RecyclerView results = search.findViewById(R.id.rv_choice_hosp);
        waitUntil("results", () -> ((BaseQuickAdapter) results.getAdapter()).getData().size() > 0);
        assertEquals(1, ((BaseQuickAdapter) results.getAdapter()).getData().size());
        assertTrue(texts(row(list(search, R.id.rv_choice_hosp, 1), 0)).contains("厦门大学附属第一医院"));
    }

    /** Order detail: the store address opens the map choice; without map apps only the web map is offered. */
    @Test
    public void storeAddressOffersTheWebMap() {
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.getIntent(app(), "O1001", "", null));
        waitUntil("detail", () -> text(detail, R.id.order_detail_address).equals("福州市鼓楼区五四路88号"));
        detail.findViewById(R.id.order_detail_address).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertFalse(popup.getContentView().findViewById(R.id.popup_select_map_baidu).isShown());

        popup.getContentView().findViewById(R.id.popup_select_map_web).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString(), map.getData().getQueryParameter("location").equals("26.0745,119.2965")
                && map.getData().getQueryParameter("query").equals("福州市鼓楼区五四路88号"));
        assertFalse(popup.isShowing());
    }
}
