/*
 * Plain holder for one share option: an id string, the title shown in the grid, and the drawable
 * resource id for its icon.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.widget.share;

public class ShareItem {
    String shareId;
    int iconResId;
    String shareTitle;

    /**
     * The arguments come title before icon, unlike the field order.
     */
    public ShareItem(String shareId, String shareTitle, int iconResId) {
        this.shareId = shareId;
        this.shareTitle = shareTitle;
        this.iconResId = iconResId;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
