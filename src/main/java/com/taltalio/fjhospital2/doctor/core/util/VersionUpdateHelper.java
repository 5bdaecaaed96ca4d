/*
 * Decides from a server Version record whether the installed build is outdated and, if so, hands a
 * download-only task to the AllenVersionChecker library. checkUpdate compares the version codes,
 * builds the UIData through buildUpdateConfig and passes the dialog factory from
 * buildUpdateDialog. The same force flag decides two things: whether the dialog's cancel button is
 * hidden, and whether a force listener that exits the app is registered.
 */
package com.taltalio.fjhospital2.doctor.core.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.allenliu.versionchecklib.d.AllenVersionChecker;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.ui.CustomDialog;
import com.taltalio.fjhospital2.doctor.ui.utils.DeviceUtils2;

/**
 * App版本更新检测工具类
 */
public class VersionUpdateHelper {

    /**
     * 检测App新版本
     */
    public static void checkUpdate(Context context, Version version) {
        // With no version record, no check is made at all.
        if (version == null) {
            return;
        }
        int appVersionCode = DeviceUtils2.getVersionCode(context);
        // Stays 0 when the server code is missing or not an integer, so a bad value never triggers
        // an update. For example, "abc" leaves 0, and an installed code of 12 is not below it.
        int importantVersionCode = 0;
        try {
            importantVersionCode = Integer.parseInt(version.getVersionCode());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Updates only when the server code is strictly higher, such as installed 12 against
        // server 13, and a download URL is present; equal codes do nothing.
        if (appVersionCode < importantVersionCode && !TextUtils.isEmpty(version.getUrl())) {
            // "y" in any letter case marks the update as required; every other value, including
            // null, leaves it optional.
            boolean forceUpdate = "y".equalsIgnoreCase(version.getRequired());
            AllenVersionChecker.getInstance()
                    .downloadOnly(buildUpdateConfig("v" + version.getVersionName(), version.getUrl(), version.getUpdateMsg()))
                    .Q(true)
                    .a0(true)
                    .Z(false)
                    .Y(true)
                    .setCustomVersionDialogListener(buildUpdateDialog(forceUpdate))
                    .setForceUpdateListener(forceUpdate ? () -> AppManager.getAppManager().appExit() : null)
                    .executeMission(context);
        }
    }

    private static com.allenliu.versionchecklib.v2.builder.UIData buildUpdateConfig(String versionName, String downloadUrl, String updateDescription) {
        com.allenliu.versionchecklib.v2.builder.UIData uiData = com.allenliu.versionchecklib.v2.builder.UIData.create();
        // Receives the v-prefixed name from checkUpdate, for example v2.3.1, which the custom
        // dialog later shows as its title.
        uiData.setTitle(versionName);
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(updateDescription);
        return uiData;
    }

    private static com.allenliu.versionchecklib.d.b.CustomVersionDialogListener buildUpdateDialog(boolean forceUpdate) {
        // Factory that the library calls with the data set in buildUpdateConfig; it returns the
        // Dialog used for the update prompt.
        return (context, versionBundle) -> {

            Dialog customDialog = new CustomDialog(context, R.style.BaseDialog, R.layout.dialog_custom_update_dialog);

            TextView msgTv = customDialog.findViewById(R.id.tv_msg);

            TextView tvTitle = customDialog.findViewById(R.id.tv_title);

            tvTitle.setText(versionBundle.getTitle());
            // The server text marks line breaks with <br>, which are turned into newlines for the
            // plain TextView.
            msgTv.setText(versionBundle.getContent().replaceAll("<br>", "\n"));
            Button btn = customDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            // Hidden when forceUpdate is true, which matches the exit listener that checkUpdate
            // registers; otherwise it is shown with a postpone label.
            if (forceUpdate) {
                btn.setText("退出程序");
                btn.setVisibility(View.GONE);
            } else {
                btn.setText("暂不更新");
                btn.setVisibility(View.VISIBLE);
            }
            return customDialog;
        };
    }
}
