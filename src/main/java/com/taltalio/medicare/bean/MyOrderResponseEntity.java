/*
 * Models a nested order-list reply: the BaseResponse type argument is MyOrderEntity, which holds
 * one Content, which holds per-state counters, a recipe time string and a list of OrderListBean,
 * each carrying its own list of DrugVOListBean. Data is read top-down through getContent,
 * getOrderList and getDrugVOList, and each of these links returns null when unset, so a reader has
 * to check every level before going deeper. Content.getRecipeTime and every OrderListBean String
 * getter except getGetDrugCode return "" for null, as do DrugVOListBean's name, spec, count, price
 * and inc getters; the others pass null through.
 */
package com.taltalio.medicare.bean;

import java.util.List;

/**
 * Declares no members of its own; it only fixes BaseResponse's type argument to MyOrderEntity.
 */
public class MyOrderResponseEntity extends BaseResponse<MyOrderResponseEntity.MyOrderEntity> {

    /**
     * Static, so it can be created without an outer MyOrderResponseEntity instance; it is only a
     * holder whose single field is the Content.
     */
    public static class MyOrderEntity {

        private Content content;

        /**
         * Returns null when no Content was set, so check it before calling getOrderList or any
         * counter.
         */
        public Content getContent() {
            return content;
        }

        public void setContent(Content content) {
            this.content = content;
        }

    }

    public static class Content {
        /**
         * Counters are primitive ints, so absent values read as 0; nothing here checks that they
         * agree with the size or the states of orderList.
         */
        private int closedCount;
        private int finishedCount;
        private int postMedicalIngCount;
        private String recipeTime;
        private int toGetMedicalCount;
        private int toPayCount;
        private int toPostMedicalCount;
        private List<OrderListBean> orderList;

        public int getClosedCount() {
            return closedCount;
        }

        public void setClosedCount(int closedCount) {
            this.closedCount = closedCount;
        }

        public int getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }

        public int getPostMedicalIngCount() {
            return postMedicalIngCount;
        }

        public void setPostMedicalIngCount(int postMedicalIngCount) {
            this.postMedicalIngCount = postMedicalIngCount;
        }

        /**
         * Null becomes "", so a missing time shows as blank instead of failing on string use;
         * unset gives "".
         */
        public String getRecipeTime() {
            return recipeTime == null ? "" : recipeTime;
        }

        public void setRecipeTime(String recipeTime) {
            this.recipeTime = recipeTime;
        }

        public int getToGetMedicalCount() {
            return toGetMedicalCount;
        }

        public void setToGetMedicalCount(int toGetMedicalCount) {
            this.toGetMedicalCount = toGetMedicalCount;
        }

        public int getToPayCount() {
            return toPayCount;
        }

        public void setToPayCount(int toPayCount) {
            this.toPayCount = toPayCount;
        }

        public int getToPostMedicalCount() {
            return toPostMedicalCount;
        }

        public void setToPostMedicalCount(int toPostMedicalCount) {
            this.toPostMedicalCount = toPostMedicalCount;
        }

        /**
         * Returns the stored list reference itself, or null when unset; changes made through it
         * change this Content.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }


    }

    /**
     * One order, holding order-level fees and states as strings plus the list of its drug lines.
     */
    public static class OrderListBean {

        private String orderId;
        private String totalFee;
        private String orderState;
        private String getDrugCode;
        private String postState;
        private String postFee;
        private String drugStore;
        private int detailCount;
        private List<DrugVOListBean> drugVOList;

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTotalFee() {
            return totalFee == null ? "" : totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getOrderState() {
            return orderState == null ? "" : orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        /**
         * The field is named getDrugCode, so its accessor reads getGetDrugCode; it is the one
         * String getter in this class without the null-to-empty guard.
         */
        public String getGetDrugCode() {
            return getDrugCode;
        }

        public void setGetDrugCode(String getDrugCode) {
            this.getDrugCode = getDrugCode;
        }

        public String getPostState() {
            return postState == null ? "" : postState;
        }

        public void setPostState(String postState) {
            this.postState = postState;
        }

        public String getPostFee() {
            return postFee == null ? "" : postFee;
        }

        public void setPostFee(String postFee) {
            this.postFee = postFee;
        }

        public String getDrugStore() {
            return drugStore == null ? "" : drugStore;
        }

        public void setDrugStore(String drugStore) {
            this.drugStore = drugStore;
        }

        /**
         * Stored on its own rather than derived from drugVOList, so it can differ from the list's
         * size when the two are set independently.
         */
        public int getDetailCount() {
            return detailCount;
        }

        public void setDetailCount(int detailCount) {
            this.detailCount = detailCount;
        }

        /**
         * May return null; code iterating the drug lines needs a null check first.
         */
        public List<DrugVOListBean> getDrugVOList() {
            return drugVOList;
        }

        public void setDrugVOList(List<DrugVOListBean> drugVOList) {
            this.drugVOList = drugVOList;
        }

    }

    /**
     * One drug line within an order; several fields repeat the order-level names orderId,
     * postState, totalFee, postFee, drugStore and detailCount, but each is stored separately here.
     */
    public static class DrugVOListBean {

        private String drugCode;
        private String orderId;
        private String orderType;
        private String postState;
        private String drugName;
        private String drugSpec;
        private String drugCount;
        private String drugPrice;
        private String drugInc;
        private String totalFee;
        private String postFee;
        private String drugStore;
        private String drugIcon;
        private int detailCount;

        public String getDrugCode() {
            return drugCode;
        }

        public void setDrugCode(String drugCode) {
            this.drugCode = drugCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * Unlike OrderListBean.getPostState, this returns the raw value, null included; the same
         * holds for getOrderId, getTotalFee, getPostFee and getDrugStore in this class.
         */
        public String getPostState() {
            return postState;
        }

        public void setPostState(String postState) {
            this.postState = postState;
        }

        /**
         * This getter and the next four (spec, count, price, inc) map null to "", so a drug line
         * with any of those missing shows a blank instead of null.
         */
        public String getDrugName() {
            return drugName == null ? "" : drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getDrugSpec() {
            return drugSpec == null ? "" : drugSpec;
        }

        public void setDrugSpec(String drugSpec) {
            this.drugSpec = drugSpec;
        }

        /**
         * Count and price are strings, so a total built from them needs parsing by the caller;
         * nothing here computes totalFee from them.
         */
        public String getDrugCount() {
            return drugCount == null ? "" : drugCount;
        }

        public void setDrugCount(String drugCount) {
            this.drugCount = drugCount;
        }

        public String getDrugPrice() {
            return drugPrice == null ? "" : drugPrice;
        }

        public void setDrugPrice(String drugPrice) {
            this.drugPrice = drugPrice;
        }

        public String getDrugInc() {
            return drugInc == null ? "" : drugInc;
        }

        public void setDrugInc(String drugInc) {
            this.drugInc = drugInc;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getPostFee() {
            return postFee;
        }

        public void setPostFee(String postFee) {
            this.postFee = postFee;
        }

        public String getDrugStore() {
            return drugStore;
        }

        public void setDrugStore(String drugStore) {
            this.drugStore = drugStore;
        }

        public String getDrugIcon() {
            return drugIcon;
        }

        public void setDrugIcon(String drugIcon) {
            this.drugIcon = drugIcon;
        }

        public int getDetailCount() {
            return detailCount;
        }

        public void setDetailCount(int detailCount) {
            this.detailCount = detailCount;
        }

    }
}
