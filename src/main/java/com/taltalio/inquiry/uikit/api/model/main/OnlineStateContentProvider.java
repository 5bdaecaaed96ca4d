package com.taltalio.inquiry.uikit.api.model.main;

/**
 * 在线状态的显示文字
 */
public interface OnlineStateContentProvider {

    String getDetailDisplay(String account);
}
