/*
 * Bottom sheet that asks for a password under two hint lines and passes the trimmed entry to
 * OnConfirmClickListener. newInstance stores the hints in the arguments. onCreateDialog reads
 * them, inflates or reuses contentView, and wires an RxBinding text stream that keeps the confirm
 * button enabled only for non-blank input. Confirm does not close the sheet, so callers drive
 * showLoading, hideLoading and collapse while they check the password. onStart expands the sheet,
 * and onDestroy releases the text subscription and detaches contentView.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

public class PasswordInputDialog extends BottomSheetDialogFragment {

    public static final String HINT_TEXT1_KEY = "HINT_TEXT1_KEY";
    public static final String HINT_TEXT2_KEY = "HINT_TEXT2_KEY";

    private String hintText1;
    private String hintText2;
    private ClearEditText passwordInput;
    private TextView confirmButton;
    private OnConfirmClickListener confirmListener;
    private BottomSheetBehavior behavior;
    protected View contentView;
    private FrameLayout loadingLayout;
    private BottomSheetDialog dialog;
    private TextView hintText1View;
    private TextView hintText2View;
    private Disposable textChangesDisposable;

    /**
     * Enabled only when the text contains something besides whitespace, which matches the trimmed
     * value that confirm sends.
     */
    private void updateConfirmState() {
        if (!TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Create the dialog through this method, because onCreateDialog reads both hints from the
     * arguments Bundle set below.
     */
    public static PasswordInputDialog newInstance(String text1,String text2) {

        PasswordInputDialog fragment = new PasswordInputDialog();
        Bundle args = new Bundle();
        args.putString(HINT_TEXT1_KEY, text1);
        args.putString(HINT_TEXT2_KEY,text2);
        fragment.setArguments(args);
        return fragment;
    }

    public void setHintText(String text) {
    }

    public void showDialog(FragmentManager frg) {
        show(frg, "dialog");
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the sheet through its behavior, which setHideable(true) allows. The call does nothing
     * before onCreateDialog has created the behavior.
     */
    public void collapse() {
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();
        hintText1 = args.getString(HINT_TEXT1_KEY);
        hintText2 = args.getString(HINT_TEXT2_KEY);

        // Without a context, the base class builds the dialog; otherwise a BottomSheetDialog with
        // the app's sheet style is created.
        if (getContext() == null) {
            dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        } else {
            dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogFragmentStyle);
        }

        // contentView is inflated once per fragment instance and reused if the dialog is created
        // again.
        if (contentView == null) {
            contentView = View.inflate(getContext(), R.layout.base_core_dialog_enter_password, null);
        }

        hintText1View = contentView.findViewById(R.id.tv_hint_text1);
        hintText2View = contentView.findViewById(R.id.tv_hint_text2);
        hintText1View.setText(hintText1);
        hintText2View.setText(hintText2);

        passwordInput = contentView.findViewById(R.id.et_password);
        confirmButton = contentView.findViewById(R.id.tvConfirm);

        // Drops any earlier subscription, so a recreated dialog does not keep a second listener on
        // the same field. textChanges emits the current text right away, so the button state is
        // correct from the start.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        textChangesDisposable = RxTextView.textChanges(passwordInput).subscribe(charSequence -> {
            updateConfirmState();
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Sends the trimmed password but leaves the sheet open and the loading overlay
                    // unchanged.
                    confirmListener.onConfirm(passwordInput.getText().toString().trim());
                }
            }
        });

        loadingLayout = contentView.findViewById(R.id.flLoading);

        dialog.setContentView(contentView);
        // The behavior belongs to the container that setContentView put contentView into, so it
        // can only be looked up after that call.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setHideable(true);

        ((View) contentView.getParent()).setBackgroundColor(0);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the text stream. The next statement then detaches contentView from its container,
        // so the same view can be attached to a new dialog.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
            textChangesDisposable = null;
        }
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully each time the fragment starts, instead of leaving it at its peek
        // height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }


    public interface OnConfirmClickListener {
        void onConfirm(String passString);
    }
}
