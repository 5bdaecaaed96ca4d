/*
 * Butter Knife binding for ToBeVisitedListFragment: it finds the refresh layout and the
 * RecyclerView inside the fragment's inflated view and assigns them to the fragment. unbind clears
 * both fields and may run only once.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.R;

public class ToBeVisitedListFragment_ViewBinding implements Unbinder {
    private ToBeVisitedListFragment target;

    @UiThread
    public ToBeVisitedListFragment_ViewBinding(ToBeVisitedListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or of another type, naming the field in the error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvConsult = Utils.findRequiredViewAsType(source, R.id.rvConsult, "field 'mRvConsult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToBeVisitedListFragment target = this.target;
        // A second unbind throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRvConsult = null;
    }
}
