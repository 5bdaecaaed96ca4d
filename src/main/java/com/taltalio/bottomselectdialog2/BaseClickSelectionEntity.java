package com.taltalio.bottomselectdialog2;

import java.io.Serializable;

/**
 * 底部选择框的一行: 标题和是否选中。
 */
public class BaseClickSelectionEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemTitle;
    private boolean checked;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
