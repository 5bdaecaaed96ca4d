/*
 * Shows a dialog pinned to the bottom of the screen at full width, with camera, album and cancel
 * entries. The chosen entry is reported to one registered listener. The base class inflates the
 * layout named by getLayoutId, and the views are found and wired in initData rather than initView.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.base.BaseDialog2;

/**
 * Bottom dialog for taking a photo with the camera or picking one from the album.
 */
public class SelectPhotoDialog extends BaseDialog2 implements View.OnClickListener {

    private LinearLayout cameraMenu;
    private LinearLayout albumMenu;
    private Button cancelButton;

    public SelectPhotoDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_core_dialog_select_photo;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The lookups run here because initView is empty. Each cast throws ClassCastException if
        // the layout changes a view's type.
        cameraMenu = (LinearLayout) getView(R.id.menu_camera);
        albumMenu = (LinearLayout) getView(R.id.menu_ablum);
        cancelButton = (Button) getView(R.id.cancel_head);
        cameraMenu.setOnClickListener(this);
        albumMenu.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Gravity is set to the bottom and width to the full screen pixel width, so the sheet
        // spans the display.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setMenuClickListener(MenuClickListener listener) {
        menuClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses first, so the cancel button, which matches neither branch, only
        // closes the dialog.
        dismiss();
        if (v == albumMenu) {
            if (menuClickListener != null) {
                menuClickListener.onAlbumClick();
            }
        } else if (v == cameraMenu) {
            if (menuClickListener != null) {
                menuClickListener.onCameraClick();
            }
        }
    }

    /**
     * Stays null until setMenuClickListener is called; until then, clicks only dismiss.
     */
    private MenuClickListener menuClickListener;

    public interface MenuClickListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
