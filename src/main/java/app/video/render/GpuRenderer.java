package app.video.render;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * EGL14 pbuffer renderer; asks for an OpenGL ES 3 context (needed for PBO reads) and falls back to
 * ES 2.
 */
public class GpuRenderer extends BaseRenderer {

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLConfig config;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public GpuRenderer(EGLContext sharedContext, int[] attributes) {
        super(sharedContext, attributes);
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        config = configs[0];
        EGLContext share = sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT;
        context = EGL14.eglCreateContext(display, config, share, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE}, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            context = EGL14.eglCreateContext(display, config, share, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        }
    }

    /**
     * True when an EGL display can be initialized on this device.
     */
    public static boolean isSupported() {
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            return display != null && display != EGL14.EGL_NO_DISPLAY && EGL14.eglInitialize(display, version, 0, version, 1);
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public void createSurface(int width, int height) {
        surface = EGL14.eglCreatePbufferSurface(display, config, new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
    }

    @Override
    public void makeCurrent() {
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    @Override
    public void release() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
        if (context != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(display, context);
            context = EGL14.EGL_NO_CONTEXT;
        }
    }
}
