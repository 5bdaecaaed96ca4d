/*
 * A chrome client that forwards progress and title events to an optional WebStateListener and
 * hands page file-input requests to a FileChooserListener. It is built only through
 * WebViewChromeClientBuilder: set the state listener, then call build with the file chooser
 * listener.
 */
package com.taltalio.fjhospital2.doctor.core.web;

import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewChromeClient extends WebChromeClient {

    public interface FileChooserListener {
        void onFileChooserRequested(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    private WebStateListener stateListener;
    private FileChooserListener fileChooserListener;

    /**
     * Private, so instances come only from the builder. A null state listener is allowed, and
     * events are then dropped.
     */
    private WebViewChromeClient(WebViewChromeClientBuilder builder, FileChooserListener fileChooserListener) {
        stateListener = builder.stateListener;
        this.fileChooserListener = fileChooserListener;
    }

    /**
     * JS输入框的消息
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (null != stateListener) {
            stateListener.onProgressChanged(view, progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (null != stateListener) {
            stateListener.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooserRequested(webView, filePathCallback, fileChooserParams);
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public static final class WebViewChromeClientBuilder {
        private WebStateListener stateListener;

        /**
         * The file chooser listener is passed here rather than set on the builder, so every built
         * client carries both listeners.
         */
        public WebViewChromeClient build(FileChooserListener fileChooserListener) {
            return new WebViewChromeClient(this, fileChooserListener);
        }

        public WebViewChromeClientBuilder setStateListener(WebStateListener val) {
            stateListener = val;
            return this;
        }


    }


}
