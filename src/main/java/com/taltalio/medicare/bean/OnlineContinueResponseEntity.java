/*
 * Models a reply whose payload is a list of OnlineContinueEntity records, each a flat set of
 * string fields plus a nested list of InfoListBean items. Callers take the list from BaseResponse
 * and then read each entity's fields and getInfoList, so the data path runs reply, entity, line
 * item. No getter here guards against null: every String and the list come back exactly as stored,
 * unlike getYpyl00 in InfoListBean and most String getters in MyOrderResponseEntity. The entity
 * and InfoListBean both implement Serializable, so an entity whose infoList is a serializable List
 * such as ArrayList can pass whole through Java serialization.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no members; it only fixes BaseResponse's type argument to a List, so the payload
 * carries zero or more entities rather than exactly one.
 */
public class OnlineContinueResponseEntity extends BaseResponse<List<OnlineContinueResponseEntity.OnlineContinueEntity>> {

    /**
     * Fields start null until assigned; the only constructor is the implicit no-argument one, so
     * an entity is built empty and then filled through setters or by reflection.
     */
    public static class OnlineContinueEntity implements Serializable {

        private String appId;
        private String appName;
        private String bcghcs;
        private String bcsfcs;
        private String bqbm00;
        private String bqmc00;
        private String cardNo;
        private String cardType;
        private String cfxms0;
        /**
         * Creation date and time are two separate unparsed strings with no format check, so
         * ordering entities by creation means comparing both, in whatever format was stored.
         */
        private String crtDate;
        private String crtTime;
        private String extra;
        /**
         * Any string is accepted; no set of allowed values is enforced here, so comparisons
         * against specific states happen in calling code.
         */
        private String state;
        /**
         * InfoListBean also has a flowId field; nothing here checks that the items in infoList
         * carry the same value as their entity.
         */
        private String flowId;
        private String idNo;
        private String infoId;
        private String jslx00;
        private String ksbm00;
        private String ksmc00;
        private String mzlb00;
        private String mzlsh0;
        private String notes;
        private String operDoctor;
        private String operDoctorId;
        private String operId;
        private String operName;
        private String reason;
        /**
         * Unlike Content.getRecipeTime in MyOrderResponseEntity, this class's getRecipeTime
         * returns null when unset, so code that handles both must null-check this one.
         */
        private String recipeTime;
        private String sex;
        private String sfrq00;
        private String sfsj00;
        private String sfydgh;
        private String sfygwd;
        private String termNo;
        /**
         * Same split as crtDate and crtTime: date and time are kept as separate unparsed strings.
         */
        private String updateDate;
        private String updateTime;
        /**
         * A String, not a number, so any age arithmetic or range check has to parse it and handle
         * null or non-numeric text first.
         */
        private String userAge;
        private String userName;
        private String xtgzh0;
        private String ysbh00;
        private String ysxm00;
        private String yszjdj;
        private String yszjhm;
        /**
         * The only non-String field; its items are Serializable, but whether the whole entity
         * serializes also depends on the runtime List class stored here.
         */
        private List<InfoListBean> infoList;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getBcghcs() {
            return bcghcs;
        }

        public void setBcghcs(String bcghcs) {
            this.bcghcs = bcghcs;
        }

        public String getBcsfcs() {
            return bcsfcs;
        }

        public void setBcsfcs(String bcsfcs) {
            this.bcsfcs = bcsfcs;
        }

        public String getBqbm00() {
            return bqbm00;
        }

        public void setBqbm00(String bqbm00) {
            this.bqbm00 = bqbm00;
        }

        public String getBqmc00() {
            return bqmc00;
        }

        public void setBqmc00(String bqmc00) {
            this.bqmc00 = bqmc00;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCfxms0() {
            return cfxms0;
        }

        public void setCfxms0(String cfxms0) {
            this.cfxms0 = cfxms0;
        }

        public String getCrtDate() {
            return crtDate;
        }

        public void setCrtDate(String crtDate) {
            this.crtDate = crtDate;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getJslx00() {
            return jslx00;
        }

        public void setJslx00(String jslx00) {
            this.jslx00 = jslx00;
        }

        public String getKsbm00() {
            return ksbm00;
        }

        public void setKsbm00(String ksbm00) {
            this.ksbm00 = ksbm00;
        }

        public String getKsmc00() {
            return ksmc00;
        }

        public void setKsmc00(String ksmc00) {
            this.ksmc00 = ksmc00;
        }

        public String getMzlb00() {
            return mzlb00;
        }

        public void setMzlb00(String mzlb00) {
            this.mzlb00 = mzlb00;
        }

        public String getMzlsh0() {
            return mzlsh0;
        }

        public void setMzlsh0(String mzlsh0) {
            this.mzlsh0 = mzlsh0;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getOperDoctor() {
            return operDoctor;
        }

        public void setOperDoctor(String operDoctor) {
            this.operDoctor = operDoctor;
        }

        public String getOperDoctorId() {
            return operDoctorId;
        }

        public void setOperDoctorId(String operDoctorId) {
            this.operDoctorId = operDoctorId;
        }

        public String getOperId() {
            return operId;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRecipeTime() {
            return recipeTime;
        }

        public void setRecipeTime(String recipeTime) {
            this.recipeTime = recipeTime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSfrq00() {
            return sfrq00;
        }

        public void setSfrq00(String sfrq00) {
            this.sfrq00 = sfrq00;
        }

        public String getSfsj00() {
            return sfsj00;
        }

        public void setSfsj00(String sfsj00) {
            this.sfsj00 = sfsj00;
        }

        public String getSfydgh() {
            return sfydgh;
        }

        public void setSfydgh(String sfydgh) {
            this.sfydgh = sfydgh;
        }

        public String getSfygwd() {
            return sfygwd;
        }

        public void setSfygwd(String sfygwd) {
            this.sfygwd = sfygwd;
        }

        public String getTermNo() {
            return termNo;
        }

        public void setTermNo(String termNo) {
            this.termNo = termNo;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getXtgzh0() {
            return xtgzh0;
        }

        public void setXtgzh0(String xtgzh0) {
            this.xtgzh0 = xtgzh0;
        }

        public String getYsbh00() {
            return ysbh00;
        }

        public void setYsbh00(String ysbh00) {
            this.ysbh00 = ysbh00;
        }

        public String getYsxm00() {
            return ysxm00;
        }

        public void setYsxm00(String ysxm00) {
            this.ysxm00 = ysxm00;
        }

        public String getYszjdj() {
            return yszjdj;
        }

        public void setYszjdj(String yszjdj) {
            this.yszjdj = yszjdj;
        }

        public String getYszjhm() {
            return yszjhm;
        }

        public void setYszjhm(String yszjhm) {
            this.yszjhm = yszjhm;
        }

        /**
         * Returns the stored reference, or null if never set; there is no copy, so adding or
         * removing items through the returned list changes this entity.
         */
        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        /**
         * Stores the caller's list as given, null included, without copying; later changes the
         * caller makes to that list show up here, and a new call replaces the previous list
         * entirely.
         */
        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }


    }

}
