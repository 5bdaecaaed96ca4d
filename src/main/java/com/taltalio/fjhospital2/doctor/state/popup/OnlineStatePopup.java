/*
 * Popup with two choices, online and offline. Each tap calls its own optional listener and passes
 * the popup itself. The constructor looks up both views right after super(context), so it expects
 * the layout from onCreateContentView to be in place by then. setBtnState keeps exactly one of the
 * two views selected.
 */
package com.taltalio.fjhospital2.doctor.state.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltalio.fjhospital2.doctor.R;

import razerdp.basepopup.BasePopupWindow;

public class OnlineStatePopup extends BasePopupWindow {

    private TextView onlineTv;
    private TextView offlineTv;

    /**
     * The two listeners are independent and may be null; a tap with no listener set does nothing.
     */
    private OnStateClickListener onLineListener;
    private OnStateClickListener outLineListener;

    public interface OnStateClickListener {
        void onClick(BasePopupWindow popupWindow);
    }

    public OnlineStatePopup(Context context) {
        super(context);
        // A transparent background leaves only the layout's own drawing visible around the
        // options.
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        onlineTv = findViewById(R.id.state_online_tv);
        offlineTv = findViewById(R.id.state_offline_tv);
        onlineTv.setOnClickListener(this::onOnlineClick);
        offlineTv.setOnClickListener(this::onOfflineClick);
    }

    private void onOnlineClick(View view) {
        if (onLineListener != null) {
            // The popup itself is passed so the listener can dismiss it or act on it without
            // holding its own reference.
            onLineListener.onClick(OnlineStatePopup.this);
        }
    }

    private void onOfflineClick(View view) {
        if (outLineListener != null) {
            outLineListener.onClick(OnlineStatePopup.this);
        }
    }

    public void setOnLineClickListener(OnStateClickListener clickListener) {
        this.onLineListener = clickListener;
    }

    public void setOutLineClickListener(OnStateClickListener clickListener) {
        this.outLineListener = clickListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_online_state_pop);
    }

    /**
     * Both branches set both views, so switching states never leaves both options selected.
     */
    public void setBtnState(boolean isOnline) {
        if (isOnline) {
            onlineTv.setSelected(true);
            offlineTv.setSelected(false);
        } else {
            onlineTv.setSelected(false);
            offlineTv.setSelected(true);
        }
    }
}
