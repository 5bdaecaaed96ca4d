/*
 * Flat Serializable bean of String values with no logic: each getter returns the stored field and
 * each setter replaces it, null included. All getters come first and all setters after, in the
 * same alphabetical order, so adding a field means one entry in each block. No value is derived
 * from another, and none is parsed or validated.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class shape, and any field
 * change breaks reading back data serialized before it. Equality is inherited from Object, so two
 * instances holding the same values are not equal.
 */
public class RenewalOrderInfo implements Serializable {
    /**
     * Age and birthday are separate strings; nothing recomputes one from the other, so they can
     * disagree if only one is set.
     */
    private String age;
    private String birthday;
    private String departName;
    private String diagnosisId;
    private String diagnosisName;
    private String doctorDeptId;
    private String doctorId;
    private String doctorName;
    /**
     * Date and time are kept in two independent strings; joining or parsing them is left to the
     * caller.
     */
    private String feeDate;
    private String feeTime;
    private String hospId;
    private String hospName;
    private String inputDeptId;
    private String inputFlag;
    private String medicineCategory;
    private String operator;
    private String operatorName;
    /**
     * Reads null until setPatientId is called; the class has no constructor taking values, so
     * every field starts null.
     */
    private String patientId;
    private String patientName;
    private String pharmacyDeptNo;
    private String platId;
    private String prescriptionId;
    private String prescriptionType;
    private String regCode;
    private String sex;
    private String source;
    private String state;
    private String tcmPosts;

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public String getDoctorDeptId() {
        return doctorDeptId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getFeeDate() {
        return feeDate;
    }

    public String getFeeTime() {
        return feeTime;
    }

    public String getHospId() {
        return hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public String getInputDeptId() {
        return inputDeptId;
    }

    public String getInputFlag() {
        return inputFlag;
    }

    public String getMedicineCategory() {
        return medicineCategory;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPharmacyDeptNo() {
        return pharmacyDeptNo;
    }

    public String getPlatId() {
        return platId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public String getRegCode() {
        return regCode;
    }

    public String getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    public String getState() {
        return state;
    }

    public String getTcmPosts() {
        return tcmPosts;
    }

    /**
     * Stores the value as text with no numeric check, so something like an empty string is
     * accepted.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setDoctorDeptId(String doctorDeptId) {
        this.doctorDeptId = doctorDeptId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFeeDate(String feeDate) {
        this.feeDate = feeDate;
    }

    public void setFeeTime(String feeTime) {
        this.feeTime = feeTime;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public void setInputDeptId(String inputDeptId) {
        this.inputDeptId = inputDeptId;
    }

    public void setInputFlag(String inputFlag) {
        this.inputFlag = inputFlag;
    }

    public void setMedicineCategory(String medicineCategory) {
        this.medicineCategory = medicineCategory;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPharmacyDeptNo(String pharmacyDeptNo) {
        this.pharmacyDeptNo = pharmacyDeptNo;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The last setter; like the rest, it overwrites the field without validation.
     */
    public void setTcmPosts(String tcmPosts) {
        this.tcmPosts = tcmPosts;
    }
}
