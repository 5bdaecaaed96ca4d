package com.taltalio.inquiry.net;

import com.taltalio.inquiry.bean.XBaseResponse;

/**
 * NetRequest 的结果回调，总在主线程回调。
 */
public interface Callback {

    /**
     * respCode 为 "000000" 时回调；getParam() 已转换为请求时给定的类型
     */
    void onResponse(XBaseResponse response);

    /**
     * 业务失败 (服务端的 respCode/respMsg) 或网络、解析失败 (NetRequest 的负数错误码)
     */
    void onError(String code, String msg);
}
