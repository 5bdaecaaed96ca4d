package com.taltalio.inquiry.outer;

import android.app.Activity;

/**
 * 问诊SDK患者端入口 (单例): the host registers the InquiryListener the patient pages call back.
 */
public class PatientTask {

    private InquiryListener inquiryListener;

    private PatientTask() {
    }

    public static PatientTask getInstance() {
        return Holder.INSTANCE;
    }

    public void setInquiryListener(InquiryListener inquiryListener) {
        this.inquiryListener = inquiryListener;
    }

    public InquiryListener getInquiryListener() {
        return inquiryListener;
    }

    private static class Holder {
        private static final PatientTask INSTANCE = new PatientTask();
    }

    /**
     * 患者端页面回调宿主的接口
     */
    public interface InquiryListener {

        void openH5(String url, String title);

        /**
         * 就诊人证件不是身份证时的提示
         */
        void showUnsupportNotIdNoDialog(Activity activity);

        /**
         * 复诊医院列表
         */
        void openReconsultHospList();

        /**
         * 添加就诊人
         */
        void openAddFamilyH5();
    }
}
