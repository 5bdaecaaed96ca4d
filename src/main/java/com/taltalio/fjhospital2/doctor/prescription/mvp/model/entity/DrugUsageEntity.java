/*
 * Describes one drug-usage entry as a serializable bean, with the same audit fields as
 * DrugFrequencyEntity plus coded usage fields. Every getter and setter passes its field straight
 * through with no defaulting, so any getter here may return null. Callers used to the null-to-""
 * getters of DrugFrequencyEntity must do their own checks. No method reads more than one field or
 * depends on call order.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import java.io.Serializable;

/**
 * Unlike DrugFrequencyEntity, no getter substitutes a default value.
 */
public class DrugUsageEntity implements Serializable{

    /**
     * A String id, as in DrugFrequencyEntity, unlike the int id of DrugTemplateEntity.
     */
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
    private String ypyfbm;
    private String ypyfmc;
    private String ypyfbz;
    private String yflbbm;
    /**
     * Shares its name with a field of DrugFrequencyEntity, but here getYxbz00 returns it raw,
     * including null.
     */
    private String yxbz00;
    private String bz0000;
    private String spell;
    private String pym000;
    private String wbm00;
    /**
     * Text, so ordering by it directly is lexical: "10" precedes "2".
     */
    private String sort;
    private String yxtzbz;

    /**
     * Like every getter in this class, returns the stored reference unchanged, null included.
     */
    public String getBz0000() {
        return bz0000;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getId() {
        return id;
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

    public String getPlatId() {
        return platId;
    }

    public String getPym000() {
        return pym000;
    }

    public String getSort() {
        return sort;
    }

    public String getSpell() {
        return spell;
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

    public String getWbm00() {
        return wbm00;
    }

    public String getYflbbm() {
        return yflbbm;
    }

    public String getYpyfbm() {
        return ypyfbm;
    }

    public String getYpyfbz() {
        return ypyfbz;
    }

    public String getYpyfmc() {
        return ypyfmc;
    }

    public String getYxbz00() {
        return yxbz00;
    }

    public String getYxtzbz() {
        return yxtzbz;
    }

    public void setBz0000(String bz0000) {
        this.bz0000 = bz0000;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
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

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setPym000(String pym000) {
        this.pym000 = pym000;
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

    public void setYflbbm(String yflbbm) {
        this.yflbbm = yflbbm;
    }

    public void setYpyfbm(String ypyfbm) {
        this.ypyfbm = ypyfbm;
    }

    public void setYpyfbz(String ypyfbz) {
        this.ypyfbz = ypyfbz;
    }

    public void setYpyfmc(String ypyfmc) {
        this.ypyfmc = ypyfmc;
    }

    public void setYxbz00(String yxbz00) {
        this.yxbz00 = yxbz00;
    }

    public void setYxtzbz(String yxtzbz) {
        this.yxtzbz = yxtzbz;
    }
}
