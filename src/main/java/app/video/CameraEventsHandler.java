package app.video;

import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

/**
 * 摄像头事件只记录日志。
 */
public class CameraEventsHandler implements CameraVideoCapturer.CameraEventsHandler {

    public final VideoManager videoManager;

    public CameraEventsHandler(VideoManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onCameraOpening(boolean isFrontCamera) {
        lsLogUtil.instance().i("VideoManager", "camera opening isFrontCamera: " + isFrontCamera);
    }

    @Override
    public void onFirstFrameAvailable() {
        lsLogUtil.instance().i("VideoManager", "camera first frame available");
    }

    @Override
    public void onCameraClosed() {
        lsLogUtil.instance().i("VideoManager", "camera closed");
    }
}
