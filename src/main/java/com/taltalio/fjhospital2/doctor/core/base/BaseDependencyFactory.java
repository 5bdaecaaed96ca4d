/*
 * Dagger factory for BaseDependency: one shared factory object, and each get call builds a new
 * BaseDependency through provideInstance, with no caching.
 */
package com.taltalio.fjhospital2.doctor.core.base;

import dagger.internal.Factory;

public final class BaseDependencyFactory implements Factory<BaseDependency> {
    private static final BaseDependencyFactory INSTANCE = new BaseDependencyFactory();

    @Override
    public BaseDependency get() {
        return provideInstance();
    }

    public static BaseDependencyFactory getInstance() {
        return INSTANCE;
    }

    public static BaseDependency provideInstance() {
        return new BaseDependency();
    }

    public static BaseDependency newInstance() {
        return new BaseDependency();
    }
}
