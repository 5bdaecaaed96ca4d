/*
 * Base for the module's dialog fragments: subclasses supply a layout and an initData hook, and
 * this class builds a full-size Dialog from them with the shared dialog style. The
 * FragmentActivity show and dismiss helpers use the class name as the fragment tag, together with
 * the isShowing flag. A second show of the same class is ignored while one is attached. Dialogs
 * are not cancelable by default; subclasses override cancelable and canceledOnTouchOutside to
 * change that.
 */
package com.taltalio.medicare.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taltalio.medicare.R;

public abstract class BaseDialog extends AppCompatDialogFragment {

    public interface OnCancelListener{
        void onCancel();
    }

    private OnCancelListener mOnCancelListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
    }

    /**
     * Set in show and cleared in dismiss, onCancel and onDismiss; volatile so a check from another
     * thread sees the latest value.
     */
    private volatile boolean isShowing = false;

    public void show(FragmentActivity activity) {
        // Exceptions from the fragment manager are printed and swallowed, leaving isShowing
        // unchanged.
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!isShowing && !isAdded() && fragmentManager.findFragmentByTag(getClass().getName()) == null) {
                show(fragmentManager, getClass().getName());
                isShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss(FragmentActivity activity) {
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (isShowing && isAdded() && fragmentManager.findFragmentByTag(getClass().getName()) != null) {
                // dismissAllowingStateLoss avoids an exception when dismissing after the activity
                // has saved its state.
                dismissAllowingStateLoss();
                isShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean cancelable() {
        return false;
    }

    public boolean canceledOnTouchOutside() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        Dialog dialog = new Dialog(getActivity(), R.style.common_base_dialog);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside());
        dialog.setCancelable(cancelable());
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initData(view);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initData(view);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
        // Runs on every dismissal, including button-driven ones, not only on cancel.
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel();
        }
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initData(View view);
}
