// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.capture;

public class CaptureConfig {

    public int width;
    public int height;

    public CaptureConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
