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

import com.allenliu.versionchecklib.d.b.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * DownloadBuilder. Q, a0, Z and Y are the library's boolean download options under their
 * obfuscated names (which is which is not known); they are kept but change nothing
 * here, since there is no download service: the commit button opens the download URL in a
 * viewer.
 */
public class DownloadBuilder {
    private final UIData versionBundle;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private boolean optionQ;
    private boolean optionA0;
    private boolean optionZ;
    private boolean optionY;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder Q(boolean value) {
        optionQ = value;
        return this;
    }

    public DownloadBuilder a0(boolean value) {
        optionA0 = value;
        return this;
    }

    public DownloadBuilder Z(boolean value) {
        optionZ = value;
        return this;
    }

    public DownloadBuilder Y(boolean value) {
        optionY = value;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    /**
     * Shows the update dialog (the custom one when a listener is set). Its
     * versionchecklib_version_dialog_cancel button dismisses it and, for a forced update, calls
     * the ForceUpdateListener; its versionchecklib_version_dialog_commit button, if any, starts
     * the download.
     */
    public void executeMission(Context context) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(versionBundle.getTitle())
                    .setMessage(versionBundle.getContent())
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
