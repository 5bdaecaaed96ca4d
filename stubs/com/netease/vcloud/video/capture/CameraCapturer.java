// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.capture;

import android.content.Context;
import android.graphics.ImageFormat;

/**
 * 摄像头替身: 没有真实摄像头, 以设定帧率在自己的线程上送出 NV21 测试画面(随帧移动的灰度渐变),
 * 前置摄像头的帧标记为镜像且上下翻转。
 */
public class CameraCapturer implements CameraVideoCapturer {

    private boolean frontCamera;
    private CapturerObserver observer;
    private CameraEventsHandler eventsHandler;
    private volatile boolean running;
    private Thread thread;

    public CameraCapturer(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    @Override
    public void initialize(Context context, CapturerObserver observer, Object unused) {
        this.observer = observer;
    }

    @Override
    public void setSupportedSizeRatio(boolean supported) {
    }

    @Override
    public void setCameraEventsHandler(CameraEventsHandler handler) {
        this.eventsHandler = handler;
    }

    @Override
    public synchronized void startCapture(final int width, final int height, final int frameRate) {
        if (running) {
            return;
        }
        if (eventsHandler != null) {
            eventsHandler.onCameraOpening(frontCamera);
        }
        running = true;
        thread = new Thread("CameraCapturer") {
            @Override
            public void run() {
                observer.onCapturerStarted(true);
                CaptureConfig config = new CaptureConfig(width, height);
                long interval = 1000 / Math.max(frameRate, 1);
                int count = 0;
                while (running) {
                    byte[] frame = new byte[width * height * 3 / 2];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            frame[y * width + x] = (byte) (x + y + count);
                        }
                    }
                    java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
                    if (count == 0 && eventsHandler != null) {
                        eventsHandler.onFirstFrameAvailable();
                    }
                    count++;
                    observer.onByteBufferFrameCaptured(ImageFormat.NV21, null, frame, config, 0, frontCamera ? 1 : 0, frontCamera, System.nanoTime());
                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    public void stopCapture() throws InterruptedException {
        Thread t;
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
            t = thread;
            thread = null;
        }
        // 等待正在处理的一帧完成, 超时再打断
        t.join(1000);
        if (t.isAlive()) {
            t.interrupt();
            t.join();
        }
        observer.onCapturerStopped();
        if (eventsHandler != null) {
            eventsHandler.onCameraClosed();
        }
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        frontCamera = !frontCamera;
        if (handler != null) {
            handler.onCameraSwitchDone(frontCamera);
        }
    }

    @Override
    public void dispose() {
        try {
            stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
