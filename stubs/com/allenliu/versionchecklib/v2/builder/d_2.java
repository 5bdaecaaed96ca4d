// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served.
package com.allenliu.versionchecklib.v2.builder;

/**
 * UIData under its obfuscated name: the title, download URL and content of an update prompt.
 * a() = create, h = setTitle, g = setDownloadUrl, f = setContent, d() = getTitle,
 * b() = getContent.
 */
public class d_2 {
    private String title;
    private String downloadUrl;
    private String content;

    public static d_2 a() {
        return new d_2();
    }

    public d_2 h(String title) {
        this.title = title;
        return this;
    }

    public d_2 g(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public d_2 f(String content) {
        this.content = content;
        return this;
    }

    public String d() {
        return title;
    }

    public String b() {
        return content;
    }

    /** The download URL (getDownloadUrl); read by the DownloadBuilder. */
    String getDownloadUrl() {
        return downloadUrl;
    }
}
