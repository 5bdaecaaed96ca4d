/*
 * Shows the account log-off page: a white title bar and the layout's static text, with its opening
 * characters recolored. It has no presenter, and setupActivityComponent is empty, so nothing is
 * injected.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;

/**
 * 注销账号页
 */
@Route(path = "/user/logOff")
public class LogOffActivity extends YBaseActivity {
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        new TitleBar.TitleBarBuilder(this)
                .setTitle("注销账号")
                .setBackgroundColorRes(R.color.white)
                .setShowBackArrow(false).build();
        // Copies the layout's text into a span builder, colors characters 0 to 14 (the end index
        // 15 is exclusive) with color_222222, and sets the result back. The text must hold at
        // least 15 characters, or setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvContent.getText());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)), 0, 15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableStringBuilder);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_log_off;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }


}
