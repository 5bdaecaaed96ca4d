/*
 * Turns any failed request's Throwable into readable text through ResponseErrorHelper.getErrorMsg
 * and shows it as a warning toast in the given Context.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.content.Context;

import com.taltalio.fjhospital2.doctor.core.net.ResponseErrorHelper;
import com.taltalio.inquiry.weight.ToastUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 *@fun 统一请求异常
 */
public class AppResponseErrorListener implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        ToastUtils.showWarn(context, ResponseErrorHelper.getErrorMsg(t));
    }
}
