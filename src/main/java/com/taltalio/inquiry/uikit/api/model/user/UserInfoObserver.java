package com.taltalio.inquiry.uikit.api.model.user;

import java.util.List;

/**
 * 用户资料变化
 */
public interface UserInfoObserver {

    void onUserInfoChanged(List<String> accounts);
}
