package com.taltalio.fjhospital2.doctor.core.entity;

/**
 * 上传图片结果
 */
public class UploadImg {
    private String url;

    public String getUrl() {
        return url;
    }
}
