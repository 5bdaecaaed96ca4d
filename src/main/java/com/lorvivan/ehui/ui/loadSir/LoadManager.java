/*
 * Keeps one lazily created shared manager whose Builder holds a list of callbacks and a default
 * callback class. register wraps any target in a TargetContext and builds a LoadService from it,
 * an optional reload listener and converter, and the builder current at call time. Builder.commit
 * puts a builder into the shared manager, so only register calls made after the commit receive it.
 * Builder.build instead makes a separate manager.
 */
package com.lorvivan.ehui.ui.loadSir;

import androidx.annotation.NonNull;

import com.lorvivan.ehui.ui.loadSir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载管理器
 */
public class LoadManager {

  /**
   * volatile lets the double-checked locking in getInstance publish a fully constructed manager to
   * other threads.
   */
  private volatile static LoadManager instance;
  private Builder builder;

  private LoadManager() {
    builder = new Builder();
  }

  private LoadManager(Builder builder) {
    this.builder = builder;
  }

  private void setBuilder(@NonNull Builder builder) {
    this.builder = builder;
  }

  public static Builder createBuilder() {
    return new Builder();
  }

  public static LoadManager getInstance() {
    // The first check skips locking once the instance exists. The second check, inside the lock,
    // stops two threads from both creating one.
    if (instance == null) {
      synchronized (LoadManager.class) {
        if (instance == null) {
          instance = new LoadManager();
        }
      }
    }
    return instance;
  }

  public LoadService register(@NonNull Object target) {
    return register(target, null, null);
  }

  public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
    return register(target, onReloadListener, null);
  }

  public <T> LoadService register(Object target, Callback.OnReloadListener onReloadListener,
      Convertor<T> convertor) {
    // The listener and converter may be null, as the shorter overloads pass.
    final TargetContext targetContext = TargetContextFactory.getTargetContext(target);
    return new LoadService<>(convertor, targetContext, onReloadListener, this.builder);
  }

  public static class Builder {
    private List<Callback> callbacks;
    private Class<? extends Callback> defaultCallbackClass;

    public Builder() {
      this.callbacks = new ArrayList<>();
    }

    public Builder addCallback(@NonNull Callback callback) {
      // Callbacks are appended in call order, and a duplicate is not rejected.
      callbacks.add(callback);
      return this;
    }

    public Builder setDefaultCallback(
        @NonNull Class<? extends Callback> defaultCallbackClass) {
      this.defaultCallbackClass = defaultCallbackClass;
      return this;
    }

    public LoadManager build() {
      return new LoadManager(this);
    }

    public void commit() {
      // Creates the shared instance if needed, then swaps its builder.
      LoadManager.getInstance().setBuilder(this);
    }

    List<Callback> getCallbacks() {
      return callbacks;
    }

    Class<? extends Callback> getDefaultCallbackClass() {
      return defaultCallbackClass;
    }
  }
}
