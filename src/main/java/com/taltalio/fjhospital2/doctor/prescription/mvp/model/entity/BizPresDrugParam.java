/*
 * Carries one drug line of a prescription request, holding the fields listed in the parameter note
 * below, as a plain bean with getters and setters and no checks. Unlike the other entities here,
 * it does not implement Serializable.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

/*
    * 参数说明：
    * drugId 药品id,字符串类型
    * drugName 药品名称
    * drugCnt 药品数量
    * dose 单次剂量
    * doseUnit 剂量单位
    * medFreq 医嘱服药频次
    * medMethod 服药方法编码
    * medDays 服用天数
    * drugUnit 药品单位
    * attentions 注意事项
 */

public class BizPresDrugParam {

    /**
     * If the bean is written with Gson's default settings, null strings such as an unset
     * attentions or priSecDrugSign are left out of the JSON, while drugCnt and medDays are always
     * written.
     */
    private String attentions;
    private String dose;
    private String doseUnit;
    /**
     * The count is a float, so fractional quantities such as 0.5 can be stored; it and medDays are
     * primitives that read 0 when never set, while the string fields stay null.
     */
    private float drugCnt;
    private String drugId;
    private String drugName;
    private String drugUnit;
    private int medDays;
    private String medFreq;
    private String medMethod;
    private String priSecDrugSign;

    public String getAttentions() {
        return attentions;
    }

    public String getDose() {
        return dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public float getDrugCnt() {
        return drugCnt;
    }

    public String getDrugId() {
        return drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public int getMedDays() {
        return medDays;
    }

    public String getMedFreq() {
        return medFreq;
    }

    public String getMedMethod() {
        return medMethod;
    }

    public String getPriSecDrugSign() {
        return priSecDrugSign;
    }

    public void setAttentions(String attentions) {
        this.attentions = attentions;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setDrugCnt(float drugCnt) {
        this.drugCnt = drugCnt;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    public void setMedDays(int medDays) {
        this.medDays = medDays;
    }

    public void setMedFreq(String medFreq) {
        this.medFreq = medFreq;
    }

    public void setMedMethod(String medMethod) {
        this.medMethod = medMethod;
    }

    public void setPriSecDrugSign(String priSecDrugSign) {
        this.priSecDrugSign = priSecDrugSign;
    }
}
