/*
 * An event carrying an action string plus optional data and extra objects. All three factories
 * lead into createWithExtra, which overwrites and returns one shared instance.
 */
package com.taltalio.yhnursesdk.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件消息，复用同一个实例
 */

public class EventMessage {

    @Retention(RetentionPolicy.RUNTIME)
    public @interface EventName {
        /**
         * Fields declared in an annotation type are implicitly public static final, so this is a
         * plain string constant.
         */
        String NURSE_REFRESH = "nurseRefresh";
    }

    private static class Holder {
        /**
         * Created on first use of Holder, and class loading makes that creation happen once.
         */
        private static EventMessage INSTANCE = new EventMessage();
    }

    private EventMessage() {
    }

    private Object data;
    private Object extra;
    private String action;

    public static EventMessage create(String action) {
        return createWithData(action, null);
    }

    public static EventMessage createWithData(String action, Object data) {
        return createWithExtra(action, data, null);
    }

    public static EventMessage createWithExtra(String action, Object data, Object extra) {
        // Every call replaces all three fields, so create("x") resets data and extra to null.
        // Anyone still holding an earlier message sees the new values.
        Holder.INSTANCE.action = action;
        Holder.INSTANCE.data = data;

        Holder.INSTANCE.extra = extra;
        return Holder.INSTANCE;
    }

    public Object getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getAction() {
        return action;
    }
}
