/*
 * Receives capture callbacks and drives each frame through the VideoManager it was built with.
 * Texture frames are filtered to RGBA and converted to YUV420 while effectLock is held. They are
 * then drawn in the render view and sent to the frame processor. Byte-buffer frames are posted to
 * the manager's background handler. There a texture returned by the video callback is drawn
 * offscreen and read back as RGBA, or the NV21 bytes are used as they are, before processFrame
 * runs. The capturing thread waits on renderLock until that task notifies it.
 */
package app.video;

import static android.opengl.GLES20.GL_COLOR_ATTACHMENT0;
import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_RGBA;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TRIANGLE_STRIP;
import static android.opengl.GLES20.GL_UNSIGNED_BYTE;
import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindFramebuffer;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glDisableVertexAttribArray;
import static android.opengl.GLES20.glDrawArrays;
import static android.opengl.GLES20.glReadPixels;
import static android.opengl.GLES20.glUseProgram;
import static android.opengl.GLES20.glViewport;
import static android.opengl.GLES30.GL_MAP_READ_BIT;
import static android.opengl.GLES30.GL_PIXEL_PACK_BUFFER;
import static android.opengl.GLES30.glBindBuffer;
import static android.opengl.GLES30.glMapBufferRange;
import static android.opengl.GLES30.glReadBuffer;
import static android.opengl.GLES30.glUnmapBuffer;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import app.EffectCallback;
import app.video.render.PboReader;

import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CapturerObserver;
import com.netease.vcloud.video.effect.VideoEffect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds no frame state of its own: decimation, warm-up, snapshot and overlay state are all fields
 * on the one VideoManager.
 */
public class CapturerFrameListener implements CapturerObserver {

    public final VideoManager videoManager;

    public CapturerFrameListener(VideoManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onCapturerStarted(boolean success) {
        lsLogUtil.instance().i("VideoManager", "VideoCapturer onCapturerStarted : " + success);
        // The listener is cast to EffectCallback here and at every event below, so a listener of
        // another type makes these casts throw ClassCastException.
        if (success && this.videoManager.eventListener != null) {
            ((EffectCallback) this.videoManager.eventListener).onCaptureStarted();
        }
    }

    @Override
    public void onCapturerStopped() {
        lsLogUtil.instance().i("VideoManager", "VideoCapturer onCapturerStopped : ");
    }

    /**
     * Requested format changes are ignored; sizes come from configure and from each frame.
     */
    @Override
    public void onOutputFormatRequest(int width, int height, int framerate) {
    }

    /**
     * Runs on the capturer's callback thread. It latches the texture image, lets the decimator
     * drop frames above the target rate, converts the frame to YUV and then hands it to the view
     * and the processor.
     */
    @Override
    public void onTextureFrameCaptured(final int oesTextureId, final SurfaceTexture st, int width, int height, final int orientation, final int isMirror, final boolean flipVertical, final long timestampNs) {
        // Creates the effect only on the first frame and does nothing afterwards. Passing false
        // fixes the effect's internal-path flag when this path creates the effect before
        // processFrame does.
        videoManager.initEffect(videoManager.context, videoManager.useFilter, false);
        videoManager.frameWidth = width;
        videoManager.frameHeight = height;

        // The frame is counted before any early return, so the decimator's input rate also
        // includes frames that have no SurfaceTexture or fail to update.
        videoManager.decimator.updateIncomingFrame();

        if (st == null) {
            return;
        }

        try {
            // The image is latched before the drop decision, so a dropped frame is still consumed
            // from the SurfaceTexture. If the update throws, the frame is abandoned.
            st.updateTexImage();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (videoManager.decimator.dropFrame()) {
            return;
        }

        // offscreen且没有预览view时 不处理纹理帧
        final boolean softwareRender = videoManager.offscreen && videoManager.renderView == null;
        if (softwareRender) {
            return;
        }

        // 目标宽高默认为预览宽高
        int newWidth = videoManager.previewWidth;
        int newHeight = videoManager.previewHeight;
        // Worked cases with a 1280x720 preview. A 640x360 frame has the same ratio (about 1.78),
        // so the conversion source becomes 1280x720 and no swap follows. A 720x1280 frame at
        // orientation 0 has a different ratio but transposed sides, so the target becomes
        // 720x1280.
        if (width != newWidth) { // 这里只判断 不相等的情况
            final float aspectRatioNew = (float) newWidth / (float) newHeight;
            final float aspectRatioFrame = (float) width / (float) height;
            if (aspectRatioNew == aspectRatioFrame) {
                width = newWidth;
                height = newHeight;
            }
            if (orientation == 0 && width == newHeight && height == newWidth) {
                // 采集宽高与预览宽高颠倒时 交换目标宽高
                final int temp = newWidth;
                newWidth = newHeight;
                newHeight = temp;
            }
        }
        // True exactly when a branch below may read yuvFrames[1]. The preview reads it for
        // flipVertical with mirrored; the snapshot and the stream read it for flipVertical with
        // dualStream.
        final boolean useY2 = flipVertical && (videoManager.mirrored || videoManager.dualStream);
        // The lock keeps uninitEffect from clearing the effect between the null check and both
        // calls. yuvFrames is written inside the lock but read after it is released.
        synchronized (videoManager.effectLock) {
            if (videoManager.effect == null) {
                return;
            }
            // Filtering returns RGBA bytes at the possibly adjusted width and height. TOYUV420
            // then rotates and scales them to newWidth by newHeight.
            byte[] rgba = videoManager.effect.filterTextureToRGBA(oesTextureId, width, height);
            videoManager.yuvFrames = videoManager.effect.TOYUV420(rgba, VideoEffect.DataFormat.RGBA, width, height, orientation, isMirror, newWidth, newHeight, useY2,false);
        }
        if (videoManager.yuvFrames != null) {
            // 开始采集或切换摄像头后 先跳过前两帧
            if (videoManager.warmingUp) {
                // Trace: count 0 becomes 1 and the frame returns. On the next frame count 1 resets
                // to 0 and warm-up ends, but that frame also returns, so the third frame is the
                // first one used.
                if (videoManager.frameSkipCount < 1) {
                    videoManager.frameSkipCount++;
                } else {
                    videoManager.frameSkipCount = 0;
                    videoManager.warmingUp = false;
                }
                return;
            }

            // The snapshot picks its index the same way as the stream below. Clearing the flag
            // afterwards delivers one bitmap per request.
            if (videoManager.snapshotRequested && videoManager.eventListener != null) {
                if (flipVertical && videoManager.dualStream) {
                    ((EffectCallback) videoManager.eventListener).onEvent(39, videoManager.yuvToBitmap(videoManager.yuvFrames[1]));
                } else {
                    ((EffectCallback) videoManager.eventListener).onEvent(39, videoManager.yuvToBitmap(videoManager.yuvFrames[0]));
                }
                videoManager.snapshotRequested = false;
            }

            // 设置动态水印文件效果
            videoManager.applyEffects(videoManager.yuvFrames[0], videoManager.dynamicWaterEnabled);

            // With flipVertical and mirrored, the preview shows index 1 after a second
            // applyEffects pass with the dynamic flag inverted. Otherwise it shows index 0, which
            // applyEffects has already covered.
            if (videoManager.renderView != null) {
                if (flipVertical && videoManager.mirrored) {
                    videoManager.applyEffects(videoManager.yuvFrames[1], !videoManager.dynamicWaterEnabled);
                    videoManager.renderView.draw(videoManager.yuvFrames[1].data, videoManager.yuvFrames[1].width, videoManager.yuvFrames[1].height);
                } else {
                    videoManager.renderView.draw(videoManager.yuvFrames[0].data, videoManager.yuvFrames[0].width, videoManager.yuvFrames[0].height);
                }
            }

            // 送给帧处理器
            if (videoManager.frameProcessor != null) {
                // applyFrameOverlays adds the overlays that the preview flags left off. Any
                // nonzero return from sendFrame is forwarded to onError.
                int ret;
                if (flipVertical && videoManager.dualStream) {
                    videoManager.applyFrameOverlays(videoManager.yuvFrames[1]);
                    ret = videoManager.frameProcessor.sendFrame(videoManager.yuvFrames[1].data, videoManager.yuvFrames[1].width, videoManager.yuvFrames[1].height);
                } else {
                    videoManager.applyFrameOverlays(videoManager.yuvFrames[0]);
                    ret = videoManager.frameProcessor.sendFrame(videoManager.yuvFrames[0].data, videoManager.yuvFrames[0].width, videoManager.yuvFrames[0].height);
                }

                if (ret != 0 && videoManager.eventListener != null) {
                    ((EffectCallback) videoManager.eventListener).onError(ret);
                }
            }

            // Fires for every converted frame past warm-up, whether or not a view or processor
            // consumed it.
            if (videoManager.eventListener != null) {
                ((EffectCallback) videoManager.eventListener).onFrameProcessed();
            }
        }
    }

    /**
     * Blocks the capturing thread until the background task has handled this frame, so each buffer
     * frame finishes before the callback returns. The task is posted while renderLock is held, and
     * wait releases the lock, so the task's notify cannot arrive before the wait begins.
     */
    public void onByteBufferFrameCaptured(final int format, final SurfaceTexture surfaceTexture, final byte[] data, final CaptureConfig config, final int orientation, final int isMirror, final boolean flipVertical, final long timestampNs) {

        synchronized (this.videoManager.renderLock) {
            videoManager.postToBackground(new Runnable() {
                @Override
                public void run() {
                    // for yuv data
                    final int w = config.width;
                    final int h = config.height;
                    // 初始化渲染器
                    if (videoManager.renderer == null) {
                        // The GL renderer is created lazily, at the first frame's size, and made
                        // current on this background thread. That is what lets the GL calls below
                        // run here.
                        videoManager.initRenderer(w, h);
                    }

                    try {
                        if (surfaceTexture != null) {
                            surfaceTexture.updateTexImage();
                        }
                    } catch (Exception e) {
                        // 更新失败时忽略
                    }

                    // As on the texture path, the frame is counted before the drop check. A
                    // dropped frame still notifies so that the waiting caller wakes.
                    videoManager.decimator.updateIncomingFrame();

                    if (videoManager.decimator.dropFrame()) {
                        synchronized (videoManager.renderLock) {
                            videoManager.renderLock.notify();
                        }
                        return;
                    }

                    int oesTextureId = 0;
                    if (videoManager.videoCallback != null) {
                        // A positive return is treated as a texture id to read back. Zero,
                        // including when no callback is set, takes the NV21 branch with the
                        // original bytes.
                        oesTextureId = videoManager.videoCallback.onVideoCapture(data, format, w, h, orientation);
                    }

                    if (oesTextureId > 0) { // 返回的是纹理数据
                        final PboReader pixelReader = videoManager.pixelReader;
                        // A new size rebuilds the reader before anything is read. For example, w
                        // 640 and h 480 need 640*480*4 = 1,228,800 bytes of pixels.
                        if (pixelReader.width != w || pixelReader.height != h) {
                            pixelReader.release();
                            pixelReader.init(w, h);
                        }

                        if (pixelReader.pixels == null) {
                            pixelReader.pixels = new byte[w * h * 4];
                        }

                        // Draws the texture as a four-vertex strip into the reader's framebuffer,
                        // giving an RGBA target that the reads below copy from.
                        glBindFramebuffer(GL_FRAMEBUFFER, pixelReader.framebuffer);
                        glViewport(0, 0, w, h);

                        int program = pixelReader.locations.get("program");
                        glUseProgram(program);

                        pixelReader.vertexBuffer.position(0);
                        int position = pixelReader.locations.get("position");
                        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, pixelReader.vertexBuffer);
                        GLES20.glEnableVertexAttribArray(position);

                        pixelReader.textureCoordBuffer.position(0);
                        int gTextureCoordinate = pixelReader.locations.get("inputTextureCoordinate");
                        GLES20.glVertexAttribPointer(gTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, pixelReader.textureCoordBuffer);
                        GLES20.glEnableVertexAttribArray(gTextureCoordinate);

                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                        GLES20.glBindTexture(GL_TEXTURE_2D, oesTextureId);
                        final int gTextureSampler = pixelReader.locations.get("inputImageTexture");
                        GLES20.glUniform1i(gTextureSampler, 0);

                        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
                        glDisableVertexAttribArray(position);
                        glDisableVertexAttribArray(gTextureCoordinate);
                        glActiveTexture(GLES20.GL_TEXTURE0);
                        glBindTexture(GL_TEXTURE_2D, 0);

                        glBindFramebuffer(GL_FRAMEBUFFER, 0);
                        // pbo
                        glBindFramebuffer(GL_FRAMEBUFFER, pixelReader.framebuffer);
                        if (pixelReader.pboSupported) {
                            // Double buffering: pboIndex toggles between 0 and 1, pixels are read
                            // into that buffer and the other one is mapped. For example, pboIndex
                            // 0 becomes 1, reads go into pboIds[1] and pboIds[0] is mapped, so the
                            // copied bytes are those read on the previous call.
                            pixelReader.pboIndex = (pixelReader.pboIndex + 1) % 2;
                            final int pboIndex = (pixelReader.pboIndex + 1) % 2;

                            // Read pixels into first PBO
                            glReadBuffer(GL_COLOR_ATTACHMENT0);
                            glBindBuffer(GL_PIXEL_PACK_BUFFER, pixelReader.pboIds[pixelReader.pboIndex]);
                            VideoEffect.glReadPixelsPBO(0, 0, w, h, GL_RGBA, GL_UNSIGNED_BYTE);
                            // Map the second PBO into process memory
                            glBindBuffer(GL_PIXEL_PACK_BUFFER, pixelReader.pboIds[pboIndex]);
                            final Buffer src = glMapBufferRange(GL_PIXEL_PACK_BUFFER, 0, w * h * 4, GL_MAP_READ_BIT);

                            // A null mapping switches PBO off, so later frames take the direct
                            // glReadPixels branch.
                            if (src != null) {
                                final ByteBuffer byteBuffer = ((ByteBuffer) src).order(ByteOrder.nativeOrder());
                                byteBuffer.get(pixelReader.pixels, 0, w * h * 4);
                            } else {
                                lsLogUtil.instance().e("EglPBOHelper", "this device is not support PBO so use glReadPixels");
                                pixelReader.pboSupported = false;
                            }

                            glUnmapBuffer(GL_PIXEL_PACK_BUFFER);
                            glBindBuffer(GL_PIXEL_PACK_BUFFER, 0);
                        } else {
                            glReadPixels(0, 0, w, h, GL_RGBA, GL_UNSIGNED_BYTE, ByteBuffer.wrap(pixelReader.pixels).position(0));
                        }

                        glBindFramebuffer(GL_FRAMEBUFFER, 0);

                        // processFrame takes its size from config again, so the buffer it reads
                        // matches the w by h region read here.
                        videoManager.processFrame(VideoEffect.DataFormat.RGBA, pixelReader.pixels, config, orientation, isMirror, flipVertical);
                    } else { // NV21
                        videoManager.processFrame(VideoEffect.DataFormat.NV21, data, config, orientation, isMirror, flipVertical);
                    }

                    // Wakes the capturing thread waiting in the outer block.
                    synchronized (videoManager.renderLock) {
                        videoManager.renderLock.notify();
                    }
                }
            });
            try {
                // wait releases renderLock, which the task needs for initRenderer and for its
                // notify. An interrupt only prints the trace and returns.
                videoManager.renderLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
