/*
 * Requests runtime permissions through EasyPermissions, with the rationale dialog styled by
 * R.style.BDAlertDialog. The activity and fragment versions build the same PermissionRequest and
 * differ only in host type. Results reach the host's permission callbacks under the given
 * requestCode.
 */
package com.taltalio.fjhospital2.doctor.login.sdk;

import android.app.Activity;

import androidx.annotation.Size;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.taltalio.fjhospital2.doctor.login.R;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 申请权限
 */
public class PermissionRequester {

    public static void requestPermissionsFromActivity(@NonNull Activity host, @NonNull String rationale, int requestCode, @NonNull @Size(min = 1) String... perms) {
        PermissionRequest.Builder builder = new PermissionRequest.Builder(host, requestCode, perms).setRationale(rationale);
        builder.setTheme(R.style.BDAlertDialog);
        EasyPermissions.requestPermissions(builder.build());
    }

    public static void requestPermissionsFromFragment(@NonNull Fragment host, @NonNull String rationale, int requestCode, @NonNull @Size(min = 1) String... perms) {
        PermissionRequest.Builder builder = new PermissionRequest.Builder(host, requestCode, perms).setRationale(rationale);
        builder.setTheme(R.style.BDAlertDialog);
        EasyPermissions.requestPermissions(builder.build());
    }
}
