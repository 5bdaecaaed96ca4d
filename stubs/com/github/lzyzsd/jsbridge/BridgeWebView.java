/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry (JitPack only).
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a message bridge to the page's WebViewJavascriptBridge script.
 * Native to page: each message is a JSON object ({handlerName, data, callbackId} for a call,
 * {responseId, responseData} for an answer) handed to the page by loading
 * "javascript:WebViewJavascriptBridge._handleMessageFromNative('...')".
 * Page to native: the page navigates to "yy://return/_fetchQueue/" followed by the URL-encoded
 * JSON array of its queued messages; the BridgeWebViewClient passes that URL to
 * {@link #handlerReturnData}, which dispatches each message to its registered handler (or to the
 * callback waiting for the answer).
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/_fetchQueue/";
    static final String QUEUE_HAS_MESSAGE = SCHEME + "__QUEUE_MESSAGE__/";
    static final String FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    static final String DISPATCH_FORMAT = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatchMessage(message);
    }

    /** The page signalled queued messages: ask it for them. */
    void flushMessageQueue() {
        loadUrl(FETCH_QUEUE);
    }

    /** Dispatches the messages carried by a "yy://return/_fetchQueue/" URL. */
    void handlerReturnData(String url) {
        String json = Uri.decode(url.substring(RETURN_DATA.length()));
        JSONArray messages;
        try {
            messages = new JSONArray(json);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction function = responseCallbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(message.optString("responseData", null));
                }
                continue;
            }
            final String callbackId = message.optString("callbackId", null);
            CallBackFunction responseFunction = callbackId == null ? data -> { } : data -> {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                dispatchMessage(response);
            };
            BridgeHandler handler = messageHandlers.get(message.optString("handlerName", ""));
            if (handler != null) {
                handler.handler(message.optString("data", null), responseFunction);
            }
        }
    }

    private void dispatchMessage(JSONObject message) {
        String json = message.toString().replace("\\", "\\\\").replace("'", "\\'");
        loadUrl(String.format(DISPATCH_FORMAT, json));
    }
}
