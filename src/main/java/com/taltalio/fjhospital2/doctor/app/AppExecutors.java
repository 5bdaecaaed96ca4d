/*
 * Provides a lazily created, process-wide Executor whose tasks are posted to the main Looper, so
 * that background code such as the HTTP response handler can show toasts on the UI thread.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 在主线程执行任务的工具类
 */

public class AppExecutors {

    public Executor executor;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization ensures only one is built across threads.
     */
    private static class SingletonHolder {
        private static AppExecutors instance = new AppExecutors();
    }

    private AppExecutors() {
        executor = new MainThreadExecutor();
    }

    public static AppExecutors getInstance() {
        return SingletonHolder.instance;
    }

    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }

}
