/*
 * Wraps the result of saving a prescription. BaseResponse is parameterised with
 * SavePrescribeEntity, a plain holder of desc and flowId whose getters return null when unset.
 */
package com.taltalio.medicare.bean;

/**
 * 上传处方
 *
 */
public class SavePrescribeResponseEntity
        extends BaseResponse<SavePrescribeResponseEntity.SavePrescribeEntity> {
    public static class SavePrescribeEntity {
        private String desc;
        private String flowId;

        public String getDesc() {
            return desc;
        }

        public String getFlowId() {
            return flowId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }
    }
}
