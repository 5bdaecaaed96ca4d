package com.taltalio.yhnursesdk.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.fragment.HomeNurseFragment;
import com.taltalio.yhnursesdk.h.RouteConstants;

/**
 * 护士首页 (护士登录后的主界面)，承载 HomeNurseFragment
 */
@Route(path = RouteConstants.HOME_PATH)
public class HomeNurseActivity extends YBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.nurse_activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_nurse_home, HomeNurseFragment.newInstance())
                    .commit();
        }
    }
}
