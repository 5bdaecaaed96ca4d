/*
 * Drives the login screen: a phone field with a recent-account dropdown, a password-or-code field,
 * and a radio group that switches between the two modes by writing the shared static flag
 * AppConfig.debugMode. The field layout, the input filter and the length limits all read that
 * flag. Pressing login asks the presenter for the account's organizations page by page;
 * showOrganizations either logs straight in for a single first-page result or shows a paged popup
 * whose selection does the same. Before each login, the chosen organization's id and secret go
 * into AppInfo, UrlConstant is configured, and a PlatInfoEntity is stored under the phone number.
 * The presenter then reports through showLoginResult, showSwitchAccount or showLoginInfo, which
 * store the session and route on to the doctor sign page, the main page, the nurse SDK or the
 * presenter's finishLogin.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.EventBusManager;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.ui.DebouncedClickListener;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.IdCardValidator;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.util.VersionUpdateHelper;
import com.taltalio.fjhospital2.doctor.entity.PlatInfoEntity;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.component.LoginComponentImpl;
import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;
import com.taltalio.fjhospital2.doctor.login.dialog.DebugInfoDialog;
import com.taltalio.fjhospital2.doctor.login.dialog.OrganizationListPopup;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.LoginPresenter;
import com.taltalio.fjhospital2.doctor.ui.CustomDialog;
import com.taltalio.fjhospital2.doctor.ui.edittext.AccountDropAdapter;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.fjhospital2.doctor.ui.edittext.DropEditText;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.utils.DeviceUtils2;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.fjhospital2.doctor.util.KeyboardUtils2;
import com.taltalio.inquiry.constant.UrlConstant;
import com.taltalio.inquiry.weight.ToastUtils;
import com.taltalio.yhnursesdk.NurseSdk;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;
import com.taltalio.yhnursesdk.session.NurseSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered with ARouter under /user/login. The activity is its own text, radio-group and
 * editor-action listener, so one set of handlers serves both login modes.
 */
@Route(path = "/user/login")
public class LoginActivity extends YBaseActivity<LoginPresenter> implements LoginContract.View2,
        InputTextListener, RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener {

    /**
     * One watcher instance is attached to both the phone field and the password/code field, so an
     * edit in either re-runs onTextChanged; onDestroy detaches it from both.
     */
    InputTextWatcher loginTextWatcher;
    @BindView(R2.id.et_login_password_or_verify)
    ClearEditText mPswOrCode;
    @BindView(R2.id.editPhone)
    DropEditText mEditPhone;
    @BindView(R2.id.rg_switch_login_type)
    RadioGroup mSwitchLoginType;
    @BindView(R2.id.rb_login_type_verify)
    RadioButton mLoginByVerify;
    @BindView(R2.id.rb_login_type_psw)
    RadioButton mLoginByPsw;
    @BindView(R2.id.tvLogin)
    TextView mTvLogin;
    @BindView(R2.id.tvForgotPassword)
    TextView mForgetPsw;
    @BindView(R2.id.cbVisible)
    CheckBox cbVisible;
    @BindView(R2.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R2.id.tvProtocolAndPrivacy)
    TextView mProtocolAndPrivacy;
    /**
     * Send-code button, visible only in code mode. Its countdown starts in onNoOrganizations and
     * is stopped in onDestroy.
     */
    @BindView(R2.id.valid_code_identify)
    CountdownButton valideCode;
    private AccountDropAdapter accountAdapter;
    private OrganizationEntity selectedOrganization;
    private com.allenliu.versionchecklib.v2.builder.DownloadBuilder updateBuilder;
    /**
     * Created lazily on the first multi-organization result and reused afterwards, so its item and
     * load-more listeners are registered only once.
     */
    private OrganizationListPopup organizationPopup;
    /**
     * Number of the last organization page that returned items; load-more asks for the page after
     * it.
     */
    private int currentPage = 1;

    /**
     * Counts taps on the switch label; it is reset to zero each time the debug dialog opens.
     */
    private int debugTapCount;

    @Override
    public void onTextChanged(CharSequence str) {
        // Login is enabled only while both fields are non-empty after trimming, so a field holding
        // only spaces keeps the button disabled.
        if (!TextUtils.isEmpty(getPhoneText()) && !TextUtils.isEmpty(getPswOrCodeText())) {
            mTvLogin.setEnabled(true);
        } else {
            mTvLogin.setEnabled(false);
        }
    }

    // 连续点击5次打开调试信息
    @OnClick({R2.id.tvSwitch})
    void onClick() {
        // Example: the fifth tap brings the count to 5, which opens DebugInfoDialog and resets the
        // count, so the next dialog needs five more taps.
        debugTapCount++;
        if(debugTapCount>=5){
            debugTapCount=0;
            DebugInfoDialog.newInstance().show(this);
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Forces password mode at start, because the flag is static and may still hold the mode
        // left by an earlier login screen.
        AppConfig.debugMode = false;
        accountAdapter = new AccountDropAdapter(new ArrayList<>());
        loginTextWatcher = new InputTextWatcher(this);
        // The same watcher goes on the password field and on the phone field's inner EditText; the
        // editor-action listener lets the keyboard's Go key start login.
        mPswOrCode.addTextChangedListener(loginTextWatcher);
        mPswOrCode.setOnEditorActionListener(this);
        mEditPhone.getEditText().addTextChangedListener(loginTextWatcher);
        mEditPhone.setBackgroundResource(R.drawable.user_sel_edit_underline);
        mEditPhone.getEditText().setHint(getResources().getString(R.string.user_input_phone));
        mEditPhone.getEditText().setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        mEditPhone.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.gray_999999));

        mSwitchLoginType.setOnCheckedChangeListener(this);

        /*检查应用版本*/
        mPresenter.checkVersion(String.valueOf(DeviceUtils2.getVersionCode(this)));

        mPresenter.showRecentUsers();
        cbVisible.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));

        //设置按钮按下
        valideCode.setEnabled(true);
        // Debounced, so a burst of taps sends one request. The raw phone text must pass
        // IdCardValidator.isPhoneNumber before the presenter is asked for a code; otherwise only a
        // warning toast appears.
        valideCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                String phone = LoginActivity.this.mEditPhone.getText();
                if (!IdCardValidator.isPhoneNumber(phone)) {
                    ToastUtils.showWarn(LoginActivity.this, "请输入正确的手机号");
                } else {
                    LoginActivity.this.mPresenter.sendVerificationCode(phone);
                }
            }
        });
        //切换成验证码登录
        if (AppConfig.debugMode) {
            valideCode.setVisibility(View.VISIBLE);
            cbVisible.setVisibility(View.GONE);
            mPswOrCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            mPswOrCode.setHint("请输入验证码");
        } else {
            valideCode.setVisibility(View.GONE);
            cbVisible.setVisibility(View.VISIBLE);
            mPswOrCode.setHint("请输入密码");
            mPswOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Colors the agreement text and makes its two parts clickable once the views are bound.
        setupProtocolLinks();

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the login component with this activity as its view and injects into it.
        LoginComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)                                                                   // 此类实现了View2接口，因此可以作为参数传入
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.user_activity_login;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Password mode clears the flag and moves the cursor to the end of the trimmed text; code
        // mode sets the flag.
        if (R.id.rb_login_type_psw == checkedId) {
            mPswOrCode.setSelection(mPswOrCode.getText().toString().trim().length());
            AppConfig.debugMode = false;
        } else if (R.id.rb_login_type_verify == checkedId) {
            AppConfig.debugMode = true;
        }
        // resetLoginViews reads the flag just written, so it must run after the branch above. It
        // clears both fields, then the margins are updated and the recent accounts reloaded.
        resetLoginViews();
        adjustRadioMargins();
        mPresenter.showRecentUsers();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is consumed, and it starts login; any other action returns false so
        // the framework handles it as usual.
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                toLogin();
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 忘记密码
     */
    @OnClick(R2.id.tvForgotPassword)
    public void toForgotPassword() {
        Router.navigateTo("/user/forgotPassword");
    }

    @Override
    public void showLoginResult(LoginInfo info) {
        // Stores the session and records the phone as a recent account. It then picks the next
        // page from the doctorSign flag in AppInfo, which defaults to false.
        SessionManager.getInstance().setLoginInfo(info);
        mPresenter.saveRecentUser(mEditPhone.getText());
        showMessage("登录成功");
        // With doctorSign set, the sign page opens. Otherwise navigateToMain also persists the
        // login through saveLoginInfo before leaving.
        if (AppInfo.getInstance().get("doctorSign", false)) {
            openDoctorSignPage();
        } else {
            navigateToMain(info);
        }
    }

    @Override
    public void showSwitchAccount(LoginInfo info) {
        SessionManager.getInstance().setLoginInfo(info);
        // Staff type "2" hands off to the nurse SDK: the login is persisted, the phone recorded,
        // the info copied into a LoginInfoNurse, the nurse SDK configured and started, and this
        // activity closed. Any other type finishes through the presenter.
        if (TextUtils.equals("2",info.getMedicalStaffType())){
            SessionManager.getInstance().saveLoginInfo(info);
            mPresenter.saveRecentUser(mEditPhone.getText());
            showMessage("登录成功");
            // The JSON round trip copies fields whose names match between the two classes.
            LoginInfoNurse nu = GsonUtils.fromJson(GsonUtils.toJson(info), LoginInfoNurse.class);
            NurseSessionManager.getInstance().setLoginInfo(nu);
            NurseConstant.setNurseDefaultConfig("ihp-gateway/api", AppConfig.unifyApiUrl, AppConfig.mobileNursingUrl,
                    H5Urls.NURSE_SERVING_URL, "key_login_info",
                    "ANDROID", AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled));
            NurseSdk.startNurseActivity(this);
            finish();
        }else {
            mPresenter.finishLogin(info);
        }

    }

    @Override
    public void showVersion(Version v) {
        // Hands the version returned for checkVersion to VersionUpdateHelper.
        VersionUpdateHelper.checkUpdate(this, v);
    }

    @Override
    public void showProtocol(ProtocolEntity protocolEntity) {
        showProtocolDialog(protocolEntity);
    }

    @Override
    public void showLoginInfo(LoginInfo loginInfo) {
        // Completes the login through the presenter without touching the session here.
        mPresenter.finishLogin(loginInfo);
    }

    /**
     * 显示账户信息
     *
     * @param accounts
     */
    @Override
    public void showRoles(List<String> accounts) {
        // An empty list hides the drop arrow and leaves the adapter's earlier accounts in place.
        // Otherwise the adapter gets the new list and the arrow shows.
        if (accounts.size() == 0) {
            mEditPhone.setDropImageVisibility(View.GONE);
        } else {
            accountAdapter.setAccounts(accounts);
            mEditPhone.setDropImageVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNoOrganizations() {
        // Shows the code-sent hint and starts the countdown on the send-code button.
        ToastUtils.showHint(this, "验证码已发送");
        valideCode.startCountdown();
    }

    @Override
    public void showOrganizations(List<OrganizationEntity> list, int page) {
        // A null or empty first page ends organization selection: the message is shown and an open
        // popup is closed. An empty later page only ends the pending load-more.
        if (CollectionUtils.isEmpty(list)) {
            if (page > 1 && null != organizationPopup) {
                organizationPopup.finishLoadMore();
                return;
            }
            showMessage("暂无平台信息");
            if (null != organizationPopup && organizationPopup.isShowing()) {
                organizationPopup.dismiss();
            }
            return;
        }
        // A single organization on the first page skips the popup. Its id and secret are stored in
        // AppInfo, UrlConstant and a PlatInfoEntity are built from values read back from AppInfo,
        // and the entity is stored as JSON under the trimmed phone. Login then starts with the
        // agreement checkbox state. A single item on a later page is appended to the popup
        // instead.
        if (list.size() == 1 && page == 1) {
            AppInfo.getInstance().setPlatId(list.get(0).getId());
            AppInfo.getInstance().setAppSecret(list.get(0).getSecret());
            AppInfo.getInstance().setSignSecret(list.get(0).getSecret());
            UrlConstant.setDefaultConfig(AppInfo.getInstance().getBaseUrl(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                    "ihp-gateway/api",
                    AppInfo.getInstance().getAppAddress(false),
                    AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                    AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled));
            PlatInfoEntity plantInfo = new PlatInfoEntity(
                    AppInfo.getInstance().getBaseUrl(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                    AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                    AppInfo.getInstance().getAppAddress(false),
                    AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled));
            AppInfo.getInstance().setAppInfo(getPhoneText(), GsonUtils.toJson(plantInfo));
            mPresenter.login(getPhoneText(), getPswOrCodeText(), cbProtocol.isChecked());
            return;
        }
        if (null == organizationPopup) {
            organizationPopup = new OrganizationListPopup(this);
            organizationPopup.getPopupWindow().setFocusable(false);
            // The popup and its listeners are created once. The item listener reads the list
            // currently shown in the popup.
            organizationPopup.setOnItemClickListener((organization, position) -> onOrganizationSelected(organizationPopup.getData(), organization, position));
            organizationPopup.setOnLoadMoreListener(refreshLayout -> onOrganizationLoadMore(refreshLayout));
        }
        // The popup stays open across pages, so later results are appended to the visible list.
        if (!organizationPopup.isShowing()) {
            organizationPopup.showPopupWindow();
        }
        // Page 1 replaces the list and resets currentPage; a later page appends and advances it.
        // Example: after pages 1 and 2, currentPage is 2, so load-more asks for page 3. An empty
        // page 3 returns early above, currentPage stays 2, and the next load-more asks for page 3
        // again.
        if (page == 1) {
            currentPage = page;
            organizationPopup.setNewData(list);
        } else {
            if (!CollectionUtils.isEmpty(list)) {
                currentPage = page;
            }
            organizationPopup.addData(list);
        }
    }

    /**
     * 显示历史登录手机号
     *
     * @param examineToLoginEntity
     */
    @Override
    public void showSkills(List<String> examineToLoginEntity) {
        // Replaces any earlier filters on the phone field: at most 11 characters, passed through
        // InputCharFilter, which reads the mode on every edit.
        mEditPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputCharFilter()});
        if (!CollectionUtils.isEmpty(examineToLoginEntity)) {
            accountAdapter.setAccounts(examineToLoginEntity);
            // Picking an account from the dropdown puts it into the phone field.
            accountAdapter.setOnItemClickListener(account -> setPhone(account));
            mEditPhone.setAdapter(accountAdapter);
            mEditPhone.setImageDrawable(R.drawable.icon_arrow_down);
            mEditPhone.setDropImageVisibility(View.VISIBLE);
            // The first stored account is filled in, with the cursor placed after its last
            // character.
            String key = examineToLoginEntity.get(0);
            mEditPhone.setText(key);
            mEditPhone.setSelection(key.length());
        } else {
            mEditPhone.setDropImageVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginFailure() {
        // Ends any load-more still pending in the popup, so it stops waiting for a page.
        if (organizationPopup != null) {
            organizationPopup.finishLoadMore();
        }
    }

    private String getPhoneText() {
        // Trimmed phone text, used for login, for organization requests and as the key of the
        // stored platform info.
        return mEditPhone.getText().trim();
    }

    // 验证码登录只允许数字，密码登录只允许字母和数字
    private class InputCharFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern;
            if (AppConfig.debugMode) {
                pattern = Pattern.compile("[^0-9]");
            } else {
                pattern = Pattern.compile("[^a-zA-Z0-9]");
            }
            Matcher matcher = pattern.matcher(source);
            String str = matcher.replaceAll("").trim();
            return str;
        }
    }

    private String getPswOrCodeText() {
        // Trimmed password or code, so surrounding spaces are never sent.
        return mPswOrCode.getText().toString().trim();
    }

    private void setPhone(String key) {
        mEditPhone.setSelectedText(key);
    }

    private void adjustRadioMargins() {
        // The radio button of the mode not in use gets a -27dp side margin and a 5dp top margin,
        // and the other button gets zero. That side is the left margin for the code button and the
        // right margin for the password button. This runs only on a mode switch, so the first
        // layout comes from the XML.
        RadioGroup.LayoutParams params1 = (RadioGroup.LayoutParams) mLoginByVerify.getLayoutParams();
        params1.setMargins(AppConfig.debugMode ? 0 : com.jess.arms.utils.ArmsUtils.dip2px(this, -27f), AppConfig.debugMode ? 0 : com.jess.arms.utils.ArmsUtils.dip2px(this, 5f), 0, 0);
        mLoginByVerify.setLayoutParams(params1);
        RadioGroup.LayoutParams params2 = (RadioGroup.LayoutParams) mLoginByPsw.getLayoutParams();
        params2.setMargins(0, AppConfig.debugMode ? com.jess.arms.utils.ArmsUtils.dip2px(this, 5f) : 0, AppConfig.debugMode ? com.jess.arms.utils.ArmsUtils.dip2px(this, -27f) : 0, 0);
        mLoginByPsw.setLayoutParams(params2);
    }

    /**
     * 重置登录界面的控件
     */
    private void resetLoginViews() {
        // Clears both fields, so switching mode drops whatever was typed.
        mPswOrCode.setText("");
        mEditPhone.setText("");
        mPswOrCode.setHint(AppConfig.debugMode ? "请输入验证码" : "请输入密码");
        if (AppConfig.debugMode) {
            mEditPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            mPswOrCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEditPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            // The visibility checkbox keeps its state across switches, so the masked or visible
            // variant is chosen from it.
            if (cbVisible.isChecked()) {
                mPswOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mPswOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        // Replaces the password field's filters with a length cap: 6 in code mode, 20 in password
        // mode. The phone field keeps the filters set in showSkills.
        mPswOrCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppConfig.debugMode ? 6 : 20)});
        // INVISIBLE keeps the forgot-password space in code mode, while the checkbox and the send
        // button use GONE.
        mForgetPsw.setVisibility(AppConfig.debugMode ? View.INVISIBLE : View.VISIBLE);
        cbVisible.setVisibility(AppConfig.debugMode ? View.GONE : View.VISIBLE);
        valideCode.setVisibility(AppConfig.debugMode ? View.VISIBLE : View.GONE);
        mEditPhone.setHint(AppConfig.debugMode ? "请输入手机号" : getResources().getString(R.string.user_input_phone));
    }

    private void stopCountdown() {
        if (valideCode != null) {
            valideCode.stopCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the shared watcher from both fields before the base teardown; the countdown is
        // stopped afterwards.
        mPswOrCode.removeTextChangedListener(loginTextWatcher);
        mEditPhone.getEditText().removeTextChangedListener(loginTextWatcher);
        super.onDestroy();
        stopCountdown();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }


    private com.allenliu.versionchecklib.v2.builder.UIData buildUpdateParams(String baseVersion, String md5, String serverVersionName) {
        com.allenliu.versionchecklib.v2.builder.UIData builder = com.allenliu.versionchecklib.v2.builder.UIData.create();
        builder.setTitle(baseVersion);
        builder.setDownloadUrl(md5);
        builder.setContent(serverVersionName);
        return builder;
    }

    private com.allenliu.versionchecklib.d.b.CustomVersionDialogListener createUpdateDialogCreator(final boolean statusToken) {
        return (context, versionBundle) -> buildUpdateDialog(statusToken, context, versionBundle);
    }

    private void showProtocolDialog(ProtocolEntity protocolEntity) {
        CustomDialog dialog = new CustomDialog(this, R.style.BaseDialog, R.layout.user_protocol_dialog);
        TextView title = (TextView) dialog.findViewById(R.id.tv_dialog_protocol_title);
        TextView content = (TextView) dialog.findViewById(R.id.tv_dialog_protocol_content);
        TextView know = (TextView) dialog.findViewById(R.id.tv_dialog_protocol_know);

        // The title is set as plain text. The content is parsed as HTML, with
        // FROM_HTML_MODE_COMPACT on API 24 and later and the one-argument form below that. The
        // only button dismisses the dialog.
        title.setText(protocolEntity.getTitle());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content.setText(Html.fromHtml(protocolEntity.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            content.setText(Html.fromHtml(protocolEntity.getContent()));
        }

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void openDoctorSignPage() {
        // The sign page URL is PAD_INDEX_URL formatted with the second session id. The activity
        // finishes right after navigation starts, without waiting for arrival, and, unlike
        // navigateToMain, the login is not passed to saveLoginInfo here.
        ARouter.getInstance().build("/common/webView")
                .withString("url", String.format(H5Urls.PAD_INDEX_URL, SessionManager.getInstance().getSessionId2()))
                .withBoolean("async_title", true)
                .navigation();
        finish();
    }

    /**
     * 跳转到首页
     *
     * @param info
     */
    private void navigateToMain(LoginInfo info) {
        // Persists the login and posts updatePersonInfo before navigating. finish runs only in
        // onArrival, so if the main route is never reached the login screen stays open.
        SessionManager.getInstance().saveLoginInfo(info);
        EventBusManager.getInstance().post(EventMessageWrap.getInstance("updatePersonInfo"));
        Router.navigateWithCallback(this, "/main/main", new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    private void setupProtocolLinks() {
        // Colors two fixed character ranges of the layout's agreement text and makes them
        // clickable. Range [7,13) opens the service agreement and [14,end) opens the privacy
        // agreement in the web view route. The offsets depend on the text keeping its wording, and
        // text shorter than 14 characters makes setSpan throw.
        int textColor =  getResources().getColor(R.color.color_main);
        SpannableStringBuilder textGo = new SpannableStringBuilder(mProtocolAndPrivacy.getText());
        ForegroundColorSpan colorSpanDown = new ForegroundColorSpan(textColor);
        ForegroundColorSpan colorSpanDowns = new ForegroundColorSpan(textColor);
        textGo.setSpan(colorSpanDown, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textGo.setSpan(colorSpanDowns, 14, mProtocolAndPrivacy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置点击事件
        ClickableSpan underClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/common/webView")
                        .withString("url", "https://portal.example/ehc-portal-web/serviceAgreement")
                        .withBoolean("async_title", true)
                        .navigation();
            }

            // Without this override, ClickableSpan draws in the default link color with an
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置点击后的颜色
                ds.setColor(textColor);
                //设置下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/common/webView")
                        .withString("url", "https://portal.example/ehc-portal-web/privacyAgreement")
                        .withBoolean("async_title", true)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置点击后的颜色
                ds.setColor(textColor);
                //设置下划线
                ds.setUnderlineText(false);
            }
        };

        //第一处点击事件
        textGo.setSpan(underClick,
                7,
                13,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //第二处点击事件
        textGo.setSpan(privacyAgreement,
                14,
                mProtocolAndPrivacy.getText().length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the color otherwise flashed on tap.
        mProtocolAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mProtocolAndPrivacy.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mProtocolAndPrivacy.setText(textGo);
    }


    private Dialog buildUpdateDialog(boolean statusToken, Context context, com.allenliu.versionchecklib.v2.builder.UIData versionParams) {
        Dialog dialog;
        CustomDialog customDialog = new CustomDialog(context, R.style.BaseDialog, R.layout.dialog_custom_update_dialog);
        TextView version = customDialog.findViewById(R.id.tv_title);
        version.setText(versionParams.getTitle());

        TextView msg = customDialog.findViewById(R.id.tv_msg);
        msg.setText(versionParams.getContent().replaceAll("<br>", "\n"));

        final Button cancel = customDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (statusToken) {
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setCancelable(false);
            cancel.setText("退出程序");
            cancel.setVisibility(View.GONE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            customDialog.setCanceledOnTouchOutside(true);
            customDialog.setCancelable(true);
            cancel.setText("暂不更新");
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                }
            });
        }
        dialog = customDialog;
        return dialog;
    }

    @OnClick(R2.id.tvLogin)
    public void toLogin() {
        // Reached both from the login button and from the keyboard's Go key.
        KeyboardUtils2.hideSoftKeyboard(this);
        // The account's organisations come first; showOrganizations logs in at once for one and
        // offers the popup for several.
        mPresenter.requestCaptcha(getPhoneText(), 1);
    }

    private void toProtocol() {
        mPresenter.loadProtocol();
    }

    private void onOrganizationSelected(List list, OrganizationEntity organization, int position) {
        KeyboardUtils2.hideSoftKeyboard(this);
        // Rejects an organization with an empty name. Otherwise it marks the entries whose id
        // equals the chosen one, changing the popup's list in place, then repeats the
        // single-organization setup of AppInfo, UrlConstant and PlatInfoEntity before logging in.
        if (TextUtils.isEmpty(organization.getName())) {
            showMessage("暂无平台信息");
            return;
        }
        selectedOrganization = organization;
        AppInfo.getInstance().setPlatId(selectedOrganization.getId());
        for (OrganizationEntity e : (List<OrganizationEntity>) list) {
            e.setChoose(false);
            if (e.getId().equals(selectedOrganization.getId())) {
                e.setChoose(true);
            }
        }
        AppInfo.getInstance().setAppSecret(selectedOrganization.getSecret());
        AppInfo.getInstance().setSignSecret(selectedOrganization.getSecret());
        UrlConstant.setDefaultConfig(AppInfo.getInstance().getBaseUrl(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                "ihp-gateway/api",
                AppInfo.getInstance().getAppAddress(false),
                AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled));
        PlatInfoEntity plantInfo = new PlatInfoEntity(
                AppInfo.getInstance().getBaseUrl(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled),
                AppInfo.getInstance().getAppAddress(false),
                AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled));
        AppInfo.getInstance().setAppInfo(getPhoneText(), GsonUtils.toJson(plantInfo));
        mPresenter.login(getPhoneText(), getPswOrCodeText(), cbProtocol.isChecked());
    }

    private void onOrganizationLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Requests the page after currentPage, the number of the last page that returned items.
        mPresenter.requestCaptcha(getPhoneText(), currentPage + 1);
    }


    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mPswOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPswOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the trimmed
        // text.
        mPswOrCode.setSelection(mPswOrCode.getText().toString().trim().length());
    }

}
