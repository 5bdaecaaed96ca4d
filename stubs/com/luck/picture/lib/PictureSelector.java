/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by any registry (JitPack
 * only). It hands picking to the system gallery and camera.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * create(activity).openGallery/openCamera(...)...forResult(requestCode) starts the system picker
 * or camera for the caller's request code; in the caller's onActivityResult,
 * obtainMultipleResult(data) turns the answer into local files (picked content is copied into the
 * app's cache, a camera photo is the file the camera wrote).
 */
public final class PictureSelector {
    private static Context appContext;
    /** The file the last camera request writes to, read back by obtainMultipleResult. */
    static File pendingCameraFile;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = copyToCache(uri);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        if (uris.isEmpty() && pendingCameraFile != null && pendingCameraFile.exists()) {
            result.add(new LocalMedia(pendingCameraFile.getAbsolutePath()));
        }
        pendingCameraFile = null;
        return result;
    }

    private static String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
