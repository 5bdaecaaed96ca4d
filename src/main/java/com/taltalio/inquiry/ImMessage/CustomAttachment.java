package com.taltalio.inquiry.ImMessage;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 问诊自定义消息 (指令): type is the instruction code, e.g. 302002 取消问诊, 302003 结束问诊;
 * JSON {"type":..,"data":{..}}.
 */
public class CustomAttachment implements MsgAttachment {

    private static final long serialVersionUID = 1L;

    public static final int TYPE_CANCEL_INQUIRY = 302002;
    public static final int TYPE_END_INQUIRY = 302003;

    private final int type;
    private final String text;

    public CustomAttachment(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    /**
     * 显示文字
     */
    public String getText() {
        return text;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("text", text);
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("data", data);
        return json.toJSONString();
    }
}
