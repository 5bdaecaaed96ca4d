package app;

/**
 * 接收处理后的 I420 帧, 返回非 0 表示发送失败。
 */
public interface FrameProcessor {

    int sendFrame(byte[] yuv, int width, int height);
}
