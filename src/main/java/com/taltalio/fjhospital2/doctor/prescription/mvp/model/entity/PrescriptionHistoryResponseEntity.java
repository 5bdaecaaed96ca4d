/*
 * Models the prescription history payload as nested beans. Each outer object pairs a month label
 * with that month's prescription records. Each record carries its diagnosis and drug lists, and
 * each diagnosis is a flat row of codes, names and audit fields. The three classes are plain
 * mutable beans filled through setters or a deserializer. The record's getDiseaseNames and
 * getDrugNames turn the nested lists into one comma-separated display string each. All three
 * implement Serializable, which succeeds only when the classes of every referenced list element
 * are serializable too.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One month's group of history records; both fields stay null until set, so callers must handle a
 * missing list or label.
 */
public class PrescriptionHistoryResponseEntity implements Serializable {
    /**
     * Records for the month in the order received; neither the getter nor the setter copies the
     * list, so changes made through any reference to it are shared.
     */
    private List<PrescriptionHistoryEntity> bizChrRecordVOList;
    /**
     * Month label kept as the raw string; nothing here parses or checks its format.
     */
    private String month;

    public List<PrescriptionHistoryEntity> getBizChrRecordVOList() {
        return bizChrRecordVOList;
    }

    public String getMonth() {
        return month;
    }

    public void setBizChrRecordVOList(List<PrescriptionHistoryEntity> bizChrRecordVOList) {
        this.bizChrRecordVOList = bizChrRecordVOList;
    }

    public void setMonth(String month) {
        this.month = month;
    }
    /**
     * One diagnosis attached to a history record and reached through getBizChrDiagnosisVOS; of its
     * fields, only diagnosisName is read by the record's display helper.
     */
    public static class DiagnosisEntity implements Serializable {
        private String chrId;
        /**
         * deleted, sort and spell are typed Object, so their runtime type depends on how the
         * payload is converted, and callers must check it before casting.
         */
        private Object deleted;
        private String diagnosisCode;
        private String diagnosisDesc;
        private String diagnosisName;
        private String diagnosisType;
        private String hospId;
        /**
         * Primitive id stays 0 until set, so 0 cannot be told apart from an id that was never
         * provided.
         */
        private int id;
        private String inputDate;
        private String inputUserId;
        private String inputUserName;
        private String ncdFlag;
        private String platId;
        private Object sort;
        private Object spell;
        private String status;
        private String updateDate;
        private String updateUserId;
        private String updateUserName;

        public String getChrId() {
            return chrId;
        }

        public Object getDeleted() {
            return deleted;
        }

        public String getDiagnosisCode() {
            return diagnosisCode;
        }

        public String getDiagnosisDesc() {
            return diagnosisDesc;
        }

        public String getDiagnosisName() {
            return diagnosisName;
        }

        public String getDiagnosisType() {
            return diagnosisType;
        }

        public String getHospId() {
            return hospId;
        }

        public int getId() {
            return id;
        }

        public String getInputDate() {
            return inputDate;
        }

        public String getInputUserId() {
            return inputUserId;
        }

        public String getInputUserName() {
            return inputUserName;
        }

        public String getNcdFlag() {
            return ncdFlag;
        }

        public String getPlatId() {
            return platId;
        }

        public Object getSort() {
            return sort;
        }

        public Object getSpell() {
            return spell;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setChrId(String chrId) {
            this.chrId = chrId;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public void setDiagnosisCode(String diagnosisCode) {
            this.diagnosisCode = diagnosisCode;
        }

        public void setDiagnosisDesc(String diagnosisDesc) {
            this.diagnosisDesc = diagnosisDesc;
        }

        public void setDiagnosisName(String diagnosisName) {
            this.diagnosisName = diagnosisName;
        }

        public void setDiagnosisType(String diagnosisType) {
            this.diagnosisType = diagnosisType;
        }

        public void setHospId(String hospId) {
            this.hospId = hospId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public void setInputUserId(String inputUserId) {
            this.inputUserId = inputUserId;
        }

        public void setInputUserName(String inputUserName) {
            this.inputUserName = inputUserName;
        }

        public void setNcdFlag(String ncdFlag) {
            this.ncdFlag = ncdFlag;
        }

        public void setPlatId(String platId) {
            this.platId = platId;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setSpell(Object spell) {
            this.spell = spell;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
    /**
     * A single history prescription, used both as an element of a month group and as the whole
     * payload of the detail call; apart from the two lists and id, every field is a string stored
     * as received.
     */
    public static class PrescriptionHistoryEntity implements Serializable {
        private String age;
        /**
         * Diagnoses for this prescription, joined for display by getDiseaseNames; may be null
         * until set.
         */
        private List<DiagnosisEntity> bizChrDiagnosisVOS;
        /**
         * Drugs for this prescription, typed with the same DrugEntity as the drug list call and
         * joined for display by getDrugNames.
         */
        private List<DrugEntity> bizChrDrugVOList;
        private String chiefComplaint;
        private String createTime;
        private String currentHistory;
        private String departId;
        private String departName;
        private String doctorId;
        private String doctorName;
        private String hospId;
        private String hospName;
        /**
         * Primitive, so it reads 0 until set.
         */
        private int id;
        private String medicalAdvice;
        private String name;
        private String pastHistory;
        private String phyExam;
        private String platId;
        private String platName;
        private String preType;
        private String sex;
        private String status;
        private String updateTime;
        private String userLoginId;



        public String getAge() {
            return age;
        }

        public List<DiagnosisEntity> getBizChrDiagnosisVOS() {
            return bizChrDiagnosisVOS;
        }

        public List<DrugEntity> getBizChrDrugVOList() {
            return bizChrDrugVOList;
        }

        public String getChiefComplaint() {
            return chiefComplaint;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentHistory() {
            return currentHistory;
        }

        public String getDepartId() {
            return departId;
        }

        public String getDepartName() {
            return departName;
        }

        /**
         * Builds a comma-separated string of diagnosis names. It returns an empty string when
         * CollectionUtils reports the list empty. Otherwise it appends each name followed by a
         * comma, then drops the last comma. For names A and B the buffer becomes "A,B," and the
         * result is "A,B".
         */
        public String getDiseaseNames(){
            List<DiagnosisEntity> bizChrDiagnosisVOS = getBizChrDiagnosisVOS();
            if (!CollectionUtils.isEmpty(bizChrDiagnosisVOS)) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < bizChrDiagnosisVOS.size(); i++) {
                    // StringBuilder writes a null name as the text null, so a nameless diagnosis
                    // still takes a slot, while a null element in the list throws
                    // NullPointerException here.
                    sb.append(bizChrDiagnosisVOS.get(i).getDiagnosisName()).append(",");
                }
                // Removes the single trailing comma left by the loop, so the result never ends
                // with a separator.
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                return sb.toString();
            }
            return "";
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        /**
         * Uses the same joining rule as getDiseaseNames, but over DrugEntity.getDrugName: one drug
         * named X gives "X," trimmed to "X", and an empty list gives an empty string.
         */
        public String getDrugNames(){
            List<DrugEntity> bizChrDrugVOList = getBizChrDrugVOList();
            if (!CollectionUtils.isEmpty(bizChrDrugVOList)) {
                StringBuilder sb = new StringBuilder();
                for (DrugEntity drugRecordListEntity : bizChrDrugVOList) {
                    // A null drug name is written as null by StringBuilder, and a null element in
                    // the list throws NullPointerException on this call.
                    sb.append(drugRecordListEntity.getDrugName()).append(",");
                }
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                return sb.toString();
            }
            return "";
        }

        public String getHospId() {
            return hospId;
        }

        public String getHospName() {
            return hospName;
        }

        public int getId() {
            return id;
        }

        public String getMedicalAdvice() {
            return medicalAdvice;
        }

        public String getName() {
            return name;
        }

        public String getPastHistory() {
            return pastHistory;
        }

        public String getPhyExam() {
            return phyExam;
        }

        public String getPlatId() {
            return platId;
        }

        public String getPlatName() {
            return platName;
        }

        public String getPreType() {
            return preType;
        }

        public String getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserLoginId() {
            return userLoginId;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBizChrDiagnosisVOS(List<DiagnosisEntity> bizChrDiagnosisVOS) {
            this.bizChrDiagnosisVOS = bizChrDiagnosisVOS;
        }

        public void setBizChrDrugVOList(List<DrugEntity> bizChrDrugVOList) {
            this.bizChrDrugVOList = bizChrDrugVOList;
        }

        public void setChiefComplaint(String chiefComplaint) {
            this.chiefComplaint = chiefComplaint;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentHistory(String currentHistory) {
            this.currentHistory = currentHistory;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setHospId(String hospId) {
            this.hospId = hospId;
        }

        public void setHospName(String hospName) {
            this.hospName = hospName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMedicalAdvice(String medicalAdvice) {
            this.medicalAdvice = medicalAdvice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPastHistory(String pastHistory) {
            this.pastHistory = pastHistory;
        }

        public void setPhyExam(String phyExam) {
            this.phyExam = phyExam;
        }

        public void setPlatId(String platId) {
            this.platId = platId;
        }

        public void setPlatName(String platName) {
            this.platName = platName;
        }

        public void setPreType(String preType) {
            this.preType = preType;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserLoginId(String userLoginId) {
            this.userLoginId = userLoginId;
        }
    }
}
