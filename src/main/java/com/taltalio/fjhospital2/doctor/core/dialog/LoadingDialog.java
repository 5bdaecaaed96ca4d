/*
 * Sets up a loading dialog on the shared dialog builder. It uses the loading layout at a fixed 120
 * by 120 dp size, converted to pixels, and lets the user dismiss it by back press or an outside
 * touch.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.os.Bundle;
import android.view.View;

import com.taltalio.fjhospital2.doctor.base.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Dialog for loading
 */
public class LoadingDialog extends BaseDialogFragment {
    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        return builder.inflateLayout(R.layout.layout_loading)
                .setFixedHeight(AutoSizeUtils.dp2px(getContext(), 120f))
                .setCanceledOnTouchOutside2(true)
                .setCancelable2(true)
                .setFixedWidth(AutoSizeUtils.dp2px(getContext(), 120f));
    }

    /**
     * Left empty because the inflated layout needs no view binding or data.
     */
    @Override
    protected void onInitialization(View parentVie, Bundle bundle) {

    }
}
