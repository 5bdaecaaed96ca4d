package com.taltalio.inquiry.uikit.api.model;

/**
 * 通用回调
 */
public interface SimpleCallback<T> {

    void onResult(boolean success, T result, int code);
}
