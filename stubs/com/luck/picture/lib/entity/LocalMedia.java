/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by any registry (JitPack
 * only). It hands picking to the system gallery and camera.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file. There is no compressor here, so the compressed path is the file itself.
 */
public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
