package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.EffectCallback;

import com.netease.vcloud.video.capture.CameraCapturer;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Capture -> effect -> frame path on the stand-in camera.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoManagerRulesTest {

    private final List<byte[]> sent = new CopyOnWriteArrayList<>();
    private final List<Object> events = new CopyOnWriteArrayList<>();

    private final EffectCallback callback = new EffectCallback() {
        @Override
        public void onCaptureStarted() {
            events.add("started");
        }

        @Override
        public void onEvent(int code, Object data) {
            events.add(data);
        }

        @Override
        public void onError(int code) {
            events.add("error " + code);
        }

        @Override
        public void onFrameProcessed() {
        }

        @Override
        public void onCameraSwitched(boolean isFrontCamera) {
        }
    };

    @Test
    public void framesAfterWarmUpReachTheProcessorWithTheWatermarkAndFailedSendsAreReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VideoManager manager = new VideoManager(context, false, false, false, new CameraCapturer(false));
        NeteaseView view = new NeteaseView(context);
        manager.setRenderView(view);
        manager.eventListener = callback;
        manager.frameProcessor = (yuv, width, height) -> {
            sent.add(yuv);
            return sent.size() == 1 ? 0 : -5;
        };
        Bitmap mark = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        mark.eraseColor(Color.WHITE);

        manager.startCapture(32, 24, 20);
        manager.initEffect(context, false, true);
        manager.addWaterMark(mark, new VideoEffect.Rect(0, 0), 32, 24);
        manager.snapshotRequested = true;
        long end = System.currentTimeMillis() + 5000;
        while (sent.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        manager.release();

        assertTrue(sent.size() >= 2);
        assertEquals(32 * 24 * 3 / 2, sent.get(0).length);
        // white watermark at the top left corner: luma 235
        assertEquals(235, sent.get(0)[0] & 0xff);
        assertEquals("started", events.get(0));
        assertTrue(events.get(1) instanceof Bitmap);
        assertEquals("error -5", events.get(2));
        assertNotNull(view.getFrame());
    }
}
