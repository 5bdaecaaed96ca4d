package app.video.render;

import android.opengl.EGLContext;

/**
 * Used where EGL is unavailable: there is no GL surface, so frames stay on the CPU path (NV21
 * bytes go straight to the effect) and texture read-back cannot work.
 */
public class SoftwareRenderer extends BaseRenderer {

    public SoftwareRenderer(EGLContext sharedContext, int[] attributes) {
        super(sharedContext, attributes);
    }

    @Override
    public void createSurface(int width, int height) {
    }

    @Override
    public void makeCurrent() {
    }

    @Override
    public void release() {
    }
}
