package com.taltalio.fjhospital2.doctor.ui.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 可挂在多个输入框上, 任一输入框内容变化后通知 InputTextListener
 */
public class InputTextWatcher implements TextWatcher {
    private final InputTextListener listener;

    public InputTextWatcher(InputTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(s);
    }
}
