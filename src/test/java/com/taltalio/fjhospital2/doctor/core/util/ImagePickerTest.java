package com.taltalio.fjhospital2.doctor.core.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltalio.fjhospital2.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking images: the permissions are asked, the photo menu offers camera, album and cancel, and
 * the picked files come back to the caller's onActivityResult under its request code.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /** A caller as the prescription screens are: it reads the picked files in onActivityResult. */
    public static class Caller extends AppCompatActivity {
        final List<String> picked = new ArrayList<>();

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 188 && resultCode == RESULT_OK) {
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    picked.add(media.getPath());
                }
            }
        }
    }

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Test
    public void albumAndCameraReturnTheirFilesAndCancelPicksNothing() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        ShadowActivity screen = shadowOf(caller);

        ImagePicker.pickImage(caller, 188, 3);
        idle();
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
        screen.getNextStartedActivityForResult(); // the system's permission prompt
        shadowOf(caller.getApplication()).grantPermissions(PERMISSIONS);
        caller.onRequestPermissionsResult(asked.requestCode, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();

        // Album: the system gallery, its picture copied into the app's files.
        menu().findViewById(R.id.menu_ablum).performClick();
        idle();
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(caller.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(1, caller.picked.size());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(caller.picked.get(0)).toPath()));

        // Camera: granted now, so the menu comes at once; the photo is the file the camera wrote.
        ImagePicker.pickImage(caller, 188, 3);
        idle();
        menu().findViewById(R.id.menu_camera).performClick();
        idle();
        Intent camera = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(new File(caller.getCacheDir(), "camera"), output.getLastPathSegment());
        Files.write(shot.toPath(), new byte[]{9});
        screen.receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(shot.getAbsolutePath(), caller.picked.get(1));

        // Cancel only closes the menu.
        ImagePicker.pickImage(caller, 188, 3);
        idle();
        Dialog dialog = menu();
        dialog.findViewById(R.id.cancel_head).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(screen.getNextStartedActivityForResult());
        assertEquals(2, caller.picked.size());
    }

    private static Dialog menu() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
