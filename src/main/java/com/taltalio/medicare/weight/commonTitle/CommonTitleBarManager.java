package com.taltalio.medicare.weight.commonTitle;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltalio.medicare.R;

/**
 * 通用标题栏：左图标、中间视图、右图标，加在页面根布局的最上面
 */
public class CommonTitleBarManager {

    private final FrameLayout mTitleBar;

    private CommonTitleBarManager(Builder builder) {
        Context context = builder.root.getContext();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        mTitleBar = new FrameLayout(context);
        mTitleBar.setId(R.id.common_title_bar);
        if (builder.backgroundColor != 0) {
            mTitleBar.setBackgroundColor(context.getResources().getColor(builder.backgroundColor));
        }
        if (builder.leftDrawable != 0) {
            mTitleBar.addView(createIcon(context, R.id.common_title_left, builder.leftDrawable,
                    builder.leftClickListener, height), new FrameLayout.LayoutParams(height, height,
                    Gravity.START | Gravity.CENTER_VERTICAL));
        }
        if (builder.middlerView != null) {
            mTitleBar.addView(builder.middlerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (builder.rightDrawable != 0) {
            mTitleBar.addView(createIcon(context, R.id.common_title_right, builder.rightDrawable,
                    builder.rightClickListener, height), new FrameLayout.LayoutParams(height, height,
                    Gravity.END | Gravity.CENTER_VERTICAL));
        }
        builder.root.addView(mTitleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    private static ImageView createIcon(Context context, int id, int drawable, View.OnClickListener listener, int size) {
        ImageView icon = new ImageView(context);
        icon.setId(id);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setImageResource(drawable);
        icon.setOnClickListener(listener);
        return icon;
    }

    public static class Builder {
        private final ViewGroup root;
        private int leftDrawable;
        private int rightDrawable;
        private int backgroundColor;
        private View middlerView;
        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;

        public Builder(ViewGroup root) {
            this.root = root;
        }

        public Builder setLeftDrawable(int drawableRes) {
            this.leftDrawable = drawableRes;
            return this;
        }

        public Builder setRightDrawable(int drawableRes) {
            this.rightDrawable = drawableRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setMiddlerView(View view) {
            this.middlerView = view;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener listener) {
            this.leftClickListener = listener;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener listener) {
            this.rightClickListener = listener;
            return this;
        }

        public CommonTitleBarManager build() {
            return new CommonTitleBarManager(this);
        }
    }
}
