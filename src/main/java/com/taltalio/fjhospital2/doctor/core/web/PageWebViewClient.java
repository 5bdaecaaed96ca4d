package com.taltalio.fjhospital2.doctor.core.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 页面加载状态回调; 继承 BridgeWebViewClient 以保留 JS 桥的消息通道
 */
public class PageWebViewClient extends BridgeWebViewClient {
    private final WebStateListener stateListener;

    private PageWebViewClient(BridgeWebView webView, WebStateListener stateListener) {
        super(webView);
        this.stateListener = stateListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (stateListener != null) {
            stateListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (stateListener != null) {
            stateListener.onPageFinished(view, url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (stateListener != null) {
            stateListener.onUpdateVisitedHistory(view, url, isReload);
        }
    }

    public static final class PageWebViewClientBuilder {
        private WebStateListener stateListener;

        public PageWebViewClientBuilder setStateListener(WebStateListener val) {
            stateListener = val;
            return this;
        }

        public PageWebViewClient build(BridgeWebView webView) {
            return new PageWebViewClient(webView, stateListener);
        }
    }
}
