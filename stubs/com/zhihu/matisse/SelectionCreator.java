// Stand-in for Matisse (com.zhihu.matisse, JCenter only, not served): the members PatientDescActivity
// calls, under the obfuscated names it uses. The picker is the system image picker.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/** The picker's options; f(requestCode) opens it for a result. */
public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** countable */
    public SelectionCreator e(boolean countable) {
        return this;
    }

    /** maxSelectable */
    public SelectionCreator j(int max) {
        maxSelectable = max;
        return this;
    }

    /** capture */
    public SelectionCreator c(boolean capture) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    /** gridExpectedSize */
    public SelectionCreator g(int size) {
        return this;
    }

    /** restrictOrientation */
    public SelectionCreator m(int orientation) {
        return this;
    }

    /** a boolean display option */
    public SelectionCreator b(boolean value) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    /** forResult */
    public void f(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.type;
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
