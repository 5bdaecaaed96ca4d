package app.video.render;

import android.opengl.EGL14;
import android.opengl.EGLContext;

/**
 * Offscreen render target for the frame thread: a surface of the frame size whose context is made
 * current on the calling thread.
 */
public abstract class BaseRenderer {

    /**
     * RGBA8888 pbuffer config for OpenGL ES 2/3.
     */
    public static int[] configAttributes = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
    };

    protected final EGLContext sharedContext;
    protected final int[] attributes;

    protected BaseRenderer(EGLContext sharedContext, int[] attributes) {
        this.sharedContext = sharedContext;
        this.attributes = attributes;
    }

    public abstract void createSurface(int width, int height);

    public abstract void makeCurrent();

    public abstract void release();
}
