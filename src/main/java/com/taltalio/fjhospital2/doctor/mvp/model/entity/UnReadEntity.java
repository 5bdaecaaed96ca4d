package com.taltalio.fjhospital2.doctor.mvp.model.entity;

import java.util.List;

public class UnReadEntity {

    private String imCnt;
    private String sysCnt;
    private List<UnreadMsgCountVOListBean> unreadMsgCountVOList;

    public String getImCnt() {
        return imCnt;
    }

    public String getSysCnt() {
        return sysCnt;
    }

    public List<UnreadMsgCountVOListBean> getUnreadMsgCountVOList() {
        return unreadMsgCountVOList;
    }

    public void setImCnt(String imCnt) {
        this.imCnt = imCnt;
    }

    public void setSysCnt(String sysCnt) {
        this.sysCnt = sysCnt;
    }

    public void setUnreadMsgCountVOList(List<UnreadMsgCountVOListBean> unreadMsgCountVOList) {
        this.unreadMsgCountVOList = unreadMsgCountVOList;
    }

    public static class UnreadMsgCountVOListBean {

        private String cnt;
        private String msgType;

        public String getCnt() {
            return cnt;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }
    }
}
