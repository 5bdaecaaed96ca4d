package com.taltalio.inquiry.uikit.impl.customization;

import com.taltalio.inquiry.uikit.api.model.session.SessionCustomization;

/**
 * 默认的聊天界面定制
 */
public class DefaultP2PSessionCustomization extends SessionCustomization {

    private static final long serialVersionUID = 1L;
}
