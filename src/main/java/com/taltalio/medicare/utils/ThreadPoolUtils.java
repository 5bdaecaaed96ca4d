package com.taltalio.medicare.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPoolUtils {

    public enum Type {
        FixedThread
    }

    private final ExecutorService exec;

    public ThreadPoolUtils(Type type, int corePoolSize) {
        exec = Executors.newFixedThreadPool(corePoolSize);
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }
}
