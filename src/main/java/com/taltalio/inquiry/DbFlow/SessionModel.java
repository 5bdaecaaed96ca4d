/*
 * Row type for the SessionModel table. It holds plain fields with getters and setters, and
 * BaseModel supplies save(). _id and sex are public fields that SessionModel_Table reads and
 * writes directly. All other columns go through the accessors.
 */
package com.taltalio.inquiry.DbFlow;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SessionModel extends BaseModel {

    /**
     * Primary key of the table. save() uses the adapter's exists check on this value to decide
     * between update and insert, so two models with the same _id write to the same row.
     */
    public String _id;//	主键

    public String sex;

    /**
     * Combined with userId in queryModelBySwithIdAndUserId.
     */
    private String switchId;

    /**
     * Filter used by queryModelByUserId.
     */
    private String userId;//当前用户对应用户id

    private String id;//	咨询单号

    private String title;//咨询标题

    private String subContent;//咨询的子内容

    private String subTitle;//咨询的子标题

    private String pushTime;//推送时间

    private String consultStatus;//服务状态

    /**
     * Stored as INTEGER and 0 when never set. updateItemCntModle rewrites this column alone.
     */
    private int itemCnt;//	对话次数

    private String toAvatarUrl;//用户头像

    private String linkId;//关联id

    private String toUserId;//咨询方用户ID

    public String getConsultStatus() {
        return consultStatus;
    }

    public String getId() {
        return id;
    }

    public int getItemCnt() {
        return itemCnt;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getSex() {
        return sex;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSwitchId() {
        return switchId;
    }

    public String getTitle() {
        return title;
    }

    public String getToAvatarUrl() {
        return toAvatarUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String get_id() {
        return _id;
    }

    public void setConsultStatus(String consultStatus) {
        this.consultStatus = consultStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCnt(int itemCnt) {
        this.itemCnt = itemCnt;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToAvatarUrl(String toAvatarUrl) {
        this.toAvatarUrl = toAvatarUrl;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    @NonNull
    public String toString() {
        // Lists only the first six columns. The rest are left out of the text.
        return "_id:" + _id + " sex:" + sex + " switchId:" + switchId + " userId:" + userId + " id:" + id + " title:" + title;
    }
}
