package com.taltalio.yhnursesdk.weight.bannner.listener;

/**
 * Banner 点击回调
 */
public interface BannerClickListener {
    void onBannerClick(int position);
}
