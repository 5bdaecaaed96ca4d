package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊记录 (复诊时带回描述和图片; imgUrl 逗号分隔)
 */
public class History implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String symptomDesc;
    private String imgUrl;
    private String createTime;
    private String doctorName;

    public String getId() {
        return id;
    }

    public String getSymptomDesc() {
        return symptomDesc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
