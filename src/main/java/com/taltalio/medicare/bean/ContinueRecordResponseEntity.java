/*
 * Models the reply for a list of request records. The response's result is a ContinueRecordEntity
 * that holds total counts and a list of FlowInfoDoListBean records. Each record keeps its scalar
 * values as Strings, including dates, times and codes that look numeric, plus two lists of
 * InfoListBean. Only getStatusText adds logic: it maps the raw state code to a Chinese display
 * label. Getters and setters work on the stored references directly, so lists handed in or out are
 * shared with the entity rather than copied.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fixes the envelope's result type, so getResult returns one ContinueRecordEntity holding the
 * totals and this page's records.
 */
public class ContinueRecordResponseEntity extends BaseResponse<ContinueRecordResponseEntity.ContinueRecordEntity>{
    /**
     * One page of records plus totals; the sample above shows 8 elements over 1 page.
     */
    public static class ContinueRecordEntity{

        /**
         * totalElements : 8
         * totalPages : 1
         */

        private int totalElements;
        /**
         * Both counts are ints, so they read 0 when the reply omits them, and an empty result
         * cannot be told apart from a missing one.
         */
        private int totalPages;

        /**
         * Stays null until setFlowInfoDoList is called, so code that iterates it must check for
         * null first.
         */
        private List<FlowInfoDoListBean> flowInfoDoList;

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * entity.
         */
        public List<FlowInfoDoListBean> getFlowInfoDoList() {
            return flowInfoDoList;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setFlowInfoDoList(List<FlowInfoDoListBean> flowInfoDoList) {
            this.flowInfoDoList = flowInfoDoList;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }


    }

    /**
     * One record in the list. Every scalar field is a String, so values such as 20190118 or 0 must
     * be parsed or compared as text. It is Serializable, so a single record can be passed on
     * alone, but for that to succeed the element type of its two lists must also be Serializable.
     */
    public static class FlowInfoDoListBean implements Serializable {
        /**
         * orderId : 402881d06836f2da016836fd8b180002
         * flowId : null
         * orderNo : 123456
         * updateTime : 17:07:35
         * state : pass
         * orderState : N
         * appId : 02
         * appName : 中央注册
         * termNo : 00
         * updateDate : 20190118
         * userId : 402881d06836f2da016836fd8b1e0003
         * mzlsh0 : 100407581
         * notes : 国内
         * recipeTime : 20180815
         * sfrq00 :
         * sfsj00 :
         * sfydgh :
         * sfygwd :
         * mzlb00 :
         * xtgzh0 :
         * ksbm00 :
         * ksmc00 :
         * bqbm00 :
         * bqmc00 :
         * bcghcs :
         * bcsfcs :
         * jslx00 : 04
         * cardType : 0
         * yszjdj : 0
         * ysbh00 : 001
         * cfxms0 : 2
         * operId : 402881d06836f2da016836fd8b1e0003
         * operDoctorId : 402881d06836f2da016836fd8b1e0003
         * reason : 1
         * crtDate : 20190118
         * crtTime : 17:07:35
         * extra : 2
         * infoList : []
         * flowDetailDos : []
         */

        private String orderId;
        private String flowId;
        private String orderNo;
        private String updateTime;
        /**
         * Raw status code. getStatusText reads it, and the sample shows pass.
         */
        private String state;
        private String orderState;
        /**
         * Unlike the fields around it, idNo, userName, userAge and sex have no sample values in
         * the block above, so their format is not shown here.
         */
        private String idNo;
        private String appId;
        private String appName;
        private String termNo;
        /**
         * Per the sample, updateDate holds eight digits such as 20190118 and updateTime holds a
         * colon-separated time such as 17:07:35, both as text.
         */
        private String updateDate;
        private String userId;
        private String userName;
        private String userAge;
        private String sex;
        /**
         * From mzlsh0 on, the field names match the sample keys above exactly; keep them unchanged
         * if the payload is bound to fields by name.
         */
        private String mzlsh0;
        private String notes;
        private String recipeTime;
        private String sfrq00;
        private String sfsj00;
        private String sfydgh;
        private String sfygwd;
        private String mzlb00;
        private String xtgzh0;
        private String ksbm00;
        private String ksmc00;
        private String bqbm00;
        private String bqmc00;
        private String bcghcs;
        private String bcsfcs;
        private String jslx00;
        /**
         * Held as text; the sample gives 0, so compare against "0" rather than a number.
         */
        private String cardType;
        private String cardNo;
        private String yszjhm;
        private String yszjdj;
        private String ysxm00;
        private String ysbh00;
        private String cfxms0;
        private String operId;
        private String operName;
        private String operDoctorId;
        private String operDoctor;
        private String infoId;
        private String reason;
        private String crtDate;
        private String crtTime;
        private String extra;
        /**
         * Both lists hold InfoListBean, both are empty in the sample, and both stay null until
         * their setters run.
         */
        private List<InfoListBean> infoList;
        private List<InfoListBean> flowDetailDos;

        public String getOrderId() {
            return orderId;
        }

        public String getFlowId() {
            return flowId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getState() {
            return state;
        }

        /**
         * Maps the state code to a Chinese label by exact, case-sensitive string match: ing gives
         * 申请中, pass gives 已通过, reject gives 未通过, off gives 已取消, and timeOut gives 已过期. Each test
         * calls equals on the literal, so a null state does not throw. It falls through every
         * branch to the default. For example, state pass returns 已通过, while PASS or time_out
         * returns 未知.
         */
        public String getStatusText() {
            if ("ing".equals(state)){
                return "申请中";
            }else if ("pass".equals(state)){
                return "已通过";
            }else if ("reject".equals(state)){
                return "未通过";
            }else if ("off".equals(state)){
                return "已取消";
            }else if ("timeOut".equals(state)){
                return "已过期";
            }
            // Reached for null, empty or any unlisted code; supporting a new state needs a new
            // branch above this line.
            return "未知";
        }

        public String getOrderState() {
            return orderState;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getTermNo() {
            return termNo;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAge() {
            return userAge;
        }

        public String getSex() {
            return sex;
        }

        public String getMzlsh0() {
            return mzlsh0;
        }

        public String getNotes() {
            return notes;
        }

        public String getRecipeTime() {
            return recipeTime;
        }

        public String getSfrq00() {
            return sfrq00;
        }

        public String getSfsj00() {
            return sfsj00;
        }

        public String getSfydgh() {
            return sfydgh;
        }

        public String getSfygwd() {
            return sfygwd;
        }

        public String getMzlb00() {
            return mzlb00;
        }

        public String getXtgzh0() {
            return xtgzh0;
        }

        public String getKsbm00() {
            return ksbm00;
        }

        public String getKsmc00() {
            return ksmc00;
        }

        public String getBqbm00() {
            return bqbm00;
        }

        public String getBqmc00() {
            return bqmc00;
        }

        public String getBcghcs() {
            return bcghcs;
        }

        public String getBcsfcs() {
            return bcsfcs;
        }

        public String getJslx00() {
            return jslx00;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getYszjhm() {
            return yszjhm;
        }

        public String getYszjdj() {
            return yszjdj;
        }

        public String getYsxm00() {
            return ysxm00;
        }

        public String getYsbh00() {
            return ysbh00;
        }

        public String getCfxms0() {
            return cfxms0;
        }

        public String getOperId() {
            return operId;
        }

        public String getOperName() {
            return operName;
        }

        public String getOperDoctorId() {
            return operDoctorId;
        }

        public String getOperDoctor() {
            return operDoctor;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getReason() {
            return reason;
        }

        public String getCrtDate() {
            return crtDate;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public String getExtra() {
            return extra;
        }

        /**
         * Returns the stored list, not a copy, so callers and this record share one instance.
         */
        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public List<InfoListBean> getFlowDetailDos() {
            return flowDetailDos;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * No check on the value: any string is stored, and getStatusText shows 未知 for codes it
         * does not list.
         */
        public void setState(String state) {
            this.state = state;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setTermNo(String termNo) {
            this.termNo = termNo;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setMzlsh0(String mzlsh0) {
            this.mzlsh0 = mzlsh0;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setRecipeTime(String recipeTime) {
            this.recipeTime = recipeTime;
        }

        public void setSfrq00(String sfrq00) {
            this.sfrq00 = sfrq00;
        }

        public void setSfsj00(String sfsj00) {
            this.sfsj00 = sfsj00;
        }

        public void setSfydgh(String sfydgh) {
            this.sfydgh = sfydgh;
        }

        public void setSfygwd(String sfygwd) {
            this.sfygwd = sfygwd;
        }

        public void setMzlb00(String mzlb00) {
            this.mzlb00 = mzlb00;
        }

        public void setXtgzh0(String xtgzh0) {
            this.xtgzh0 = xtgzh0;
        }

        public void setKsbm00(String ksbm00) {
            this.ksbm00 = ksbm00;
        }

        public void setKsmc00(String ksmc00) {
            this.ksmc00 = ksmc00;
        }

        public void setBqbm00(String bqbm00) {
            this.bqbm00 = bqbm00;
        }

        public void setBqmc00(String bqmc00) {
            this.bqmc00 = bqmc00;
        }

        public void setBcghcs(String bcghcs) {
            this.bcghcs = bcghcs;
        }

        public void setBcsfcs(String bcsfcs) {
            this.bcsfcs = bcsfcs;
        }

        public void setJslx00(String jslx00) {
            this.jslx00 = jslx00;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setYszjhm(String yszjhm) {
            this.yszjhm = yszjhm;
        }

        public void setYszjdj(String yszjdj) {
            this.yszjdj = yszjdj;
        }

        public void setYsxm00(String ysxm00) {
            this.ysxm00 = ysxm00;
        }

        public void setYsbh00(String ysbh00) {
            this.ysbh00 = ysbh00;
        }

        public void setCfxms0(String cfxms0) {
            this.cfxms0 = cfxms0;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public void setOperDoctorId(String operDoctorId) {
            this.operDoctorId = operDoctorId;
        }

        public void setOperDoctor(String operDoctor) {
            this.operDoctor = operDoctor;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setCrtDate(String crtDate) {
            this.crtDate = crtDate;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        public void setFlowDetailDos(List<InfoListBean> flowDetailDos) {
            this.flowDetailDos = flowDetailDos;
        }

    }
}
