package com.taltalio.fjhospital2.doctor.ui.input;

/**
 * 输入框内容变化回调, 页面据此更新按钮是否可点
 */
public interface InputTextListener {
    void onTextChanged(CharSequence text);
}
