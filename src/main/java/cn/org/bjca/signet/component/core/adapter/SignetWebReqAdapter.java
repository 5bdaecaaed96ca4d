/*
 * Bridge that the web page's JavaScript calls to pass user input into the native sign-up and
 * activation flow. Calls that start a task put page values into a Bundle and/or the shared static
 * maps in ParamStore. They then start the task on a new thread and store it in the static
 * SignetCoreApiActivity.workerThread, replacing the previous reference. Most tasks get the context
 * and handler passed to the constructor, so their results come back as handler messages. Toasts,
 * tips and the orientation change act on the UI directly instead.
 */
package cn.org.bjca.signet.component.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.bean.params.ConfirmIdPageInfoBean;
import cn.org.bjca.signet.component.core.bean.params.ParamEnterActiveDevice;
import cn.org.bjca.signet.component.core.bean.params.ParamUserActiveDevice;
import cn.org.bjca.signet.component.core.callback.SignetBaseCallBack;
import cn.org.bjca.signet.component.core.store.ParamStore;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.interfaces.SignetCallbacks;
import cn.org.bjca.signet.component.core.interfaces.WebRequestBridge;
import cn.org.bjca.signet.component.core.task.IdInfoTask;
import cn.org.bjca.signet.component.core.task.ActiveDeviceTask;
import cn.org.bjca.signet.component.core.task.ActiveUserTask;
import cn.org.bjca.signet.component.core.task.ReactivateTask;
import cn.org.bjca.signet.component.core.task.MobileNumberTask;
import cn.org.bjca.signet.component.core.util.JsonUtils;
import cn.org.bjca.signet.component.core.util.StringUtils;
import cn.org.bjca.signet.component.core.util.HandlerUtils;
import cn.org.bjca.signet.component.core.util.TipUtils;

/**
 * 描述:Web接口请求适配器，接收js端传过来的指定指令，进行相应的处理
 */

public class SignetWebReqAdapter implements
        SignetCallbacks.JsInterface,
        WebRequestBridge {

    //上下文
    private Context context;
    //当前操作的Web
    private WebView webView;
    //请求回调
    private SignetBaseCallBack baseCallBack;
    //当前类的处理
    private Handler mHandler = null;

    /**
     * Hidden no-argument constructor; it would leave every field null, so instances come only from
     * the four-argument constructor.
     */
    private SignetWebReqAdapter() {
    }

    /**
     * 初始化Web请求adapter
     * @param context 上下文
     * @param webView 当前操作的Web
     * @param baseCallBack web请求回调
     * @param mHandler 处理
     */
    public SignetWebReqAdapter(
            Context context,
            WebView webView,
            SignetBaseCallBack baseCallBack,
            Handler mHandler) {

        // The context is cast to Activity in signSettingBack, so it must be an Activity for that
        // call to work.
        this.context = context;
        this.webView= webView;
        this.baseCallBack = baseCallBack;
        // The same handler is shared by every task started here, by TipUtils and by the codes
        // posted directly.
        this.mHandler = mHandler;
    }

    /**
     * 向Handler发送错误返回消息
     */
    @Override
    public void messgeErrorBack() {
        // Posts code 2024 with a null payload; what it triggers is decided by the handler's own
        // message handling.
        HandlerUtils.sendMessage(2024, null, mHandler);
    }

    /**
     * Web前端提供注册手机号码
     * @param usermobile 前端注册手机号码
     */
    @Override
    @JavascriptInterface
    public void inputNumber(String usermobile) {
        Bundle mobileNumberBundle = new Bundle();
        mobileNumberBundle.putString("BUNDLE_KEY_USER_MOBILE", usermobile);
        // The number is kept in two places: the bundle read by MobileNumberTask, and the shared
        // mobileParams map with the self-register flag set to "1", so later steps can read both.
        ParamStore.mobileParams.put("USER_MOBILE", usermobile);
        ParamStore.mobileParams.put("USER_SELFREGISTER", "1");
        // Each call replaces the static workerThread reference; an earlier thread is not joined or
        // stopped here, only no longer referenced.
        SignetCoreApiActivity.workerThread = new Thread(new MobileNumberTask(
                context,
                mHandler,
                mobileNumberBundle));
        SignetCoreApiActivity.workerThread.start();
    }

    /**
     * web页面请求传过来的身份证信息提交
     * @param info 用户的姓名，身份证号码，证件有效期
     */
    @Override
    @JavascriptInterface
    public void onSubmitIDInfo(String info) {

        // For null or empty input, parsing is skipped and idInfoParams keeps its earlier values,
        // but IdInfoTask is still started.
        if (!StringUtils.isEmpty(info)) {
            ConfirmIdPageInfoBean idPageInfo = JsonUtils.fromJson(
                    info,
                    ConfirmIdPageInfoBean.class);
            // Name, card number and validity period are written to the shared idInfoParams map,
            // not passed to the task directly.
            ParamStore.idInfoParams.put("USER_NAME", idPageInfo.getName());
            ParamStore.idInfoParams.put("USER_ID_CARD_NUMBER", idPageInfo.getCardNum());
            ParamStore.idInfoParams.put("USER_ID_CARD_PERIOD", idPageInfo.getPeriod());
        }
        SignetCoreApiActivity.workerThread = new Thread(new IdInfoTask(
                context,
                mHandler));
        SignetCoreApiActivity.workerThread.start();
    }

    /**
     * js调用发起重新激活
     */
    @Override
    @JavascriptInterface
    public void reactive() {
        // ReactivateTask receives only the context, not the handler that the other tasks get.
        SignetCoreApiActivity.workerThread = new Thread(new ReactivateTask(context));
        SignetCoreApiActivity.workerThread.start();
    }

    /**
     * js调用发起激活用户
     * @param info js端传入的信息
     **/
    @Override
    @JavascriptInterface
    public void activeUser(final String info) {
        // The raw string from the page is handed to the task unparsed.
        SignetCoreApiActivity.workerThread = new Thread(new ActiveUserTask(context, mHandler, info));
        SignetCoreApiActivity.workerThread.start();
    }

    /**
     * 横屏时切回竖屏，并通知Handler返回
     */
    @Override
    @JavascriptInterface
    public void signSettingBack() {
        // Only landscape is switched back to portrait; any other orientation is left as it is, and
        // 2115 is posted either way.
        if (((Activity) context).getRequestedOrientation() ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        HandlerUtils.sendMessage(2115, null, mHandler);
    }

    /**
     * 用户激活设备
     */
    @Override
    @JavascriptInterface
    public void userActiveDevice(String text) {
        // The card type comes from the page's JSON here, unlike the enterprise path below.
        ParamUserActiveDevice paramUserActiveDevice = JsonUtils.fromJson(text, ParamUserActiveDevice.class);

        Bundle mBundle = new Bundle();
        mBundle.putString("BUNDLE_KEY_USER_NAME", paramUserActiveDevice.getName());
        mBundle.putString("BUNDLE_KEY_USER_CARDNUMBER", paramUserActiveDevice.getIdCardNumber());
        // These three keys are shared with enterpriseActiveDevice, so ActiveDeviceTask reads the
        // same fields for both callers.
        mBundle.putString("BUNDLE_KEY_CARD_TYPE", paramUserActiveDevice.getType());

        SignetCoreApiActivity.workerThread = new Thread(new ActiveDeviceTask(
                context,
                mHandler,
                mBundle));
        SignetCoreApiActivity.workerThread.start();

    }

    /**
     * 企业用户激活设备
     */
    @Override
    @JavascriptInterface
    public void enterpriseActiveDevice(String str){
        ParamEnterActiveDevice paramEnterActiveDevice = JsonUtils.fromJson(str,  ParamEnterActiveDevice.class);

        Bundle mBundle = new Bundle();
        mBundle.putString("BUNDLE_KEY_USER_NAME", paramEnterActiveDevice.getName());
        mBundle.putString("BUNDLE_KEY_USER_CARDNUMBER", paramEnterActiveDevice.getIdCard());
        // The enterprise path always uses IdCardType.SF as the card type and adds the organisation
        // under its own key.
        mBundle.putString("BUNDLE_KEY_CARD_TYPE", IdCardType.SF.toString());
        mBundle.putString("BUNDLE_KEY_ENTER_ORG", paramEnterActiveDevice.getORG());
        SignetCoreApiActivity.workerThread = new Thread(new ActiveDeviceTask(
                context,
                mHandler,
                mBundle));
        SignetCoreApiActivity.workerThread.start();
    }

    /**
     * 弹出Toast提示
     * @param content 提示内容
     */
    @Override
    @JavascriptInterface
    public void showToast(final String content) {
        // Shown straight from the context with the short duration, without going through the
        // handler.
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 展示提示
     * @param content 提示内容
     */
    @Override
    @JavascriptInterface
    public void alertWarnig(final String content) {
        // Unlike showToast, this goes through TipUtils with the handler, so the tip can report
        // back through messages.
        TipUtils.showTip(
                context,
                content,
                mHandler,
                TipUtils.TipType.TYPE_TIP);
    }
}
