/*
 * Holds a prescription detail as plain data. BaseResponse is parameterised with
 * PrescribeDetailEntity, which carries an OrderInfo and lists of ZdxxListBean and InfoListBean
 * items. Most String getters of PrescribeDetailEntity, and all of those in ZdxxListBean, turn null
 * into an empty string, while OrderInfo getters return what is stored, so callers must null-check
 * OrderInfo values. Two methods derive display text instead of returning a field: getOrderStateTxt
 * combines state and orderState, and OrderInfo.getPostType maps a code to a label. All three
 * nested types implement Serializable, so the object graph can be written with Java serialization.
 */
package com.taltalio.medicare.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 处方详情
 *
 */
public class PrescribeDetailResponseEntity
        extends BaseResponse<PrescribeDetailResponseEntity.PrescribeDetailEntity> {
    /**
     * Java serialization of an instance succeeds only if every object reachable from its fields is
     * itself serializable: the elements of detailList and zdxxList, the OrderInfo, and whatever
     * drugs holds. ZdxxListBean and OrderInfo implement Serializable here; the other types depend
     * on their own declarations.
     */
    public static class PrescribeDetailEntity implements Serializable {
        private String appId;
        private String appName;
        /**
         * These primitive counts default to 0 when never set, so their getters cannot tell an
         * absent value from a real zero.
         */
        private int bcghcs;
        private int bcsfcs;
        private String bqbm00;
        private String bqmc00;
        private String cardNo;
        private String cfly00;
        private String cfxms0;
        private String crtDate;
        private String crtTime;
        /**
         * Held by reference and left null unless set; no empty-list default is created.
         */
        private List<InfoListBean> detailList;
        /**
         * Untyped, so callers must cast whatever is stored here; getDrugs returns it with no
         * conversion or null fallback.
         */
        private Object drugs;
        private String extra;
        private String flowId;
        private String idNo;
        private String infoId;
        private String jslx00;
        private String ksbm00;
        private String ksmc00;
        private String mzlb00;
        private String mzlsh0;
        private String operId;
        private String operName;
        /**
         * Stays null when never set, and getOrderInfo passes that null through.
         */
        private OrderInfo orderInfo;
        /**
         * Raw code read by getOrderStateTxt; see that method for the recognised values and the
         * expiry override.
         */
        private String orderState;
        private String phone;
        private String recipeType;
        private String sex;
        private String sfrq00;
        private String sfsj00;
        private String sfydgh;
        private String sfygwd;
        /**
         * Separate from orderState. In this class only the exact value "expire" has a meaning,
         * through isExpire.
         */
        private String state;
        private String termNo;
        private String updateDate;
        private String updateTime;
        private String userName;
        private String xtgzh0;
        private String ysbh00;
        private String ysxm00;
        private String yszjdj;
        private String yszjhm;
        /**
         * Like detailList, this is null unless set.
         */
        private List<ZdxxListBean> zdxxList;


        /**
         * Like most String getters here, this substitutes an empty string for null, so callers can
         * use the result directly. A field set to null therefore reads back as "",
         * indistinguishable from a real empty value.
         */
        public String getAppId() {
            return appId == null ? "" : appId;
        }

        public String getAppName() {
            return appName == null ? "" : appName;
        }

        public int getBcghcs() {
            return bcghcs;
        }

        public int getBcsfcs() {
            return bcsfcs;
        }

        public String getBqbm00() {
            return bqbm00 == null ? "" : bqbm00;
        }

        public String getBqmc00() {
            return bqmc00 == null ? "" : bqmc00;
        }

        public String getCardNo() {
            return cardNo == null ? "" : cardNo;
        }

        public String getCfly00() {
            return cfly00 == null ? "" : cfly00;
        }

        public String getCfxms0() {
            return cfxms0 == null ? "" : cfxms0;
        }

        public String getCrtDate() {
            return crtDate == null ? "" : crtDate;
        }

        /**
         * The only getter whose null fallback is six zeros rather than an empty string. For
         * example, an unset crtTime reads back as "000000", so code relying on its length still
         * sees six characters.
         */
        public String getCrtTime() {
            return crtTime == null ? "000000" : crtTime;
        }

        /**
         * Returns the stored list itself, not a copy, and null when unset; edits made through the
         * returned list change this entity.
         */
        public List<InfoListBean> getDetailList() {
            return detailList;
        }

        public Object getDrugs() {
            return drugs;
        }

        public String getExtra() {
            return extra == null ? "" : extra;
        }

        public String getFlowId() {
            return flowId == null ? "" : flowId;
        }

        public String getIdNo() {
            return idNo == null ? "" : idNo;
        }

        public String getInfoId() {
            return infoId == null ? "" : infoId;
        }

        public String getJslx00() {
            return jslx00 == null ? "" : jslx00;
        }

        public String getKsbm00() {
            return ksbm00 == null ? "" : ksbm00;
        }

        public String getKsmc00() {
            return ksmc00 == null ? "" : ksmc00;
        }

        public String getMzlb00() {
            return mzlb00 == null ? "" : mzlb00;
        }

        public String getMzlsh0() {
            return mzlsh0 == null ? "" : mzlsh0;
        }

        public String getOperId() {
            return operId == null ? "" : operId;
        }

        public String getOperName() {
            return operName == null ? "" : operName;
        }

        /**
         * May return null; unlike the String getters, there is no fallback object.
         */
        public OrderInfo getOrderInfo() {
            return orderInfo;
        }

        /**
         * Returns the raw code. For display text use getOrderStateTxt, which also accounts for
         * expiry.
         */
        public String getOrderState() {
            return orderState == null ? "" : orderState;
        }

        /**
         * 获取处方状态
         */
        public String getOrderStateTxt() {
            // 处方失效
            if (isExpire()) {
                // Expiry is checked before orderState, so it overrides any order code: state
                // "expire" with orderState "2" yields 已失效 (expired) rather than 待配药.
                return "已失效";
            }
            // Reached only when the entity is not expired. TextUtils.isEmpty treats both null and
            // "" as empty, giving 未知 (unknown).
            if (TextUtils.isEmpty(orderState)) {
                return "未知";
            }

            // Codes "0" through "6" are compared as exact strings, so values such as " 1" or "01"
            // match none of them and fall through to the end.
            if ("0".equals(orderState)) {
                return "可购药";
            } else if ("1".equals(orderState)) {
                return "待支付";
            } else if ("2".equals(orderState)) {
                return "待配药";
            } else if ("3".equals(orderState)) {
                return "配送中";
            } else if ("4".equals(orderState)) {
                return "待取药";
            } else if ("5".equals(orderState)) {
                return "已完成";
            } else if ("6".equals(orderState)) {
                return "已关闭";
            }
            // Any other non-empty code, for example "7", comes back unchanged, so the result is
            // not always one of the labels above.
            return orderState;
        }

        /**
         * Unlike most getters in this class, this returns null when unset instead of an empty
         * string.
         */
        public String getPhone() {
            return phone;
        }

        public String getRecipeType() {
            return recipeType == null ? "" : recipeType;
        }

        /**
         * Returns the field as stored, so it may be null, as with getPhone.
         */
        public String getSex() {
            return sex;
        }

        public String getSfrq00() {
            return sfrq00 == null ? "" : sfrq00;
        }

        public String getSfsj00() {
            return sfsj00 == null ? "" : sfsj00;
        }

        public String getSfydgh() {
            return sfydgh == null ? "" : sfydgh;
        }

        public String getSfygwd() {
            return sfygwd == null ? "" : sfygwd;
        }

        /**
         * Returns "" for null, while isExpire reads the field directly. Both give the same answer,
         * because neither "" nor null equals "expire".
         */
        public String getState() {
            return state == null ? "" : state;
        }

        public String getTermNo() {
            return termNo == null ? "" : termNo;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getXtgzh0() {
            return xtgzh0 == null ? "" : xtgzh0;
        }

        public String getYsbh00() {
            return ysbh00 == null ? "" : ysbh00;
        }

        public String getYsxm00() {
            return ysxm00 == null ? "" : ysxm00;
        }

        public String getYszjdj() {
            return yszjdj == null ? "" : yszjdj;
        }

        public String getYszjhm() {
            return yszjhm == null ? "" : yszjhm;
        }

        /**
         * Same contract as getDetailList: the stored list itself, or null.
         */
        public List<ZdxxListBean> getZdxxList() {
            return zdxxList;
        }

        /**
         * @return true 处方失效
         */
        public boolean isExpire() {
            // Calling equals on the literal makes a null state return false instead of throwing.
            // The match is exact and case-sensitive, so "EXPIRE" or "expired" counts as not
            // expired.
            return "expire".equals(state);
        }

        /**
         * Setters store values as given, including null. The null-to-empty conversion happens only
         * in the getters, so the fields themselves may hold null.
         */
        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setBcghcs(int bcghcs) {
            this.bcghcs = bcghcs;
        }

        public void setBcsfcs(int bcsfcs) {
            this.bcsfcs = bcsfcs;
        }

        public void setBqbm00(String bqbm00) {
            this.bqbm00 = bqbm00;
        }

        public void setBqmc00(String bqmc00) {
            this.bqmc00 = bqmc00;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCfly00(String cfly00) {
            this.cfly00 = cfly00;
        }

        public void setCfxms0(String cfxms0) {
            this.cfxms0 = cfxms0;
        }

        public void setCrtDate(String crtDate) {
            this.crtDate = crtDate;
        }

        /**
         * Passing null makes getCrtTime report "000000" again.
         */
        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public void setDetailList(List<InfoListBean> detailList) {
            this.detailList = detailList;
        }

        public void setDrugs(Object drugs) {
            this.drugs = drugs;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setJslx00(String jslx00) {
            this.jslx00 = jslx00;
        }

        public void setKsbm00(String ksbm00) {
            this.ksbm00 = ksbm00;
        }

        public void setKsmc00(String ksmc00) {
            this.ksmc00 = ksmc00;
        }

        public void setMzlb00(String mzlb00) {
            this.mzlb00 = mzlb00;
        }

        public void setMzlsh0(String mzlsh0) {
            this.mzlsh0 = mzlsh0;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public void setOrderInfo(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Changes what getOrderStateTxt returns, unless state is "expire", which masks every order
         * code.
         */
        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecipeType(String recipeType) {
            this.recipeType = recipeType;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        /**
         * Setting "expire" makes isExpire true and forces getOrderStateTxt to report expiry
         * whatever orderState holds.
         */
        public void setState(String state) {
            this.state = state;
        }

        public void setTermNo(String termNo) {
            this.termNo = termNo;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setXtgzh0(String xtgzh0) {
            this.xtgzh0 = xtgzh0;
        }

        public void setYsbh00(String ysbh00) {
            this.ysbh00 = ysbh00;
        }

        public void setYsxm00(String ysxm00) {
            this.ysxm00 = ysxm00;
        }

        public void setYszjdj(String yszjdj) {
            this.yszjdj = yszjdj;
        }

        public void setYszjhm(String yszjhm) {
            this.yszjhm = yszjhm;
        }

        public void setZdxxList(List<ZdxxListBean> zdxxList) {
            this.zdxxList = zdxxList;
        }
    }



    /**
     * Every getter falls back to an empty string, so no value read from an item of zdxxList is
     * null.
     */
    public static class ZdxxListBean implements Serializable {
        private String bqzdbm;
        private String bqzdms;
        private String infoId;
        private String zdxxId;

        public String getBqzdbm() {
            return bqzdbm == null ? "" : bqzdbm;
        }

        public String getBqzdms() {
            return bqzdms == null ? "" : bqzdms;
        }

        public String getInfoId() {
            return infoId == null ? "" : infoId;
        }

        public String getZdxxId() {
            return zdxxId == null ? "" : zdxxId;
        }

        public void setBqzdbm(String bqzdbm) {
            this.bqzdbm = bqzdbm;
        }

        public void setBqzdms(String bqzdms) {
            this.bqzdms = bqzdms;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setZdxxId(String zdxxId) {
            this.zdxxId = zdxxId;
        }
    }




    /**
     * Every getter except getPostType returns its field as stored, so any of them may return null
     * and callers must check.
     */
    public static class OrderInfo implements Serializable {
        private String address;
        private String cancelTime;
        private String chargeNo;
        private String checkDoctor;
        private String checkTime;
        private String consumeAppId;
        private String createTime;
        private String drugAddress;
        private String drugContact;
        /**
         * Fees and coordinates are kept as strings; nothing in this class parses or validates
         * them, so numeric checks fall to the caller.
         */
        private String drugFee;
        private String drugLatitude;
        private String drugLongitude;
        private String drugStore;
        private String drugTime;
        /**
         * The element type comes from OrderDetailResponseEntity, so both classes share the same
         * drug item shape. Serializing an OrderInfo also requires those elements to be
         * serializable.
         */
        private List<OrderDetailResponseEntity.DrugVOSBean> drugVOS;
        private String finishTime;
        private String getDrugCode;
        private String mobile;
        private String orderId;
        private String payTime;
        private String payType;
        private String postName;
        /**
         * Stored as a raw code, but no getter exposes the code "1" or "2" itself, because
         * getPostType replaces both with labels.
         */
        private String postType;
        private String state;
        private String toCheckTime;
        private String toDeliveryTime;
        private String toDrugDoctor;
        private String toDrugTime;
        private String toGetTime;
        private String toPayTime;
        private String totalFee;

        public String getAddress() {
            return address;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getChargeNo() {
            return chargeNo;
        }

        public String getCheckDoctor() {
            return checkDoctor;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getConsumeAppId() {
            return consumeAppId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDrugAddress() {
            return drugAddress;
        }

        public String getDrugContact() {
            return drugContact;
        }

        public String getDrugFee() {
            return drugFee;
        }

        public String getDrugLatitude() {
            return drugLatitude;
        }

        public String getDrugLongitude() {
            return drugLongitude;
        }

        public String getDrugStore() {
            return drugStore;
        }

        public String getDrugTime() {
            return drugTime;
        }

        /**
         * Returns the stored list itself, or null when unset.
         */
        public List<OrderDetailResponseEntity.DrugVOSBean> getDrugVOS() {
            return drugVOS;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getGetDrugCode() {
            return getDrugCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPostName() {
            return postName;
        }

        /**
         * Maps the code to a label: "1" gives 上门自取 (pick up in person) and "2" gives 配送上门
         * (delivered to the door). Any other value, including null, is returned unchanged, so
         * comparing the result with "1" never matches.
         */
        public String getPostType() {
            if ("1".equals(postType)) {
                return "上门自取";
            } else if ("2".equals(postType)) {
                return "配送上门";
            }
            return postType;
        }

        /**
         * Returns this order's own state field, which is separate from the outer entity's state
         * that isExpire reads.
         */
        public String getState() {
            return state;
        }

        public String getToCheckTime() {
            return toCheckTime;
        }

        public String getToDeliveryTime() {
            return toDeliveryTime;
        }

        public String getToDrugDoctor() {
            return toDrugDoctor;
        }

        public String getToDrugTime() {
            return toDrugTime;
        }

        public String getToGetTime() {
            return toGetTime;
        }

        public String getToPayTime() {
            return toPayTime;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setChargeNo(String chargeNo) {
            this.chargeNo = chargeNo;
        }

        public void setCheckDoctor(String checkDoctor) {
            this.checkDoctor = checkDoctor;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setConsumeAppId(String consumeAppId) {
            this.consumeAppId = consumeAppId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDrugAddress(String drugAddress) {
            this.drugAddress = drugAddress;
        }

        public void setDrugContact(String drugContact) {
            this.drugContact = drugContact;
        }

        public void setDrugFee(String drugFee) {
            this.drugFee = drugFee;
        }

        public void setDrugLatitude(String drugLatitude) {
            this.drugLatitude = drugLatitude;
        }

        public void setDrugLongitude(String drugLongitude) {
            this.drugLongitude = drugLongitude;
        }

        public void setDrugStore(String drugStore) {
            this.drugStore = drugStore;
        }

        public void setDrugTime(String drugTime) {
            this.drugTime = drugTime;
        }

        public void setDrugVOS(List<OrderDetailResponseEntity.DrugVOSBean> drugVOS) {
            this.drugVOS = drugVOS;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setGetDrugCode(String getDrugCode) {
            this.getDrugCode = getDrugCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        /**
         * Expects the raw code. A label stored here would come back unchanged from getPostType,
         * since it matches neither "1" nor "2".
         */
        public void setPostType(String postType) {
            this.postType = postType;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setToCheckTime(String toCheckTime) {
            this.toCheckTime = toCheckTime;
        }

        public void setToDeliveryTime(String toDeliveryTime) {
            this.toDeliveryTime = toDeliveryTime;
        }

        public void setToDrugDoctor(String toDrugDoctor) {
            this.toDrugDoctor = toDrugDoctor;
        }

        public void setToDrugTime(String toDrugTime) {
            this.toDrugTime = toDrugTime;
        }

        public void setToGetTime(String toGetTime) {
            this.toGetTime = toGetTime;
        }

        public void setToPayTime(String toPayTime) {
            this.toPayTime = toPayTime;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
    }
}
