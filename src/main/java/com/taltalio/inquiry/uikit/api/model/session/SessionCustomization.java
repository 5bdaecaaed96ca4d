package com.taltalio.inquiry.uikit.api.model.session;

import java.io.Serializable;

/**
 * 聊天界面定制 (passed to the chat screen as the "customization" extra).
 */
public class SessionCustomization implements Serializable {

    private static final long serialVersionUID = 1L;
}
