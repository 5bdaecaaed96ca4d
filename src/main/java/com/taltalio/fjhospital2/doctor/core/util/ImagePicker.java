/*
 * Lets the user add images: it first requests storage and camera permissions, then shows
 * SelectPhotoDialog, whose menu opens PictureSelector on the image gallery or on the camera. Both
 * paths return their result under the caller's requestCode, which the activity must handle.
 */
package com.taltalio.fjhospital2.doctor.core.util;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.taltalio.fjhospital2.doctor.core.dialog.SelectPhotoDialog;

import java.util.List;

/**
 * 图片选择
 */
public class ImagePicker {
    /**
     * maxSelectNum limits only the gallery path.
     */
    public static void pickImage(final AppCompatActivity activity, final int requestCode, final int maxSelectNum) {
        // All three permissions are requested together through RxPermissions bound to this
        // activity, and request errors go to the app component's RxErrorHandler.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
                // The text tells the user to enable the permissions in system settings, or the
                // feature cannot be used.
                ArmsUtils.snackbarText("请前往系统设置中开启该应用的相关权限，否则无法使用该功能。");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgainList) {
                // Reached when the user chose never to be asked again; the text says authorization
                // failed.
                ArmsUtils.snackbarText("授权失败");
            }

            @Override
            public void onRequestPermissionSuccess() {
                // The choice dialog only appears after all three permissions are granted.
                SelectPhotoDialog dialog = new SelectPhotoDialog(activity);
                dialog.setMenuClickListener(new SelectPhotoDialog.MenuClickListener() {
                    @Override
                    public void onAlbumClick() {
                        // isCamera(false) hides the camera entry inside the gallery, since capture
                        // has its own menu item.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .enableCrop(false)
                                .maxSelectNum(maxSelectNum)
                                .circleDimmedLayer(false)
                                .withAspectRatio(1, 1)
                                .showCropGrid(false)
                                .showCropFrame(false)
                                .compress(true)
                                .rotateEnabled(false)
                                .isCamera(false)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onCameraClick() {
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .enableCrop(false)
                                .circleDimmedLayer(false)
                                .withAspectRatio(1, 1)
                                .showCropGrid(false)
                                .compress(true)
                                .showCropFrame(false)
                                .rotateEnabled(false)
                                .forResult(requestCode);
                    }
                });
                dialog.show();
            }
        }, new RxPermissions(activity), ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
