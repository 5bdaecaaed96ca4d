package com.taltalio.fjhospital2.doctor.mvp.ui.workbench;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.fjhospital2.doctor.mvp.ui.patient.PatientActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment.WorkbenchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchFragmentTest {

    @Test
    public void gridEntriesOpenPatientsAndWebPages() {
        LoginSteps.loginDoctor();
        WorkbenchFragment fragment = MvpTestSupport.host(new WorkbenchFragment());
        RecyclerView grid = MvpTestSupport.layout(fragment.getView().findViewById(R.id.rv_workbench));
        assertEquals(6, grid.getAdapter().getItemCount());

        entry(grid, "患者管理").performClick();
        assertEquals(PatientActivity.class.getName(), MvpTestSupport.nextStarted().getComponent().getClassName());

        entry(grid, "视频排班").performClick();
        Intent schedule = MvpTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), schedule.getComponent().getClassName());
        assertTrue(schedule.getStringExtra("url"), schedule.getStringExtra("url").contains("#/docSchedulVideo"));

        entry(grid, "服务设置").performClick();
        assertTrue(MvpTestSupport.nextStarted().getStringExtra("url").contains("#/docServiceSet"));
    }

    private static View entry(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView view = grid.getChildAt(i).findViewById(R.id.tv_name);
            if (view != null && name.equals(view.getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        assertNotNull("no entry " + name, null);
        return null;
    }
}
