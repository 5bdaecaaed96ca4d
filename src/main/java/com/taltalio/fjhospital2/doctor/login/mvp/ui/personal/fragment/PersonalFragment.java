package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.component.PersonalComponent;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalInfoModel;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalInfoPresenter_Factory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalPresenter;

/**
 * 首页"我的": 医生资料, 个人信息/二维码/修改密码/关于/注销入口, 激活回执通知, 退出登录
 */
public class PersonalFragment extends BaseFragment<PersonalPresenter> implements DoctorDetailContract.View2, LogoutContract.View2 {

    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvPosition;
    private TextView tvHospitalDept;
    private TextView tvAuditState;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PersonalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.user_fragment_personal, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getRootView();
        ivAvatar = root.findViewById(R.id.ivAvatar);
        tvName = root.findViewById(R.id.tvName);
        tvPosition = root.findViewById(R.id.tvPosition);
        tvHospitalDept = root.findViewById(R.id.tvHospitalDept);
        tvAuditState = root.findViewById(R.id.tvAuditState);
        root.findViewById(R.id.rlInfo).setOnClickListener(v -> Router.navigateTo("/user/info"));
        root.findViewById(R.id.rlQrCode).setOnClickListener(v -> Router.navigateTo("/user/qrCode"));
        root.findViewById(R.id.rlPassword).setOnClickListener(v -> Router.navigateTo("/user/password"));
        root.findViewById(R.id.rlNotify).setOnClickListener(v -> mPresenter.checkNotifications());
        root.findViewById(R.id.rlAbout).setOnClickListener(v -> Router.navigateTo("/user/about"));
        root.findViewById(R.id.rlLogOff).setOnClickListener(v -> Router.navigateTo("/user/logOff"));
        root.findViewById(R.id.tvLogout).setOnClickListener(v -> logout());
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        if (loginInfo != null && loginInfo.getUser() != null) {
            showDoctorInfo(loginInfo);
        }
    }

    /**
     * 每次可见时刷新医生资料
     */
    @Override
    protected void onLoadLazy() {
        if (mPresenter != null && SessionManager.getInstance().isLoggedIn()) {
            mPresenter.loadDoctorDetail();
        }
    }

    @Override
    public void showDoctorInfo(LoginInfo loginInfo) {
        LoginInfo.UserBean user = loginInfo.getUser();
        tvName.setText(user.getName());
        tvPosition.setText(user.getPostName());
        tvHospitalDept.setText(user.getHospName() + "  |  " + user.getDeptName());
        tvAuditState.setText(user.getRealNameStatusTxt());
        AvatarLoader.loadAvatar(getBaseActivity(), user.getGender(), user.getImgUrl(), ivAvatar);
    }

    @Override
    public void onNotifySuccess() {
        showMessage("通知成功");
    }

    @Override
    public void showNotifyError(String msg) {
        showMessage(msg);
    }

    /**
     * 退出登录: 服务端登出成功后, 咨询服务登出并回到登录页(PersonalInfoPresenter.logout)
     */
    private void logout() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        PersonalInfoPresenter_Factory.providePersonalInfoPresenter(() -> new PersonalInfoModel(appComponent.repositoryManager()), () -> this,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).logout();
    }

    @Override
    public void onLogout() {
        Router.navigateToLogin(getBaseActivity());
    }
}
