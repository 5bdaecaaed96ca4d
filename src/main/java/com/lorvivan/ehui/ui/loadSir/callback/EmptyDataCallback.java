/*
 * Fills the common load layout with the empty-data image and a tip text, falling back to a fixed
 * tip when the given text is empty.
 */
package com.lorvivan.ehui.ui.loadSir.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.ehui.base_ui.R;
import com.lorvivan.ehui.utils.StringUtils;

public class EmptyDataCallback extends Callback {

  @Override
  public void onAttach(Context context, View view, String onLoadText) {
    if(StringUtils.isEmpty(onLoadText)) {
      onLoadText = "暂无数据";
    }
    ImageView ivBg = (ImageView) view.findViewById(R.id.iv_load_bg);
    ivBg.setBackgroundResource(R.drawable.fast_droid_load_empty_data);
    TextView textView = view.findViewById(R.id.tv_load_tip);
    textView.setText(onLoadText);
  }

  @Override
  protected int onCreateView() {
    // The layout must contain iv_load_bg and tv_load_tip, which onAttach looks up.
    return R.layout.fastdroid_common_load_call_back;
  }

}
