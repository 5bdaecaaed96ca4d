/*
 * Shows a titled wheel list of strings for one selection. The title and list travel in the
 * fragment arguments set by getInstance, and initData reads them back to fill the wheel. Each
 * wheel selection is forwarded to the listener given through setOnSelectListener.
 */
package com.taltalio.medicare.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.weight.wheelView.WheelView;

import java.util.ArrayList;

public class ChoiceAreaDialog extends BaseDialog implements View.OnClickListener, WheelView.OnSelectListener {
     private static String KEY_DATAS = "datas";
     private static String KEY_TITLE = "title";
     private TextView mTitle;
     private WheelView mWheelView;
     private WheelView.OnSelectListener mOnSelectListener;

    public void setOnSelectListener(WheelView.OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    /**
     * Arguments keep the title and list across fragment recreation; the listener is held only in a
     * field, so it is not kept.
     */
    public static ChoiceAreaDialog getInstance(String title, ArrayList<String> datas) {
        ChoiceAreaDialog dialog = new ChoiceAreaDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_DATAS, datas);
        bundle.putString(KEY_TITLE,title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.prescribe_dialog_choice_something;
    }

    @Override
    public void initData(View view) {

        String  title = getArguments().getString(KEY_TITLE);

        ArrayList<String> datas = getArguments().getStringArrayList(KEY_DATAS);
        mTitle = view.findViewById(R.id.tv_choice_something_title);
        mTitle.setText(title);
        mWheelView = view.findViewById(R.id.change_something_wheel);
        mWheelView.setOnSelectListener(this);
        mWheelView.setData(datas);

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses through the activity helper so the base class clears its
        // showing flag.
        if (R.id.iv_close == v.getId()) {
            dismiss(getActivity());
        } else if (R.id.btn_submit == v.getId()) {

        }
    }

    @Override
    public void onSelected(int index, String text) {
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(index,text);
        }
    }

}
