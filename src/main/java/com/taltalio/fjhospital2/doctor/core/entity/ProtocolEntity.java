package com.taltalio.fjhospital2.doctor.core.entity;

/**
 * 协议: 标题与 HTML 内容
 */
public class ProtocolEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
