package com.taltalio.bottomselectdialog2;

import java.io.Serializable;

/**
 * 底部选择框的一项: 显示的标题与是否选中
 */
public abstract class BaseClickSelectionEntity implements Serializable {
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
