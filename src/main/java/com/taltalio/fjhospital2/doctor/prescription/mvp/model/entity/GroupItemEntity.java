package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

/**
 * One row of the group picker: the group label ("组N") and whether it is the drug's group.
 */
public class GroupItemEntity {

    private String groupName;
    private boolean checked;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
