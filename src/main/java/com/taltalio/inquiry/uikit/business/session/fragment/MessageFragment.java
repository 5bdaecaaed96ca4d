package com.taltalio.inquiry.uikit.business.session.fragment;

import androidx.fragment.app.Fragment;

/**
 * 聊天消息页 (the chat screen puts it into its container)
 */
public abstract class MessageFragment extends Fragment {

    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }
}
