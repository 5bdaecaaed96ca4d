package com.taltalio.inquiry.uikit.common.activity;

/**
 * 标题栏设置: logo, 返回图标 (0 = none)
 */
public class ToolBarOptions {

    public int logoId = 0;

    public int navigateId = 0;
}
