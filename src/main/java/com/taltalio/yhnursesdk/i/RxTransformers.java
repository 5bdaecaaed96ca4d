package com.taltalio.yhnursesdk.i;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTransformers {
    private RxTransformers() {

    }

    /**
     * Subscribes upstream on the io scheduler and delivers results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 延迟在主线程中执行task
     */
    public static Observable<Integer> delayOnMainThread(int delayMillionSeconds) {
        // Emits a single 0 on the main thread after the given delay in milliseconds.
        return Observable.just(0).delay(delayMillionSeconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The second subscribeOn runs doOnSubscribe on the main thread while the source still runs on
     * io. doFinally hides the loading view on completion, error or dispose.
     */
    public static <T> ObservableTransformer<T, T> withLoadingIndicator(IView view) {
        return obs -> obs
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        view.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(view));


    }


}
