/*
 * Binds GroupChoiceDialog to its inflated layout by filling mGroupContent and sending clicks on
 * the close icon to closeDialog; unbind undoes both.
 */
package com.taltalio.fjhospital2.doctor.prescription.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;

public class GroupChoiceDialog_ViewBinding implements Unbinder {

    private GroupChoiceDialog target;

    private View closeButton;

    @UiThread
    public GroupChoiceDialog_ViewBinding(final GroupChoiceDialog target, View source) {
        this.target = target;
        // Fails with the quoted description if rv_group_content is missing or not a RecyclerView.
        target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.rv_group_content, "field 'mGroupContent'",
            RecyclerView.class);
        closeButton = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'closeDialog'");
        // The debouncing listener drops clicks that follow in quick succession, so a double tap
        // closes the dialog once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.closeDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first marks the binding as used, so a second unbind finds null and
        // throws.
        GroupChoiceDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mGroupContent = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
