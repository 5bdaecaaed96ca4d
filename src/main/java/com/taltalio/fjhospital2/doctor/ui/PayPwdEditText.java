/*
 * Password entry row made of one invisible EditText and a row of TextView cells drawn over it.
 * Builder.apply copies the style into the view and builds both layers, first the EditText and then
 * the cells; every method that touches cells needs that to have run. Typing goes into the
 * EditText, which is capped at pwdLength. Its watcher mirrors the text into the cells through
 * updateCells and calls the finish listener once the text reaches full length.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.taltalio.fjhospital2.doctor.base.R;
import com.taltalio.fjhospital2.doctor.ui.utils.DisplayUtils;
import com.taltalio.fjhospital2.doctor.util.KeyboardUtils2;

public class PayPwdEditText extends RelativeLayout {

    private static final int DEFAULT_LENGTH = 6;

    public interface OnTextFinishListener {
        void onTextFinish(String str);
    }

    private Context ctx;

    private EditText inputEdit;
    private LinearLayout dotLayout;
    private TextView cells[];
    private int pwdLength = DEFAULT_LENGTH;

    private OnTextFinishListener textFinishListener;

    private int bgRes;

    private int resetBgRes;  //重置后的背景
    private int activeBgRes; //激活背景
    private int cellBgRes;   //默认格子背景
    private int filledBgRes; //有字符的背景
    /**
     * Cell width and divider width are in dp; they are converted when the cells are built.
     */
    private int dividerWidth;
    private int dividerColor;
    private int cellTextSize;
    private int activeTextColor;
    private int textColor;
    private int cellWidth;


    public PayPwdEditText(Context ctx) {
        this(ctx, null);
    }

    public PayPwdEditText(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public PayPwdEditText(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.ctx = ctx;
    }

    /**
     * Setting empty text fires the watcher, which already resets every cell to cellBgRes. The loop
     * below then clears the cell texts as well.
     */
    public void clearText() {
        inputEdit.setText("");
        for (int i = 0; i < pwdLength; i++) {
            cells[i].setText("");
        }
    }

    /**
     * Returns "" until init has created the EditText.
     */
    public String getPwdText() {
        if (inputEdit != null) {
            String str = inputEdit.getText().toString().trim();
            return str;
        }
        return "";
    }

    public void initCells() {
        dotLayout = new LinearLayout(ctx);
        dotLayout.setBackgroundResource(this.bgRes);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dotLayout.setLayoutParams(params);
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        dotLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Added after the EditText, so the cells are drawn over it.
        this.addView(dotLayout);

        cells = new TextView[pwdLength];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dp2px(ctx, cellWidth),
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        // Built once and shared by every divider; dividers go only between cells, so pwdLength
        // cells get pwdLength − 1 dividers.
        LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(dp2px(ctx, dividerWidth),
                ViewGroup.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < cells.length; i++) {
            TextView cellView = new TextView(ctx);
            cellView.setGravity(Gravity.CENTER);
            cells[i] = cellView;
            cells[i].setBackgroundResource(cellBgRes);
            cells[i].setTextSize(cellTextSize);
            cells[i].setTextColor(textColor);
            cells[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            dotLayout.addView(cellView, lp);

            if (i < cells.length - 1) {
                View dividerView = new View(ctx);
                dividerView.setBackgroundColor(dividerColor);
                dotLayout.addView(dividerView, dividerLp);
            }
        }

    }

    /**
     * Rounds to the nearest pixel. With 6 dp at density 3, 6·3 + 0.5 = 18.5, which truncates to 18
     * px.
     */
    public static int dp2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The EditText must be added before initCells so that the cell row sits above it in drawing
     * order.
     */
    public void init() {
        initEditText();
        initCells();
    }

    private void initEditText() {
        inputEdit = new EditText(ctx);
        inputEdit.setBackgroundResource(this.bgRes);
        inputEdit.setCursorVisible(false);
        inputEdit.setTextSize(0);   //0就是不显示
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD); //弹出密码输入键盘
        // The length filter stops input past pwdLength characters, so the finish check below can
        // only ever meet an exact match.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Keeps the caret at the end before every change, so new digits are appended and a
                // delete removes the last one.
                Editable content = inputEdit.getText();
                Selection.setSelection(content, content.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCells(s);
                // The listener runs every time the text reaches full length, including after a
                // delete and re-type.
                if (s.length() == pwdLength) {
                    if (textFinishListener != null) {
                        textFinishListener.onTextFinish(s.toString().trim());
                    }
                }
            }
        });
        // Fills the whole view, so the zero-size, invisible text field can still receive taps and
        // keyboard input.
        LayoutParams inputlp = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        inputlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        this.addView(inputEdit, inputlp);
    }

    private void showKeyboard() {
        KeyboardUtils2.showSoftInput(inputEdit);
    }


    /**
     * Posting delays the keyboard request until the view is in the message queue. Before init,
     * inputEdit is null and nothing happens.
     */
    public void postShowKeyboard() {
        if (inputEdit != null) {
            inputEdit.post(new Runnable() {
                @Override
                public void run() {

                    showKeyboard();
                }

            });
        }
    }

    private void styleCell(TextView cell, String text,
                           @DrawableRes int bgId, @ColorInt int textColor) {
        cell.setText(text);
        cell.setBackgroundResource(bgId);
        cell.setTextColor(textColor);
    }

    /**
     * Lays out the typed text across the cells. The nested loop restyles earlier cells on each
     * pass, and the last outer pass decides the final look. For "123" with 6 cells: cells 0 and 1
     * show "1" and "2" on filledBgRes, cell 2 shows "3" on activeBgRes with activeTextColor, and
     * cells 3–5 are empty on cellBgRes.
     */
    public void updateCells(Editable s) {
        if (s.length() > 0) {
            final int foucsIndex = s.length();
            for (int i = 0; i < pwdLength; i++) {
                if (i < foucsIndex) {
                    for (int j = 0; j < foucsIndex; j++) {
                        char text = s.charAt(j);
                        if (j == foucsIndex - 1) {
                            styleCell(cells[i], text + "", activeBgRes, activeTextColor);
                        } else {
                            styleCell(cells[j], text + "", filledBgRes, textColor);
                        }
                    }
                } else {
                    styleCell(cells[i], "", cellBgRes, textColor);
                }
            }
        } else {
            for (int i = 0; i < pwdLength; i++) {
                final TextView cell = cells[i];
                styleCell(cell, "", cellBgRes, textColor);
            }
        }

    }

    /**
     * Copies every Builder value before init, because initEditText reads pwdLength for its filter
     * and initCells reads sizes, colors and backgrounds.
     */
    private void setStyle(Builder builder) {
        this.pwdLength = builder.length;
        this.bgRes = builder.bgRes;
        this.resetBgRes = builder.resetBgRes;
        this.activeBgRes = builder.activeBgRes;
        this.cellBgRes = builder.cellBgRes;
        this.filledBgRes = builder.filledBgRes;
        this.dividerWidth = builder.dividerWidth;
        this.dividerColor = builder.dividerColor;
        this.cellTextSize = builder.cellTextSize;
        this.activeTextColor = builder.activeTextColor;
        this.textColor = builder.textColor;
        this.cellWidth = builder.cellWidth;

        setOnTextFinishListener(builder.listener);
        init();
    }

    /**
     * 清空输入
     */
    public void reset() {
        // clearText leaves the cells on cellBgRes; they are then switched to resetBgRes, which a
        // later keystroke overrides through updateCells.
        clearText();
        for (TextView cell : cells) {
            cell.setBackgroundResource(resetBgRes);
        }
    }

    /**
     * Changes the cells only, not the EditText that receives the input.
     */
    public void setInputType(int inputType) {
        for (TextView cell : cells) {
            cell.setInputType(inputType);
        }
    }

    //设置输入完成监听
    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        textFinishListener = onTextFinishListener;
    }

    /**
     * 显示或者隐藏密码输入
     */
    public void setShowPwd(boolean isShowPwd) {
        for (TextView cell : cells) {
            // false masks each cell with password dots; true uses HideReturnsTransformationMethod,
            // which shows the digits.
            if (!isShowPwd) {
                cell.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                cell.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
    }


    /**
     * Collects style values that have defaults and hands them to the view it was created for.
     * Nothing is applied until apply() runs.
     */
    public static final class Builder{
        private int length = DEFAULT_LENGTH;
        private int bgRes = R.color.transparent;
        private int resetBgRes = R.drawable.bg_red_stroke;  //重置后的背景
        private int activeBgRes = R.drawable.bg_red_stroke; //激活背景
        private int cellBgRes = R.drawable.bg_red_stroke;   //默认格子背景
        private int filledBgRes = R.drawable.bg_red_stroke; //有字符的背景
        private OnTextFinishListener listener;
        private int dividerWidth = 6;
        private int dividerColor = 0;
        private int cellTextSize = 18;
        private int activeTextColor = Color.BLACK;
        private int textColor = Color.GRAY;
        private int cellWidth = 40;

        private PayPwdEditText owner;

        public Builder(PayPwdEditText view) {
            this.owner = view;
        }

        public Builder setCellWidth(int cellWidth) {
            this.cellWidth = cellWidth;
            return this;
        }

        /**
         * Applies the style and builds the child views.
         */
        public void apply() {
            owner.setStyle(this);
        }

        public Builder setActiveBgRes(int activeBgRes) {
            this.activeBgRes = activeBgRes;
            return this;
        }

        public Builder setBgRes(int bgRes) {
            this.bgRes = bgRes;
            return this;
        }

        public Builder setCellBgRes(int cellBgRes) {
            this.cellBgRes = cellBgRes;
            return this;
        }

        public Builder setResetBgRes(int resetBgRes) {
            this.resetBgRes = resetBgRes;
            return this;
        }

        public Builder setFilledBgRes(int filledBgRes) {
            this.filledBgRes = filledBgRes;
            return this;
        }

        public Builder setListener(
                OnTextFinishListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLength(int length) {
            this.length = length;
            return this;
        }

        public Builder setDividerColor(@ColorInt int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }


        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }


        public Builder setActiveTextColor(@ColorInt int activeTextColor) {
            this.activeTextColor = activeTextColor;
            return this;
        }

        public Builder setCellTextSize(int cellTextSize) {
            this.cellTextSize = cellTextSize;
            return this;
        }

        public Builder setTextColor2(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }
    }
}
