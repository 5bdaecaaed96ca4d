/*
 * A loading dialog with an animated indicator, which the user may cancel with back or by touching
 * outside.
 */
package com.taltalio.medicare.dialog;

import android.view.View;

import com.taltalio.medicare.R;
import com.taltalio.medicare.weight.AVLoadingIndicatorView;

public class PrescribeWaitDialog extends BaseDialog {
    AVLoadingIndicatorView avLoadingIndicatorView;

    @Override
    public int getLayoutResId() {
        return R.layout.prescribe_dialog_wait;
    }

    @Override
    public void initData(View view){
        avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.prescribe_wait_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on initData having set the indicator, which happens in onCreateDialog before
        // onStart.
        avLoadingIndicatorView.smoothToShow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != avLoadingIndicatorView) {
            // Hiding the indicator and dropping the reference stops the animation when the view
            // goes away.
            avLoadingIndicatorView.hide();
            avLoadingIndicatorView = null;
        }
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
