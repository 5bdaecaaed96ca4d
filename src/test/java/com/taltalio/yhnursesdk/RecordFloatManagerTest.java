package com.taltalio.yhnursesdk;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.taltalio.yhnursesdk.entity.H5ParamsEntity;
import com.taltalio.yhnursesdk.i.RecordFloatManager;
import com.taltalio.yhnursesdk.mvp.ui.activity.HomeNurseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordFloatManagerTest {

    @Test
    public void startRecordAsksOverlayPermissionShowsDraggableFloatAndPushesAudio() {
        NurseTestSupport.routeWebView();
        ActivityController<HomeNurseActivity> controller = Robolectric.buildActivity(HomeNurseActivity.class, NurseTestSupport.signInNurse()).setup();
        NurseTestSupport.nextStarted();
        ShadowSettings.setCanDrawOverlays(false);

        // what the web page's startRecord hands over
        H5ParamsEntity params = com.taltalio.fjhospital2.doctor.util.GsonUtils.fromJson(
                "{\"pushUrl\":\"rtmp://127.0.0.1/live/o-101\",\"id\":\"sm-101\",\"orderId\":\"o-101\",\"tenantId\":\"T001\"}", H5ParamsEntity.class);
        RecordFloatManager.getInstance().setParams(params);
        RecordFloatManager.getInstance().showFloat(controller.get());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, NurseTestSupport.nextStarted().getAction());
        assertFalse(EasyFloat.appFloatIsShow());

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertTrue(EasyFloat.appFloatIsShow());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("rtmp://127.0.0.1/live/o-101", lsMediaCapture.streamingUrl());

        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        java.util.List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        FrameLayout floatView = (FrameLayout) windows.get(windows.size() - 1);
        TextView label = (TextView) floatView.getChildAt(0);
        assertEquals("录音中", label.getText().toString());
        long t = SystemClock.uptimeMillis();
        floatView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floatView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 200, 0));
        assertEquals("", label.getText().toString());
        floatView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 200, 0));
        assertEquals("录音中", label.getText().toString());

        floatView.performClick();
        NurseTestSupport.idle();
        // the home may open its own service page when its data arrives: take the float's page
        Intent serving = NurseTestSupport.nextStarted();
        while (serving != null && !String.valueOf(serving.getStringExtra("url")).contains("#/nurseServing")) {
            serving = NurseTestSupport.nextStarted();
        }
        assertEquals("服务中", serving.getStringExtra("title"));
        assertTrue(serving.getStringExtra("url"), serving.getStringExtra("url").endsWith("#/nurseServing?id=sm-101&orderId=o-101&tenantId=T001"));

        // the web page's stopRecord
        RecordFloatManager.getInstance().dismissFloat();
        assertFalse(EasyFloat.appFloatIsShow());
        assertNull(lsMediaCapture.streamingUrl());
    }
}
