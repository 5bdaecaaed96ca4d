package com.taltalio.fjhospital2.doctor.core.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * WebView状态监听
 */


public interface WebStateListener {

    /**
     * 标题事件
     */
    void onReceivedTitle(WebView view, String title);

    /**
     * 页面开始加载事件
     */
    void onPageStarted(WebView view, String url, Bitmap icon);

    /**
     * 页面结束加载事件
     */
    void onPageFinished(WebView view, String url);

    /**
     * 进度更新事件
     */
    void onProgressChanged(WebView view, int progress);

    /**
     * 访问历史更新事件
     */
    void onUpdateVisitedHistory(WebView view, String url, boolean isReload);
}
