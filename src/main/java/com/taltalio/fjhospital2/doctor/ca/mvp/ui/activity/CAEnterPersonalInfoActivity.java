/*
 * Collects a name and an ID number, checks them, and sends them to the presenter together with a
 * token taken from the launch intent. Use getIntent to build the launch intent, which carries the
 * token under "token"; initData reads it back. initData also keeps the done button enabled only
 * while both fields hold non-blank text. done validates the input and calls submitPersonalInfo.
 * Presenter results return through showRegisterSuccess and showTokenError. A successful submit
 * clears local certificates and triggers logout; onLogoutSuccess then opens the login screen.
 * setupActivityComponent must inject the presenter before done can use it.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.enums.CertType;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.certificate.R2;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCAEnterPersonalInfoComponent;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterPersonalInfoPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.util.IdCardValidator;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.inquiry.weight.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

public class CAEnterPersonalInfoActivity extends YBaseActivity<CAEnterPersonalInfoPresenter> implements EnterPersonalInfoContract.EnterPersonalInfoContractView {
    /**
     * Set in initData from the "token" extra, and null if the activity was started without that
     * extra. It is passed unchanged to submitPersonalInfo.
     */
    private String token;

    /**
     * 姓名
     */
    @BindView(R2.id.et_name)
    ClearEditText etName;
    /**
     * 身份证号
     */
    @BindView(R2.id.et_id_no)
    ClearEditText etIdNo;

    @BindView(R2.id.tvDone)
    TextView tvDone;

    /**
     * Both texts are trimmed, so whitespace-only input counts as empty. For example, a name of "
     * " with a filled ID field leaves the button disabled.
     */
    private void enableSubmitButton() {
        String name = etName.getText().toString().trim();
        String idNo = etIdNo.getText().toString().trim();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idNo)) {
            tvDone.setEnabled(true);
        } else {
            tvDone.setEnabled(false);
        }
    }

    /**
     * Writes the token under the same "token" key that initData reads.
     */
    public static Intent getIntent(Context context, String token) {
        Intent intent = new Intent(context, CAEnterPersonalInfoActivity.class);
        intent.putExtra("token", token);
        return intent;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Checks run in order (name present, ID number present, then IdCardValidator) and stop at the
     * first failure. The presenter is called only with non-empty trimmed values.
     */
    @OnClick(R2.id.tvDone)
    public void done() {
        String name = etName.getText().toString().trim();
        String idNo = etIdNo.getText().toString().trim();

        if (StringUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }

        if (StringUtils.isEmpty(idNo)) {
            showMessage("请输入证件号码");
            return;
        }

        // Any non-empty text returned by the validator is treated as an error: it is shown and
        // submission stops. An empty result lets the submission go ahead.
        String idNoError = IdCardValidator.validate(idNo);
        if (!StringUtils.isEmpty(idNoError)) {
            ToastUtils.showHint(this, idNoError);
            return;
        }

        mPresenter.submitPersonalInfo(name, idNo, token);
    }

    @Override
    public void showRegisterSuccess() {
        // Clears every certificate type stored for the MsspID of the session's current user. This
        // relies on SessionManager holding login info with a user.
        SignetToolApi.clearCert(this, SessionManager.getInstance().getLoginInfo().getUser().getMsspID(),
                CertType.ALL_CERT);
        showMessage("手机号修改成功，请重新登录");
        // Only logout is started here; navigation waits for onLogoutSuccess.
        mPresenter.logout2();

    }

    @Override
    public void showTokenError(String msg) {
        // Uses a fixed failure message when the presenter supplies no text.
        if (!StringUtils.isEmpty(msg)) {
            showMessage(msg);
        } else {
            showMessage("修改手机号失败");
        }

    }

    @Override
    public void onLogoutSuccess() {
        Router.navigateToLogin(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCAEnterPersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_ca_enter_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        // Colors the status bar to match the title bar background set just below.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);

        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();

        token = getIntent().getStringExtra("token");

        // RxTextView.textChanges emits the current text when subscribed, so the button state is
        // correct before the first edit. Every later change to either field re-checks both fields.
        RxTextView.textChanges(etName).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });

        RxTextView.textChanges(etIdNo).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });
    }
}
