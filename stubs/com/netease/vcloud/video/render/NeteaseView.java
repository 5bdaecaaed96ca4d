// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.netease.vcloud.video.effect.VideoEffect;

import java.nio.ByteBuffer;

/**
 * 预览 view: draw 可在任意线程调用, 最新一帧 I420 画面在下次绘制时铺满 view。
 */
public class NeteaseView extends View {

    private Bitmap frame;

    public NeteaseView(Context context) {
        super(context);
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing to set up: each frame brings its own size.
     */
    public void init(int width, int height) {
    }

    public void draw(byte[] yuv, int width, int height) {
        byte[] rgba = new byte[width * height * 4];
        VideoEffect.TOARGB(yuv, VideoEffect.DataFormat.YUV420.ordinal(), width, height, rgba);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        synchronized (this) {
            frame = bitmap;
        }
        postInvalidate();
    }

    public synchronized Bitmap getFrame() {
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getFrame();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
