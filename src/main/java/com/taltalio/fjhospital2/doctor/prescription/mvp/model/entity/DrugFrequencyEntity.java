/*
 * Describes one dosing-frequency entry as a serializable bean. It holds audit fields (input and
 * update date, user id and name), coded name and code fields, and cycle fields. Getters fall into
 * three groups. Most map null to "". getHszqcd, getInputUserId, getInputUserName, getSort,
 * getSpell, getUpdateUserId, getUpdateUserName and getWbm00 return the raw field, so they may
 * return null. getZqcd00 alone maps null to "1". Setters store values unchanged.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import java.io.Serializable;

/**
 * Every field, including sort, is a String, so any numeric use needs parsing by the caller.
 */
public class DrugFrequencyEntity implements Serializable {

    private String id;
    private String platId;
    private String deleted;
    private String status;
    private String inputDate;
    private String updateDate;
    private String inputUserId;
    private String updateUserId;
    private String inputUserName;
    private String updateUserName;
    private String pcmc00;
    private String spell;
    private String pym000;
    private String wbm00;
    private String sm0000;
    private String yxbz00;
    /**
     * Stored as text, so comparing values directly orders them lexically: "10" sorts before "9".
     */
    private String sort;
    private String yppcbm;

    /**
     * 周期次数
     */
    private String zqcs00;
    /**
     * 周期单位
     */
    private String zqdw00;
    /**
     * 周期时长
     */
    private String zqcd00;
    /**
     * 换算周期长度
     */
    private String hszqcd;

    /**
     * Null becomes "", so String methods can be called on the result directly. Every getter here
     * written as "== null ? "" :" behaves this way, and an empty string passes through unchanged.
     */
    public String getDeleted() {
        return deleted == null ? "" : deleted;
    }

    /**
     * Unlike the cycle fields below, this one has no default and can return null.
     */
    public String getHszqcd() {
        return hszqcd;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInputDate() {
        return inputDate == null ? "" : inputDate;
    }

    public String getInputUserId() {
        return inputUserId;
    }

    public String getInputUserName() {
        return inputUserName;
    }

    public String getPcmc00() {
        return pcmc00 == null ? "" : pcmc00;
    }

    public String getPlatId() {
        return platId == null ? "" : platId;
    }

    public String getPym000() {
        return pym000 == null ? "" : pym000;
    }

    public String getSm0000() {
        return sm0000 == null ? "" : sm0000;
    }

    public String getSort() {
        return sort;
    }

    public String getSpell() {
        return spell;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getUpdateDate() {
        return updateDate == null ? "" : updateDate;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public String getWbm00() {
        return wbm00;
    }

    public String getYppcbm() {
        return yppcbm == null ? "" : yppcbm;
    }

    public String getYxbz00() {
        return yxbz00 == null ? "" : yxbz00;
    }

    /**
     * Unlike its siblings, a null cycle length yields "1" instead of "". An empty string is still
     * returned as is, so it does not get the "1" default.
     */
    public String getZqcd00() {
        return zqcd00 == null ? "1" : zqcd00;
    }

    /**
     * A missing cycle count yields "", while a missing cycle length yields "1". The two fields
     * therefore default differently when both are absent.
     */
    public String getZqcs00() {
        return zqcs00 == null ? "" : zqcs00;
    }

    public String getZqdw00() {
        return zqdw00 == null ? "" : zqdw00;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setHszqcd(String hszqcd) {
        this.hszqcd = hszqcd;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPcmc00(String pcmc00) {
        this.pcmc00 = pcmc00;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setPym000(String pym000) {
        this.pym000 = pym000;
    }

    public void setSm0000(String sm0000) {
        this.sm0000 = sm0000;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpell(String spell) {
        this.spell = spell;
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

    public void setWbm00(String wbm00) {
        this.wbm00 = wbm00;
    }

    public void setYppcbm(String yppcbm) {
        this.yppcbm = yppcbm;
    }

    public void setYxbz00(String yxbz00) {
        this.yxbz00 = yxbz00;
    }

    public void setZqcd00(String zqcd00) {
        this.zqcd00 = zqcd00;
    }

    public void setZqcs00(String zqcs00) {
        this.zqcs00 = zqcs00;
    }

    public void setZqdw00(String zqdw00) {
        this.zqdw00 = zqdw00;
    }
}
