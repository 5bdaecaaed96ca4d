// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * DownloadBuilder under its obfuscated name. J = setCustomVersionDialogListener,
 * R = setForceUpdateListener, c(Context) = executeMission. Q, a0, Z and Y are the library's
 * boolean download options (which is which is not known); they are kept but change nothing
 * here, since there is no download service: the commit button opens the download URL in a
 * viewer.
 */
public class a_2 {
    private final d_2 versionBundle;
    private com.allenliu.versionchecklib.d.b.d_2 customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private boolean optionQ;
    private boolean optionA0;
    private boolean optionZ;
    private boolean optionY;

    public a_2(d_2 versionBundle) {
        this.versionBundle = versionBundle;
    }

    public a_2 Q(boolean value) {
        optionQ = value;
        return this;
    }

    public a_2 a0(boolean value) {
        optionA0 = value;
        return this;
    }

    public a_2 Z(boolean value) {
        optionZ = value;
        return this;
    }

    public a_2 Y(boolean value) {
        optionY = value;
        return this;
    }

    public a_2 J(com.allenliu.versionchecklib.d.b.d_2 listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public a_2 R(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    /**
     * Shows the update dialog (the custom one when a listener is set). Its
     * versionchecklib_version_dialog_cancel button dismisses it and, for a forced update, calls
     * the ForceUpdateListener; its versionchecklib_version_dialog_commit button, if any, starts
     * the download.
     */
    public void c(Context context) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(versionBundle.d())
                    .setMessage(versionBundle.b())
                    .setPositiveButton("立即更新", (d, which) -> download(context))
                    .setNegativeButton("取消", (d, which) -> onCancel())
                    .create();
        }
        if (dialog == null) {
            return;
        }
        String packageName = context.getPackageName();
        int cancelId = context.getResources().getIdentifier("versionchecklib_version_dialog_cancel", "id", packageName);
        int commitId = context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", packageName);
        dialog.setOnCancelListener(d -> onCancel());
        dialog.show();
        View cancel = cancelId == 0 ? null : dialog.findViewById(cancelId);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                onCancel();
            });
        }
        View commit = commitId == 0 ? null : dialog.findViewById(commitId);
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        }
    }

    private void onCancel() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    private void download(Context context) {
        String url = versionBundle.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No viewer for the URL on this device.
        }
    }
}
