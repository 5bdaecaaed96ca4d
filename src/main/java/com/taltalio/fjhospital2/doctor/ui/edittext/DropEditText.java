/*
 * Combines a ClearEditText with a drop-down arrow and shows a list of strings in a PopupWindow
 * under the field. The constructor builds the row through getLayout, then a WrapListView whose
 * AccountDropAdapter is given filteredItems. setData refills that list and notifies the adapter,
 * and onLayout passes this view's measured width to the list on every layout pass. Tapping the
 * arrow container toggles the popup and hides the keyboard. Choosing a row writes its text into
 * the field, closes the popup and reports the position to OnDropItemClickListener.
 */
package com.taltalio.fjhospital2.doctor.ui.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.taltalio.fjhospital2.doctor.base.R;
import com.taltalio.fjhospital2.doctor.ui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DropEditText extends FrameLayout implements
        AdapterView.OnItemClickListener {

    private ClearEditText editText;
    private LinearLayout dropContainer;
    private ImageView dropImage;
    private List<String> items = new ArrayList<>();
    /**
     * The adapter is given this list, so setData refills it in place and then notifies the
     * adapter.
     */
    private List<String> filteredItems = new ArrayList<>();
    private WrapListView listView;
    private AccountDropAdapter adapter;
    private PopupWindow popupWindow;
    OnDropItemClickListener itemClickListener;

    public DropEditText(Context context) {
        this(context, null, 0);
    }

    public DropEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayout runs first so that editText, dropContainer and dropImage exist before any
        // setter can use them.
        addView(getLayout());
        listView = new WrapListView(getContext());
        listView.setDivider(new ColorDrawable(Color.parseColor("#b9b9b9")));
        listView.setBackground(new RoundRectDrawable(getContext()));
        listView.setDividerHeight(1);
        // A fully transparent selector means a tapped row shows no highlight.
        listView.setSelector(new ColorDrawable(Color.parseColor("#00000000")));
        listView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new AccountDropAdapter(filteredItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The popup wraps its width and has a fixed height of 600dp. Being focusable, it takes key
        // and touch focus while it is shown.
        popupWindow = new PopupWindow(listView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(getContext(), 600));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);
    }

    /**
     * An empty or null account leaves the field's text unchanged, but the popup is still closed.
     * Otherwise the cursor is moved to the end of the new text.
     */
    public void setSelectedText(String account) {
        if (!TextUtils.isEmpty(account)) {
            editText.setText(account);
            editText.setSelection(account.length());
        }
        popupWindow.dismiss();
    }

    public EditText getEditText() {
        return editText;
    }

    public View getLayout() {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0, 0);

        LinearLayout layout = new LinearLayout(getContext());
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(layoutParams);

        LinearLayout innerLayout = new LinearLayout(getContext());
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        innerLayout.setLayoutParams(layoutParams);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);

        // EditText horizontal weight
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        // A width of 0 with weight 1 lets the field take all the width left after the 30dp arrow
        // container.
        lp.weight = 1;
        editText = new ClearEditText(getContext());
        editText.setLayoutParams(lp);
        // The field's background is made fully transparent, so the default EditText underline is
        // not drawn.
        editText.setBackgroundColor(Color.parseColor("#00ffffff"));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        editText.setTextColor(Color.parseColor("#FF666666"));
        editText.setHintTextColor(Color.parseColor("#FCFCFC"));
        editText.setSingleLine(true);
        editText.setLines(1);

        // dropdown button horizontal weight
        LinearLayout.LayoutParams lpImage = new LinearLayout.LayoutParams(
                DensityUtils.dp2px(getContext(), 30),
                LayoutParams.MATCH_PARENT);
        dropContainer = new LinearLayout(getContext());
        dropContainer.setLayoutParams(lpImage);
        dropContainer.setGravity(Gravity.CENTER);
        dropContainer.setOrientation(LinearLayout.VERTICAL);
        dropContainer.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // show dropdown
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // The popup is anchored to the whole view rather than the arrow, 5px below it.
                    // The keyboard is then hidden so it does not cover the list.
                    popupWindow.showAsDropDown(DropEditText.this, 0, 5);
                    KeyboardUtils.hideSoftInput(editText);
                }
            }

        });

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 11));
        dropImage = new ImageView(getContext());
        dropImage.setLayoutParams(param);
        dropImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        dropImage.setImageDrawable(getContext().getResources().getDrawable(
                R.drawable.icon_arrow_down));

        dropContainer.addView(dropImage);
        innerLayout.addView(editText);
        innerLayout.addView(dropContainer);

        return innerLayout;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The text is read from the list's current adapter, which may be one passed in through
        // setAdapter rather than the built-in one.
        setSelectedText(listView.getAdapter().getItem(position).toString());
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs on every layout pass, so the list follows size changes of this view.
        listView.setListWidth(getMeasuredWidth());
        postInvalidate();
    }

    /**
     * This replaces both the list's adapter and the popup. The new popup wraps its content in both
     * directions over a translucent dark background. The arrow handlers read popupWindow when
     * clicked, so they show this new popup.
     */
    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#55000000")));
        popupWindow.setFocusable(true);
        listView.postInvalidate();
    }

    /**
     * items must not be null, since addAll is called on it directly. filteredItems is then rebuilt
     * from items: in both branches every item is copied in order, before the adapter is notified.
     */
    public void setData(List<String> items) {
        this.items.clear();
        this.items.addAll(items);

        // 更新过滤内容
        filteredItems.clear();
        if (this.items == null || TextUtils.isEmpty(editText.getText())) {
            filteredItems.addAll(this.items);
        } else {
            for (String string : this.items) {
                filteredItems.add(string);
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void setDigits(String digits) {
        if (editText != null) {
            // Only the characters in digits are accepted as keyboard input from now on.
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    /**
     * The container is hidden together with the image, so GONE also frees its 30dp slot.
     */
    public void setDropImageVisibility(int visibility) {
        dropImage.setVisibility(visibility);
        dropContainer.setVisibility(visibility);
    }

    /**
     * When enabled, taps on the image are handled by the image's own listener rather than the
     * container's. That listener toggles the soft keyboard after showing the popup, instead of
     * hiding it.
     */
    public void setDropable(boolean isEnable) {
        if (isEnable) {
            dropImage.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    // show dropdown
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(DropEditText.this, 0, 5);
                        InputMethodManager inputManager = (InputMethodManager) getContext()
                                .getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        inputManager
                                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                                        0);
                    }
                }

            });
        } else {
            dropImage.setOnClickListener(null);
        }
    }

    /**
     * This only swaps the stored reference; the field already placed in the layout stays on
     * screen.
     */
    public void setEditText(ClearEditText editText) {
        this.editText = editText;
    }

    /***
     * 设置输入框宽度（以 em 为单位）
     */
    public void setEms(int ems) {
        if (editText != null) {
            editText.setEms(ems);
        }
    }

    /***
     * 设置字符过滤
     */
    public void setFilters(InputFilter[] filters) {
        if (editText != null) {
            editText.setFilters(filters);
        }
    }

    public void setHint(String hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    /**
     * The argument is a drawable resource id, which is looked up in this view's resources.
     */
    public void setImageDrawable(int drawable) {
        dropImage.setImageDrawable(getContext().getResources().getDrawable(
                drawable));
    }

    public void setInputType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    public interface OnDropItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClick(OnDropItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setText(String account) {
        editText.setText(account);
    }
}
