package com.taltalio.inquiry.weight.commonTitle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.taltalio.inquiry.R;

/**
 * 页面标题栏 (布局 inquiry_title_bar, included in the page as R.id.inquiry_title_bar): left icon,
 * a view in the middle and the background colour.
 */
public class CommonTitleBarManager {

    private CommonTitleBarManager() {
    }

    public static class Builder {
        private final View mRoot;
        private int mLeftDrawable;
        private int mBackgroundColor;
        private View mMiddlerView;
        private View.OnClickListener mLeftClickListener;

        public Builder(View root) {
            mRoot = root;
        }

        public Builder setLeftDrawable(int drawable) {
            mLeftDrawable = drawable;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            mBackgroundColor = colorRes;
            return this;
        }

        public Builder setMiddlerView(View view) {
            mMiddlerView = view;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener listener) {
            mLeftClickListener = listener;
            return this;
        }

        public CommonTitleBarManager build() {
            View bar = mRoot.findViewById(R.id.inquiry_title_bar);
            if (mBackgroundColor != 0) {
                bar.setBackgroundColor(ContextCompat.getColor(bar.getContext(), mBackgroundColor));
            }
            ImageView left = bar.findViewById(R.id.iv_title_left);
            if (mLeftDrawable != 0) {
                left.setImageResource(mLeftDrawable);
            }
            left.setOnClickListener(mLeftClickListener);
            FrameLayout middle = bar.findViewById(R.id.fl_title_middle);
            middle.removeAllViews();
            if (mMiddlerView != null) {
                middle.addView(mMiddlerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            return new CommonTitleBarManager();
        }
    }
}
