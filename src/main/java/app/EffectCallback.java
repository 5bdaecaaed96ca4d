package app;

/**
 * 采集和预览事件回调。
 */
public interface EffectCallback extends VideoEventSink {

    void onCaptureStarted();

    /**
     * code 39: 截图, data 为 Bitmap
     */
    void onEvent(int code, Object data);

    void onError(int code);

    void onFrameProcessed();

    void onCameraSwitched(boolean isFrontCamera);
}
