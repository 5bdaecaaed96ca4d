package com.taltalio.inquiry.uikit.api.model.main;

import java.util.Set;

/**
 * 在线状态变化
 */
public interface OnlineStateChangeObserver {

    void onlineStateChange(Set<String> accounts);
}
