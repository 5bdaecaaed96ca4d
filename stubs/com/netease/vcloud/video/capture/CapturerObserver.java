// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.capture;

import android.graphics.SurfaceTexture;

public interface CapturerObserver {

    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onOutputFormatRequest(int width, int height, int framerate);

    void onTextureFrameCaptured(int oesTextureId, SurfaceTexture surfaceTexture, int width, int height, int orientation, int isMirror, boolean flipVertical, long timestampNs);

    /**
     * Called on the capturer's thread; the next frame is delivered after this returns.
     */
    void onByteBufferFrameCaptured(int format, SurfaceTexture surfaceTexture, byte[] data, CaptureConfig config, int orientation, int isMirror, boolean flipVertical, long timestampNs);
}
