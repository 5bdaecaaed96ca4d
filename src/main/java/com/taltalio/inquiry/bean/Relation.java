package com.taltalio.inquiry.bean;

import com.taltalio.bottomselectdialog2.BaseClickSelectionEntity;

/**
 * 就诊人 (本人及家属)。idType "01" 身份证。
 */
public class Relation extends BaseClickSelectionEntity {

    private static final long serialVersionUID = 1L;

    private String bindUserInfoId;
    private String userName;
    private String idType;
    private boolean selected;

    public String getBindUserInfoId() {
        return bindUserInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdType() {
        return idType;
    }

    public boolean isSelected() {
        return selected;
    }
}
