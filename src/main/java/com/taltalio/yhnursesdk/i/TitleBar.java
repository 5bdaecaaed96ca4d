/*
 * Applies a title-bar configuration to views found by fixed ids in the given activity. Builder
 * collects the options, and build() constructs a TitleBar and applies it at once, so the
 * activity's layout must already be inflated. If flTitleBar is not found, nothing is applied. A
 * zero resource id or an empty string leaves that part of the layout as it is. The back icon
 * always calls the activity's onBackPressed.
 */
package com.taltalio.yhnursesdk.i;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.taltalio.yhnursesdk.R;

/**
 * 通用标题栏
 */
public class TitleBar {

    @DrawableRes
    private int backIconRes;
    @DrawableRes
    private int rightIconRes;
    private String title;
    @ColorRes
    private int titleColorRes;
    @ColorRes
    private int backgroundColorRes;
    private boolean transparent;
    private View.OnClickListener rightClickListener;
    private String rightText;
    private boolean showSeparator;
    private Activity activity;

    /**
     * 应用标题栏设置
     */
    private void applyTitleBar() {

        // This check guards only flTitleBar. Once it exists, the other ids (ivBack, tvTitleCenter,
        // ivTitleRight, tvTitleRight, viewSep) are dereferenced without null checks, so they must
        // be in the same layout.
        FrameLayout flTitleBar = (FrameLayout) activity.findViewById(R.id.flTitleBar);
        if(flTitleBar == null){
            return;
        }

        if(backIconRes != 0){
            ((ImageView) activity.findViewById(R.id.ivBack)).setImageResource(backIconRes);
        }

        if(!TextUtils.isEmpty(title)){
            TextView tvTitleCenter = (TextView) activity.findViewById(R.id.tvTitleCenter);
            tvTitleCenter.setText(title);
            // The title color is applied only when a title is also set.
            if(titleColorRes != 0){
                tvTitleCenter.setTextColor(activity.getResources().getColor(titleColorRes));
            }
        }

        // transparent takes precedence over backgroundColorRes; if neither is set, the layout's
        // background stays.
        if(transparent){
            // 透明
            flTitleBar.setBackgroundColor(Color.TRANSPARENT);
        } else if(backgroundColorRes != 0){
            flTitleBar.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        }

        // An icon wins over text when both are set. If neither is set, the visibility of both
        // right views is left as the layout defines it.
        if(rightIconRes!= 0){
            ((ImageView)activity.findViewById(R.id.ivTitleRight)).setImageResource(rightIconRes);
            activity.findViewById(R.id.ivTitleRight).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(rightText)){
            ((TextView)activity.findViewById(R.id.tvTitleRight)).setText(rightText);
            activity.findViewById(R.id.ivTitleRight).setVisibility(View.GONE);
            activity.findViewById(R.id.tvTitleRight).setVisibility(View.VISIBLE);
        }

        activity.findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        // The same listener goes on both right views, so it fires for whichever one is visible.
        if(rightClickListener != null){
            activity.findViewById(R.id.tvTitleRight).setOnClickListener(rightClickListener);
            activity.findViewById(R.id.ivTitleRight).setOnClickListener(rightClickListener);
        }

        // showSeparator defaults to true in Builder, so the separator shows unless it is turned
        // off.
        activity.findViewById(R.id.viewSep).setVisibility(showSeparator ? View.VISIBLE : View.GONE);

    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }
    
    /**
     * Values are copied from the builder once, so changing the builder afterwards does not affect
     * this instance.
     */
    private TitleBar(Builder builder) {
        backgroundColorRes = builder.backgroundColorRes;
        transparent = builder.transparent;
        backIconRes = builder.backIconRes;
        title = builder.title;
        titleColorRes = builder.titleColorRes;
        rightIconRes = builder.rightIconRes;
        rightText = builder.rightText;
        rightClickListener = builder.rightClickListener;
        activity = builder.activity;
        showSeparator = builder.showSeparator;
    }

    public static final class Builder {
        private int backgroundColorRes;
        private boolean transparent;
        private int backIconRes;
        private String title;
        private int titleColorRes;
        private int rightIconRes;
        private View.OnClickListener rightClickListener;
        private String rightText;
        private boolean showSeparator = true;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        /**
         * Applying inside build means calling it before the layout exists finds no flTitleBar and
         * changes nothing.
         */
        public TitleBar build() {
            TitleBar t = new TitleBar(this);
            t.applyTitleBar();
            return t;
        }

        public Builder setTransparent(boolean transparent) {
            this.transparent = transparent;
            return this;
        }
        public Builder setBackIconRes(int backIconRes) {
            this.backIconRes = backIconRes;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setRightIconRes(int rightIconRes) {
            this.rightIconRes = rightIconRes;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setShowSeparator(boolean showSeparator) {
            this.showSeparator = showSeparator;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColorRes(int titleColorRes) {
            this.titleColorRes = titleColorRes;
            return this;
        }
    }
}
