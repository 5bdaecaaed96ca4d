package com.taltalio.fjhospital2.doctor.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltalio.fjhospital2.doctor.base.R;

/**
 * 页面标题栏: 返回(关闭页面)、标题、底部分割线
 */
public class TitleBar extends LinearLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private View divider;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ui_title_bar, this, true);
        tvBack = findViewById(R.id.ui_title_back);
        tvTitle = findViewById(R.id.ui_title_text);
        divider = findViewById(R.id.ui_title_divider);
    }

    public static class TitleBarBuilder {
        private final Activity activity;
        private String title;
        private int backgroundColorRes;
        private boolean showDivider = true;
        private boolean showBackArrow = true;

        public TitleBarBuilder(Activity activity) {
            this.activity = activity;
        }

        public TitleBarBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param colorRes 颜色资源 id
         */
        public TitleBarBuilder setBackgroundColorRes(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public TitleBarBuilder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public TitleBarBuilder setShowBackArrow(boolean showBackArrow) {
            this.showBackArrow = showBackArrow;
            return this;
        }

        /**
         * 页面布局里有 ui_title_bar 时用它, 否则把标题栏加在页面内容的顶部
         */
        public TitleBar build() {
            TitleBar bar = activity.findViewById(R.id.ui_title_bar);
            if (bar == null) {
                bar = new TitleBar(activity);
                bar.setId(R.id.ui_title_bar);
                ViewGroup content = activity.findViewById(android.R.id.content);
                View page = content.getChildAt(0);
                LinearLayout column = new LinearLayout(activity);
                column.setOrientation(VERTICAL);
                column.addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (page != null) {
                    content.removeView(page);
                    column.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
                }
                content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            bar.tvTitle.setText(title);
            if (backgroundColorRes != 0) {
                bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
            }
            bar.divider.setVisibility(showDivider ? VISIBLE : GONE);
            bar.tvBack.setVisibility(showBackArrow ? VISIBLE : INVISIBLE);
            bar.tvBack.setOnClickListener(v -> activity.finish());
            return bar;
        }
    }
}
