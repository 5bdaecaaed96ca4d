/*
 * Lets the doctor pick one image as a new avatar, preview it and upload it through the presenter.
 * The current avatar is shown from the session. Tapping it opens the image picker, whose result
 * fills selectedMedia and enables the upload button. After the presenter reports the new URL
 * through showAvatar, the URL is saved into the session and the prescribe service is set up again
 * with the updated login info. An "updateAvatarEvent" is then posted so PersonalInfoActivity
 * reloads its avatar, and the screen closes.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.ImagePicker;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.contract.UploadAvatarContract;
import com.taltalio.fjhospital2.doctor.login.component.DaggerUpdateAvatarComponent;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdateAvatarPresenter;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/avatar")
public class UpdateAvatarActivity extends YBaseActivity<UpdateAvatarPresenter>
        implements UploadAvatarContract.View2 {
    /**
     * Matched in onActivityResult to tell the picker's result apart from any other result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1;
    @BindView(R2.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    /**
     * The picked image, or null before any pick or after a pick returns nothing; both the upload
     * button state and onUploadClick depend on it.
     */
    private LocalMedia selectedMedia;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("修改头像");

        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        AvatarLoader.loadActivityAvatar(
                this,
                loginInfo.getUser().getGender(),
                loginInfo.getUser().getImgUrl(),
                ivAvatar
        );

        ViewUtils.setTextAndClickListener(
                tvConfirm,
                "上传",
                view -> onUploadClick(view)
        );
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateAvatarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_update_avatar;
    }

    @OnClick(R2.id.ivAvatar)
    public void selectAvatar() {
        ImagePicker.pickImage(this, REQUEST_CODE_PICK_IMAGE, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK leave the previous selection and button state untouched.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                if (localMedia != null && localMedia.size() > 0) {
                    // Only the first picked item is used; its compressed path feeds both the
                    // circular preview and the upload.
                    selectedMedia = localMedia.get(0);
                    //图片显示
                    GlideArms.with(this)
                            .load(selectedMedia.getCompressPath())
                            .transform(new CircleCrop())
                            .into(ivAvatar);
                } else {
                    selectedMedia = null;
                }
                // The button is enabled only when a selection exists, so an empty pick disables it
                // again.
                tvConfirm.setEnabled(selectedMedia != null);
            }
        }
    }

    private void onUploadClick(View view) {
        // With nothing picked, a prompt is shown and no upload starts.
        if (selectedMedia == null) {
            showMessage("请选择图片");
            return;
        }

        mPresenter.uploadAvatar(selectedMedia.getCompressPath());
    }

    @Override
    public void showAvatar(String avatarUrl) {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setImgUrl(avatarUrl);
        // The session must be saved before the event is posted, because PersonalInfoActivity
        // reloads the avatar by reading the URL from the session.
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        SessionManager.getInstance().initPrescribeService(loginInfo);

        EventBus.getDefault().post(
                EventMessageWrap.getInstance("updateAvatarEvent")
        );

        finish();
    }
}
