// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES30;

/**
 * 视频效果: 格式转换(RGBA/NV21 -> I420, 含旋转、镜像、缩放)和水印/涂鸦叠加, 在 CPU 上完成。
 * 没有美颜和滤镜算法: 级别和类型只记录; 纹理帧无法读取(filterTextureToRGBA 返回 null)。
 */
public class VideoEffect {

    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        none
    }

    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;

        public static YUVData createYuv(int width, int height) {
            YUVData yuv = new YUVData();
            yuv.width = width;
            yuv.height = height;
            yuv.data = new byte[width * height * 3 / 2];
            return yuv;
        }
    }

    /**
     * 水印在画布上的位置(左上角)。
     */
    public static class Rect {
        public int x;
        public int y;

        public Rect(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    private Bitmap graffiti;
    private int graffitiX;
    private int graffitiY;
    private Bitmap waterMark;
    private Rect waterRect;
    private int waterCanvasWidth;
    private int waterCanvasHeight;
    private Bitmap[] dynamicMarks;
    private Rect dynamicRect;
    private int dynamicCanvasWidth;
    private int dynamicCanvasHeight;
    private int dynamicSampleRate;
    private int dynamicFrameRate;
    private boolean dynamicRepeat;
    private int dynamicFrameCount;
    public float filterLevel;
    public int beautyLevel;
    public FilterType filterType = FilterType.none;

    protected VideoEffect() {
    }

    public void init(Context context, boolean useFilter, boolean isFuUseInternalPath) {
    }

    public void unInit() {
        graffiti = null;
        waterMark = null;
        dynamicMarks = null;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    public byte[] filterTextureToRGBA(int textureId, int width, int height) {
        return null;
    }

    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        byte[] rgba = new byte[width * height * 4];
        TOARGB(data, format.ordinal(), width, height, rgba);
        return rgba;
    }

    /**
     * 转为 outWidth x outHeight 的 I420; useY2 时第二帧为第一帧的左右镜像。
     */
    public YUVData[] TOYUV420(byte[] src, DataFormat format, int width, int height, int orientation, int isMirror, int outWidth, int outHeight, boolean useY2, boolean unused) {
        if (src == null) {
            return null;
        }
        YUVData first = YUVData.createYuv(outWidth, outHeight);
        convert(src, format.ordinal(), width, height, orientation, isMirror != 0, first.data, outWidth, outHeight);
        if (!useY2) {
            return new YUVData[]{first};
        }
        YUVData second = YUVData.createYuv(outWidth, outHeight);
        convert(first.data, DataFormat.YUV420.ordinal(), outWidth, outHeight, 0, true, second.data, outWidth, outHeight);
        return new YUVData[]{first, second};
    }

    public void addGraffiti(Bitmap bitmap, int x, int y) {
        graffiti = bitmap;
        graffitiX = x;
        graffitiY = y;
    }

    public void addWaterMark(Bitmap bitmap, Rect rect, int canvasWidth, int canvasHeight) {
        waterMark = bitmap;
        waterRect = rect;
        waterCanvasWidth = canvasWidth;
        waterCanvasHeight = canvasHeight;
    }

    /**
     * 每秒切换 sampleRate 张, frameRate 为视频帧率; repeat 为 false 时放完一轮后不再显示。
     */
    public void addDynamicWaterMark(Bitmap[] bitmaps, Rect rect, int canvasWidth, int canvasHeight, int sampleRate, int frameRate, boolean repeat) {
        dynamicMarks = bitmaps;
        dynamicRect = rect;
        dynamicCanvasWidth = canvasWidth;
        dynamicCanvasHeight = canvasHeight;
        dynamicSampleRate = sampleRate;
        dynamicFrameRate = frameRate;
        dynamicRepeat = repeat;
        dynamicFrameCount = 0;
    }

    public void effectGraffiti(YUVData yuv) {
        if (graffiti != null) {
            overlay(yuv, graffiti, graffitiX, graffitiY);
        }
    }

    public void effectWater(YUVData yuv) {
        if (waterMark != null) {
            overlay(yuv, waterMark, waterRect.x * yuv.width / waterCanvasWidth, waterRect.y * yuv.height / waterCanvasHeight);
        }
    }

    /**
     * nextFrame 为 true 时本帧计入动态水印的播放进度。
     */
    public void effectDynamicWater(YUVData yuv, boolean nextFrame) {
        if (dynamicMarks == null || dynamicMarks.length == 0) {
            return;
        }
        int index = dynamicFrameCount * dynamicSampleRate / Math.max(dynamicFrameRate, 1);
        if (nextFrame) {
            dynamicFrameCount++;
        }
        if (index >= dynamicMarks.length) {
            if (!dynamicRepeat) {
                return;
            }
            index %= dynamicMarks.length;
        }
        overlay(yuv, dynamicMarks[index], dynamicRect.x * yuv.width / dynamicCanvasWidth, dynamicRect.y * yuv.height / dynamicCanvasHeight);
    }

    private static void overlay(YUVData yuv, Bitmap bitmap, int left, int top) {
        int w = yuv.width;
        int h = yuv.height;
        int frame = w * h;
        for (int by = 0; by < bitmap.getHeight(); by++) {
            for (int bx = 0; bx < bitmap.getWidth(); bx++) {
                int x = left + bx;
                int y = top + by;
                int argb = bitmap.getPixel(bx, by);
                if (x < 0 || y < 0 || x >= w || y >= h || (argb >>> 24) < 128) {
                    continue;
                }
                int[] yuvPixel = rgbToYuv((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff);
                yuv.data[y * w + x] = (byte) yuvPixel[0];
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int c = (y / 2) * (w / 2) + x / 2;
                    yuv.data[frame + c] = (byte) yuvPixel[1];
                    yuv.data[frame + frame / 4 + c] = (byte) yuvPixel[2];
                }
            }
        }
    }

    /**
     * src (format 为 DataFormat 的序号) 转为 dstWidth x dstHeight 的 I420 写入 dst, 先按 orientation 旋转。
     */
    public static void TOYUV(byte[] src, int format, int width, int height, int orientation, byte[] dst, int dstWidth, int dstHeight) {
        convert(src, format, width, height, orientation, false, dst, dstWidth, dstHeight);
    }

    /**
     * 转为 RGBA 字节(与 ARGB_8888 Bitmap 的内存顺序一致)。
     */
    public static void TOARGB(byte[] src, int format, int width, int height, byte[] dst) {
        int[] yuv = new int[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                readYuv(src, format, width, height, x, y, yuv);
                int c = yuv[0] - 16;
                int d = yuv[1] - 128;
                int e = yuv[2] - 128;
                int i = (y * width + x) * 4;
                dst[i] = (byte) clamp((298 * c + 409 * e + 128) >> 8);
                dst[i + 1] = (byte) clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                dst[i + 2] = (byte) clamp((298 * c + 516 * d + 128) >> 8);
                dst[i + 3] = (byte) 255;
            }
        }
    }

    /**
     * 从当前绑定的 PIXEL_PACK 缓冲区异步读取像素(偏移 0)。
     */
    public static void glReadPixelsPBO(int x, int y, int width, int height, int format, int type) {
        GLES30.glReadPixels(x, y, width, height, format, type, 0);
    }

    private static void convert(byte[] src, int format, int width, int height, int orientation, boolean mirror, byte[] dst, int dstWidth, int dstHeight) {
        boolean swap = orientation == 90 || orientation == 270;
        int rw = swap ? height : width;
        int rh = swap ? width : height;
        int frame = dstWidth * dstHeight;
        int[] yuv = new int[3];
        for (int oy = 0; oy < dstHeight; oy++) {
            for (int ox = 0; ox < dstWidth; ox++) {
                int rx = ox * rw / dstWidth;
                int ry = oy * rh / dstHeight;
                if (mirror) {
                    rx = rw - 1 - rx;
                }
                int sx;
                int sy;
                if (orientation == 90) {
                    sx = ry;
                    sy = height - 1 - rx;
                } else if (orientation == 180) {
                    sx = width - 1 - rx;
                    sy = height - 1 - ry;
                } else if (orientation == 270) {
                    sx = width - 1 - ry;
                    sy = rx;
                } else {
                    sx = rx;
                    sy = ry;
                }
                readYuv(src, format, width, height, sx, sy, yuv);
                dst[oy * dstWidth + ox] = (byte) yuv[0];
                if ((ox & 1) == 0 && (oy & 1) == 0) {
                    int c = (oy / 2) * (dstWidth / 2) + ox / 2;
                    dst[frame + c] = (byte) yuv[1];
                    dst[frame + frame / 4 + c] = (byte) yuv[2];
                }
            }
        }
    }

    private static void readYuv(byte[] src, int format, int width, int height, int x, int y, int[] out) {
        int frame = width * height;
        if (format == DataFormat.RGBA.ordinal()) {
            int i = (y * width + x) * 4;
            int[] p = rgbToYuv(src[i] & 0xff, src[i + 1] & 0xff, src[i + 2] & 0xff);
            System.arraycopy(p, 0, out, 0, 3);
        } else if (format == DataFormat.NV21.ordinal()) {
            int c = frame + (y / 2) * width + (x / 2) * 2;
            out[0] = src[y * width + x] & 0xff;
            out[1] = src[c + 1] & 0xff;
            out[2] = src[c] & 0xff;
        } else {
            int c = (y / 2) * (width / 2) + x / 2;
            out[0] = src[y * width + x] & 0xff;
            out[1] = src[frame + c] & 0xff;
            out[2] = src[frame + frame / 4 + c] & 0xff;
        }
    }

    private static int[] rgbToYuv(int r, int g, int b) {
        return new int[]{
                clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16),
                clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128),
                clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128)};
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
