package com.taltalio.fjhospital2.doctor.mvp;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.MainPresenter;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the main-screen tests: the backend stand-in's store, a host for the main tabs'
 * fragments and waiting for async answers.
 */
public final class MvpTestSupport {

    private MvpTestSupport() {
    }

    public static Store store() {
        return TestBaseApplication.server().store();
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static void waitUntil(BooleanSupplier condition) {
        LoginSteps.waitUntil(condition);
    }

    /** Lays the list out on a phone-sized screen so its rows exist as child views. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Shows one of the main tabs' fragments in a plain YBaseActivity, as the main pager does. */
    public static <F extends Fragment> F host(F fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    public static class Host extends YBaseActivity<MainPresenter> {
        @Override
        public void setupActivityComponent(@NonNull AppComponent appComponent) {
        }

        @Override
        public int initView(@Nullable Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
        }
    }

    /** The next activity the app started, waiting for ARouter's interceptor thread (at most 5 s). */
    public static android.content.Intent nextStarted() {
        android.content.Intent[] next = new android.content.Intent[1];
        waitUntil(() -> (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
