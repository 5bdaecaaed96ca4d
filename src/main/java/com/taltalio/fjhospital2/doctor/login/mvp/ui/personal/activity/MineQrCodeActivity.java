/*
 * Shows the doctor's QR business card. The name, hospital and department, title and avatar come
 * from the session's login info, and the QR image is built from the card the presenter loads for a
 * department id. When the user has two or more switchable departments, the department label opens
 * a choice dialog, and picking an entry reloads the card for that department. Otherwise the login
 * user's own department is used. onDestroy releases the generated bitmap and dismisses the dialog.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.ui.DoctorPositionViewHolder;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.component.MineQrCodeComponentImpl;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.DoctorBusinessCardEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.MineQrCodePresenter;
import com.taltalio.fjhospital2.doctor.ui.utils.DensityUtils;
import com.taltalio.inquiry.bean.SwitchDeptEntity;
import com.taltalio.inquiry.dialog.MultiDeptChoiceDialog;
import com.taltalio.inquiry.utils.UserHelper;

import java.util.List;

@Route(path = "/user/qrCode")
public class MineQrCodeActivity extends YBaseActivity<MineQrCodePresenter> implements DoctorCardContract.View2, MultiDeptChoiceDialog.OnItemClickListener {
    @BindView(R2.id.ivAvatar)
    ImageView mIvAvatar;
    @BindView(R2.id.tvName)
    TextView mTvName;
    @BindView(R2.id.tvHospitalDept)
    TextView mTvHospitalDept;
    @BindView(R2.id.ivQrCode)
    ImageView mIvQrCode;
    @BindView(R2.id.tv_dept_choice)
    TextView tvDeptChoice;
    /**
     * A new dialog is created each time the choice list opens; the reference is kept so a pick or
     * onDestroy can dismiss it.
     */
    private MultiDeptChoiceDialog deptChoiceDialog;
    /**
     * Holds the bitmap shown in mIvQrCode so onDestroy can recycle it.
     */
    private Bitmap qrBitmap;

    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open choice popup from outliving the activity; recycle then
        // frees the bitmap's pixel memory.
        if (deptChoiceDialog != null) {
            deptChoiceDialog.dismiss();
        }
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMultiDeptItemClick(SwitchDeptEntity entity) {
        if (deptChoiceDialog != null) {
            deptChoiceDialog.dismiss();
        }
        tvDeptChoice.setText(entity.getSwitchName());
        // The label and the card both follow the picked department; the presenter answers later
        // through showBusinessCard.
        mPresenter.loadBusinessCard(entity.getSwitchId());
    }

    @Override
    public void showBusinessCard(DoctorBusinessCardEntity doctorBusinessCard) {
        // Encodes the card's jump address into a square QR bitmap of 250 dp on each side,
        // converted to pixels by DensityUtils. At a density of 3 that is 750 by 750 pixels.
        qrBitmap = com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(doctorBusinessCard.getJumpAddress(),
                DensityUtils.dp2px(this, 250.0F), DensityUtils.dp2px(this, 250.0F), null);
        mIvQrCode.setImageBitmap(qrBitmap);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("我的二维码");
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        mTvName.setText(loginInfo.getUser().getName());
        // Hospital and department are joined by two spaces, a bar and two spaces, giving the form
        // Hospital  |  Dept.
        StringBuilder builder = new StringBuilder(loginInfo.getUser().getHospName()).append("  |  ").append(loginInfo.getUser().getDeptName());
        mTvHospitalDept.setText(builder);
        DoctorPositionViewHolder.bindDelegate(getDelegate())
                .setPositionCode(loginInfo.getUser().getPostLevel())
                //优先使用技术职称
                .setPositionText(!TextUtils.isEmpty(loginInfo.getUser().getTechnicalTitle()) ? loginInfo.getUser().getTechnicalTitle() : loginInfo.getUser().getPostName());
        AvatarLoader.loadActivityAvatar(this, loginInfo.getUser().getGender(), loginInfo.getUser().getImgUrl(), mIvAvatar);
        String deptId;
        List<SwitchDeptEntity> switchDepts = UserHelper.getInstance().getSwitchDepts();
        // Only with two or more switchable departments does the label get the down arrow, start at
        // the first entry and open the dialog on tap. A null, empty or one-entry list shows the
        // login department with no arrow and no click handler.
        if (switchDepts != null && switchDepts.size() > 1) {
            tvDeptChoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
            tvDeptChoice.setText(switchDepts.get(0).getSwitchName());
            deptId = switchDepts.get(0).getSwitchId();
            tvDeptChoice.setOnClickListener(v -> showDeptChoiceDialog(v));
        } else {
            tvDeptChoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvDeptChoice.setText(loginInfo.getUser().getDeptName());
            deptId = loginInfo.getUser().getDeptId();
        }
        // Both branches set deptId, so the first card load uses either the first switchable
        // department or the login user's department.
        mPresenter.loadBusinessCard(deptId);
    }

    private void showDeptChoiceDialog(View view) {
        // An open dialog is closed before the field is replaced, so the old popup is not left on
        // screen with no reference to it.
        if (deptChoiceDialog != null && deptChoiceDialog.isShowing()) {
            deptChoiceDialog.dismiss();
        }
        // Built with the application context and filled from the same UserHelper list initData
        // checked, with this activity as the pick listener.
        deptChoiceDialog = new MultiDeptChoiceDialog(getApplicationContext());
        deptChoiceDialog.setDatas(UserHelper.getInstance().getSwitchDepts());
        deptChoiceDialog.setOnItemClickListener(this);
        deptChoiceDialog.showPopupWindow();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MineQrCodeComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_mine_qr_code;
    }
}
