package com.taltalio.fjhospital2.doctor.core.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.integration.EventBusManager;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page host: /common/webView with title and url, Back, Close, sign mode, the OCR file
 * chooser and the location sent to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private ActivityController<WebActivity> controller;

    private WebActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", title).putExtra("url", url);
        controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static BridgeWebView webView(Activity activity) {
        return (BridgeWebView) ((android.widget.LinearLayout) activity.findViewById(R.id.ll_root)).getChildAt(2);
    }

    @After
    public void tearDown() {
        AppInfo.getInstance().put("doctorSign", false);
    }

    @Test
    public void routeOpensThePageWithItsTitleAndBackThenFinishes() {
        String url = TestBaseApplication.server().baseUrl() + "family-doctor/#/docIndex";
        ARouter.getInstance().build("/common/webView").withString("title", "家庭医生").withString("url", url)
                .navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        WebActivity activity = open(started.getStringExtra("title"), started.getStringExtra("url"));
        assertEquals("家庭医生", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_close).getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutAPageAddressClosesTheScreen() {
        WebActivity activity = open("帮助", null);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signModeAsksForASecondBackInsteadOfLeaving() {
        AppInfo.getInstance().put("doctorSign", true);
        WebActivity activity = open("签约", TestBaseApplication.server().baseUrl() + "family-doctor/#/padIndex");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_close).getVisibility());

        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelledIdCardPhotoAnswersThePageOnceOnly() {
        WebActivity activity = open("实名", TestBaseApplication.server().baseUrl() + "ihp/user/index.html");
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"ocr/idcard"}; }
            public boolean isCaptureEnabled() { return true; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        activity.onFileChooserRequested(webView(activity), callback, params);

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals("IDCardFront", camera.intent.getStringExtra("contentType"));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        activity.onBackPressed();

        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void pageAskingForLocationGetsTheDeviceFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.08);
        fix.setLongitude(119.3);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        WebActivity activity = open("附近", TestBaseApplication.server().baseUrl() + "ihp/user/index.html");

        EventBusManager.getInstance().post(EventMessageWrap.getInstance("getLocationInfo"));
        shadowOf(Looper.getMainLooper()).idle();

        String js = shadowOf(webView(activity)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(js, js.contains("YHAPPCallHandler") && js.contains("didUpdateLocations")
                && js.contains("119.3") && js.contains("26.08"));
        assertEquals("119.3", AppInfo.getInstance().get("lastLongitude", ""));
    }
}
