/*
 * Holds one batch prescription record for a patient order: patient details, a list of
 * prescriptions (BatchPresDrugBOS), one medical record (BatchMedicalRecordBO), diagnoses in three
 * forms and a consult record (BizConsultRecordVO). Besides plain getters and setters, two getters
 * derive display values: getPriSecDiagnosisReqsTxt joins the DiseaseEntity names, and
 * BatchPresDrugBOS.getPresStateTxt turns a state key into a label, while isDestroy tests the same
 * "invalid" key. The getters treat null lists differently: getBizDiagnosisInfoIds substitutes an
 * empty list, while getBatchPresDrugBOS and getPriSecDiagnosisReqs return null as stored.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchPrescriptionEntity implements Serializable {
    /**
     * Age, sex and phone are kept as strings, so no format or range is checked here.
     */
    private String age;
    private List<BatchPresDrugBOS> batchPresDrugBOS; // 处方
    private BatchMedicalRecordBO batchMedicalRecordBO; // 病历
    private String name;
    private String orderNo;
    private List<DiseaseEntity> priSecDiagnosisReqs; // 诊断
    private String settleState;
    private String sex;
    private String userLoginId;
    private String userTel;
    private String uniqueId;
    /**
     * consultRecordVO has no default, so callers of getConsultRecordVO must handle null when it
     * was never set.
     */
    private BizConsultRecordVO consultRecordVO;
    /**
     * Diagnoses appear three ways: as DiseaseEntity objects in priSecDiagnosisReqs, as name
     * strings here, and as integer ids in bizDiagnosisInfoIds; nothing in this class keeps them in
     * step.
     */
    private String[] bizDiagnosisName; // 诊断
    private List<Integer> bizDiagnosisInfoIds; // 诊断Id

    public String getAge() {
        return this.age;
    }

    public BatchMedicalRecordBO getBatchMedicalRecordBO() {
        return this.batchMedicalRecordBO;
    }

    public List<BatchPresDrugBOS> getBatchPresDrugBOS() {
        return this.batchPresDrugBOS;
    }

    public List<Integer> getBizDiagnosisInfoIds() {
        // A null list yields a new empty list on each call, and that list is not stored. Items
        // added to it are lost unless passed back through setBizDiagnosisInfoIds, whereas
        // AddPrescriptionBaseEntity.getDrugs stores its list.
        return bizDiagnosisInfoIds == null ? new ArrayList<>() : bizDiagnosisInfoIds;
    }

    public String[] getBizDiagnosisName() {
        return bizDiagnosisName;
    }

    public BizConsultRecordVO getConsultRecordVO() {
        return consultRecordVO;
    }

    public String getName() {
        return this.name;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public List<DiseaseEntity> getPriSecDiagnosisReqs() {
        return this.priSecDiagnosisReqs;
    }

    /**
     * 返回：拼接的诊断
     */
    public String getPriSecDiagnosisReqsTxt() {
        // A null or empty diagnosis list gives an empty string, never null.
        if (priSecDiagnosisReqs == null || priSecDiagnosisReqs.size() == 0) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        // Appends each name in list order, with a full-width comma between neighbours but none
        // after the last; names A, B and C give A，B，C, and a single name gives just that name.
        for (int i = 0; i < priSecDiagnosisReqs.size(); i++) {
            // StringBuilder appends a null diagnosis name as the text null, and a null list
            // element throws NullPointerException here.
            buffer.append(priSecDiagnosisReqs.get(i).getDiagnosisName());
            if (i != priSecDiagnosisReqs.size() - 1) {
                buffer.append("，");
            }
        }
        return buffer.toString();
    }

    public String getSettleState() {
        return this.settleState;
    }

    public String getSex() {
        return this.sex;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserLoginId() {
        return this.userLoginId;
    }

    public String getUserTel() {
        return this.userTel;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBatchMedicalRecordBO(BatchMedicalRecordBO batchMedicalRecordBO) {
        this.batchMedicalRecordBO = batchMedicalRecordBO;
    }

    public void setBatchPresDrugBOS(List<BatchPresDrugBOS> batchPresDrugBOS) {
        this.batchPresDrugBOS = batchPresDrugBOS;
    }

    public void setBizDiagnosisInfoIds(List<Integer> bizDiagnosisInfoIds) {
        this.bizDiagnosisInfoIds = bizDiagnosisInfoIds;
    }

    public void setBizDiagnosisName(String[] bizDiagnosisName) {
        this.bizDiagnosisName = bizDiagnosisName;
    }

    public void setConsultRecordVO(BizConsultRecordVO consultRecordVO) {
        this.consultRecordVO = consultRecordVO;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPriSecDiagnosisReqs(List<DiseaseEntity> priSecDiagnosisReqs) {
        this.priSecDiagnosisReqs = priSecDiagnosisReqs;
    }

    public void setSettleState(String settleState) {
        this.settleState = settleState;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * One prescription inside the batch: its drug list, review details (checker, state, time),
     * creator, state key, special-diagnosis ids and names, and a voidPresId as in
     * AddPrescriptionBaseEntity.
     */
    public static class BatchPresDrugBOS implements Serializable {
        private List<DrugEntity> bizPresDrugBOList;
        private String checkDoctor;
        private String checkState;
        private String checkTime;
        private String createTime;
        private String doctorName;
        /**
         * Gson built with excludeFieldsWithoutExposeAnnotation leaves this id out when writing
         * JSON, and because no other field here has Expose, such a Gson would skip those fields as
         * well.
         */
        @Expose(serialize = false)
        private String id;
        private String presState;
        /**
         * Ids and names of special diagnoses are held in separate arrays, and nothing here checks
         * that their lengths match.
         */
        private int[] specialDiagnosis;
        private String[] specialDiagnosisName;
        private String speicalFlag;
        private String status;
        private String voidPresId;

        public List<DrugEntity> getBizPresDrugBOList() {
            return this.bizPresDrugBOList;
        }

        public String getCheckDoctor() {
            return this.checkDoctor;
        }

        public String getCheckState() {
            return this.checkState;
        }

        public String getCheckTime() {
            return this.checkTime;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getDoctorName() {
            return this.doctorName;
        }

        public String getId() {
            return this.id;
        }

        public String getPresState() {
            return this.presState;
        }

        public String getPresStateTxt() {
            // Compares presState against seven fixed keys, calling equals on the literal so that a
            // null state falls through without an exception; for example "reject" gives the
            // review-failed label and "rejectEdited" gives the variant noting a revised
            // resubmission.
            if ("wait".equals(presState)) {
                return "待审核";
            } else if ("draft".equals(presState)) {
                return "草稿";
            } else if ("reject".equals(presState)) {
                return "审核失败";
            } else if ("invalid".equals(presState)) {
                return "已作废";
            } else if ("pass".equals(presState)) {
                return "审核通过";
            } else if ("expired".equals(presState)) {
                return "已过期";
            } else if ("rejectEdited".equals(presState)) {
                return "审核失败（已修改提交）";
            }
            // Any key outside the seven, including null, yields an empty string, so an
            // unrecognized state shows no label.
            return "";
        }

        public int[] getSpecialDiagnosis() {
            return this.specialDiagnosis;
        }

        public String[] getSpecialDiagnosisName() {
            return this.specialDiagnosisName;
        }

        public String getSpeicalFlag() {
            return this.speicalFlag;
        }

        public String getStatus() {
            return this.status;
        }

        public void setBizPresDrugBOList(List<DrugEntity> bizPresDrugBOList) {
            this.bizPresDrugBOList = bizPresDrugBOList;
        }

        public String getVoidPresId() {
            return voidPresId;
        }

        public void setVoidPresId(String voidPresId) {
            this.voidPresId = voidPresId;
        }

        public void setCheckDoctor(String checkDoctor) {
            this.checkDoctor = checkDoctor;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPresState(String presState) {
            this.presState = presState;
        }

        public void setSpecialDiagnosis(int[] specialDiagnosis) {
            this.specialDiagnosis = specialDiagnosis;
        }

        public void setSpecialDiagnosisName(String[] specialDiagnosisName) {
            this.specialDiagnosisName = specialDiagnosisName;
        }

        public void setSpeicalFlag(String speicalFlag) {
            this.speicalFlag = speicalFlag;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * 返回处方是否已作废
         */
        public boolean isDestroy() {
            // True only for the "invalid" key, the same key getPresStateTxt maps to the voided
            // label; "expired" and every other state count as not destroyed.
            if ("invalid".equals(presState)) {
                return true;
            }
            return false;
        }

    }

    /**
     * The patient's medical record for the batch, with each section (complaint, histories, exam,
     * advice, supplementary exam) stored as free text and picPath as a single string.
     */
    public static class BatchMedicalRecordBO implements Serializable {
        private String chiefComplaint;
        private String currentHistory;
        private String id;
        private String medicalAdvice;
        private String pastHistory;
        private String personalHistory;
        private String phyExam;
        private String picPath;
        private String supExamination;

        public BatchMedicalRecordBO() {

        }

        public String getChiefComplaint() {
            return this.chiefComplaint;
        }

        public String getCurrentHistory() {
            return this.currentHistory;
        }

        public String getId() {
            return this.id;
        }

        public String getMedicalAdvice() {
            return this.medicalAdvice;
        }

        public String getPastHistory() {
            return this.pastHistory;
        }

        public String getPersonalHistory() {
            return this.personalHistory;
        }

        public String getPhyExam() {
            return this.phyExam;
        }

        public String getPicPath() {
            return this.picPath;
        }

        public String getSupExamination() {
            return this.supExamination;
        }

        public void setChiefComplaint(String chiefComplaint) {
            this.chiefComplaint = chiefComplaint;
        }

        public void setCurrentHistory(String currentHistory) {
            this.currentHistory = currentHistory;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMedicalAdvice(String medicalAdvice) {
            this.medicalAdvice = medicalAdvice;
        }

        public void setPastHistory(String pastHistory) {
            this.pastHistory = pastHistory;
        }

        public void setPersonalHistory(String personalHistory) {
            this.personalHistory = personalHistory;
        }

        public void setPhyExam(String phyExam) {
            this.phyExam = phyExam;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setSupExamination(String supExamination) {
            this.supExamination = supExamination;
        }

    }

    /**
     * Consult summary with an end time and an order status, both kept as strings without parsing.
     */
    public static class BizConsultRecordVO implements Serializable {
        private String endTime;
        private String orderStatus;

        public BizConsultRecordVO() {
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getOrderStatus() {
            return this.orderStatus;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

    }

}
