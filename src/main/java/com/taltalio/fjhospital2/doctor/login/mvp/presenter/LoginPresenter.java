/*
 * Runs the login screen. It keeps a comma-separated list of recent account names in shared
 * preferences and checks the form input. It sends the version, login, verification-code,
 * organization-page, agreement and identity-switch requests through the model. Each request
 * subscribes on the IO scheduler, registers its Disposable with addDispose and delivers on the
 * main thread, where the view gets data, a loading indicator change or an error message.
 * AppConfig.debugMode picks both the preference key for recent users and the prompt for an empty
 * pwd. finishLogin completes a login: it does one-time SDK setup, then hands the LoginInfo to the
 * consult service before the view shows the result.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.ResponseErrorHelper;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.login.sdk.SdkInitializer;
import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.CodeEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;
import com.taltalio.inquiry.ImMessage.SessionHelper;
import com.taltalio.inquiry.outer.InquirySDK;
import com.taltalio.inquiry.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.taltalio.inquiry.uikit.impl.cache.ChatRoomCacheManager;
import com.taltalio.inquiry.uikit.impl.cache.DataCacheManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    /**
     * Preference keys for the recent-user list. Every read and write in this class picks one with
     * the same debugMode test, so each mode keeps its own separate list.
     */
    private static final String lastUsersByCodeKey = "last_users_by_code";
    private static final String lastUsersByPswKey = "last_users_by_psw";
    /**
     * Joins names in the stored string. A name that itself contains a comma is split into two
     * entries on the next read.
     */
    private static final String separator = ",";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reads the stored list, drops empty entries and reverses it so the most recently saved name
     * comes first, then passes it to showRoles. For example, "a,c,b" gives [b, c, a]. A missing or
     * empty value gives an empty list. Duplicates are passed on as stored, unlike in
     * showRecentUsers.
     */
    public void loadRecentUsers() {
        List<String> users = new ArrayList<>();
        String lastUsers = com.jess.arms.utils.DataHelper.getStringSF(mApplication.getApplicationContext(),
                AppConfig.debugMode ? lastUsersByCodeKey : lastUsersByPswKey);
        if (StringUtils.isEmpty(lastUsers)) {
            mRootView.showRoles(users);
            return;
        }
        String[] tempArr = lastUsers.split(separator);
        // A non-empty value made only of separators, such as ",,", splits to an empty array
        // because Java drops trailing empty strings. That case lands here.
        if (tempArr.length == 0) {
            mRootView.showRoles(users);
            return;
        }
        for (String tempUser : tempArr) {
            // Empty entries are skipped. Older stored data can have a leading separator, for
            // example ",c,b".
            if (!StringUtils.isEmpty(tempUser)) {
                users.add(tempUser);
            }
        }
        // saveRecentUser appends the newest name at the end, so reversing puts it first.
        Collections.reverse(users);
        mRootView.showRoles(users);
    }

    /**
     * Parses the same list as loadRecentUsers but also removes repeats before calling showSkills.
     * For example, "a,b,a" reverses to [a, b, a] and becomes [a, b]. LinkedHashSet keeps the first
     * occurrence, which after the reverse is the most recent one.
     */
    public void showRecentUsers() {
        List<String> users = new ArrayList<>();
        String lastUsers = com.jess.arms.utils.DataHelper.getStringSF(mApplication.getApplicationContext(),
                AppConfig.debugMode ? lastUsersByCodeKey : lastUsersByPswKey);
        if (!StringUtils.isEmpty(lastUsers)) {
            String[] tempArr = lastUsers.split(separator);
            if (tempArr != null && tempArr.length > 0) {
                for (String tempUser : tempArr) {
                    if (!StringUtils.isEmpty(tempUser)) {
                        users.add(tempUser);
                    }
                }
            }
        }

        Collections.reverse(users);
        // 去重，保留最近的顺序
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(users);
        // The view is only called while it is still attached; otherwise the parsed list is
        // dropped.
        if (null != mRootView) {
            mRootView.showSkills(new ArrayList<>(linkedHashSet));
        }
    }

    /**
     * Moves userName to the end of the stored list, so the list reads from oldest to newest and
     * the saved name appears once. Empty names are ignored. Nothing limits how many names are
     * stored.
     */
    public void saveRecentUser(String userName) {
        if (StringUtils.isEmpty(userName)) {
            return;
        }
        //保存上次登陆用户，显示在登陆名称上
        String key = AppConfig.debugMode ? lastUsersByCodeKey : lastUsersByPswKey;
        String usersStr = com.jess.arms.utils.DataHelper.getStringSF(mApplication.getApplicationContext(), key);
        if (!StringUtils.isEmpty(usersStr)) {
            // Example with "a,b,c" and saving "b": every entry equal to "b" is removed to give
            // "a,c", and the result is "a,c,b". Only whole entries are compared, so other
            // accounts that merely contain the name stay intact.
            StringBuilder kept = new StringBuilder();
            for (String tempUser : usersStr.split(separator)) {
                if (!StringUtils.isEmpty(tempUser) && !tempUser.equals(userName)) {
                    if (kept.length() > 0) {
                        kept.append(separator);
                    }
                    kept.append(tempUser);
                }
            }
            usersStr = kept.toString();
        }

        // When removal leaves nothing, as when the stored value is "b" and "b" is saved again, no
        // leading separator is written and the result is just "b".
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(usersStr)) {
            builder.append(usersStr);
            builder.append(separator);
        }
        builder.append(userName);

        com.jess.arms.utils.DataHelper.setStringSF(mApplication.getBaseContext(), key, builder.toString());
    }

    /**
     * Requests version info. Only successful responses reach the view. Failed responses are
     * ignored here, and errors go to mErrorHandler.
     */
    public void checkVersion(String versionName) {
        Observable<ResponseBuilder<Version>> observable = mModel.getVersion(versionName);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onVersionSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Version>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Version> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            mRootView.showVersion(responseBuilder.getParam());
                        }
                    }
                });
    }

    /**
     * Only registers the subscription. Unlike the other request hooks, it shows no loading
     * indicator.
     */
    private void onVersionSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
    }

    /**
     * Checks run in this order: account, code, agreement. The first failure shows its message and
     * no request is sent. pwd carries the password or the verification code.
     */
    public void login(String account, String pwd, boolean isChecked) {
        if (StringUtils.isEmpty(account)) {
            mRootView.showMessage("手机号码不能为空");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            mRootView.showMessage(AppConfig.debugMode ? "请输入验证码" : "请输入密码");
            return;
        }

        if (!isChecked) {
            mRootView.showMessage("请先阅读并同意《用户协议》和《隐私协议》");
            return;
        }
        // Reached only after all three checks pass. account and pwd are sent as entered, with no
        // trimming.
        Observable<ResponseBuilder<LoginInfo>> observable = mModel.login(account, pwd);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoginSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(responseBuilder -> onLoginResponse(responseBuilder),
                        throwable -> onLoginError(throwable));
    }

    /**
     * 登录请求订阅
     */
    private void onLoginSubscribe(Disposable disposable) throws Exception {
        // Adds the subscription to the presenter's disposables before the request runs, then
        // raises the loading indicator for the whole request.
        addDispose(disposable);
        mRootView.showLoading();
    }

    /**
     * 登录请求返回
     */
    private void onLoginResponse(ResponseBuilder<LoginInfo> responseBuilder) throws Exception {
        // On success the loading indicator is left showing and the LoginInfo goes to
        // showSwitchAccount. Only the failure branch, onLoginError and the callbacks in
        // finishLogin hide it.
        if (responseBuilder.isSuccess()) {
            mRootView.showSwitchAccount(responseBuilder.getParam());
        } else {
            mRootView.hideLoading();
            mRootView.showMessage(responseBuilder.getRespMsg());
        }
    }

    /**
     * 登录请求异常
     */
    private void onLoginError(Throwable throwable) throws Exception {
        mRootView.hideLoading();
        mRootView.showMessage(ResponseErrorHelper.getErrorMsg(throwable));
    }

    public void sendVerificationCode(String mobile) {
        Observable<ResponseBuilder<CodeEntity>> observable = mModel.getCode(mobile);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSendCodeSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(responseBuilder -> onSendCodeResponse(responseBuilder),
                        throwable -> onSendCodeError(throwable));
    }

    /**
     * 发送验证码请求订阅
     */
    private void onSendCodeSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
        mRootView.showLoading();
    }

    /**
     * 发送验证码请求返回
     */
    private void onSendCodeResponse(ResponseBuilder<CodeEntity> responseBuilder) throws Exception {
        // The indicator is hidden before either branch, so both outcomes end with it down.
        mRootView.hideLoading();
        if (responseBuilder.isSuccess()) {
            // A successful code request reports through onNoOrganizations. Nothing from the
            // CodeEntity body is used.
            mRootView.onNoOrganizations();
        } else {
            mRootView.showMessage(responseBuilder.getRespMsg());
        }
    }

    /**
     * 发送验证码异常
     */
    private void onSendCodeError(Throwable throwable) throws Exception {
        mRootView.hideLoading();
        mRootView.showMessage(ResponseErrorHelper.getErrorMsg(throwable));
    }

    /**
     * Loads page nextPage of organizations for mobile. An empty number is rejected before any
     * request or loading indicator. The page number travels with the result to showOrganizations
     * so the view can tell which page arrived.
     */
    public void requestCaptcha(String mobile, int nextPage) {
        if (StringUtils.isEmpty(mobile)) {
            mRootView.showMessage("手机号码不能为空");
            return;
        }
        Observable<ResponseBuilder<List<OrganizationEntity>>> observable = mModel.getOrganizations(mobile, nextPage);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSmsSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(responseBuilder -> onSmsResponse(nextPage, responseBuilder),
                        throwable -> onSmsError(throwable));
    }

    /**
     * 获取分页列表请求订阅
     */
    private void onSmsSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
        mRootView.showLoading();
    }

    /**
     * 获取分页列表请求返回
     */
    private void onSmsResponse(int nextPage, ResponseBuilder<List<OrganizationEntity>> responseBuilder) throws Exception {
        if (responseBuilder.isSuccess()) {
            mRootView.hideLoading();
            mRootView.showOrganizations(responseBuilder.getParam(), nextPage);
        } else {
            mRootView.hideLoading();
            mRootView.showMessage(responseBuilder.getRespMsg());
        }
    }

    /**
     * 获取分页列表请求异常
     */
    private void onSmsError(Throwable throwable) throws Exception {
        mRootView.hideLoading();
        mRootView.showMessage(ResponseErrorHelper.getErrorMsg(throwable));
    }

    /**
     * Unlike the other requests here, this one is not bound to the view lifecycle. It is only
     * cancelled through the disposables added by addDispose.
     */
    public void loadProtocol() {
        Observable<ResponseBuilder<ProtocolEntity>> observable = mModel.getProtocol();
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onProtocolSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBuilder -> onProtocolResponse(responseBuilder),
                        throwable -> onProtocolError(throwable));
    }

    /**
     * 获取协议订阅
     */
    private void onProtocolSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
        mRootView.showLoading();
    }

    /**
     * 获取协议请求返回
     */
    private void onProtocolResponse(ResponseBuilder<ProtocolEntity> responseBuilder) throws Exception {
        mRootView.hideLoading();
        // A failed response only hides the indicator and shows no message. Network errors do show
        // one, through onProtocolError.
        if (responseBuilder.isSuccess()) {
            ProtocolEntity protocolEntity = responseBuilder.getParam();
            mRootView.showProtocol(protocolEntity);
        }
    }

    /**
     * 获取协议请求异常
     */
    private void onProtocolError(Throwable throwable) throws Exception {
        mRootView.hideLoading();
        mRootView.showMessage(ResponseErrorHelper.getErrorMsg(throwable));
    }

    /**
     * Requests the LoginInfo for userType. As with login, success leaves the loading indicator up
     * and passes the result to showLoginInfo. A failure hides it and shows the server message.
     */
    public void switchLoginType(String userType) {
        Observable<ResponseBuilder<LoginInfo>> observable = mModel.getLoginInfo(userType);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSwitchSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(responseBuilder -> onSwitchResponse(responseBuilder),
                        throwable -> onSwitchError(throwable));
    }

    /**
     * 切换身份订阅
     */
    private void onSwitchSubscribe(Disposable disposable) throws Exception {
        addDispose(disposable);
        mRootView.showLoading();
    }

    /**
     * 切换身份返回
     */
    private void onSwitchResponse(ResponseBuilder<LoginInfo> responseBuilder) throws Exception {
        if (responseBuilder.isSuccess()) {
            mRootView.showLoginInfo(responseBuilder.getParam());
        } else {
            mRootView.hideLoading();
            mRootView.showMessage(responseBuilder.getRespMsg());
        }
    }

    /**
     * 切换身份异常
     */
    private void onSwitchError(Throwable throwable) throws Exception {
        mRootView.hideLoading();
        mRootView.showMessage(ResponseErrorHelper.getErrorMsg(throwable));
    }

    /**
     * The SDK setup runs only when AppInfo.isFirstStart() returns false, and the flag is set to
     * true first, so later calls skip the setup. After that, the LoginInfo goes to the consult
     * service when Router returns one. Its callback then hides the loading indicator and either
     * shows the result or shows the error message.
     */
    public void finishLogin(LoginInfo loginInfo) {
        if (!AppInfo.isFirstStart()) {
            AppInfo.setFirstStart(true);

            SdkInitializer.initUmeng(Utils.getApp());
            SdkInitializer.initCrashReport();
            // The messaging SDK, its caches and the audio and video module start only in the main
            // process. Other processes get only the two initializer calls above.
            if (SdkInitializer.isMainProcess(Utils.getApp())) {
                // 云信Sdk初始化
                NIMClient.initSDK();
                LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
                DataCacheManager.observeSDKDataChanged(true);
                ChatRoomCacheManager.initCache();
                SessionHelper.init();
                // 初始化音视频模块
                InquirySDK.initAVChatKit(Utils.getApp());
            }
        }

        // 调用咨询服务初始化登录信息
        ConsultService consultService = Router.getConsultService();
        // Without a consult service the result is shown directly, and hideLoading is not called on
        // this path.
        if (consultService != null) {
            consultService.updateLoginInfo(loginInfo, new ConsultService.ConsultCallback() {
                @Override
                public void onSuccess() {
                    mRootView.hideLoading();
                    mRootView.showLoginResult(loginInfo);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(errorMsg);
                    }
                }
            });
        } else {
            mRootView.showLoginResult(loginInfo);
        }
    }

    /**
     * Drops the injected references after the base cleanup. Any later use of these fields in this
     * presenter reads null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
