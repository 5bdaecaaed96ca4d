package com.taltalio.fjhospital2.doctor.weight.bannner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations should hold only serializable state. The path is an
 * Object, so the loader decides which forms of address it accepts.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    /**
     * 显示图片时调用
     *
     * @param context   上下文
     * @param path      网址或本地地址
     * @param imageView 要显示的ImageView
     */
    void displayImage(Context context, Object path, T imageView);

    /**
     * 生成图片加载控件
     *
     * @param context 上下文
     * @return 图片加载控件
     */
    T createImageView(Context context);

}
