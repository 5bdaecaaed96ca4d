/*
 * Supplies the framework's global setup. applyOptions loads the channel config, gives the session
 * manager a context, points the signet SDK at its server, and sets the base URL, response handler,
 * error listener, Gson options and OkHttp options. Each inject method adds one callback: for
 * fragments, for the application and for activities.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.org.bjca.signet.component.core.activity.SignetToolApi;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.ChannelConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * {@link ConfigModule} 的实现类, 配置网络、Gson 及各类生命周期回调
 */
public class GlobalConfiguration implements ConfigModule {

    /**
     * 配置Signet
     */
    private void configureSignet(Context context) {
        // A stored CA address wins; only when it is empty does the code fall back to the default
        // selected by AppConfig.enabled.
        String signetUrl = AppInfo.getInstance().getCaAddress();
        if (TextUtils.isEmpty(signetUrl))
            signetUrl = AppInfo.getInstance().getCaAddress(AppConfig.enabled);
        // The app id follows the same rule: the stored value first, otherwise the variant chosen
        // by AppConfig.enabled.
        String signetAppId = AppInfo.getInstance().getCaAppId();
        if (TextUtils.isEmpty(signetAppId))
            signetAppId = AppInfo.getInstance().getCaAppId(AppConfig.enabled);
        SignetToolApi.setServ_URL(context, signetUrl); // 设置印章接口调用地址
        SignetToolApi.setAppId(context, signetAppId); // 设置印章组件的 appId
    }

    /**
     * 配置Gson
     */
    private void configureGson(Context context, GsonBuilder builder) {
        // A field is skipped only when it carries @Expose with serialize false; fields with
        // @Expose() or no annotation are written. Complex map keys are written as key-value arrays
        // rather than through toString.
        builder
                //允许序列化没有 @Expose 注解的字段
                .addSerializationExclusionStrategy(new ExclusionStrategy() {

                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) { // 返回true表示跳过 @Expose(serialize = false) 的字段
                        Expose expose = fieldAttributes.getAnnotation(Expose.class);
                        if (expose != null) {
                            return !expose.serialize();
                        }
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No class is excluded as a whole.
                        return false;
                    }
                })
                .enableComplexMapKeySerialization();
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        ChannelConfig.load(context);
        SessionManager.getInstance().setContext(context);
        configureSignet(context);
        // 默认地址
        builder.baseurl(UrlConstants.CONFIGURED_BASE_URL)
                // 处理 Http 响应
                .globalHttpHandler(new ResponseDecryptInterceptor(context))
                // 配置错误处理
                .responseErrorListener(new AppResponseErrorListener())
                // 配置Gson
                .gsonConfiguration((context1, builder1) -> configureGson(context1, builder1))
                // 配置 OkHttp
                .okhttpConfiguration((context1, builder1) -> {
                    // Only the write timeout is changed here; ProgressManager then attaches to the
                    // builder so that upload and download progress can be observed.
                    builder1.writeTimeout(60, TimeUnit.SECONDS);//全局的写超时时间
                    me.jessyan.progressmanager.ProgressManager.getInstance().with(builder1);
                });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 管理器注册 Fragment 生命周期监听,
        lifecycles.add(new FragmentLifecycleWatcher());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的 #onCreate() 与 #onTerminate() 方法注册监听
        lifecycles.add(new AppInitLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注册监听，在每个 Activity 的不同状态下执行不同的操作
        lifecycles.add(new SignetDialogCallbacks());
    }
}
