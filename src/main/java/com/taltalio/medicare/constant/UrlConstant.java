/*
 * Collects the server method names sent to the back end and the mutable connection settings that
 * every request builds on. BASE_URL, APP_ID, APP_SECRET and APP_TYPE are static fields shared
 * across the process. They start empty and are filled by one of the setDefaultConfig overloads,
 * either passed in directly or read from manifest metadata. useHostBaseUrl then fills BASE_URL
 * from the host app only if it is still empty, so it must run after the manifest overload for a
 * manifest address to win. getBaseUrl and getUrl build full addresses from BASE_URL.
 */
package com.taltalio.medicare.constant;

import android.content.Context;
import android.util.Log;

import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.medicare.utils.DeviceUtils;
import com.taltalio.medicare.utils.StringUtil;

public class UrlConstant
{
    public static final String CODE_SUCCESS                     = "000000";//返回code成功常量

    /**
     * getUrl appends this directly to BASE_URL with no separator added, so BASE_URL needs its own
     * trailing slash.
     */
    public static final String LOCATION                         = "hosrecipe-web/api/";  //项目名

    /*处方相关的接口*/
    public static final String REQUEST_ONLINE_PRESCRIBE_SUMMARY = "hos.recipe.main.queryRecipeMainInfoList";
    public static final String REQUEST_ONLINE_PRESCRIBE_DETAIL  = "hos.recipe.main.queryRecipeMainInfo";
    public static final String REQUEST_SAVE_PRESCRIBE           = "hos.flow.main.createflowInfo";
    public static final String UPDATE_PRESCRIBE_STATUS          = "hos.flow.main.updateflowInfo";
    public static final String MAY_CONTINUE_PRESCRIBE           = "hos.flow.main.queryflowInfoList";
    public static final String REQUEST_DOCTOR_SUMMARY           = "hos.staff.info.queryStaffInfo";
    public static final String REQUEST_FLOW_DETAIL              = "hos.flow.detail.queryFlowDetail";

    public static final String ONLINE_CONTINUE                  = "hos.flow.main.queryMayflowInfoList";//在线续方 的url

    public static final String HOSP_LIST                        = "bs.hosp.info.queryFlowHosList"; //医院  的url
    public static final String AREA_LIST                        = "bs.hosp.info.queryFlowHosCity"; //地区  的url

    /*订单相关的接口*/
    public static final String REQUEST_DEFAULT_ADDRESS                          = "HosOrderMainInfoService.queryOrderList";
    public static final String REQUEST_MY_DRUG_ORDER_SUMMARY                    = "hos.order.main.queryOrderList";
    public static final String REQUEST_CREATE_DRUG_ORDER                        = "hos.order.main.createOrderMainInfo";
    public static final String REQUEST_CONFIRM_ORDER_INFO                       = "hos.order.main.confirmOrderInfo";
    public static final String REQUEST_ORDER_DETAIL                             = "hos.order.main.viewOrderInfo";
    public static final String REQUEST_PAY_ORDER_INFO                           = "hos.order.main.payOrderInfo";
    public static final String REQUEST_CANCEL_ORDER                             = "hos.order.main.cancelOrderInfo";
    public static final String REQUEST_POST_TRACE                               = "hos.order.post.queryPostTrace";

    /*地址相关的接口*/
    public static final String REQUEST_ADDRESS_SUMMARY                          = "hos.order.address.queryAddressListByUserId";
    public static final String REQUEST_DELETE_ADDRESS                           = "hos.order.address.deleteAddressInfoById";
    public static final String CREATE_ADDRESS                                   = "hos.order.address.createUserAddressInfo";
    public static final String MODIFY_ADDRESS                                   = "hos.order.address.modifyUserAddressInfo";

    /**
     * Returns url untouched when it already starts with "http", which also covers "https".
     * Otherwise it prefixes BASE_URL by plain concatenation, so a null url fails the check and
     * yields BASE_URL followed by "null".
     */
    public static String getBaseUrl(String url){
        if (url != null && url.startsWith("http")){
            return url;
        }
        return BASE_URL+url;
    }


    /**
     * With BASE_URL still empty this returns just "hosrecipe-web/api/", so configuration must run
     * first.
     */
    public static String getUrl(){
        return BASE_URL+LOCATION;
    }

    /**
     * Static and mutable: every caller sees the last value written by setDefaultConfig or
     * useHostBaseUrl.
     */
    public static String BASE_URL = "";
    public static String APP_ID = "";
    public static String APP_SECRET = "";
    public static String APP_TYPE = "";

    /**
     * Leaves APP_TYPE at whatever value it already had.
     */
    public static void setDefaultConfig(String baseUrl,String appId,String appSecret){
        BASE_URL = baseUrl;
        APP_ID = appId;
        APP_SECRET = appSecret;
    }

    public static final String GET_CHANNEL = "hopMMPayAppSms.getChannel";
    public static final String GET_USER_BY_TOKEN = "hopMMPayAppSms.getUserInfoByToken";
    public static final String MIS_COUNT = "hopMMPayAppSms.mmpay";
    public static final String SEND_MSG = "hopMMPayAppSms.sendSms";
    public static final String VALIDATE_SIGN = "hopMMPayAppSms.validateSign";

    public static final String BIND_CARD = "hop.mmpay.bind.card";
    public static final String BIND_QUERY = "hop.mmpay.bind.query";

    public static final String TRADE_RECPAY = "hop.trade.recpay";
    public static final String WAIT_PAY = "hop.query.wait.pay";
    public static final String QUERY_TRADE = "hop.trade.query";
    public static final String QUERY_SETTLE = "hop.query.settle";
    public static final String COMMON = "hop.sdk.common";

    /**
     * 设置app配置，平台类型
     * @param appType 即当前平台类型
     */
    public static void setDefaultConfig(String baseUrl,String appId,String appSecret,String appType){
        BASE_URL = baseUrl;
        APP_ID = appId;
        APP_SECRET = appSecret;
        APP_TYPE = appType;
    }

    /**
     * AndroidManifest 没有配置地址时，使用宿主 app 配置的服务地址（调试面板设置的自定义地址优先）
     */
    public static void useHostBaseUrl() {
        // Only an empty BASE_URL is replaced, so a value already set by setDefaultConfig takes
        // precedence over the host address.
        if (StringUtil.isEmpty(BASE_URL)) {
            BASE_URL = UrlConstants.CONFIGURED_BASE_URL;
        }
    }

    /**
     * 设置app配置信息(在AndroidManifest文件)
     * @param context
     */
    public static void setDefaultConfig(Context context){
        String appId = DeviceUtils.getMetaDataFromAppication(context,"YLZ_PAY_MEDICARE_APP_ID");
        String appSecret = DeviceUtils.getMetaDataFromAppication(context,"YLZ_PAY_MEDICARE_APP_SECRET");
        String baseUrl = DeviceUtils.getMetaDataFromAppication(context,"YLZ_PAY_MEDICARE_APP_URL");
        // appType is built by string concatenation and is not part of the emptiness check below,
        // so a missing type does not stop configuration.
        String appType = DeviceUtils.getMetaDataFromAppication(context,"YLZ_PAY_MEDICARE_APP_TYPE")+"";
        // If any of the three required values is empty, nothing is written and earlier settings
        // stay in place.
        if(StringUtil.isEmpty(baseUrl)||StringUtil.isEmpty(appId)||StringUtil.isEmpty(appSecret)) {
            Log.w("medicare","没有在AndroidManifest配置医保移动支付相关参数。");
            return;
        }
        setDefaultConfig(baseUrl, appId, appSecret,appType);
    }
}
