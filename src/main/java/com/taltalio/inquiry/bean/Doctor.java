package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 医生 (患者端选医生后传入提交页)
 */
public class Doctor implements Serializable {

    private static final long serialVersionUID = 1L;
    private String staffId;
    private String name;
    private String postName;
    private String deptId;
    private String deptName;
    private String phospId;
    private String phospName;
    private String costsImage;
    private String costsVideo;
    private String costsTel;
    private String patientSignServiceTimesId;

    public String getStaffId() {
        return staffId;
    }

    public String getName() {
        return name;
    }

    public String getPostName() {
        return postName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPhospId() {
        return phospId;
    }

    public String getPhospName() {
        return phospName;
    }

    public String getCostsImage() {
        return costsImage;
    }

    public String getCostsVideo() {
        return costsVideo;
    }

    public String getCostsTel() {
        return costsTel;
    }

    public String getPatientSignServiceTimesId() {
        return patientSignServiceTimesId;
    }
}
