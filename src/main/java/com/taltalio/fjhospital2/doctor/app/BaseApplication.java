/*
 * Application entry that sets up third-party SDKs and forwards lifecycle calls to the framework's
 * AppDelegate, which supplies the AppComponent. The delegate is created in attachBaseContext, so
 * it exists before onCreate and before any getAppComponent call. onCreate first initializes
 * AppInfo and toasts, then Umeng and the nurse SDK, and calls the delegate last, so its registered
 * AppLifecycles run after all of these. A static block sets the default SmartRefreshLayout header
 * and footer for every refresh layout in the process.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.login.sdk.SdkInitializer;
import com.taltalio.yhnursesdk.NurseSdk;
import com.taltalio.yhnursesdk.constant.NurseConstant;

/**
 * 应用入口，实现 {@link App} 以提供 AppComponent
 */
public class BaseApplication extends Application implements App {

    /**
     * Set once in attachBaseContext; the null checks in onCreate and onTerminate guard against
     * calls made before it exists.
     */
    private AppLifecycles appDelegate;

    static {
        // 设置全局默认的刷新 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // 设置全局的主题颜色
            layout.setPrimaryColorsId(R.color.base_core_colorPrimary, android.R.color.white);
            return new ClassicsHeader(context);
        });
        // 设置全局默认的加载 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * 在主进程中开后台线程初始化友盟SDK
     *
     * @param app 当前app
     */
    private void startBackgroundInit(Application app) {
        // Full Umeng init runs only after the user has agreed to the privacy terms and only in the
        // main process; other processes get only the pre-init.
        if (AppInfo.isPrivacyAgreed() && SdkInitializer.isMainProcess(app)) {
            // A plain thread keeps the SDK init off the main thread, so onCreate is not held up by
            // it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //友盟SDK
                    SdkInitializer.initUmeng(app);
                }
            }).start();
        }
    }

    /**
     * 初始化友盟等SDK
     */
    private void initSdks(BaseApplication application) {
        //关闭友盟SDK的调试日志
        UMConfigure.setLogEnabled(false);
        //预初始化
        SdkInitializer.preInitUmeng(application);
        //后台线程初始化
        startBackgroundInit(application);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (appDelegate == null)
            appDelegate = new AppDelegate(base);
        this.appDelegate.attachBaseContext(base);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // The cast below requires appDelegate to be non-null and to implement App.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) appDelegate).getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppInfo is initialized before initSdks and before the delegate call, since both go on to
        // read settings through AppInfo.
        AppInfo.init(this);
        ToastUtils2.init(this);
        //初始化第三方SDK,放在内部统一管理
        initSdks(this);
        // 标记APP首次启动
        NurseConstant.isFirstOpenAPP = true;
        // 初始化护士站sdk
        NurseSdk.init(this);

        if (appDelegate != null)
            this.appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null)
            this.appDelegate.onTerminate(this);
    }
}
