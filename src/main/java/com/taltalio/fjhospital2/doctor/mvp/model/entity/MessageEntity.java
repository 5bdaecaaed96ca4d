package com.taltalio.fjhospital2.doctor.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MessageEntity implements Serializable {

    private DetailBean detail;
    private String execuType;
    private String expandParam;
    private String id;
    private int itemCnt;
    private String linkId;
    private String msgSpecificType;
    private String msgSubType;
    private String msgType;
    private String platId;
    private String pushTime;

    private String redirectUrl;
    private String sendType;
    private String status;
    private String subContent;
    private String subTitle;
    private String title;
    private String userId;

    private String userImId;

    public DetailBean getDetail() {
        return detail;
    }

    public String getExecuType() {
        return execuType;
    }

    public String getExpandParam() {
        return expandParam;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public int getItemCnt() {
        return itemCnt;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getMsgSpecificType() {
        return msgSpecificType;
    }

    public String getMsgSubType() {
        return msgSubType;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPlatId() {
        return platId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSendType() {
        return sendType;
    }

    public String getStatus() {
        return status;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImId() {
        return userImId;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setExecuType(String execuType) {
        this.execuType = execuType;
    }

    public void setExpandParam(String expandParam) {
        this.expandParam = expandParam;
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

    public void setMsgSpecificType(String msgSpecificType) {
        this.msgSpecificType = msgSpecificType;
    }

    public void setMsgSubType(String msgSubType) {
        this.msgSubType = msgSubType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImId(String userImId) {
        this.userImId = userImId;
    }

    public static class DetailBean implements Serializable {

        private String consultStatus;
        private String consultType;
        private String fromUserId;
        private String toAvatarUrl;
        private ToUserBean toUser;
        private String toUserId;

        public String getConsultStatus() {
            return consultStatus;
        }

        public String getConsultType() {
            return consultType;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getToAvatarUrl() {
            return toAvatarUrl;
        }

        public ToUserBean getToUser() {
            return toUser;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setConsultStatus(String consultStatus) {
            this.consultStatus = consultStatus;
        }

        public void setConsultType(String consultType) {
            this.consultType = consultType;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setToAvatarUrl(String toAvatarUrl) {
            this.toAvatarUrl = toAvatarUrl;
        }

        public void setToUser(ToUserBean toUser) {
            this.toUser = toUser;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public static class ToUserBean implements Serializable {

            private String avatarUrl;
            private String detail;
            private String imUserId;
            private String name;
            private String platId;
            private String sex;
            private String userInfoId;
            private String userLoginId;
            private String userType;

            public String getDetail() {
                return detail;
            }

            public String getImUserId() {
                return imUserId;
            }

            public String getName() {
                return name;
            }

            public String getPlatId() {
                return platId;
            }

            public String getSex() {
                return sex;
            }

            public String getUserInfoId() {
                return userInfoId;
            }

            public String getUserLoginId() {
                return userLoginId;
            }

            public String getUserType() {
                return userType;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setImUserId(String imUserId) {
                this.imUserId = imUserId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlatId(String platId) {
                this.platId = platId;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setUserInfoId(String userInfoId) {
                this.userInfoId = userInfoId;
            }

            public void setUserLoginId(String userLoginId) {
                this.userLoginId = userLoginId;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
