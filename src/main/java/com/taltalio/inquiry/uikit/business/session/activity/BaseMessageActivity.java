package com.taltalio.inquiry.uikit.business.session.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.taltalio.inquiry.uikit.business.session.fragment.MessageFragment;
import com.taltalio.inquiry.uikit.common.ToastHelper;
import com.taltalio.inquiry.uikit.common.activity.ToolBarOptions;

/**
 * 聊天界面基类: layout, tool bar, then doInit reads the session (extra "account") and puts the
 * message fragment into its container once.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;
    private Toolbar toolbar;
    private ProgressDialog dialog;

    protected abstract int getContentViewId();

    protected abstract MessageFragment fragment();

    /**
     * 是否用距离传感器切换听筒 (语音消息); the chat has no voice playback here
     */
    protected abstract boolean enableSensor();

    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        doInit();
    }

    protected void doInit() {
        sessionId = getIntent().getStringExtra("account");
        if (sessionId == null) {
            sessionId = "";
        }
        MessageFragment fragment = fragment();
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment).commitNow();
        }
    }

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (options.logoId != 0) {
            toolbar.setLogo(options.logoId);
        }
        setSupportActionBar(toolbar);
        if (options.navigateId != 0) {
            toolbar.setNavigationIcon(options.navigateId);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setSubTitle(String subTitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(subTitle);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastHelper.showToast(this, msg);
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
