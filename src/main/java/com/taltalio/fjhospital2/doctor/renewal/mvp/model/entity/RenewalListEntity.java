/*
 * Holds one page of records as a plain tree of data with no logic of its own. The outer object
 * carries two int counters and a list of record beans, and each record bean carries its own String
 * fields plus a list of item beans. Each getter returns the field as stored and each setter
 * overwrites it with the given value, null included, with no validation. All three classes
 * implement Serializable, so a whole page with its records and items can pass through Java
 * serialization, provided the lists put into it are serializable too. Until a setter runs, the
 * counters read 0 and every String and list reads null.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the tree. The counters and the list are set independently, so nothing keeps
 * totalPages consistent with totalElements or with the size of infoDoList. The class declares no
 * serialVersionUID, so the runtime derives one from the class shape, and adding or removing fields
 * changes it for this class and both nested classes.
 */
public class RenewalListEntity implements Serializable {

    /**
     * Reads 0 when never set, which cannot be told apart from a real count of zero; a negative
     * value is stored as given.
     */
    private int totalElements;
    private int totalPages;
    /**
     * Null until setInfoDoList is called, so code that iterates it must handle null as well as an
     * empty list.
     */
    private List<InfoDoListBean> infoDoList;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object.
     */
    public List<InfoDoListBean> getInfoDoList() {
        return infoDoList;
    }

    /**
     * Keeps the caller's reference as is, so later changes the caller makes to that list also show
     * up through getInfoDoList.
     */
    public void setInfoDoList(List<InfoDoListBean> infoDoList) {
        this.infoDoList = infoDoList;
    }

    /**
     * One record of the page. Every field except infoList is a String, so values that look like
     * dates, times or ages are kept as text, with no parsing or format check. Two records with
     * equal field values are still different objects, because equals is inherited from Object and
     * compares identity.
     */
    public static class InfoDoListBean  implements Serializable{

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
         * The creation date and time are kept in two separate strings; any code that needs a
         * single point in time has to join and parse them itself.
         */
        private String crtDate;
        private String crtTime;
        private String extra;
        /**
         * This flowId and the flowId in InfoListBean are separate fields; nothing in these classes
         * copies one into the other or checks that they match.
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
        private String pushUrl;
        private String reason;
        private String recipeTime;
        private String sex;
        private String sfrq00;
        private String sfsj00;
        private String sfydgh;
        private String sfygwd;
        private String state;
        private String termNo;
        /**
         * The same split as crtDate and crtTime: two independent strings, set and read separately.
         */
        private String updateDate;
        private String updateTime;
        /**
         * Held as text, so arithmetic on it needs parsing first, and that parse fails when the
         * value is null or not numeric.
         */
        private String userAge;
        private String userId;
        private String userName;
        private String xtgzh0;
        private String ysbh00;
        private String ysxm00;
        private String yszjdj;
        private String yszjhm;
        /**
         * The nested item list, null until setInfoList is called; a record may exist with no items
         * at all.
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

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
         * Returns the live list reference, so changes made through the result alter this record.
         */
        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        /**
         * Stores the given list without copying it; passing null clears the items.
         */
        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        /**
         * One item inside a record. All of its fields are Strings except xmsl00, and like the
         * outer classes it is Serializable, which keeps the whole tree serializable.
         */
        public static class InfoListBean implements Serializable{

            private String cfhao0;
            private String dcyydw;
            private String flowDetailId;
            private String flowId;
            private String fpxmbh;
            private String gytj00;
            private String jx0000;
            private String qyzl00;
            private String qyzldw;
            private String sfybxm;
            private String sptxbm;
            private String xmdj00;
            private String xmdw00;
            private String xmgg00;
            private String xmje00;
            private String xmmc00;
            /**
             * The only int field in the item bean. It reads 0 when no value was ever set, so an
             * absent value looks the same as zero.
             */
            private int xmsl00;
            private String ylts00;
            private String yppl00;
            private String ypts00;
            private String ypyf00;
            private String ypyl00;
            /**
             * A field with the same name also exists on InfoDoListBean; the two are stored
             * independently, and nothing syncs them.
             */
            private String ysxm00;

            public String getCfhao0() {
                return cfhao0;
            }

            public void setCfhao0(String cfhao0) {
                this.cfhao0 = cfhao0;
            }

            public String getDcyydw() {
                return dcyydw;
            }

            public void setDcyydw(String dcyydw) {
                this.dcyydw = dcyydw;
            }

            public String getFlowDetailId() {
                return flowDetailId;
            }

            public void setFlowDetailId(String flowDetailId) {
                this.flowDetailId = flowDetailId;
            }

            public String getFlowId() {
                return flowId;
            }

            public void setFlowId(String flowId) {
                this.flowId = flowId;
            }

            public String getFpxmbh() {
                return fpxmbh;
            }

            public void setFpxmbh(String fpxmbh) {
                this.fpxmbh = fpxmbh;
            }

            public String getGytj00() {
                return gytj00;
            }

            public void setGytj00(String gytj00) {
                this.gytj00 = gytj00;
            }

            public String getJx0000() {
                return jx0000;
            }

            public void setJx0000(String jx0000) {
                this.jx0000 = jx0000;
            }

            public String getQyzl00() {
                return qyzl00;
            }

            public void setQyzl00(String qyzl00) {
                this.qyzl00 = qyzl00;
            }

            public String getQyzldw() {
                return qyzldw;
            }

            public void setQyzldw(String qyzldw) {
                this.qyzldw = qyzldw;
            }

            public String getSfybxm() {
                return sfybxm;
            }

            public void setSfybxm(String sfybxm) {
                this.sfybxm = sfybxm;
            }

            public String getSptxbm() {
                return sptxbm;
            }

            public void setSptxbm(String sptxbm) {
                this.sptxbm = sptxbm;
            }

            public String getXmdj00() {
                return xmdj00;
            }

            public void setXmdj00(String xmdj00) {
                this.xmdj00 = xmdj00;
            }

            public String getXmdw00() {
                return xmdw00;
            }

            public void setXmdw00(String xmdw00) {
                this.xmdw00 = xmdw00;
            }

            public String getXmgg00() {
                return xmgg00;
            }

            public void setXmgg00(String xmgg00) {
                this.xmgg00 = xmgg00;
            }

            public String getXmje00() {
                return xmje00;
            }

            public void setXmje00(String xmje00) {
                this.xmje00 = xmje00;
            }

            public String getXmmc00() {
                return xmmc00;
            }

            public void setXmmc00(String xmmc00) {
                this.xmmc00 = xmmc00;
            }

            /**
             * Returns a primitive, so it never yields null; callers only ever see 0 for a missing
             * value.
             */
            public int getXmsl00() {
                return xmsl00;
            }

            /**
             * Accepts any int, negative values included, with no range check.
             */
            public void setXmsl00(int xmsl00) {
                this.xmsl00 = xmsl00;
            }

            public String getYlts00() {
                return ylts00;
            }

            public void setYlts00(String ylts00) {
                this.ylts00 = ylts00;
            }

            public String getYppl00() {
                return yppl00;
            }

            public void setYppl00(String yppl00) {
                this.yppl00 = yppl00;
            }

            public String getYpts00() {
                return ypts00;
            }

            public void setYpts00(String ypts00) {
                this.ypts00 = ypts00;
            }

            public String getYpyf00() {
                return ypyf00;
            }

            public void setYpyf00(String ypyf00) {
                this.ypyf00 = ypyf00;
            }

            public String getYpyl00() {
                return ypyl00;
            }

            public void setYpyl00(String ypyl00) {
                this.ypyl00 = ypyl00;
            }

            /**
             * Returns whatever was last set on this item, independent of the record-level field of
             * the same name.
             */
            public String getYsxm00() {
                return ysxm00;
            }

            public void setYsxm00(String ysxm00) {
                this.ysxm00 = ysxm00;
            }
        }
    }
}
