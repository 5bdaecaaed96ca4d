package com.taltalio.medicare.net;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调，result 按子类声明的泛型类型解析
 */
public abstract class GenericsCallback<T> {

    public abstract void onError(String msg);

    public abstract void onResponse(String code, String msg, T response);

    /**
     * 在后台线程把 result 的 json 解析成 T
     */
    public T parseNetworkResponse(String json) {
        Type type = String.class;
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return new Gson().fromJson(json, type);
    }
}
