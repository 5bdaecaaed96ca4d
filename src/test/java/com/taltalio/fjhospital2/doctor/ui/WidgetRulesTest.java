package com.taltalio.fjhospital2.doctor.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.base.R;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shared widgets the form screens rest on: the title bar and the input watcher. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    @Test
    public void titleBarShowsTitleAboveThePageAndBackFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView page = new TextView(activity);
        activity.setContentView(page);
        new TitleBar.TitleBarBuilder(activity).setTitle("处方模板").setBackgroundColorRes(R.color.white).build();

        assertEquals("处方模板", ((TextView) activity.findViewById(R.id.ui_title_text)).getText().toString());
        assertTrue(page.isAttachedToWindow());
        activity.findViewById(R.id.ui_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watcherEnablesButtonOnlyWhileBothFieldsAreFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText phone = new EditText(activity);
        EditText code = new EditText(activity);
        Button next = new Button(activity);
        next.setEnabled(false);
        InputTextWatcher watcher = new InputTextWatcher(text ->
                next.setEnabled(!TextUtils.isEmpty(phone.getText()) && !TextUtils.isEmpty(code.getText())));
        phone.addTextChangedListener(watcher);
        code.addTextChangedListener(watcher);

        phone.setText("13800000001");
        assertFalse(next.isEnabled());
        code.setText("1234");
        assertTrue(next.isEnabled());
        phone.setText("");
        assertFalse(next.isEnabled());
    }
}
