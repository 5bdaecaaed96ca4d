/*
 * Describes one order with its fee, pickup or delivery details, timestamps and a list of drug
 * lines. It also holds the Parcelable code that writes OrderDetailEntity to a Parcel and rebuilds
 * it from one. writeToParcel and the protected Parcel constructor must stay in lockstep, field for
 * field, and CREATOR is how Android reaches that constructor. Several getters return display text
 * instead of the stored code: getStateTxt, getPostTypeText and getPayType map codes such as "1"
 * and "2" to Chinese labels, while isWaittingPay, isWaittingDosage and isSelf test the same codes.
 * DrugVOSBean rows travel inside the parcel through Java serialization.
 */
package com.taltalio.medicare.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse without a type argument, so the compiler does not link the wrapper's
 * generic members to OrderDetailEntity, and using them as that type needs a cast.
 */
public class OrderDetailResponseEntity extends BaseResponse {

    /**
     * Implements Parcelable through writeToParcel and CREATOR, so it can be put into a Bundle or
     * Intent; the only constructor shown takes a Parcel.
     */
    public static class OrderDetailEntity implements Parcelable {

        private String orderId;
        private String state;
        private String postType;
        private String postName;
        private String mobile;
        private String address;
        private String consumeAppId;
        private String drugStore;
        /**
         * The only numeric field: totalFee is a double that defaults to 0.0, while drugFee and
         * packageFee stay strings, so no fee arithmetic happens in this class.
         */
        private double totalFee;
        private String drugFee;
        private String drugContact;
        private String drugAddress;
        private String chargeNo;
        private String payType;
        private String createTime;
        private String payTime;
        private String packageFee;
        private String toPayTime;
        private String toCheckTime;
        private String toDrugTime;
        private String toDeliveryTime;
        private String finishTime;
        private String cancelTime;
        /**
         * The field named getDrugCode is exposed through two accessor pairs,
         * getDrugCode/setDrugCode and getGetDrugCode/setGetDrugCode. Both pairs read and write
         * this same field, so a write through either pair is seen by both.
         */
        private String getDrugCode;
        private String toGetTime;
        private String drugLatitude;
        private String drugLongitude;
        /**
         * Null until set, or until the Parcel constructor runs, which always assigns a fresh list.
         */
        private List<DrugVOSBean> drugVOS;

        /**
         * True only when state is "1", the code getStateTxt shows as 待支付; a null state gives
         * false.
         */
        public boolean isWaittingPay() {
            return "1".equals(state);
        }

        /**
         * Tests code "2", which getStateTxt shows as 待配药.
         */
        public boolean isWaittingDosage() {
            return "2".equals(state);
        }

        /**
         * True only for postType "1", the code getPostTypeText labels 上门自取.
         */
        public boolean isSelf() {
            return "1".equals(postType);
        }

        public String getDrugStore() {
            return drugStore;
        }

        public void setDrugStore(String drugStore) {
            this.drugStore = drugStore;
        }

        public String getDrugContact() {
            return drugContact;
        }

        public void setDrugContact(String drugContact) {
            this.drugContact = drugContact;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getDrugLatitude() {
            return drugLatitude;
        }

        public void setDrugLatitude(String drugLatitude) {
            this.drugLatitude = drugLatitude;
        }

        public String getDrugLongitude() {
            return drugLongitude;
        }

        public void setDrugLongitude(String drugLongitude) {
            this.drugLongitude = drugLongitude;
        }

        public String getToPayTime() {
            return toPayTime;
        }

        public void setToPayTime(String toPayTime) {
            this.toPayTime = toPayTime;
        }

        public String getToCheckTime() {
            return toCheckTime;
        }

        public void setToCheckTime(String toCheckTime) {
            this.toCheckTime = toCheckTime;
        }

        public String getToDrugTime() {
            return toDrugTime;
        }

        public void setToDrugTime(String toDrugTime) {
            this.toDrugTime = toDrugTime;
        }

        public String getToDeliveryTime() {
            return toDeliveryTime;
        }

        public void setToDeliveryTime(String toDeliveryTime) {
            this.toDeliveryTime = toDeliveryTime;
        }

        public String getToGetTime() {
            return toGetTime;
        }

        public void setToGetTime(String toGetTime) {
            this.toGetTime = toGetTime;
        }

        public String getDrugCode() {
            return getDrugCode;
        }

        public void setDrugCode(String drugCode) {
            getDrugCode = drugCode;
        }

        public String getGetDrugCode() {
            return getDrugCode;
        }

        public void setGetDrugCode(String getDrugCode) {
            this.getDrugCode = getDrugCode;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getState() {
            return state;
        }

        /**
         * Maps state codes "1" to "6" to labels; code "5" reads 已取药 here.
         */
        public String getStateTxt() {
            if ("1".equals(state))
                return "待支付";
            if ("2".equals(state))
                return "待配药";
            if ("3".equals(state))
                return "配送中";
            if ("4".equals(state))
                return "待取药";
            if ("5".equals(state))
                return "已取药";
            if ("6".equals(state))
                return "已关闭";

            // A null, empty or unmapped state, such as "7", gives an empty string rather than the
            // raw code, unlike getPostTypeText and getPayType, which pass unknown codes through.
            return "";

        }



        public void setState(String state) {
            this.state = state;
        }

        public String getPostType() {
            return postType;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        /**
         * Only "1" and "2" have labels; for example "2" gives 配送上门.
         */
        public String getPostTypeText() {

            if ("1".equals(postType))
                return "上门自取";
            if ("2".equals(postType))
                return "配送上门";
            // Any other code, or null, is returned as stored, so this getter can return null.
            return postType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsumeAppId() {
            return consumeAppId;
        }

        public void setConsumeAppId(String consumeAppId) {
            this.consumeAppId = consumeAppId;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public String getDrugFee() {
            return drugFee;
        }

        public void setDrugFee(String drugFee) {
            this.drugFee = drugFee;
        }

        public String getDrugAddress() {
            return drugAddress;
        }

        public void setDrugAddress(String drugAddress) {
            this.drugAddress = drugAddress;
        }

        public String getChargeNo() {
            return chargeNo;
        }

        public void setChargeNo(String chargeNo) {
            this.chargeNo = chargeNo;
        }

        /**
         * Returns a Chinese label instead of the stored code for "1" and "2", and returns anything
         * else as stored. Code that needs the raw "1" or "2" cannot get it here, and
         * setPayType(getPayType()) would replace the code with the label text.
         */
        public String getPayType() {
            if ("1".equals(payType))
                return "微信支付";
            if ("2".equals(payType))
                return "支付宝支付";
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPackageFee() {
            return packageFee;
        }

        public void setPackageFee(String packageFee) {
            this.packageFee = packageFee;
        }

        public List<DrugVOSBean> getDrugVOS() {
            return drugVOS;
        }

        public void setDrugVOS(List<DrugVOSBean> drugVOS) {
            this.drugVOS = drugVOS;
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: twelve strings up to orderId, with totalFee as a double in eighth
            // place, then fifteen more strings, then the drug list. The Parcel constructor reads in exactly this
            // sequence. A Parcel has no field names, so one swapped or missing entry shifts every
            // later value.
            dest.writeString(this.state);
            dest.writeString(this.postType);
            dest.writeString(this.postName);
            dest.writeString(this.mobile);
            dest.writeString(this.address);
            dest.writeString(this.consumeAppId);
            dest.writeString(this.drugStore);
            dest.writeDouble(this.totalFee);
            dest.writeString(this.drugFee);
            dest.writeString(this.drugContact);
            dest.writeString(this.drugAddress);
            dest.writeString(this.orderId);
            dest.writeString(this.chargeNo);
            // Writes the payType field directly rather than calling getPayType, so the rebuilt
            // object holds the raw code, not its label.
            dest.writeString(this.payType);
            dest.writeString(this.createTime);
            dest.writeString(this.payTime);
            dest.writeString(this.toPayTime);
            dest.writeString(this.toCheckTime);
            dest.writeString(this.toDrugTime);
            dest.writeString(this.toDeliveryTime);
            dest.writeString(this.finishTime);
            dest.writeString(this.cancelTime);
            dest.writeString(this.packageFee);
            dest.writeString(this.getDrugCode);
            dest.writeString(this.drugLatitude);
            dest.writeString(this.drugLongitude);
            dest.writeString(this.toGetTime);
            // Each DrugVOSBean is Serializable rather than Parcelable, so writeList stores it
            // through Java serialization; a null list is written as a null marker.
            dest.writeList(this.drugVOS);
        }

        /**
         * Reads values back in the same order writeToParcel wrote them; a field added to one
         * method must be added at the same position in the other.
         */
        protected OrderDetailEntity(Parcel in) {
            this.state = in.readString();
            this.postType = in.readString();
            this.postName = in.readString();
            this.mobile = in.readString();
            this.address = in.readString();
            this.consumeAppId = in.readString();
            this.drugStore = in.readString();
            // Must be readDouble at this position because totalFee was written with writeDouble;
            // any other read here would misalign every value after it.
            this.totalFee = in.readDouble();
            this.drugFee = in.readString();
            this.drugContact = in.readString();
            this.drugAddress = in.readString();
            this.orderId = in.readString();
            this.chargeNo = in.readString();
            this.payType = in.readString();
            this.createTime = in.readString();
            this.payTime = in.readString();
            this.toPayTime = in.readString();
            this.toCheckTime = in.readString();
            this.toDrugTime = in.readString();
            this.toDeliveryTime = in.readString();
            this.finishTime = in.readString();
            this.cancelTime = in.readString();
            this.packageFee = in.readString();
            this.getDrugCode = in.readString();
            this.drugLatitude = in.readString();
            this.drugLongitude = in.readString();
            this.toGetTime = in.readString();
            // Creates the list before readList fills it, so drugVOS is non-null after unparcelling
            // even when the original object held null.
            this.drugVOS = new ArrayList<DrugVOSBean>();
            in.readList(this.drugVOS, DrugVOSBean.class.getClassLoader());
        }

        /**
         * Android finds this static field by name to rebuild OrderDetailEntity instances;
         * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
         * the requested size.
         */
        public static final Creator<OrderDetailEntity> CREATOR = new Creator<OrderDetailEntity>() {
            @Override
            public OrderDetailEntity createFromParcel(Parcel source) {
                return new OrderDetailEntity(source);
            }

            @Override
            public OrderDetailEntity[] newArray(int size) {
                return new OrderDetailEntity[size];
            }
        };
    }


    /**
     * One drug line. All six fields are strings, including count and price, so a caller must parse
     * them before any arithmetic. Being Serializable lets writeList inside OrderDetailEntity store
     * it.
     */
    public static class DrugVOSBean implements Serializable {

        private String drugInc;
        private String drugName;
        private String drugIcon;
        private String drugCount;
        private String drugSpec;
        private String drugPrice;

        public String getDrugInc() {
            return drugInc;
        }

        public void setDrugInc(String drugInc) {
            this.drugInc = drugInc;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getDrugIcon() {
            return drugIcon;
        }

        public void setDrugIcon(String drugIcon) {
            this.drugIcon = drugIcon;
        }

        public String getDrugCount() {
            return drugCount;
        }

        public void setDrugCount(String drugCount) {
            this.drugCount = drugCount;
        }

        public String getDrugSpec() {
            return drugSpec;
        }

        public void setDrugSpec(String drugSpec) {
            this.drugSpec = drugSpec;
        }

        public String getDrugPrice() {
            return drugPrice;
        }

        public void setDrugPrice(String drugPrice) {
            this.drugPrice = drugPrice;
        }
    }
}
