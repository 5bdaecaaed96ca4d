/*
 * Holds one page of records: BaseResponse is bound to OnlinePrescribeEntity, which carries paging
 * flags, counts and a list of ContentBean entries. Every field is filled through plain setters and
 * read back through getters, and nothing here checks or derives the paging values. A few
 * ContentBean getters turn raw values into display text: gender and order-state codes become
 * Chinese labels, age gains a 岁 suffix, and empty creation or update times read as "000000". These
 * getters never write back, so the fields keep their raw values. getOrderStateTxt checks the state
 * field through isExpire before it looks at orderState.
 */
package com.taltalio.medicare.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * BaseResponse is parameterized with OnlinePrescribeEntity, so wherever the wrapper uses its type
 * parameter it means this page type.
 */
public class OnlinePrescribeResponseEntity extends BaseResponse<OnlinePrescribeResponseEntity.OnlinePrescribeEntity> {

    /**
     * One page of results. empty, first, last, totalPages and totalElements are stored exactly as
     * set and are not computed from content, so they can disagree with content.size(); a caller
     * that needs the real item count must read the list itself.
     */
    public static class OnlinePrescribeEntity {
        private boolean empty;
        private boolean first;
        private boolean last;
        private int totalPages;
        private int totalElements;
        /**
         * Stays null until setContent is called; getContent returns this same list object, so
         * changes made through the returned list change the page.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public boolean isEmpty() {
            return empty;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * One record of the page. It implements Serializable, so serializing a record also serializes
     * every field, including whatever objects sit in the three Object-typed fields; each of those
     * must itself be serializable or writing throws NotSerializableException.
     */
    public static class ContentBean implements Serializable {

        private String infoId;
        private String flowId;
        private String recipeType;
        private String ysbh00;
        private String ysxm00;
        private String bqbm00;
        private String bqmc00;
        private String mzlsh0;
        private String crtDate;
        private String crtTime;
        private String updateDate;
        private String updateTime;
        private String xtgzh0;
        private String cfxms0;
        private String operId;
        private String operName;
        private String mzlb00;
        private String yszjhm;
        private String yszjdj;
        private String sfydgh;
        private String sfygwd;
        private String gender;
        private String age;
        private String sfsj00;
        private String sfrq00;
        private String cfly00;
        private String state;
        private String ksmc00;
        private String ksbm00;
        private String jslx00;
        private String termNo;
        private String extra;
        /**
         * Both counters are primitives and read 0 when never set, so a missing value cannot be
         * told apart from a real zero.
         */
        private int bcsfcs;
        private int bcghcs;
        private String userName;
        private String orderState;
        private String cardNo;
        private String idNo;
        /**
         * detailList, zdxxList and orderInfo are typed as Object and this class never inspects
         * them, so a caller must check the runtime type before casting.
         */
        private Object detailList;
        private Object zdxxList;
        private String orderNo;
        private Object orderInfo;
        private String appId;
        private String appName;
        /**
         * Null until setDrugs is called; getDrugs returns this same list.
         */
        private List<String> drugs;

        public String getInfoId() {
            return infoId;
        }

        public String getFlowId() {
            return flowId;
        }

        public String getRecipeType() {
            return recipeType;
        }

        public String getYsbh00() {
            return ysbh00;
        }

        public String getYsxm00() {
            return ysxm00;
        }

        public String getBqbm00() {
            return bqbm00;
        }

        public String getBqmc00() {
            return bqmc00;
        }

        public String getMzlsh0() {
            return mzlsh0;
        }

        public String getCrtDate() {
            return crtDate;
        }

        public String getCrtTime() {

            // A null or empty crtTime reads as "000000", so callers get a non-empty string; for
            // example null gives "000000", while "093015" is returned unchanged. The field itself
            // is not modified.
            return TextUtils.isEmpty(crtTime) ? "000000" : crtTime;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateTime() {

            // Same fallback as getCrtTime: a null or empty updateTime reads as "000000", and any
            // other value is returned as stored.
            return TextUtils.isEmpty(updateTime) ? "000000" : updateTime;
        }

        public String getXtgzh0() {
            return xtgzh0;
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

        public String getMzlb00() {
            return mzlb00;
        }

        public String getYszjhm() {
            return yszjhm;
        }

        public String getYszjdj() {
            return yszjdj;
        }

        public String getSfydgh() {
            return sfydgh;
        }

        public String getSfygwd() {
            return sfygwd;
        }

        public String getGender() {
            // Maps the stored code to a display label: null or empty gives "", "1" gives 男 and "2"
            // gives 女.
            if (TextUtils.isEmpty(gender)) {
                return "";
            } else if ("1".equals(gender)) {
                return "男";
            } else if ("2".equals(gender)) {
                return "女";
            }
            // Any other value, such as "0" or a label already in text form, is returned unchanged,
            // so getGender never returns null.
            return gender;
        }

        public String getAge() {
            // Appends 岁 to a non-empty value, so "30" becomes "30岁", and null or "" gives "". The
            // value is not checked to be numeric, so "abc" yields "abc岁".
            return TextUtils.isEmpty(age) ? "" : age + "岁";
        }

        public String getSfsj00() {
            return sfsj00;
        }

        public String getSfrq00() {
            return sfrq00;
        }

        public String getCfly00() {
            return cfly00;
        }

        public String getState() {
            return state;
        }

        public String getKsmc00() {
            return ksmc00;
        }

        public String getKsbm00() {
            return ksbm00;
        }

        public String getJslx00() {
            return jslx00;
        }

        public String getTermNo() {
            return termNo;
        }

        public String getExtra() {
            return extra;
        }

        public int getBcsfcs() {
            return bcsfcs;
        }

        public int getBcghcs() {
            return bcghcs;
        }

        public String getUserName() {
            return userName;
        }

        public String getOrderState() {
            return orderState;
        }

        public boolean isExpire(){
            // True only when state equals "expire" exactly; the match is case-sensitive, and a
            // null state gives false.
            return "expire".equals(state);
        }

        /**
         * Builds the order status label. Expiry is tested first, so a record whose state is
         * "expire" shows 已失效 even when orderState is "0"; state overrides orderState.
         */
        public String getOrderStateTxt() {
            //可购药  不能购药
            if (isExpire())
                return "已失效";
            // On a record that is not expired, a null or empty orderState shows 未知.
            if (TextUtils.isEmpty(orderState))
                return "未知";
            // Codes "0" to "6" map one to one onto fixed labels; for example "2" gives 待配药 and "5"
            // gives 已完成.
            if ("0".equals(orderState))
                return "可购药";
            else if ("1".equals(orderState))
                return "待支付";
            else if ("2".equals(orderState))
                return "待配药";
            else if ("3".equals(orderState))
                return "配送中";
            else if ("4".equals(orderState))
                return "待取药";
            else if ("5".equals(orderState))
                return "已完成";
            else if ("6".equals(orderState))
                return "已关闭";
            // An unmapped code, such as "7", is shown as the raw value itself rather than as a
            // label.
            return orderState;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getIdNo() {
            return idNo;
        }

        public Object getDetailList() {
            return detailList;
        }

        public Object getZdxxList() {
            return zdxxList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Object getOrderInfo() {
            return orderInfo;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public List<String> getDrugs() {
            return drugs;
        }


        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public void setRecipeType(String recipeType) {
            this.recipeType = recipeType;
        }

        public void setYsbh00(String ysbh00) {
            this.ysbh00 = ysbh00;
        }

        public void setYsxm00(String ysxm00) {
            this.ysxm00 = ysxm00;
        }

        public void setBqbm00(String bqbm00) {
            this.bqbm00 = bqbm00;
        }

        public void setBqmc00(String bqmc00) {
            this.bqmc00 = bqmc00;
        }

        public void setMzlsh0(String mzlsh0) {
            this.mzlsh0 = mzlsh0;
        }

        public void setCrtDate(String crtDate) {
            this.crtDate = crtDate;
        }

        /**
         * Stores the raw value, including null or empty; the "000000" fallback applies only when
         * reading.
         */
        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setXtgzh0(String xtgzh0) {
            this.xtgzh0 = xtgzh0;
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

        public void setMzlb00(String mzlb00) {
            this.mzlb00 = mzlb00;
        }

        public void setYszjhm(String yszjhm) {
            this.yszjhm = yszjhm;
        }

        public void setYszjdj(String yszjdj) {
            this.yszjdj = yszjdj;
        }

        public void setSfydgh(String sfydgh) {
            this.sfydgh = sfydgh;
        }

        public void setSfygwd(String sfygwd) {
            this.sfygwd = sfygwd;
        }

        /**
         * Stores the raw value, but getGender returns the label, so setGender(getGender())
         * replaces the stored "1" with the text 男, which getGender then passes through unchanged.
         */
        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * getAge adds the suffix on every read, so copying with setAge(getAge()) stores "30岁", and
         * the next read gives "30岁岁".
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setSfsj00(String sfsj00) {
            this.sfsj00 = sfsj00;
        }

        public void setSfrq00(String sfrq00) {
            this.sfrq00 = sfrq00;
        }

        public void setCfly00(String cfly00) {
            this.cfly00 = cfly00;
        }

        /**
         * Setting "expire" makes isExpire true, and in getOrderStateTxt it overrides whatever
         * orderState holds.
         */
        public void setState(String state) {
            this.state = state;
        }

        public void setKsmc00(String ksmc00) {
            this.ksmc00 = ksmc00;
        }

        public void setKsbm00(String ksbm00) {
            this.ksbm00 = ksbm00;
        }

        public void setJslx00(String jslx00) {
            this.jslx00 = jslx00;
        }

        public void setTermNo(String termNo) {
            this.termNo = termNo;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setBcsfcs(int bcsfcs) {
            this.bcsfcs = bcsfcs;
        }

        public void setBcghcs(int bcghcs) {
            this.bcghcs = bcghcs;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setDetailList(Object detailList) {
            this.detailList = detailList;
        }

        public void setZdxxList(Object zdxxList) {
            this.zdxxList = zdxxList;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderInfo(Object orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDrugs(List<String> drugs) {
            this.drugs = drugs;
        }
    }
}
