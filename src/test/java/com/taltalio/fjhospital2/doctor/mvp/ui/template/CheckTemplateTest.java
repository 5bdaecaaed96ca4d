package com.taltalio.fjhospital2.doctor.mvp.ui.template;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment.TemplateCheckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The exam/test template screen as far as the code goes: add or detail mode, the input checks
 * (no request follows), and the template list's fixed row.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckTemplateTest {

    @Test
    public void addModeChecksEachFieldDetailModeShowsTheRowListShowsItsFixedRow() {
        ARouter.getInstance().build("/main/addTemplateCheck").navigation(RuntimeEnvironment.getApplication());
        AddCheckTemplateActivity add = Robolectric.buildActivity(AddCheckTemplateActivity.class, MvpTestSupport.nextStarted()).setup().get();
        assertEquals("添加检查检验模版", text(add.findViewById(R.id.ui_title_text)));
        assertEquals("保存模版", text(add.findViewById(R.id.btnBottom)));
        assertEquals(View.VISIBLE, add.findViewById(R.id.btnBottom).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.llConfirmCancel).getVisibility());
        assertEquals("请选择检查项目", save(add, R.id.btnBottom));
        ((TextView) add.findViewById(R.id.tvCheckName)).setText("血常规");
        assertEquals("请输入检查部位", save(add, R.id.btnBottom));
        ((TextView) add.findViewById(R.id.editCheckBodyPark)).setText("  ");
        assertEquals("请输入检查部位", save(add, R.id.btnBottom));
        ((TextView) add.findViewById(R.id.editCheckBodyPark)).setText("静脉血");
        assertEquals("请输入检查数量", save(add, R.id.btnBottom));
        ((TextView) add.findViewById(R.id.editNum)).setText("1");
        assertEquals("请选择单位", save(add, R.id.btnBottom));
        ((TextView) add.findViewById(R.id.tvCheckNumUnit)).setText("次");
        int toasts = ShadowToast.shownToastCount();
        add.findViewById(R.id.btnBottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        ARouter.getInstance().build("/main/addTemplateCheck").withString("drugName", "血常规").navigation(RuntimeEnvironment.getApplication());
        AddCheckTemplateActivity detail = Robolectric.buildActivity(AddCheckTemplateActivity.class, MvpTestSupport.nextStarted()).setup().get();
        assertEquals("检查检验模版详情", text(detail.findViewById(R.id.ui_title_text)));
        assertEquals(View.GONE, detail.findViewById(R.id.llBottom).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvSaveUpdate).getVisibility());
        assertEquals("请选择检查项目", save(detail, R.id.tvSaveUpdate));

        TemplateCheckFragment list = MvpTestSupport.host(TemplateCheckFragment.newInstance());
        View row = MvpTestSupport.layout((RecyclerView) list.getView().findViewById(R.id.rvTemplate)).getChildAt(0);
        assertEquals("标题", text(row.findViewById(R.id.tvTemplateTitle)));
        assertEquals("Test  文本内容，文本内容", text(row.findViewById(R.id.tvDescription)));
        assertEquals("创建", text(row.findViewById(R.id.tvTimeStatus)));
        assertEquals("2019/06/04 10:32:21", text(row.findViewById(R.id.tvTime)));
    }

    private static String save(AddCheckTemplateActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
