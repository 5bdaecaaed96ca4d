// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.capture;

import android.content.Context;

public interface VideoCapturer {

    /**
     * The third argument is passed null by the app; this stand-in does not use it.
     */
    void initialize(Context context, CapturerObserver observer, Object unused);

    void startCapture(int width, int height, int frameRate);

    void stopCapture() throws InterruptedException;

    void setSupportedSizeRatio(boolean supported);

    void dispose();
}
