/*
 * Holds one prescription being added or edited: its ids, title, order number, chosen drugs, state
 * and whether to hide its delete button, through plain getters and setters. getItemType reports
 * which of the two layout-type constants applies. voidPresId carries Gson's Expose(serialize =
 * false), which keeps it out of Gson output only when the Gson in use excludes fields without
 * Expose.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import androidx.annotation.IntRange;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPrescriptionBaseEntity implements Serializable {
    /**
     * 添加处方的布局类型
     */
    public static final int PRESCRIPTION_TYPE_SPECIAL = 1;
    public static final int PRESCRIPTION_TYPE_NO_SPECIAL = 2;

    /**
     * 处方ID
     */
    private String prescribeId;
    /**
     * 标题
     */
    private String title;
    /**
     * 诊断Id
     */
    private String diagnosisId;
    /**
     * 选中的药品
     */
    private List<DrugEntity> drugs;
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 作废的处方Id
     */
    @Expose(serialize = false)
    private String voidPresId;

    /**
     * 是否隐藏删除按钮
     */
    private boolean isHiddenDeleteBtn;

    /**
     * New prescriptions start in the "draft" state, the same key that
     * BatchPrescriptionEntity.BatchPresDrugBOS maps to its draft label.
     */
    private String presState = "draft"; // "草稿状态"

    /**
     * Returns PRESCRIPTION_TYPE_NO_SPECIAL (2) here; the IntRange annotation lets lint flag an
     * overriding result outside 1 to 2.
     */
    @IntRange(from = PRESCRIPTION_TYPE_SPECIAL, to = PRESCRIPTION_TYPE_NO_SPECIAL)
    public int getItemType() {
        return PRESCRIPTION_TYPE_NO_SPECIAL;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public List<DrugEntity> getDrugs() {
        // When no list is set, creates an empty one and stores it, so drugs that callers add to
        // the returned list are still there on later calls; after setDrugs(null) the next call
        // rebuilds an empty list the same way.
        if (drugs == null) {
            drugs = new ArrayList<>();
        }
        return drugs;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPresState() {
        return presState;
    }

    public String getPrescribeId() {
        return prescribeId;
    }

    public String getTitle() {
        return title;
    }

    public String getVoidPresId() {
        return voidPresId;
    }

    public boolean isHiddenDeleteBtn() {
        return isHiddenDeleteBtn;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setDrugs(List<DrugEntity> drugs) {
        this.drugs = drugs;
    }

    public void setHiddenDeleteBtn(boolean hiddenDeleteBtn) {
        isHiddenDeleteBtn = hiddenDeleteBtn;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPresState(String presState) {
        this.presState = presState;
    }

    public void setPrescribeId(String prescribeId) {
        this.prescribeId = prescribeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoidPresId(String voidPresId) {
        this.voidPresId = voidPresId;
    }
}
