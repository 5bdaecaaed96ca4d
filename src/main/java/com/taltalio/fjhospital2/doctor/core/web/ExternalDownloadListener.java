/*
 * Answers WebView download requests by opening the download URL with an ACTION_VIEW intent in
 * whatever app handles it. The user agent, content disposition, MIME type and length are ignored,
 * and any failure, such as no app for the URL, is only printed.
 */
package com.taltalio.fjhospital2.doctor.core.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class ExternalDownloadListener implements DownloadListener {

    private Context context;

    public ExternalDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri fileUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
