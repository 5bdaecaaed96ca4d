/*
 * Holds trace data. BaseResponse is parameterised with TraceResult, which keeps an express number,
 * a post type and a list of TraceEntity steps. TraceResult returns its fields as stored, while
 * every TraceEntity getter turns null into an empty string.
 */
package com.taltalio.medicare.bean;

import java.util.List;

/**
 * 物流查询
 *
 */
public class TraceResponseEntity extends BaseResponse<TraceResponseEntity.TraceResult> {
    public static class TraceResult {
        private String expressNo;
        private String postType;
        private List<TraceEntity> traces;

        public String getExpressNo() {
            return expressNo;
        }

        /**
         * Returns the raw postType with no label mapping, unlike OrderInfo.getPostType in the
         * prescription detail types.
         */
        public String getPostType() {
            return postType;
        }

        /**
         * Returns the stored list itself, or null when absent. Nothing here sorts the steps, so
         * they keep the order in which they were set.
         */
        public List<TraceEntity> getTraces() {
            return traces;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public void setTraces(List<TraceEntity> traces) {
            this.traces = traces;
        }
    }

    public static class TraceEntity {
        private String acceptAddress;
        private String acceptTime;
        private String remark;
        private String state;

        public String getAcceptAddress() {
            return acceptAddress == null ? "" : acceptAddress;
        }

        public String getAcceptTime() {
            return acceptTime == null ? "" : acceptTime;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getState() {
            return state == null ? "" : state;
        }

        public void setAcceptAddress(String acceptAddress) {
            this.acceptAddress = acceptAddress;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
