/*
 * Non-cancelable dialog with a title, a message and a left and a right button, built through
 * TwoButtonDialog.Builder. create() keeps the Builder on the instance. It also copies the title,
 * message and hidden flags into the arguments, so a dialog recreated through the public
 * no-argument constructor can rebuild its Builder from them in onInitialization. Click listeners
 * exist only on the Builder object, so after such a restore they are null and a click only
 * dismisses. onClick dismisses first and then calls the listener for the button that was pressed.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.core.R;

public class TwoButtonDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView titleView;
    TextView messageView;
    Button leftButton;
    Button rightButton;

    /**
     * Argument keys shared by create() and restoreBuilder, so both sides read and write the same
     * entries.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_LEFT_HIDDEN = "leftHidden";
    private static final String ARG_RIGHT_HIDDEN = "rightHidden";

    /**
     * Set by the private constructor, or rebuilt from the arguments in onInitialization when it is
     * null.
     */
    private Builder builder2;

    /**
     * Used by the framework when the dialog is re-created. Use Builder to make one.
     */
    public TwoButtonDialog() {
    }

    /**
     * Private so that create() is the only way for callers to make one.
     */
    private TwoButtonDialog(Builder build) {
        this.builder2 = build;
    }

    /**
     * Copies only the values a Bundle can hold, so the listeners stay null. A null Bundle gives an
     * empty Builder: both buttons show and the layout's default texts remain.
     */
    private static Builder restoreBuilder(Bundle args) {
        Builder restored = new Builder();
        if (args != null) {
            restored.title = args.getString(ARG_TITLE);
            restored.message = args.getCharSequence(ARG_MESSAGE);
            restored.leftHidden = args.getBoolean(ARG_LEFT_HIDDEN);
            restored.rightHidden = args.getBoolean(ARG_RIGHT_HIDDEN);
        }
        return restored;
    }

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        // Neither the back key nor an outside touch closes the dialog, so one of the buttons must
        // be pressed.
        return builder.inflateLayout(R.layout.base_core_normal_two_btn_dialog)
                .setCanceledOnTouchOutside2(false)
                .setWidthRatio(0.8f)
                .setCancelable2(false);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching by view id. The listener receives the button field, which
        // is the same view that was clicked.
        dismiss(getActivity());

        if (v.getId() == R.id.bt_common_dialog_left_view) {
            if (builder2.leftClickListener != null) {
                builder2.leftClickListener.onClick(leftButton);
            }
        } else if (v.getId() == R.id.bt_common_dialog_right_view) {
            if (builder2.rightClickListener != null) {
                builder2.rightClickListener.onClick(rightButton);
            }
        }
    }

    @Override
    protected void onInitialization(View parent, Bundle bundle) {
        titleView = findView(R.id.tv_common_dialog_title);
        messageView = findView(R.id.tv_common_dialog_msg);
        leftButton = findView(R.id.bt_common_dialog_left_view);
        rightButton = findView(R.id.bt_common_dialog_right_view);

        // Null when the framework recreated the fragment with the no-argument constructor.
        if (builder2 == null) {
            builder2 = restoreBuilder(getArguments());
        }

        if (!TextUtils.isEmpty(builder2.title)) {
            titleView.setText(builder2.title);
        }

        if (!TextUtils.isEmpty(builder2.message)) {
            messageView.setText(builder2.message);
        }

        // Hiding only removes a button from the layout; the listener is still attached below.
        if (builder2.leftHidden) {
            leftButton.setVisibility(View.GONE);
        }

        if (builder2.rightHidden) {
            rightButton.setVisibility(View.GONE);
        }

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    public static class Builder {

        private CharSequence message;
        private String title;
        private boolean leftHidden;
        private boolean rightHidden;
        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setMessage(CharSequence msg) {
            this.message = msg;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder hideLeftButton() {
            this.leftHidden = true;
            return this;
        }

        public Builder hideRightButton() {
            this.rightHidden = true;
            return this;
        }

        /**
         * The Builder itself goes to the new instance, so the first showing keeps its listeners.
         * The Bundle is the fallback for recreation.
         */
        public TwoButtonDialog create() {
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putCharSequence(ARG_MESSAGE, message);
            args.putBoolean(ARG_LEFT_HIDDEN, leftHidden);
            args.putBoolean(ARG_RIGHT_HIDDEN, rightHidden);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
