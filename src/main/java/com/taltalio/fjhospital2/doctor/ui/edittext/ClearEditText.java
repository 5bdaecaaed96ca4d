/*
 * Provides an EditText that shows a clear icon at its right edge while it holds text, and empties
 * itself when a touch is released over that icon. The icon is kept in clearIcon and is added or
 * removed as the right compound drawable by setClearIconVisible. That method is driven by the
 * focus listener and the text watcher the view registers on itself. Text-change events are also
 * forwarded to an optional OnTextChangedListener, and a static helper builds a horizontal shake
 * animation.
 */
package com.taltalio.fjhospital2.doctor.ui.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.taltalio.fjhospital2.doctor.base.R;
import com.taltalio.fjhospital2.doctor.ui.utils.DensityUtils;

/**
 * 清除EditText
 */
public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable clearIcon;
    private OnTextChangedListener textChangedListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearIcon = getCompoundDrawables()[2];
        // When no right drawable was set in the layout, the bundled gray close icon is used
        // instead.
        if (clearIcon == null) {
            clearIcon = getContext().getResources().getDrawable(
                    R.drawable.icon_close_gray);
        }
        // Bounds are required because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws the drawable at its own bounds; here that is a 15dp square.
        clearIcon.setBounds(0, 0, DensityUtils.dp2px(getContext(), 15), DensityUtils.dp2px(getContext(), 15));
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
        // Any right padding from the layout is replaced with 10dp, while the other three sides are
        // kept.
        setPadding(getPaddingLeft(), getPaddingTop(), DensityUtils.dp2px(getContext(), 10), getPaddingBottom());
    }

    /**
     * CycleInterpolator(counts) swings the 10px translation back and forth between -10 and +10 px,
     * counts times within the 1000ms. For example, counts 5 gives five cycles of 200ms each.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textChangedListener != null) textChangedListener.afterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textChangedListener != null) textChangedListener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus shows the icon only when there is already text, and losing focus
            // always hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (textChangedListener != null) textChangedListener.onTextChanged(s, start, count, after);
        // This runs on every text change, including a programmatic setText while the field is
        // unfocused, so the icon can appear without focus.
        setClearIconVisible(s.length() > 0);
    }

    /*
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -
     * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The current right drawable is checked, so a tap only clears the text while the icon is
        // shown. The hit zone reaches 20dp past the icon on both sides. For example, width 300,
        // right padding 30, icon 45 and offset 60 give 165 < x < 330. The event still goes on to
        // super, so normal cursor handling continues.
        Drawable drawableRight = getCompoundDrawables()[2];
        if (drawableRight != null && event.getAction() == MotionEvent.ACTION_UP) {
            int offset = DensityUtils.dp2px(getContext(), 20f);
            int start = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth() - offset;
            int end = getWidth() - getPaddingRight() + offset;
            boolean isInnerWidth = (event.getX() > start) && (event.getX() < end);
            if (isInnerWidth) {
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    public void setTextChangedListener(final OnTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface OnTextChangedListener {
        void afterTextChanged(Editable s);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
