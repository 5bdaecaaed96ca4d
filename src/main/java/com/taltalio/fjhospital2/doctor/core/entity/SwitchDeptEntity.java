/*
 * Holds one department-switch option for display and selection: a label, an id, a name and a
 * checked flag, each stored and returned as given. LoginInfo's switch lists use a class of the
 * same simple name from another package, not this one.
 */
package com.taltalio.fjhospital2.doctor.core.entity;

import java.io.Serializable;

/**
 * 互联网医院 科室切换数据结构
 */
public class SwitchDeptEntity implements Serializable {

    /**
     * lable 用于显示
     */
    private String label;
    /**
     * 科室id
     */
    private String switchId;
    /**
     * 名称
     */
    private String switchName;

    /**
     * 选中标识
     */
    private boolean isChecked;

    public String getLabel() {
        return label;
    }

    public String getSwitchId() {
        return switchId;
    }

    public String getSwitchName() {
        return switchName;
    }

    /**
     * The accessors are named after checked while the field is isChecked, so accessor-based and
     * field-based mappers use different keys for the flag.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }
}
