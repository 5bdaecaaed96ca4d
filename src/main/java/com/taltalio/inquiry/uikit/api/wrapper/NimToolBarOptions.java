package com.taltalio.inquiry.uikit.api.wrapper;

import com.taltalio.inquiry.uikit.common.activity.ToolBarOptions;

/**
 * 聊天界面的标题栏设置
 */
public class NimToolBarOptions extends ToolBarOptions {
}
