// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.capture;

public interface CameraVideoCapturer extends VideoCapturer {

    void setCameraEventsHandler(CameraEventsHandler handler);

    void switchCamera(CameraSwitchHandler handler);

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    interface CameraEventsHandler {
        void onCameraOpening(boolean isFrontCamera);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }
}
