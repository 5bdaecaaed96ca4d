/*
 * A content provider whose data methods all return empty results (0 or null), kept only for its
 * onCreate hook, which Android runs as the app process starts. There it sets up SPUtils and
 * UrlConstant with the context and switches the shared PayUtil debug flag off.
 */
package com.taltalio.medicare.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.constant.UrlConstant;
import com.taltalio.medicare.task.PayUtil;
import com.taltalio.medicare.utils.SPUtils;

public class PrescriptionPro extends ContentProvider {

    @Override
    public boolean onCreate() {
        //在Application之前完成sdk的初始化
        SPUtils.init(getContext());
        UrlConstant.setDefaultConfig(getContext());
        // This creates the PayUtil singleton if it does not yet exist; getDebug then reports false
        // until some later call changes it.
        PayUtil.getInstance().setDebug(false);
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // No rows are ever removed; 0 means nothing was affected, and update does the same.
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
