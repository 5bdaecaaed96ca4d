package com.taltalio.fjhospital2.doctor.core.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.integration.EventBusManager;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.yhnursesdk.event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's bridge: a message the page queues on YHJavaScriptCallHandler reaches
 * JsBridgeHandler through the bridge's yy:// channel, and answers go back on YHAPPCallHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {

    private WebActivity activity;
    private BridgeWebView webView;

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "服务").putExtra("url", TestBaseApplication.server().baseUrl() + "ihp/user/index.html");
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = (BridgeWebView) ((LinearLayout) activity.findViewById(R.id.ll_root)).getChildAt(2);
    }

    /** What the page's bridge script does: queue the message, then hand the queue over. */
    private void pageCalls(String method, String paramJson) {
        String data = "{\"method\":\"" + method + "\",\"param\":" + paramJson + "}";
        String queue = "[{\"handlerName\":\"YHJavaScriptCallHandler\",\"data\":" + com.alibaba.fastjson.JSON.toJSONString(data) + "}]";
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(queue));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallDialsThePhoneNumber() {
        open();
        pageCalls("toCall", "{\"phone\":\"059188888888\"}");

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:059188888888", dial.getDataString());
    }

    @Test
    public void recordPermissionQuestionIsAnsweredOnTheAppHandler() {
        open();
        pageCalls("hasRecordPermission", "{}");

        String js = shadowOf(webView).getLastLoadedUrl();
        assertTrue(js, js.contains("\"handlerName\":\"YHAPPCallHandler\""));
        assertTrue(js, js.contains("callbackRecordPermission") && js.contains("recordPermission") && js.contains("false"));
    }

    @Test
    public void backToNurseHomeRefreshesItAndClosesThePage() {
        NurseHome nurseHome = new NurseHome();
        org.greenrobot.eventbus.EventBus.getDefault().register(nurseHome);
        try {
            open();
            pageCalls("toHomeNurse", "{}");
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(nurseHome);
        }
        assertEquals(1, nurseHome.received.size());
        assertEquals("nurseRefresh", nurseHome.received.get(0));
        assertTrue(activity.isFinishing());
    }

    public static class NurseHome {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            received.add(message.getAction());
        }
    }

    @Test
    public void closeWebViewFinishesThePage() {
        open();
        pageCalls("closeWebView", "{}");
        assertTrue(activity.isFinishing());
    }
}
