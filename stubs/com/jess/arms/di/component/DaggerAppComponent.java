// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
// MVPArms builds this with Dagger from AppModule and ClientModule; here it is written by hand and
// builds each object once, on first use.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private static final int TIME_OUT = 10;
    private static final int EXTRAS_SIZE = 150;

    private final Application application;
    private final GlobalConfigModule globalConfig;
    private final Cache<String, Object> extras = new com.jess.arms.integration.cache.IntelligentCache<>(EXTRAS_SIZE);
    private Gson gson;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private RxErrorHandler rxErrorHandler;
    private ImageLoader imageLoader;
    private IRepositoryManager repositoryManager;

    public DaggerAppComponent(Application application, GlobalConfigModule globalConfig) {
        this.application = application;
        this.globalConfig = globalConfig;
        AppManager.getAppManager().init(application);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) {
            repositoryManager = new RepositoryManager(this::retrofit);
        }
        return repositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = RxErrorHandler.builder()
                    .with(application)
                    .responseErrorListener(globalConfig.provideResponseErrorListener())
                    .build();
        }
        return rxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader();
        }
        return imageLoader;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(globalConfig.provideGlobalHttpHandler()));
            GlobalConfigModule.OkhttpConfiguration configuration = globalConfig.provideOkhttpConfiguration();
            if (configuration != null) {
                configuration.configOkhttp(application, builder);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    @Override
    public synchronized Gson gson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            GlobalConfigModule.GsonConfiguration configuration = globalConfig.provideGsonConfiguration();
            if (configuration != null) {
                configuration.configGson(application, builder);
            }
            gson = builder.create();
        }
        return gson;
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(globalConfig.provideBaseUrl())
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build();
        }
        return retrofit;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    @Override
    public void inject(AppDelegate delegate) {
        // The delegate has no injected members besides what it reads through this component.
    }
}
