// Stand-in for SmartRefreshLayout 1.x (scwang90, com.scwang.smartrefresh.layout), which no Maven registry serves
// (1.x was on JCenter; 2.x on Central uses other packages). Written from this project's call sites;
// obfuscated names are kept where the project uses only them.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The classic footer: a progress indicator and one line of text telling the load-more state. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title);
    }

    /** The size (dp) of the progress indicator. */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        int size = (int) (sizeDp * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams params = (LayoutParams) progress.getLayoutParams();
        params.width = size;
        params.height = size;
        progress.setLayoutParams(params);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshState newState) {
        switch (newState) {
            case Loading:
                progress.setVisibility(VISIBLE);
                title.setText("正在加载...");
                break;
            case LoadFinish:
                progress.setVisibility(GONE);
                title.setText("加载完成");
                break;
            default:
                progress.setVisibility(GONE);
                title.setText("上拉加载更多");
                break;
        }
    }
}
