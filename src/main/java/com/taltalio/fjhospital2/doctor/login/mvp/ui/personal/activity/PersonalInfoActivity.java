/*
 * Shows the signed-in doctor's profile from the session's LoginInfo, a list of department entries
 * from UserHelper, and a certificate status label filled in by an asynchronous check through
 * SignetCoreApi. Rows open the avatar, QR code, skill and description editors. Each department row
 * can open the description or skill editor for that entry. The editors report back through
 * EventBus messages, which eventMessageOn turns into an avatar reload, a row redraw plus a session
 * save, or a status label refresh. Logout goes through the presenter, which calls onLogout to
 * return to the login screen.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.ca.util.CaUserStateMapper;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.adapter.SkillListAdapter;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;
import com.taltalio.fjhospital2.doctor.login.component.PersonalInfoComponent;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalInfoPresenter;
import com.taltalio.inquiry.bean.SwitchDeptEntity;
import com.taltalio.inquiry.utils.UserHelper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/info")
public class PersonalInfoActivity extends YBaseActivity<PersonalInfoPresenter>
        implements LogoutContract.View2 {

    @BindView(R2.id.ivAvatar)
    ImageView mIvAvatar;

    @BindView(R2.id.tvName)
    TextView mTvName;

    @BindView(R2.id.tvAuditState)
    TextView mTvAuditState;

    @BindView(R2.id.tvPosition)
    TextView mTvPosition;

    @BindView(R2.id.tvHospital)
    TextView mTvHospital;

    @BindView(R2.id.tvDept)
    TextView mTvDept;

    @BindView(R2.id.tvDescription)
    TextView mTvDescription;

    @BindView(R2.id.tvBeGoodAt)
    TextView tvBeGoodAt;

    @BindView(R2.id.rlAvatar)
    View avatarView;

    @BindView(R2.id.rlQrCode)
    View qrCodeView;

    @BindView(R2.id.rlBeGoodAt)
    View beGoodAtView;

    @BindView(R2.id.rlDesc)
    View descView;

    @BindView(R2.id.tvLogout)
    View logOutView;

    @BindView(R2.id.skill_block_lay)
    ViewGroup skillBlockLay;
    @BindView(R2.id.skill_rv)
    RecyclerView skillRv;
    /**
     * Created in setupSkillList; the description and skill update handlers call it, so they rely
     * on initData having run first.
     */
    private SkillListAdapter skillAdapter;

    /**
     * Picks one of three text, colour and background combinations for the status label. "06" and
     * "07" each get their own, and any other code, null included, falls to the last branch. Both
     * the CA check and the "updateCertStatusEvent" path feed codes here, so they must use the same
     * code set.
     */
    private void updateCertStatus(String stateCode) {
        if ("06".equals(stateCode)) {
            mTvAuditState.setText("已认证");
            mTvAuditState.setTextColor(getResources().getColor(R.color.color_main));
            mTvAuditState.setBackgroundResource(R.drawable.base_core_bg_light_blue_blue_corner_stroke);
        } else if ("07".equals(stateCode)) {
            mTvAuditState.setText("重新认证");
            mTvAuditState.setTextColor(getResources().getColor(R.color.color_999999));
            mTvAuditState.setBackgroundResource(R.drawable.base_core_bg_fff5f5f5_stroke_ff999999);
        } else {
            mTvAuditState.setText("未认证");
            mTvAuditState.setTextColor(getResources().getColor(R.color.color_999999));
            mTvAuditState.setBackgroundResource(R.drawable.base_core_bg_fff5f5f5_stroke_ff999999);
        }
    }

    /**
     * Redraws the department rows, then copies UserHelper's department list into the stored
     * LoginInfo user and saves it, so the edited introduction persists in the session.
     */
    private void onDescriptionUpdated(String description) {
        skillAdapter.notifyDataSetChanged();
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setSwitchs(UserHelper.getInstance().getSwitchDepts());
        SessionManager.getInstance().saveLoginInfo(loginInfo);
    }

    /**
     * Same steps as onDescriptionUpdated in the other order: the department list is saved into the
     * session first, then the rows are redrawn.
     */
    private void onSkillUpdated(String s) {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setSwitchs(UserHelper.getInstance().getSwitchDepts());
        SessionManager.getInstance().saveLoginInfo(loginInfo);

        skillAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the CA start screen by route; reached from a tap on the status label.
     */
    private void openCaStart() {
        ARouter.getInstance()
                .build("/ca/caStart")
                .navigation();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        showTitleDialog("个人信息");

        // Name, position, hospital and department are read once here; later events refresh only
        // the avatar, the rows and the status label.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        mTvName.setText(loginInfo.getUser().getName());
        mTvPosition.setText(loginInfo.getUser().getPostName());
        mTvHospital.setText(loginInfo.getUser().getHospName());
        mTvDept.setText(loginInfo.getUser().getDeptName());

        loadAvatar();

        // Must run before any update event arrives, since those handlers call notifyDataSetChanged
        // on the adapter created here.
        setupSkillList();

        // Each row passes only the first tap in any one-second window: taps at 0 ms and 400 ms
        // open one screen, and a further tap at 1200 ms opens another.
        RxView.clicks(avatarView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onAvatarClick(event));

        RxView.clicks(qrCodeView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onQrCodeClick(event));

        RxView.clicks(beGoodAtView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onBeGoodAtClick(event));

        RxView.clicks(descView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onDescClick(event));

        RxView.clicks(logOutView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onLogoutClick(event));

        RxView.clicks(mTvAuditState)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onAuditStateClick(event));

        // Checks the CA key state for the user's mssp id. The label is made visible and styled
        // only when a result arrives whose error code equals "0x00000000", ignoring case;
        // otherwise it is left as the layout set it.
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(this, loginInfo.getUser()
                .getMsspID()) {
            @Override
            public void onCheckKeyStateResult(UserStateResult userStateResult) {
                if (userStateResult != null && "0x00000000".equalsIgnoreCase(userStateResult
                        .getErrCode())) {
                    mTvAuditState.setVisibility(View.VISIBLE);
                    // The raw state code goes through CaUserStateMapper before updateCertStatus
                    // compares it with its codes.
                    String stateCode = CaUserStateMapper.mapUserStateCode(userStateResult.getUserStateCode());
                    updateCertStatus(stateCode);
                }
            }
        });
    }

    private void onAvatarClick(Object event) throws Exception {
        gotoAvatarEdit();
    }

    private void onQrCodeClick(Object event) throws Exception {
        gotoQrCode();
    }

    private void onBeGoodAtClick(Object event) throws Exception {
        gotoSkillEdit();
    }

    private void onDescClick(Object event) throws Exception {
        gotoDescEdit();
    }

    private void onLogoutClick(Object event) throws Exception {
        logout();
    }

    private void onAuditStateClick(Object event) throws Exception {
        this.openCaStart();
    }

    /**
     * Reads gender and image URL from the session on each call, so after UpdateAvatarActivity
     * saves a new URL this shows the new image.
     */
    private void loadAvatar() {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        AvatarLoader.loadActivityAvatar(
                this,
                loginInfo.getUser().getGender(),
                loginInfo.getUser().getImgUrl(),
                mIvAvatar
        );
    }

    private void setupSkillList() {
        skillRv.setVisibility(View.VISIBLE);
        skillRv.setLayoutManager(new LinearLayoutManager(this));
        skillRv.setNestedScrollingEnabled(false);
        skillAdapter = new SkillListAdapter(R.layout.user_skill_item);
        // Each row carries its entry's switch id as "deptId" plus the current text as "des" or
        // "skill"; these keys must match what the target editors read.
        skillAdapter.setListener(new SkillListAdapter.OnSkillActionListener() {
            @Override
            public void onDescClick(SwitchDeptEntity entity) {
                ARouter
                        .getInstance()
                        .build("/user/desc")
                        .withString("deptId", entity.getSwitchId())
                        .withString("des", entity.getIntroduce())
                        .navigation();
            }

            @Override
            public void onBeGoodAtClick(SwitchDeptEntity entity) {
                ARouter
                        .getInstance()
                        .build("/user/skill")
                        .withString("deptId", entity.getSwitchId())
                        .withString("skill", entity.getDoctorSkill())
                        .navigation();
            }
        });
        skillRv.setAdapter(skillAdapter);
        // Rows come from UserHelper's department list, and changes to those entries show once
        // notifyDataSetChanged is called.
        skillAdapter.setNewData(UserHelper.getInstance().getSwitchDepts());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_personal_info;
    }

    /**
     * Runs on the main thread, so the view updates below happen on the UI thread whatever thread
     * posted the event. The "what" strings must match those the editors post, such as
     * "updateDescriptionEvent" in PersonalDesActivity and "updateAvatarEvent" in
     * UpdateAvatarActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageOn(EventMessageWrap ewm) {
        if ("updateAvatarEvent".equals(ewm.what())) {
            loadAvatar();
        } else if ("updateDescriptionEvent".equals(ewm.what())) {
            onDescriptionUpdated(String.valueOf(ewm.getData1()));
        } else if ("updateDoctorSkillEvent".equals(ewm.what())) {
            onSkillUpdated(String.valueOf(ewm.getData1()));
        } else if ("updateCertStatusEvent".equals(ewm.what())) {
            // Takes the status from the session's realNameStatus rather than from a new CA check.
            LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
            updateCertStatus(loginInfo.getUser().getRealNameStatus());
        }
    }

    public void logout() {
        mPresenter.logout();
    }

    /**
     * Called by the presenter after logout; the login screen is opened with this activity as
     * context.
     */
    @Override
    public void onLogout() {
        Router.navigateToLogin(PersonalInfoActivity.this);
    }

    public void gotoSkillEdit() {
        Router.navigateTo("/user/skill");
    }

    /**
     * Opens the description editor without "deptId" or "des" extras, so it starts empty and a save
     * there updates no department entry.
     */
    public void gotoDescEdit() {
        Router.navigateTo("/user/desc");
    }

    public void gotoQrCode() {
        Router.navigateTo("/user/qrCode");
    }

    public void gotoAvatarEdit() {
        Router.navigateTo("/user/avatar");
    }
}
