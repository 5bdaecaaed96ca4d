/*
 * Shows a drug code both as text and as an image made by ZxingUtils.createBitmap; the code arrives
 * through the fragment arguments set by getInstance.
 */
package com.taltalio.medicare.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.utils.ZxingUtils;

public class DrugCodeDialog extends BaseDialog  implements View.OnClickListener {
    private static String KEY_DRUG_CODE = "drugCode";
    public static DrugCodeDialog getInstance(String datas) {
        DrugCodeDialog dialog = new DrugCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DRUG_CODE, datas);
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.prescribe_dialog_drug_code;
    }

    @Override
    public void initData(View view) {
        String drugCode = getArguments().getString(KEY_DRUG_CODE);
        TextView tvDrugCode = view.findViewById(R.id.tv_drug_code);
        tvDrugCode.setText(drugCode);

        ImageView drugCodeImage = view.findViewById(R.id.iv_drug_code);
        view.findViewById(R.id.iv_drug_dialog_close).setOnClickListener(this);

        // When createBitmap returns null, the image view keeps whatever the layout defines, while
        // the text is still shown.
        Bitmap bitmap = ZxingUtils.createBitmap(drugCode);
        if (bitmap != null) {
            drugCodeImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, so any click here dismisses through the
        // base class helper.
        dismiss(getActivity());
    }
}
