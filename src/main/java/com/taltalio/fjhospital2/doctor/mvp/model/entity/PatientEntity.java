package com.taltalio.fjhospital2.doctor.mvp.model.entity;

/**
 * 患者
 */
public class PatientEntity {
    private String patientLoginId;
    private String name;
    private String sex;
    private String age;
    private String avatarUrl;
    private String deptName;
    private String label;

    public String getPatientLoginId() {
        return patientLoginId;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLabel() {
        return label;
    }
}
