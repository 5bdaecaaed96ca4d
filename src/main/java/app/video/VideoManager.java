/*
 * Owns the state that the frame listener and the camera handler share: the effect, sizes, overlay
 * flags, warm-up counters and the last converted YUV frames. The constructor wraps the capturer
 * and registers the listener. startCapture then starts capture, and configure resets warm-up and
 * the decimator rate. The effect is created lazily by whichever frame path runs first and is
 * released through the handler of the thread that created it. Buffer frames run on a handler
 * thread that exists only without filters, and a separate thread can keep resending a still image
 * or the last frame.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import app.EffectCallback;
import app.FrameProcessor;
import app.VideoEventSink;
import app.video.render.BaseRenderer;
import app.video.render.GpuRenderer;
import app.video.render.PboReader;
import app.video.render.SoftwareRenderer;

import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.video.VideoCallback;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.VideoCapturer;
import com.netease.vcloud.video.capture.VideoDecimator;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

import java.nio.ByteBuffer;

public class VideoManager {

    public final boolean useFilter;  // use Filter or Other Effect
    // 美颜参数
    public int beautyLevel;

    // 滤镜参数
    public float filterLevel;

    public VideoEffect effect;

    public VideoCallback videoCallback;

    // 创建效果的线程的Handler 用于在该线程上释放效果
    public Handler effectHandler;

    /**
     * Guards creation and release of the renderer and pixel reader, and is also the monitor that
     * the buffer-frame path waits and notifies on.
     */
    public final Object renderLock = new Object();
    public BaseRenderer renderer;
    /**
     * Created together with the renderer and rebuilt by the frame listener when the incoming size
     * changes.
     */
    public PboReader pixelReader;

    // 滤镜类型
    public VideoEffect.FilterType filterType = VideoEffect.FilterType.none;

    /* 为true且没有预览view时 不处理纹理帧 */
    public final boolean offscreen;

    /**
     * Null when useFilter is true, in which case postToBackground returns false.
     */
    public Handler backgroundHandler;//异步线程

    public BackgroundCaptureThread captureThread;

    public boolean frontCamera;
    public boolean mirrored;

    // 视频帧率
    public int frameRate;
    public int previewWidth;
    public int previewHeight;

    // 采集相关
    public int frameWidth;
    public int frameHeight;
    public FrameProcessor frameProcessor;
    public VideoEventSink eventListener;// 回调预览相关事件

    // 跳过多少帧
    public volatile boolean warmingUp = true;
    public int frameSkipCount = 0;
    public Context context;
    /**
     * Held around every call that creates, configures or clears effect.
     */
    public final Object effectLock = new Object();

    // 截图请求 下一帧转为Bitmap回调
    public volatile boolean snapshotRequested = false;

    /**
     * Index 0 is the main converted frame. Index 1 is read only when flipVertical is set together
     * with mirrored or dualStream.
     */
    public VideoEffect.YUVData[] yuvFrames;

    public boolean dualStream = false;

    public NeteaseView renderView; // 用于渲染

    /**
     * Cleared by release, after which getInputFrameRate reports 0.
     */
    public VideoDecimator decimator;

    // 动态水印和水印相关
    public boolean waterEnabled = true;
    public boolean dynamicWaterEnabled = true;
    public boolean graffitiEnabled = true;

    // 传给采集器的 setSupportedSizeRatio
    public boolean sizeRatioSupported = true;
    public CapturerHolder capturerHolder;

    /**
     * Feeds frameProcessor at a fixed interval without the camera, from a bitmap converted once or
     * else from the last camera frame.
     */
    public class BackgroundCaptureThread extends Thread {
        public int frameIntervalMs = 50;// 帧间隔(ms)
        /**
         * Starts false, so run sends nothing unless this is set true before the loop check.
         * stopBackgroundThread clears it to end the loop.
         */
        public volatile boolean running = false;
        public Bitmap pendingBitmap;

        public BackgroundCaptureThread(Bitmap bitmap, int frameRate) {
            super("Background_VideoCaptureThread");
            // Integer milliseconds per frame: 15 fps gives 1000/15 = 66 ms. A frameRate of 0
            // throws ArithmeticException here.
            frameIntervalMs = 1000 / frameRate;
            this.pendingBitmap = bitmap;
        }

        @Override
        public void run() {

            VideoEffect.YUVData data = null;
            // The bitmap bytes are treated as RGBA and converted to YUV once. The bitmap reference
            // is then dropped, and only the YUV copy is resent.
            if (pendingBitmap != null && pendingBitmap.getByteCount() > 0) {
                byte[] pixels = new byte[pendingBitmap.getByteCount()];
                pendingBitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixels));
                int width = pendingBitmap.getWidth();
                int height = pendingBitmap.getHeight();
                data = VideoEffect.YUVData.createYuv(width, height);
                VideoEffect.TOYUV(pixels, VideoEffect.DataFormat.RGBA.ordinal(), width, height, 0, data.data, data.width, data.height);
                pendingBitmap = null;
            }

            // 停止前循环发送帧
            while (running) {
                // Without a bitmap, the last camera frame in yuvFrames is resent; index 1 is used
                // for a front camera with dual stream when that buffer was produced.
                if (VideoManager.this.frameProcessor != null) {
                    int ret = 0;
                    if (data != null) {
                        ret = VideoManager.this.frameProcessor.sendFrame(data.data, data.width, data.height);
                    } else if (VideoManager.this.yuvFrames != null) {
                        if (frontCamera && dualStream && VideoManager.this.yuvFrames.length > 1 && VideoManager.this.yuvFrames[1] != null) {
                            ret = VideoManager.this.frameProcessor.sendFrame(VideoManager.this.yuvFrames[1].data, VideoManager.this.yuvFrames[1].width, VideoManager.this.yuvFrames[1].height);
                        } else {
                            ret = VideoManager.this.frameProcessor.sendFrame(VideoManager.this.yuvFrames[0].data, VideoManager.this.yuvFrames[0].width, VideoManager.this.yuvFrames[0].height);
                        }
                    }

                    if (ret != 0 && VideoManager.this.eventListener != null) {
                        ((EffectCallback) VideoManager.this.eventListener).onError(ret);
                    }
                }
                // The sleep follows the send, so each cycle lasts the send time plus the interval,
                // and a slow sendFrame lowers the real rate.
                SystemClock.sleep(frameIntervalMs);
            }
        }
    }

    /**
     * Only the no-filter mode gets a HandlerThread, whose looper release quits. The observer holds
     * this manager, so frame callbacks read and write its fields directly.
     */
    public VideoManager(Context context, boolean useFilter, boolean frontCamera, boolean offscreen, VideoCapturer videoCapturer) {

        AbstractLog.init(lsLogUtil.instance());

        this.useFilter = useFilter;

        this.offscreen = offscreen;

        // 不使用滤镜时 创建异步线程
        if (!this.useFilter) {
            HandlerThread thread = new HandlerThread("OtherEffectThread");
            thread.start();
            this.backgroundHandler = new Handler(thread.getLooper());
        }

        this.frontCamera = frontCamera;
        // A front camera starts mirrored.
        if (this.frontCamera) {
            this.mirrored = true;
        }

        this.context = context;
        this.decimator = new VideoDecimator();

        this.capturerHolder = new CapturerHolder(videoCapturer);

        CapturerFrameListener capturerObserver = new CapturerFrameListener(this);
        CameraEventsHandler cameraEventsHandler = new CameraEventsHandler(this);

        if (videoCapturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) videoCapturer).setCameraEventsHandler(cameraEventsHandler);
        }

        this.capturerHolder.capturer.initialize(context, capturerObserver, null);

        lsLogUtil.instance().i("VideoManager", "init VideoManager " + " filter: " + useFilter + " frontCamera: " + frontCamera);
    }

    /**
     * Called from the background task on the first buffer frame. makeCurrent binds the new surface
     * to the calling thread, so later GL work must stay on that thread. GpuRenderer is used when
     * supported, otherwise SoftwareRenderer.
     */
    public final void initRenderer(int width, int height) {
        synchronized (renderLock) {
            int[] attributes = BaseRenderer.configAttributes;
            BaseRenderer newRenderer;
            if (GpuRenderer.isSupported()) {
                newRenderer = new GpuRenderer(null, attributes);
            } else {
                newRenderer = new SoftwareRenderer(null, attributes);
            }
            renderer = newRenderer;
            newRenderer.createSurface(width, height);
            renderer.makeCurrent();
            pixelReader = new PboReader();
            pixelReader.init(width, height);
        }
    }

    /**
     * Each resource is released and set to null, so a second call does nothing.
     */
    public final void releaseRenderer() {
        synchronized (renderLock) {
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            if (pixelReader != null) {
                pixelReader.release();
                pixelReader = null;
            }
        }
    }

    /**
     * Resetting warmingUp makes the next two converted frames be skipped. The preview size set
     * here becomes the conversion target for both frame paths.
     */
    public final void configure(int width, int height, int frameRate) {
        warmingUp = true;
        this.previewWidth = width;
        this.previewHeight = height;
        this.frameRate = frameRate;

        this.decimator.setTargetFrameRate(frameRate);

        // 初始化渲染view
        if (this.renderView != null) {
            this.renderView.init(previewWidth, previewHeight);
        }
    }

    /**
     * Posts with this manager as the token at the current uptime, so the task runs as soon as the
     * queue reaches it. Returns false when there is no handler.
     */
    public boolean postToBackground(Runnable r) {
        return backgroundHandler != null && backgroundHandler.postAtTime(r, this, SystemClock.uptimeMillis() + 0);
    }

    /**
     * Runs on the background thread for buffer frames. Nothing happens without a render view, so
     * the frame processor receives no buffer frames unless one is set. In filter mode the data is
     * first filtered to RGBA; otherwise TOYUV420 converts the NV21 or RGBA bytes directly.
     */
    public final void processFrame(VideoEffect.DataFormat format, byte[] data, CaptureConfig config, int orientation, int isMirror, boolean flipVertical) {
        final int w = config.width;
        final int h = config.height;
        frameWidth = w;
        frameHeight = h;
        // initEffect here passes true, which fixes the effect's internal-path flag when this path
        // creates the effect first.
        if (renderView != null) {
            // 初始化效果化
            initEffect(context, useFilter, true);
            // The field is read once, so the null check and both conversions below use the same
            // instance.
            final VideoEffect currentEffect = effect;
            if (currentEffect == null) {
                return;
            }

            final boolean useY2 = flipVertical && (mirrored || dualStream);
            // filter
            if (useFilter) {
                byte[] rgba = currentEffect.filterBufferToRGBA(format, data, w, h);
                yuvFrames = currentEffect.TOYUV420(rgba, VideoEffect.DataFormat.RGBA, w, h, orientation, isMirror, previewWidth, previewHeight, useY2,false);
            } else {
                yuvFrames = currentEffect.TOYUV420(data, format, w, h, orientation, isMirror, previewWidth, previewHeight, useY2,false);
            }

            if (yuvFrames != null) {
                // 开始采集或切换摄像头后 先跳过前两帧
                if (warmingUp) {
                    // Same two-frame skip as the texture path, sharing frameSkipCount and
                    // warmingUp with it.
                    if (frameSkipCount < 1) {
                        frameSkipCount++;
                    } else {
                        frameSkipCount = 0;
                        warmingUp = false;
                    }
                    return;
                }

                if (snapshotRequested && eventListener != null) {
                    if (flipVertical && dualStream) {
                        ((EffectCallback) eventListener).onEvent(39, yuvToBitmap(yuvFrames[1]));
                    } else {
                        ((EffectCallback) eventListener).onEvent(39, yuvToBitmap(yuvFrames[0]));
                    }
                    snapshotRequested = false;
                }

                // 设置动态水印文件效果
                applyEffects(yuvFrames[0], dynamicWaterEnabled);

                // The preview follows mirrored while the stream follows dualStream, so the two can
                // use different buffers.
                if (flipVertical && mirrored) {
                    applyEffects(yuvFrames[1], !dynamicWaterEnabled);
                    renderView.draw(yuvFrames[1].data, yuvFrames[1].width, yuvFrames[1].height);
                } else {
                    renderView.draw(yuvFrames[0].data, yuvFrames[0].width, yuvFrames[0].height);
                }

                // 送给帧处理器
                if (frameProcessor != null) {
                    int ret;
                    if (flipVertical && dualStream) {
                        applyFrameOverlays(yuvFrames[1]);
                        ret = frameProcessor.sendFrame(yuvFrames[1].data, yuvFrames[1].width, yuvFrames[1].height);
                    } else {
                        applyFrameOverlays(yuvFrames[0]);
                        ret = frameProcessor.sendFrame(yuvFrames[0].data, yuvFrames[0].width, yuvFrames[0].height);
                    }

                    if (ret != 0 && eventListener != null) {
                        ((EffectCallback) eventListener).onError(ret);
                    }
                }
                if (eventListener != null) {
                    ((EffectCallback) eventListener).onFrameProcessed();
                }
            }
        }
    }

    /**
     * Complements applyEffects. Each of the three overlays is applied here when its flag is false,
     * or all three are applied when the frame is not mirrored but dual stream. On yuvFrames[0],
     * which applyEffects already covered, this leaves every overlay on the stream frame.
     */
    public final void applyFrameOverlays(VideoEffect.YUVData data) {
        final boolean selfUseBack = !mirrored && dualStream;// 未镜像且双流
        if (!waterEnabled || selfUseBack) {
            if (effect != null) {
                effect.effectWater(data);
            }
        }

        if (!dynamicWaterEnabled || selfUseBack) {
            if (effect != null) {
                effect.effectDynamicWater(data, !dynamicWaterEnabled);
            }
        }

        if (!graffitiEnabled || selfUseBack) {
            if (effect != null) {
                effect.effectGraffiti(data);
            }
        }
    }

    /**
     * Applies only the overlays whose flags are true. dynamicEffect goes to the dynamic watermark,
     * and callers invert it for the second buffer.
     */
    public final void applyEffects(VideoEffect.YUVData data, boolean dynamicEffect) {
        if (waterEnabled) {
            if (effect != null) {
                effect.effectWater(data);
            }
        }

        if (dynamicWaterEnabled) {
            if (effect != null) {
                effect.effectDynamicWater(data, dynamicEffect);
            }
        }

        if (graffitiEnabled) {
            if (effect != null) {
                effect.effectGraffiti(data);
            }
        }
    }

    /**
     * Sets the size ratio option before capture starts. configure then resets warm-up and the
     * decimator for the new rate.
     */
    public void startCapture(int width, int height, int frameRate) {

        this.capturerHolder.capturer.setSupportedSizeRatio(sizeRatioSupported);
        this.capturerHolder.capturer.startCapture(width, height, frameRate);
        configure(width, height, frameRate);
    }

    /**
     * The effect's unInit is posted to its creating thread rather than run here. The resend thread
     * is stopped before frameProcessor and yuvFrames are cleared, since its loop reads both.
     */
    public void release() {
        lsLogUtil.instance().i("VideoManager", "VideoManager release");

        uninitEffect();
        this.capturerHolder.capturer.dispose();

        stopBackgroundThread();

        this.videoCallback = null;
        this.frameProcessor = null;
        this.renderView = null;
        this.decimator = null;
        this.yuvFrames = null;
        this.decimator = null;
        this.eventListener = null;

        releaseRenderer();

        if (backgroundHandler != null) {
            backgroundHandler.getLooper().quitSafely();
            backgroundHandler = null;
        }
    }

    /**
     * Waits at most 3000 ms for the loop to see running as false. The reference is cleared even if
     * the thread has not ended by then.
     */
    public final void stopBackgroundThread() {
        if (captureThread != null) {
            try {
                captureThread.running = false;
                captureThread.join(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                lsLogUtil.instance().e("VideoManager", "stopBackgroundThread failed after 3s ", e);
            }
            captureThread = null;
            lsLogUtil.instance().i("VideoManager", "stopBackgroundThread");
        }
    }

    /**
     * Only camera capturers can switch; for any other capturer this just logs. Both callbacks set
     * warmingUp, so the first two frames after a switch attempt are skipped.
     */
    public void switchCamera2() {
        lsLogUtil.instance().i("VideoManager", "switchCamera ");
        CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean isFrontCamera) {
                VideoManager.this.frontCamera = isFrontCamera;
                if (VideoManager.this.frontCamera) {
                    VideoManager.this.mirrored = true;
                }
                VideoManager.this.warmingUp = true;
                if (VideoManager.this.eventListener != null) {
                    ((EffectCallback) VideoManager.this.eventListener).onCameraSwitched(isFrontCamera);
                }

                lsLogUtil.instance().i("VideoManager", "switchCamera done isFrontCamera: " + isFrontCamera);
            }

            @Override
            public void onCameraSwitchError(String s) {
                lsLogUtil.instance().i("VideoManager", "switchCamera error: " + s);
                warmingUp = true;
            }
        };
        if (this.capturerHolder.capturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) this.capturerHolder.capturer).switchCamera(cameraSwitchHandler);
        }

    }

    /**
     * The level is always stored so that initEffect can replay it on a new effect. It reaches the
     * effect only in filter mode.
     */
    public void setFilterLevel(float level) {
        synchronized (effectLock) {
            filterLevel = level;
            if (effect != null && useFilter) {
                effect.setFilterLevel(level);
            }
        }
    }

    public void setBeautyLevel(int level) {
        synchronized (effectLock) {
            beautyLevel = level;
            if (effect != null && useFilter) {
                effect.setBeautyLevel(level);
            }
        }
    }

    /**
     * The handler takes the calling thread's looper, so uninitEffect later runs unInit on the
     * thread that created the effect. The setters below reenter effectLock on the same thread and
     * push the stored filter and beauty values into the new effect.
     */
    public final void initEffect(Context context, boolean useFilter, final boolean isFuUseInternalPath) {
        synchronized (effectLock) {
            // 初始化效果化类
            if (effect == null) {
                effectHandler = new Handler(Looper.myLooper());
                effect = VideoEffectFactory.getVCloudEffect();
                // 初始化美颜和滤镜效果
                effect.init(context, useFilter, isFuUseInternalPath);
                setFilterLevel(filterLevel);
                setBeautyLevel(beautyLevel);
                setFilterType(filterType);
                lsLogUtil.instance().i("VideoManager", "initEffect useFilter: " + useFilter);
            }
        }
    }

    /**
     * The field is cleared at once under the lock while unInit runs later on effectHandler's
     * thread, so a following initEffect creates a fresh effect.
     */
    public final void uninitEffect() {
        synchronized (effectLock) {
            if (effect != null) {
                lsLogUtil.instance().i("VideoManager", "mEffect.unInit()");
                final VideoEffect current = effect;
                effectHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        current.unInit();
                    }
                });
            }
            effect = null;
        }
    }

    public void addGraffiti(Bitmap graffiti, int w, int h) {
        synchronized (effectLock) {
            if (effect != null) {
                effect.addGraffiti(graffiti, w, h);
            }
        }
    }

    public void addWaterMark(Bitmap waterMark, VideoEffect.Rect position, int canvasWidth, int canvasHeight) {
        synchronized (effectLock) {
            if (effect != null) {
                effect.addWaterMark(waterMark, position, canvasWidth, canvasHeight);
            }
        }
    }

    /**
     * A null type leaves the stored type unchanged but is still forwarded to the effect in filter
     * mode.
     */
    public void setFilterType(VideoEffect.FilterType type) {
        synchronized (effectLock) {
            if (type != null) {
                this.filterType = type;
            }
            if (effect != null && useFilter) {
                effect.setFilterType(type);
            }
        }
    }

    public void setRenderView(NeteaseView view) {
        lsLogUtil.instance().i("VideoManager", "setRenderView ");
        this.renderView = view;
    }

    /**
     * Passes the frameRate stored by configure, which is still 0 if no capture has been
     * configured.
     */
    public void addDynamicWaterMark(Bitmap[] marks, VideoEffect.Rect position, int canvasWidth, int canvasHeight, int sampleRate, boolean repeatable) {
        synchronized (effectLock) {
            if (effect != null) {
                effect.addDynamicWaterMark(marks, position, canvasWidth, canvasHeight, sampleRate, frameRate, repeatable);
            }
        }
    }

    /**
     * Returns 0 after release, because release clears the decimator.
     */
    public float getInputFrameRate() {
        if (decimator != null) {
            return decimator.getInputFrameRate();
        }
        return 0;
    }

    /**
     * Allocates width*height*4 bytes for RGBA; a 1280x720 frame needs 3,686,400 bytes per
     * snapshot. Null input returns null.
     */
    public final Bitmap yuvToBitmap(VideoEffect.YUVData yuvData) {
        if (yuvData != null) {
            byte[] rgba = new byte[yuvData.width * yuvData.height * 4];
            VideoEffect.TOARGB(yuvData.data, VideoEffect.DataFormat.YUV420.ordinal(), yuvData.width, yuvData.height, rgba);
            Bitmap bitmap = Bitmap.createBitmap(yuvData.width, yuvData.height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
            return bitmap;
        }
        return null;
    }
}
