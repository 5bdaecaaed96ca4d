/*
 * An abstract base for the SDK's screens. onCreate hides the title bar, registers the activity
 * with AppManager, switches URLs to the host base, and starts a network signature check while the
 * static Validate.isValidate flag is false. Only then does it inflate the subclass layout and call
 * doInit. A failed check closes every activity registered in AppManager, and a passed check sets
 * the flag so later screens skip it. Helpers cover the wait dialog, the soft keyboard, Handler
 * messages and finishing the screen.
 */
package com.taltalio.medicare.task;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.constant.UrlConstant;
import com.taltalio.medicare.dialog.PrescribeWaitDialog;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.utils.AppManager;
import com.taltalio.medicare.utils.DeviceUtils;
import com.taltalio.medicare.utils.SignUtil;
import com.taltalio.medicare.weight.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * <Pre>
 * Activiy的基类
 * </Pre>
 *
 * @ClassName : BaseActivity
 */
public abstract class BaseActivity extends FragmentActivity {
    protected final static int REQUEST_FOR_MAIN = 101;

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 初始化相关参数
     */
    public abstract void doInit();


    protected String color_2 = "#";

    public PrescribeWaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);

        // Each activity gets its own dialog, created before doInit so subclasses can call
        // showDialog during setup.
        waitDialog = new PrescribeWaitDialog();
        isActivityDestory = false;
        UrlConstant.useHostBaseUrl();
        // The request is asynchronous, so several screens opened before the first reply each send
        // their own check.
        if (!Validate.isValidate) {
            validaetSign();
        }
        // The layout is inflated without waiting for the check; a later failure closes the screen
        // afterwards.
        setContentView(getLayoutRes());
        doInit();

    }

    public boolean isActivityDestory = false;
    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so it is not left attached to a window that is being
        // destroyed.
        dismissDialog();
        isActivityDestory = true;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Every resume forces portrait orientation, even if something changed it while the screen
        // was paused.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public ViewGroup getRootView() {
        // android.R.id.content holds whatever setContentView added, so child 0 is the root of
        // getLayoutRes.
        ViewGroup view = (ViewGroup) findViewById(android.R.id.content);
        return (ViewGroup) view.getChildAt(0);
    }

    public void showDialog() {
        waitDialog.show(this);
    }

    public void dismissDialog() {
        waitDialog.dismiss(this);
    }

    public void openInputMethod(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示软键盘
        inputMethodManager.showSoftInput(view, 0);
    }

    public void clearSoftKeyWindow(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 关闭输入法
     */
    public void closeInputMethod() {
        // getCurrentFocus returns null when no view has focus; the NullPointerException that
        // follows is caught and only printed.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void doAfterBack() {
        this.finish();
    }

    public void doAfterBackDelay() {
        // Each call starts a new Timer whose background thread calls finish after 2000 ms.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                BaseActivity.this.finish();
            }
        }, 2000);

    }

    @Override
    public void onBackPressed() {
        // Back presses go through doAfterBack, so subclasses override that method to change back
        // behaviour.
        doAfterBack();
    }

    public void showError(BaseResponse response, String errorMessage) {
        // errorMessage is shown only when response is null; with a response, only its msg is
        // shown, and nothing appears if that msg is empty.
        if (response == null)
            ToastUtils.showWarn(this, errorMessage);
        else {
            if (!TextUtils.isEmpty(response.getMsg()))
                ToastUtils.showWarn(this, response.getMsg());
        }
    }

    public void showToast(String msg) {
        if (msg != null)
            ToastUtils.showHint(this, msg);
    }

    /**
     * 发送一个不带对象的空消息
     *
     * @param handler handler对象
     * @param id      消息id
     */
    public void sendHandler(Handler handler, int id) {
        sendHandler(handler, id, null);
    }

    /**
     * 发送一个消息
     *
     * @param handler handler对象
     * @param id      消息id
     * @param obj     消息携带对象
     */
    public void sendHandler(Handler handler, int id, Object obj) {
        if (handler != null) {
            // obtainMessage takes a pooled Message already targeted at this handler.
            Message message = handler.obtainMessage();
            message.obj = obj;
            message.what = id;
            handler.sendMessage(message);
        }
    }


    //验证签名
    public void validaetSign() {
        // A TreeMap iterates keys in sorted order: data, method, packageName, sign.
        TreeMap<String, Object> allParams = new TreeMap<>();
        allParams.put("packageName", DeviceUtils.getPackageName(BaseActivity.this));
        allParams.put("sign", DeviceUtils.getSignature(BaseActivity.this));
        allParams.put("method", "hopMMPayAppSms.validateSign");
        allParams.put("data", "data");
        NetRequest.doPostRequest("hop.sdk.common", allParams, new GenericsCallback<String>() {
            @Override
            public void onError(String msg) {
                SignUtil.valideteFailure();
                AppManager.killAllActivity();
            }

            @Override
            public void onResponse(String resCode, String resMsg, String datas) {
                // Any resCode that does not match this literal, ignoring case, is treated like a
                // network error: the failure is recorded and all activities are closed.
                if (!"000000".equalsIgnoreCase(resCode)) {
                    SignUtil.valideteFailure();
                    AppManager.killAllActivity();
                    return;
                }
                // The static flag is set only here, so every later BaseActivity skips the check
                // for the rest of the process.
                Validate.isValidate = true;
            }
        });
    }


}
