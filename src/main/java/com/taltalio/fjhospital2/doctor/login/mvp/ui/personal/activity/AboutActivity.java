/*
 * Shows the about screen. It displays the app version read from the package manager, sends the
 * version code to the presenter when the update label is tapped, and opens two agreement pages
 * through the shared web view route. The presenter answers through the View2 callbacks:
 * showVersion hands the result to VersionUpdateHelper, and showProtocol builds a dialog from HTML
 * content. mPresenter is set only by the injection in setupActivityComponent, so the click handler
 * depends on that having run. Private helpers turn a UIData bundle into an update dialog that is
 * either forced or cancelable.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.jaeger.library.StatusBarUtil;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.util.VersionUpdateHelper;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.component.AboutComponentImpl;
import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.AboutPresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.CustomDialog;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;

/**
 * 关于
 */
@Route(path = "/user/about")
public class AboutActivity extends YBaseActivity<AboutPresenter> implements AboutContract.View2 {
    @BindView(R2.id.tvAboutAcVersion)
    TextView tvAboutAcVersion;
    @BindView(R2.id.tv_about_update)
    TextView tvAboutUpdate;
    private com.allenliu.versionchecklib.v2.builder.DownloadBuilder versionBuilder;

    @Override
    public void showVersion(Version version) {
        // The update decision and its UI are left to VersionUpdateHelper; this activity only
        // forwards the server result.
        VersionUpdateHelper.checkUpdate(this, version);
    }

    @Override
    public void showProtocol(ProtocolEntity protocolEntity) {
        showProtocolDialog(protocolEntity);
    }

    /**
     * Packs the version name, download URL and release notes into a UIData bundle, the shape
     * createUpdateDialog later reads back through getTitle and getContent.
     */
    private UIData createVersionBuilder(String versionName, String url, String describe) {
        UIData builder = UIData.create();
        builder.setTitle(versionName);
        builder.setDownloadUrl(url);
        builder.setContent(describe);
        return builder;
    }

    /**
     * Captures the force flag now and defers building the dialog until the listener is given a
     * context and a bundle.
     */
    private com.allenliu.versionchecklib.d.b.CustomVersionDialogListener createUpdateDialogCreator(boolean isForce) {
        return (context, versionBundle) -> {
            return createUpdateDialog(isForce, context, versionBundle);
        };
    }


    /**
     * Builds a dialog from the protocol's title and HTML body; its single button dismisses it.
     */
    private void showProtocolDialog(ProtocolEntity protocolEntity) {
        CustomDialog dialog = new CustomDialog(this, R.style.BaseDialog, R.layout.user_protocol_dialog);
        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_protocol_title);
        TextView tvContent = dialog.findViewById(R.id.tv_dialog_protocol_content);
        TextView tvOk = dialog.findViewById(R.id.tv_dialog_protocol_know);
        tvTitle.setText(protocolEntity.getTitle());
        // From API 24 the two-argument fromHtml with compact mode is used; earlier releases only
        // offer the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(protocolEntity.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvContent.setText(Html.fromHtml(protocolEntity.getContent()));
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fills the update dialog from the bundle. With isForce, back presses and outside touches are
     * ignored and the cancel button is hidden. Otherwise both of those dismiss the dialog, and the
     * cancel button is shown and dismisses it too.
     */
    private Dialog createUpdateDialog(boolean isForce, Context context, UIData versionBundle) {
        final CustomDialog dialog = new CustomDialog(context, R.style.BaseDialog, R.layout.dialog_custom_update_dialog);
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView msg = (TextView) dialog.findViewById(R.id.tv_msg);
        title.setText(versionBundle.getTitle());
        // Each literal <br> becomes a newline, so notes such as 1.fix<br>2.add display as two
        // lines.
        msg.setText(versionBundle.getContent().replaceAll("<br>", "\n"));
        Button cancelButton = (Button) dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (isForce) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            cancelButton.setText("退出程序");
            cancelButton.setVisibility(View.GONE);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AboutActivity.this.finish();
                }
            });
        } else {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            cancelButton.setText("暂不更新");
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        new TitleBar.TitleBarBuilder(this)
                .setTitle("关于")
                .setBackgroundColorRes(R.color.white)
                .setShowBackArrow(false).build();
        // Drops the last dot-separated segment for display: for versionName 2.3.1, lastIndexOf
        // gives 3 and the label shows V2.3.
        int position = getVersionName().lastIndexOf(".");
        tvAboutAcVersion.setText("版本号 V" + getVersionName().substring(0, position));
        tvAboutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric code is sent as a decimal string, for example 42 becomes "42"; if
                // the package lookup failed, "-1" is sent.
                int versionCode = getVersionCode();
                mPresenter.getVersion(versionCode + "");
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity, which is what sets mPresenter.
        AboutComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Reads this app's own versionCode from PackageManager and returns -1 if the lookup throws
     * NameNotFoundException.
     */
    public int getVersionCode() {
        int versionCode = -1;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_about;
    }

    /**
     * Same lookup as getVersionCode but for versionName; an empty string comes back if the lookup
     * fails.
     */
    public String getVersionName() {
        String versionName = "";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Both agreement links go to the same web view route with async_title set to true; only the
     * url extra differs.
     */
    @OnClick(R2.id.tvPrivacyProtocol)
    public void toPrivacyProtocol() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/webView")
                .withString("url", "https://health-portal.example/ehc-portal-web/privacyAgreement")
                .withBoolean("async_title", true)
                .navigation();
    }

    @OnClick(R2.id.tvProtocol)
    public void toProtocol() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/webView")
                .withString("url", "https://health-portal.example/ehc-portal-web/serviceAgreement")
                .withBoolean("async_title", true)
                .navigation();
    }

}
