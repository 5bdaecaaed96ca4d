/*
 * Packs an event key string and up to two untyped payloads into one message object. Instances come
 * only from the getInstance overloads, and each overload forwards to the three-argument form with
 * nulls for the missing payloads. The fields have no setters, so a message cannot change after it
 * is built. The nested Event annotation collects the string keys that senders pass as the key.
 */
package com.taltalio.fjhospital2.doctor.core.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Carries an event key plus up to two payloads. Every getInstance call returns a new instance, so
 * a reference kept from an earlier call keeps that call's values.
 */
public class EventMessageWrap {
    /**
     * First payload. It is null when getInstance received only a key.
     */
    private Object fristData;
    /**
     * Second payload. It is null unless the three-argument getInstance supplied it.
     */
    private Object secondData;
    /**
     * Event key that receivers read through what(); normally one of the Event constants.
     */
    private String what;

    /**
     * Key-only event: both getData1 and getData2 return null.
     */
    public static EventMessageWrap getInstance(String what) {
        return getInstance(what, null);
    }

    /**
     * Returned as a plain Object, so the receiver must cast to whatever type the sender stored
     * under this key.
     */
    public Object getData1() {
        return fristData;
    }

    public Object getData2() {
        return secondData;
    }

    public String what() {
        return what;
    }

    /**
     * Private, so instances are made only through getInstance.
     */
    private EventMessageWrap() {
    }

    /**
     * Single-payload form: getData2 returns null.
     */
    public static EventMessageWrap getInstance(String what, Object object) {
        return getInstance(what, object, null);
    }

    /**
     * Every overload ends here, so this is the only place where the three fields are assigned.
     */
    public static EventMessageWrap getInstance(String what, Object first, Object second) {
        EventMessageWrap wrap = new EventMessageWrap();
        wrap.what = what;
        wrap.fristData = first;
        wrap.secondData = second;
        return wrap;
    }


    /**
     * 事件消息，静态Id
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Event {
        /**
         * 获取位置信息
         */
        String GET_LOCATION_INFO = "getLocationInfo";
        /**
         * 切换科室成功
         */
        String SWITCH_DEPT_SUCCESS = "switchDeptSuccess";
        /*
         * 修改模板成功,广播通知更新列表
         */
        String UPDATE_TEMPLATE = "updateTemplateEvent";
        /*
         * 编辑药品成功
         */
        String EDIT_DRUG = "editDrug";
        /*
          *选择群聊成员
          */
        String CHOICE_GROUP_MEMBER_NUM = "choiceMemberNum";
        /*
         * 个人资料更新
         */
        String UPDATE_PERSON_INFO = "updatePersonInfo";
        /*
         * 删除处方
         */
        String UPDATE_PRESCRIPTION_DEL = "updatePrescriptionEvent";
        /*
         * 更新头像
         */
        String UPDATE_AVATAR = "updateAvatarEvent";
        /*
         * 刷新技能标签
         */
        String UPDATE_DOCTOR_SKILL = "updateDoctorSkillEvent";
        /*
         * 刷新简介
         */
        String UPDATE_DESCRIPTION = "updateDescriptionEvent";
        /*
         * 更新未读IM消息数量
         */
        String UPDATE_UNREAD_IM_MSG_COUNT = "updateUnreadImMsgCount";
        /*
         * 更新续方未读数量
         */
        String UPDATE_RENEWAL_UNREAD = "updateRenewalUnread";
        /*
         * 删除首页未读数量
         */
        String UPDATE_REMOVE_MAIN_RENEWAL_UNREAD= "removeMainRenewalUnread";
        /*
         * 护士刷新待办事项
         */
        String NURSE_REFRESH = "nurseRefresh";
        /**
         * 续方审核通过刷新列表
         */
        String RENEWAL_AUDITED = "renewalAuditedEvent";
        /**
         * CA认证通过刷新个人资料
         */
        String UPDATE_CERT_STATUS = "updateCertStatusEvent";

    }

}
