package com.taltalio.medicare.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.taltalio.medicare.constant.UrlConstant;
import com.taltalio.medicare.task.PayUtil;
import com.taltalio.medicare.utils.SPUtils;

/**
 * Serves no data: every CRUD method returns 0 or null. It exists so onCreate runs its setup once
 * per process.
 */
public class PrescriptionPro extends ContentProvider {

    @Override
    public boolean onCreate() {
        //在Application之前完成sdk的初始化
        SPUtils.init(getContext());
        UrlConstant.setDefaultConfig(getContext());
        // Switches off simulated calls at each process start, whatever was set before.
        PayUtil.getInstance().setDebug(false);
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public int delete(@g0 Uri uri, @h0 String selection, @h0 String[] selectionArgs) {
        return 0;
    }

    @h0
    @Override
    public String getType(@g0 Uri uri) {
        return null;
    }

    @h0
    @Override
    public Uri insert(@g0 Uri uri, @h0 ContentValues values) {
        return null;
    }

    @h0
    @Override
    public Cursor query(@g0 Uri uri, @h0 String[] projection, @h0 String selection, @h0 String[] selectionArgs, @h0 String sortOrder) {
        return null;
    }

    @Override
    public int update(@g0 Uri uri, @h0 ContentValues values, @h0 String selection, @h0 String[] selectionArgs) {
        return 0;
    }
}
