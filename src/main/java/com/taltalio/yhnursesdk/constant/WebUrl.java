package com.taltalio.yhnursesdk.constant;

import android.net.Uri;

import java.util.Map;

/**
 * H5 地址拼接
 */
public class WebUrl {

    private WebUrl() {
    }

    /**
     * Appends params as an encoded query, after "&" when the url already has a "?", e.g.
     * (".../#/nurseOrder", {status: 3}) gives ".../#/nurseOrder?status=3". Null values are skipped.
     */
    public static String appendParams(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            sb.append(separator).append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
            separator = '&';
        }
        return sb.toString();
    }
}
