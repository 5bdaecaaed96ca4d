/*
 * Carries one doctor's profile as plain fields, each with a getter and a setter; every field is a
 * String except pager, which is an Object. Nothing is parsed, checked or defaulted, so counts,
 * costs, flags and dates stay as text and any field can be null. Because the class implements
 * Serializable, Java object serialization can write an instance as a whole, but only while every
 * field value is itself serializable.
 */
package com.taltalio.fjhospital2.doctor.core.entity;

import java.io.Serializable;

/**
 * 查询医生信息
 */
public class DoctorDetailEntity implements Serializable {

    /**
     * Fields have no initial values, so an instance built without data holds null in every one.
     */
    private String alipayAccount;
    /**
     * Counts are kept as text, so a caller must parse them. Integer.parseInt throws
     * NumberFormatException on null or a non-numeric value.
     */
    private String applyCnt;
    private String birthday;
    private String certUrl;
    private String cityId;
    private String consultCnt;
    /**
     * The three costs fields are also text, so any arithmetic needs parsing first, and this class
     * fixes no currency or scale.
     */
    private String costsImage;
    private String costsTel;
    private String costsVideo;
    /**
     * deptId and deptName are stored separately, and setting one never updates the other.
     */
    private String deptId;
    private String deptName;
    private String doctorSkill;
    private String email;
    private String gender;
    private String hospId;
    private String id;
    private String idNo;
    private String idType;
    private String imgUrl;
    private String introduce;
    /**
     * isOnline and onlineStatus are separate strings that nothing here links, so setting one
     * leaves the other unchanged.
     */
    private String isOnline;
    private String locationCity;
    private String name;
    private String nation;
    private String onlineStatus;
    /**
     * Declared as Object, so the runtime value decides whether serializing the whole entity works.
     * A non-serializable value makes it throw NotSerializableException.
     */
    private Object pager;
    private String phone;
    private String phospId;
    private String phospName;
    private String platId;
    private String platName;
    private String postCode;
    private String postLevel;
    private String postName;
    private String professionType;
    private String qqNo;
    private String qualificationUrl;
    private String realNameStatus;
    private String serviceStr;
    private String sortNo;
    private String staffNo;
    private String technicalTitle;
    private String workUnit;
    private String wxNo;

    /**
     * Getters return the stored reference unchanged, with no empty-string default, so callers that
     * show these values must handle null.
     */
    public String getAlipayAccount() {
        return alipayAccount;
    }

    /**
     * Returns the raw text. For example, "12" parses to 12, while null or "" fails to parse.
     */
    public String getApplyCnt() {
        return applyCnt;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public String getCityId() {
        return cityId;
    }

    public String getConsultCnt() {
        return consultCnt;
    }

    public String getCostsImage() {
        return costsImage;
    }

    public String getCostsTel() {
        return costsTel;
    }

    public String getCostsVideo() {
        return costsVideo;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorSkill() {
        return doctorSkill;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHospId() {
        return hospId;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * This is free text: the class defines no allowed values for it or for any other flag field.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Returns the Object as stored, so a caller must cast it before using it.
     */
    public Object getPager() {
        return pager;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhospId() {
        return phospId;
    }

    public String getPhospName() {
        return phospName;
    }

    public String getPlatId() {
        return platId;
    }

    public String getPlatName() {
        return platName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPostLevel() {
        return postLevel;
    }

    public String getPostName() {
        return postName;
    }

    public String getProfessionType() {
        return professionType;
    }

    public String getQqNo() {
        return qqNo;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getTechnicalTitle() {
        return technicalTitle;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getWxNo() {
        return wxNo;
    }

    /**
     * Setters assign the argument directly, with no trimming, format or null checks, so an empty
     * string and null are both kept as given.
     */
    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setApplyCnt(String applyCnt) {
        this.applyCnt = applyCnt;
    }

    /**
     * birthday is stored as text, so its format is whatever the setter receives.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setConsultCnt(String consultCnt) {
        this.consultCnt = consultCnt;
    }

    public void setCostsImage(String costsImage) {
        this.costsImage = costsImage;
    }

    public void setCostsTel(String costsTel) {
        this.costsTel = costsTel;
    }

    public void setCostsVideo(String costsVideo) {
        this.costsVideo = costsVideo;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorSkill(String doctorSkill) {
        this.doctorSkill = doctorSkill;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    /**
     * Setting id changes only this field; idNo and idType are set independently.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Accepts any object, including one that is not Serializable.
     */
    public void setPager(Object pager) {
        this.pager = pager;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhospId(String phospId) {
        this.phospId = phospId;
    }

    public void setPhospName(String phospName) {
        this.phospName = phospName;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setPostLevel(String postLevel) {
        this.postLevel = postLevel;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setProfessionType(String professionType) {
        this.professionType = professionType;
    }

    public void setQqNo(String qqNo) {
        this.qqNo = qqNo;
    }

    public void setQualificationUrl(String qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    /**
     * realNameStatus, like the other status fields, is free text with no range enforced.
     */
    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setTechnicalTitle(String technicalTitle) {
        this.technicalTitle = technicalTitle;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    /**
     * Any change to the field list needs a matching getter and setter. Because no serialVersionUID
     * is declared, such a change also alters the computed one, and forms serialized earlier can no
     * longer be read back.
     */
    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }
}
