/*
 * Holds one drug line of a prescription as a serializable bean, with fields under English names
 * alongside fields under coded names, several of which overlap. Setters store their values
 * unchanged, and getters normalize on read. Some getters turn null into "" or "-1". getDrugName
 * and getYpmc00 each fall back to the other's field. The two Float getters parse numeric text,
 * defaulting to 1. isNewDrug joins the new-drug flag with presState, so whatever setPresState last
 * stored decides whether that flag is visible.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Setters do no checks or trimming, so a raw field can differ from what its getter returns. Code
 * that compares fields directly instead of through getters can see null where callers of the
 * getter see "" or a fallback value. Every field is non-transient, so Java serialization carries
 * all of them, including the adapter position and grouping flags.
 */
public class DrugEntity implements Serializable {

    @Expose(serialize = false)
    private String id;
    /**
     * 药品名
     */
    private String ypmc00;

    private String drugName;

    /**
     * 药品代码(通用名)
     */
    private String drugId;
    /**
     * 用量。
     */
    private String dose;
    /**
     * 用量单位。
     */
    private String doseUnit;
    /**
     * 数量。
     */
    private int drugCnt;
    /**
     * 频次。
     */
    private String drugFrequencyId;
    /**
     * 用法。
     */
    private String drugUsageId;
    /**
     * 天数。
     */
    private int medDays;
    /**
     * 治疗方式。
     */
    private String medMethod;
    /**
     * 医嘱备注。
     */
    private String attentions;
    /**
     * 模板id。
     */
    private String templateId;
    /**
     * 状态
     */
    private String status;

    private String createTime;

    private String updateTime;
    /**
     *  是否是新增的药品
     */
    private boolean isNewDrug;
    /**
     * 添加的顺序索引
     */
    private int mParentAdapterPosition;


    /**
     * 开方状态
     *  draft:草稿
     */
    private String presState = "draft";


    /**
     * 进位数量
     */
    private String jlsl00;


    /**
     * 药品包装规格
     */
    private String bzgg00;


    /**
     * 药品剂量单位 例如 g、mg、ml、支50:1
     */
    private String jldw00;


    private String zjsl00;

    /**
     * Kept as text and parsed on demand by getMzkyzhlFloat.
     */
    private String mzkyzhl;

    private String mzkydw;

    /**
     * Kept as text and parsed on demand by getMzfyzhlFloat.
     */
    private String mzfyzhl;

    private String mzfydw;
    /**
     * 药品编码
     */
    private String ypbm00;
    /**
     * 生产厂家名称
     */
    private String sccjmc;
    /**
     * 生产厂家编码
     */
    private String sccjbm;
    /**
     * 最小制剂数量
     */
    private String zxdw00;
    /**
     * 制剂单位
     */
    private String bzdw00;
    /**
     * 用药频次
     */
    private String yypc00;
    /**
     * 用药方法
     */
    private String yyff00;

    private String ypnm00;
    /**
     * 周期次数
     */
    private String zqcs00;
    /**
     * 周期时长
     */
    private String zqcd00;

    /**
     * 是否为强制包装code
     */
    private String qzbz00;

    /**
     * 为此药品添加了几个药品
     */
    private String groupType;

    /**
     * 是否是药品组头
     */
    private boolean isCaptain;

    public String getAttentions() {
        return attentions;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one yields "".
     */
    public String getBzdw00() {
        return TextUtils.isEmpty(bzdw00) ? "" : bzdw00;
    }

    public String getBzgg00() {
        return bzgg00;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDose() {
        return dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public int getDrugCnt() {
        return drugCnt;
    }

    public String getDrugFrequencyId() {
        return drugFrequencyId;
    }

    public String getDrugId() {
        return TextUtils.isEmpty(drugId) ? drugId : drugId;
    }

    /**
     * Falls back to ypmc00 when drugName is null or "", so the result can still be null if ypmc00
     * is also unset. For example, drugName null and ypmc00 "X" gives "X". getYpmc00 mirrors this
     * in the other direction.
     */
    public String getDrugName() {
        if(TextUtils.isEmpty(drugName)){
            return ypmc00;
        }
        return TextUtils.isEmpty(drugName)?"":drugName;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public String getDrugUsageId() {
        return drugUsageId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    /**
     * Null becomes "", but an existing empty string is returned as is. getJlsl00, getUnit00,
     * getYyff00, getYypc00, getZjsl00 and getZxdw00 follow the same rule, so their results can be
     * concatenated or compared without a null check.
     */
    public String getJldw00() {
        return jldw00 != null ? jldw00 : "";
    }

    public String getJlsl00() {
        return jlsl00 != null ? jlsl00 : "";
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

    public String getMzfydw() {
        return mzfydw;
    }

    public String getMzfyzhl() {
        return mzfyzhl;
    }

    /**
     * Returns 1 unless the text parses. For example, "2.5" gives 2.5f, while null, "" or "abc" all
     * give 1, because the parse exception is caught and the default is kept.
     */
    public float getMzfyzhlFloat() {
        float  value = 1;
        if (!TextUtils.isEmpty(mzfyzhl)) {
            try {
                value = Float.parseFloat(mzfyzhl);
            } catch (Exception ex) {
            }
        }
        return value;
    }

    public String getMzkydw() {
        return mzkydw;
    }

    public String getMzkyzhl() {
        return mzkyzhl;
    }

    /**
     * Same parse-with-default-1 rule as getMzfyzhlFloat, applied to mzkyzhl.
     */
    public float getMzkyzhlFloat() {
        float  value = 1;
        if (!TextUtils.isEmpty(mzkyzhl)) {
            try {
                value = Float.parseFloat(mzkyzhl);
            } catch (Exception ex) {
            }
        }
        return value;
    }

    public int getParentAdapterPosition() {
        return mParentAdapterPosition;
    }

    public String getPresState() {
        return presState;
    }

    /**
     * Null maps to the sentinel "-1" rather than "", so callers can tell "no value" apart from
     * real codes. An empty string is passed through unchanged.
     */
    public String getQzbz00() {
        return qzbz00 != null? qzbz00 :"-1";
    }

    public String getSccjbm() {
        return sccjbm;
    }

    public String getSccjmc() {
        return sccjmc;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getUnit00() {
        return unit00 != null ? unit00 : "";
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getYpbm00() {
        return ypbm00;
    }

    /**
     * Mirror of getDrugName: an empty ypmc00 falls back to drugName. Whichever name was filled in
     * is therefore visible through both getters.
     */
    public String getYpmc00() {
        if(TextUtils.isEmpty(ypmc00)){
            return drugName;
        }
        return ypmc00;
    }

    public String getYpnm00() {
        return ypnm00;
    }

    public String getYyff00() {
        return yyff00 != null ? yyff00 : "";
    }

    public String getYypc00() {
        return yypc00 != null ? yypc00 : "";
    }

    public String getZjsl00() {
        return zjsl00 != null ? zjsl00 : "";
    }

    public String getZqcd00() {
        return zqcd00;
    }

    public String getZqcs00() {
        return zqcs00;
    }

    public String getZxdw00() {
        return zxdw00 != null ? zxdw00 : "";
    }

    public boolean isCaptain() {
        return isCaptain;
    }

    /**
     * True only when the flag was set and presState is exactly "draft". presState starts as
     * "draft", so setNewDrug(true) alone makes this true. A later setPresState("submitted") makes
     * it false without clearing the flag.
     */
    public boolean isNewDrug() {
        return isNewDrug && "draft".equals(presState);
    }

    public void setAttentions(String attentions) {
        this.attentions = attentions;
    }

    public void setBzdw00(String bzdw00) {
        this.bzdw00 = bzdw00;
    }

    public void setBzgg00(String bzgg00) {
        this.bzgg00 = bzgg00;
    }

    public void setCaptain(boolean captain) {
        isCaptain = captain;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setDrugCnt(int drugCnt) {
        this.drugCnt = drugCnt;
    }

    public void setDrugFrequencyId(String drugFrequencyId) {
        this.drugFrequencyId = drugFrequencyId;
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

    public void setDrugUsageId(String drugUsageId) {
        this.drugUsageId = drugUsageId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJldw00(String jldw00) {
        this.jldw00 = jldw00;
    }

    public void setJlsl00(String jlsl00) {
        this.jlsl00 = jlsl00;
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

    public void setMzfydw(String mzfydw) {
        this.mzfydw = mzfydw;
    }

    public void setMzfyzhl(String mzfyzhl) {
        this.mzfyzhl = mzfyzhl;
    }

    public void setMzkydw(String mzkydw) {
        this.mzkydw = mzkydw;
    }

    public void setMzkyzhl(String mzkyzhl) {
        this.mzkyzhl = mzkyzhl;
    }

    public void setNewDrug(boolean newDrug) {
        isNewDrug = newDrug;
    }

    public void setParentAdapterPosition(int parentAdapterPosition) {
        mParentAdapterPosition = parentAdapterPosition;
    }

    /**
     * Any value other than "draft" hides isNewDrug. Setting "draft" again exposes the stored flag
     * once more, since the flag itself is never reset here.
     */
    public void setPresState(String presState) {
        this.presState = presState;
    }

    public void setQzbz00(String qzbz00) {
        this.qzbz00 = qzbz00;
    }

    public void setSccjbm(String sccjbm) {
        this.sccjbm = sccjbm;
    }

    public void setSccjmc(String sccjmc) {
        this.sccjmc = sccjmc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUnit00(String unit00) {
        this.unit00 = unit00;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setYpbm00(String ypbm00) {
        this.ypbm00 = ypbm00;
    }

    public void setYpmc00(String ypmc00) {
        this.ypmc00 = ypmc00;
    }

    public void setYpnm00(String ypnm00) {
        this.ypnm00 = ypnm00;
    }

    public void setYyff00(String yyff00) {
        this.yyff00 = yyff00;
    }

    public void setYypc00(String yypc00) {
        this.yypc00 = yypc00;
    }

    public void setZjsl00(String zjsl00) {
        this.zjsl00 = zjsl00;
    }

    public void setZqcd00(String zqcd00) {
        this.zqcd00 = zqcd00;
    }

    public void setZqcs00(String zqcs00) {
        this.zqcs00 = zqcs00;
    }

    public void setZxdw00(String zxdw00) {
        this.zxdw00 = zxdw00;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields. No getter ties it to
     * drugFrequencyId or yypc00; each is stored separately.
     */
    private String medFreq;
    /***单位名称*/
    private String drugUnit;

    /**
     * Read through getUnit00, which maps null to "".
     */
    private String unit00;

}
