// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.utils;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * MVPArms RxLifecycleUtils: bindToLifecycle(IView). The stream ends when the view's lifecycle
 * (an activity or fragment is a LifecycleOwner) reaches ON_DESTROY; other views are not bound.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();
        Runnable attach = () -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                destroyed.onNext(true);
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        destroyed.onNext(true);
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(attach);
        }
        Observable<Boolean> end = destroyed.take(1);
        return upstream -> upstream.takeUntil(end);
    }
}
