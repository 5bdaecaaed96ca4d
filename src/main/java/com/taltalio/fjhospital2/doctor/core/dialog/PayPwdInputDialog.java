/*
 * Cancelable dialog for entering a payment password in a cell-style PayPwdEditText, with two title
 * lines, an error line and a loading overlay. Titles can be set before or after the views exist.
 * setTitles writes to any view already found and also keeps the text, and onInitialization applies
 * the kept text. When the field reports a finished entry, onPasswordFinished forwards it to
 * OnTextFinishListener. The caller then uses showLoading, hideLoading and showError to report the
 * result.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;

public class PayPwdInputDialog extends BaseDialogFragment {

    PayPwdEditText payPwdEditText;
    private FrameLayout loadingLayout;

    TextView title1View;
    private String title1Text;

    TextView title2View;
    private String title2Text;

    TextView errorView;

    PayPwdEditText.OnTextFinishListener onTextFinishListener;

    public void setOnTextFinishListener(PayPwdEditText.OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    /**
     * Sets only the first title and clears the second to an empty string.
     */
    public void setTitle(String titleText){
        setTitles(titleText, "");
    }

    /**
     * The null checks let this run before onInitialization; the stored copies are applied once the
     * views are found.
     */
    public void setTitles(String title1, String title2){
        if(null != title1View){
            title1View.setText(title1);
        }

        if(null != title2View){
            title2View.setText(title2);
        }

        title1Text = title1;
        title2Text = title2;
    }

    /**
     * Needs the views to exist, since errorView and hostContext are used without checks. Shows the
     * message in the given color resource and resets the password cells for a new attempt.
     */
    public void showError(String errorText, @ColorRes int color){
        errorView.setText(errorText);
        errorView.setTextColor(ContextCompat.getColor(hostContext, color));
        clearInput();
    }

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        return builder
                .inflateLayout(R.layout.base_core_dialog_input_pay_pwd)
                .setCanceledOnTouchOutside2(true)
                .setCancelable2(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyDialogWindow();
    }

    @Override
    protected void onInitialization(View parent, Bundle bundle) {
        loadingLayout = findView(R.id.flLoading);
        title1View = findView(R.id.tvTitle1);
        title2View = findView(R.id.tvTitle2);
        errorView = findView(R.id.tvError);

        // An empty stored title keeps the layout's own text.
        if(!StringUtils.isEmpty(title1Text)){
            title1View.setText(title1Text);
        }

        if(!StringUtils.isEmpty(title2Text)){
            title2View.setText(title2Text);
        }

        payPwdEditText = findView(R.id.editPayPwd);

        // 该代码块用于创建密码输入框的键盘、字体颜色、背景颜色、分割线、边框等
        new PayPwdEditText.Builder(payPwdEditText)
                .setActiveBgRes(R.drawable.base_core_bg_pay_pwd_selected)
                .setCellBgRes(R.drawable.base_core_bg_pay_pwd_un_selected)
                .setFilledBgRes(R.drawable.base_core_bg_pay_pwd_un_selected)
                .setResetBgRes(R.drawable.bg_red_stroke)
                .setDividerWidth(6)
                .setActiveTextColor(ContextCompat.getColor(hostContext, R.color.color_main))
                .setTextColor2(ContextCompat.getColor(hostContext, R.color.gray_5E6174))
                .setCellTextSize(25)
                .setCellWidth(50)
                .setListener(this::onPasswordFinished).apply();

        // The cells hide the typed characters, and postShowKeyboard asks for the keyboard for the
        // new field.
        payPwdEditText.setShowPwd(false);
        payPwdEditText.postShowKeyboard();
    }

    /**
     *  显示Loading
     */
    public void showLoading(){
        if(null != loadingLayout){
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  隐藏Loading
     */
    public void hideLoading(){
        if(null != loadingLayout){
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Relays the complete entry from PayPwdEditText; nothing happens if no listener is set.
     */
    private void onPasswordFinished(String password){
        if(null != onTextFinishListener){
            onTextFinishListener.onTextFinish(password);
        }
    }

    /**
     * Only showError uses this path, and it calls reset. The public clearPassword calls clearText
     * instead.
     */
    private void clearInput(){
        if(null != payPwdEditText){
            payPwdEditText.reset();
        }
    }

    private void setTitle1Color(@ColorRes int color){
        if(null != title1View){
            title1View.setTextColor(ContextCompat.getColor(hostContext, color));
        }
    }
    /**
     * 清除密码
     * */
    public void clearPassword(){
        // Safe to call before the views exist, because the null check then skips the call.
        if(null != payPwdEditText){
            payPwdEditText.clearText();
        }
    }
}
