/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by any registry (JitPack
 * only). It hands picking to the system gallery and camera.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
