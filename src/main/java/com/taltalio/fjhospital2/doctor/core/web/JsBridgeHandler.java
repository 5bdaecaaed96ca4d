/*
 * Dispatches JsBridge messages from a web page. Each message is parsed into JsBridgeBaseEntity,
 * and its method string picks a branch; methods that match no branch are ignored. Where a branch
 * needs the param, the param is re-serialized and read as the type that branch expects. Branches
 * open chat, close or reload the page, finish the activity, post event-bus messages, drive a
 * recording float, open the dialer, or report permission state back by calling the page's
 * "YHAPPCallHandler" handler. Any exception is caught and printed.
 */
package com.taltalio.fjhospital2.doctor.core.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.entity.BaseJsEntity;
import com.taltalio.fjhospital2.doctor.core.entity.JSEntity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.yhnursesdk.entity.H5ParamsEntity;
import com.taltalio.yhnursesdk.i.RecordFloatManager;

import pub.devrel.easypermissions.EasyPermissions;

public class JsBridgeHandler implements BridgeHandler {

    /**
     * The activity given at construction is the one finished by "toHomeNurse" and used for the
     * dialer and the recording float; other branches act on AppManager's current or top activity
     * instead.
     */
    private Activity activity;
    private BridgeWebView webView;

    public JsBridgeHandler(Activity activity, BridgeWebView webView) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * A null entity never matches; a null method throws, and handler's catch swallows the
     * exception.
     */
    private boolean isMethodMatch(JsBridgeBaseEntity entity, String method) {
        return entity != null && entity.getMethod().equals(method);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            JsBridgeBaseEntity entity = GsonUtils.fromJson(data, JsBridgeBaseEntity.class);
            if (entity == null) {
                return;
            }
            if (isMethodMatch(entity, "gotoChatPage")){
                // Reads orderId from the param as JSEntity; the chat starts with an empty IM id.
                String orderId = GsonUtils.fromJson(GsonUtils.toJson(entity.getParam()), JSEntity.class).getOrderId();
                DoctorTask.getInstance().startTeamChat(AppManager.getAppManager().getCurrentActivity(), "", orderId);

            }
            /** 关闭webview*/
            else if (isMethodMatch(entity, "closeWebView")) {
                // When the stored "doctorSign" flag is true, the page is not closed: the web view
                // is tagged true and reloads PAD_INDEX_URL with the session id. Otherwise the
                // current activity is finished. A stored value that is not a Boolean throws and is
                // caught.
                if ((boolean) AppInfo.getInstance().get("doctorSign", false)){
                    webView.setTag(true);
                    webView.loadUrl(String.format(H5Urls.PAD_INDEX_URL, SessionManager.getInstance().getSessionId2()));
                }else {
                    AppManager.getAppManager().getCurrentActivity().finish();
                }
            }
            /** 回到社区*/
            else if (isMethodMatch(entity, "toHomeNurse")) {
                EventBusManager.getInstance().post(com.taltalio.yhnursesdk.event.EventMessage.create("nurseRefresh"));
                activity.finish();
            }
            //电话
            else if (isMethodMatch(entity, "toCall")) {
                callPhone(GsonUtils.fromJson(GsonUtils.toJson(entity.getParam()), H5ParamsEntity.class).getPhone());
            }
            //开始录屏
            else if (isMethodMatch(entity, "startRecord")){
                H5ParamsEntity h5ParamsEntity = GsonUtils.fromJson(GsonUtils.toJson(entity.getParam()), H5ParamsEntity.class);
                // Params are set before the float is shown, so it starts with the page's values.
                RecordFloatManager.getInstance().setParams(h5ParamsEntity);
                RecordFloatManager.getInstance().showFloat(activity);
            }
            //停止录屏
            else if (isMethodMatch(entity, "stopRecord")){
                RecordFloatManager.getInstance().dismissFloat();
            } else if (isMethodMatch(entity, "getLocationInfo")){
                EventBusManager.getInstance().post(EventMessageWrap.getInstance("getLocationInfo"));
            } else if (isMethodMatch(entity, "hasRecordPermission")){
                //回调H5，判断是否有录屏权限
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO};
                JSONObject jsonObject = new JSONObject();
                // hasPermissions is true only when both storage write and audio recording are
                // granted. The result goes back to the page as a "callbackRecordPermission" call
                // with no response callback.
                jsonObject.put("recordPermission", EasyPermissions.hasPermissions(AppManager.getAppManager().getTopActivity(), perms));
                BaseJsEntity baseJsEntity = new BaseJsEntity();
                baseJsEntity.setMethod("callbackRecordPermission");
                baseJsEntity.setParam(jsonObject);
                webView.callHandler("YHAPPCallHandler", JSON.toJSONString(baseJsEntity), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // a null number becomes "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }
}
