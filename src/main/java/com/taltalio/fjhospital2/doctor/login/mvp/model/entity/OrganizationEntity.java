/*
 * Holds one organization or platform record returned by the platform-info list request. Every
 * server field is kept as a String with a plain getter and setter, so numeric, date and flag
 * values stay unparsed until a caller converts them. The record is Serializable, so it can go
 * through Java serialization, for example inside an Android Bundle. One boolean, isChoose, records
 * whether the record is selected and defaults to false on construction.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述：机构信息
 */

public class OrganizationEntity implements Serializable {
    /**
     * 区域code
     */
    private String areaCode;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 横幅图片地址
     */
    private String bannerUrl;
    /**
     * The identifier is held as text and never checked here, so two records with equal ids are
     * still distinct objects.
     */
    private String id;
    /**
     * 行业类别
     */
    private String industryType;
    /**
     * 创建日期
     */
    private String inputDate;
    /**
     * 创建人id
     */
    private String inputUserId;
    /**
     * Creator and updater names sit beside their id fields with no link enforced between them.
     */
    private String inputUserName;
    /**
     * 机构介绍
     */
    private String introduction;
    /**
     * 是否支持多端登录
     */
    private String multiportLogin;
    /**
     * 平台/机构名
     */
    private String name;
    /**
     * This is a free-form text field that is stored and returned unchanged.
     */
    private String optional;
    /**
     * 父级编码
     */
    private String parentId;
    /**
     * 机构编码
     */
    private String platCode;
    /**
     * 机构级别
     */
    private String platLevel;
    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * The value is stored and returned as given, with no transformation in this class.
     */
    private String secret;
    /**
     * 排序
     */
    private String sortNo;
    /**
     * 状态
     */
    private String status;
    /**
     * 修改日期
     */
    private String updateDate;
    /**
     * 修改人id
     */
    private String updateUserId;
    /**
     * All audit fields stay strings, so any date comparison has to parse them first.
     */
    private String updateUserName;
    /**
     * 是否选中
     */
    private boolean isChoose;
    /**
     * The accessor pair is isChoose and setChoose, which gives the bean property the name choose
     * rather than isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getId() {
        return id;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getInputDate() {
        return inputDate;
    }

    public String getInputUserId() {
        return inputUserId;
    }

    public String getInputUserName() {
        return inputUserName;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * The multi-login flag is a String, not a boolean, so callers compare text values instead of
     * testing truth.
     */
    public String getMultiportLogin() {
        return multiportLogin;
    }

    public String getName() {
        return name;
    }

    public String getOptional() {
        return optional;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPlatCode() {
        return platCode;
    }

    public String getPlatLevel() {
        return platLevel;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * sortNo is text, so ordering by it directly is lexical. For example, "10" sorts before "9"
     * unless it is parsed to a number first.
     */
    public String getSortNo() {
        return sortNo;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * Only this setter changes the selection state, and no other field depends on it.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public void setInputUserId(String inputUserId) {
        this.inputUserId = inputUserId;
    }

    public void setInputUserName(String inputUserName) {
        this.inputUserName = inputUserName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMultiportLogin(String multiportLogin) {
        this.multiportLogin = multiportLogin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setPlatLevel(String platLevel) {
        this.platLevel = platLevel;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
