/*
 * Binds the doctor-title badge views (container, label and icon) from either a view tree or an
 * AppCompatDelegate, then styles them through chained setters. setPositionCode chooses icon and
 * background drawables from a position code, or hides the whole badge. setPositionText fills or
 * hides the label. Both setters return the holder, so callers can chain them after bindView or
 * bindDelegate.
 */
package com.taltalio.fjhospital2.doctor.core.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.taltalio.fjhospital2.doctor.core.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DoctorPositionViewHolder {
    
    /**
     * Left null when the holder is built through bindDelegate.
     */
    View rootView;
    private FrameLayout positionLayout;
    private TextView positionText;
    private ImageView positionIcon;

    private DoctorPositionViewHolder(View rootView) {
        this.rootView = rootView;
        this.positionLayout = rootView.findViewById(R.id.flDoctorPosition);
        this.positionText = rootView.findViewById(R.id.tvDoctorPosition);
        this.positionIcon = rootView.findViewById(R.id.ivDoctorPosition);
        // Only the icon lookup is checked; a layout without ivDoctorPosition makes construction
        // throw.
        if (positionIcon == null) {
            throw new RuntimeException("未定义医生职称控件 参见 layout_doctor_position");
        }
    }

    /**
     * Looks the same ids up in the activity's content through the delegate instead of a given root
     * view.
     */
    private DoctorPositionViewHolder(AppCompatDelegate delegate) {
        this.positionLayout = delegate.findViewById(R.id.flDoctorPosition);
        this.positionText = delegate.findViewById(R.id.tvDoctorPosition);
        this.positionIcon = delegate.findViewById(R.id.ivDoctorPosition);
        if (positionIcon == null) {
            throw new RuntimeException("未定义医生职称控件 参见 layout_doctor_position");
        }
    }

    public static DoctorPositionViewHolder bindView(View rootView){
        return new DoctorPositionViewHolder(rootView);
    }

    public static DoctorPositionViewHolder bindDelegate(AppCompatDelegate delegate){
        return new DoctorPositionViewHolder(delegate);
    }

    /**
     * Drawables are applied to the icon and the label background in one step, so the two always
     * come from the same style set.
     */
    private DoctorPositionViewHolder setIconAndBackground(@DrawableRes int res,@DrawableRes int tvBackgroundRes) {
        this.positionIcon.setImageResource(res);
        this.positionText.setBackgroundResource(tvBackgroundRes);
        return this;
    }

    /**
     * Codes group into four styles: 235 or 234 → set 4, 233 or 236 → set 3, 232 → set 1, 231 → set
     * 2. Calling equals on the constant makes a null code fall through safely to the hide branch.
     */
    public DoctorPositionViewHolder setPositionCode(String positionCode){
        if (DoctorPositionCode.POSITION_CODE_235.equals(positionCode) || DoctorPositionCode.POSITION_CODE_234.equals(positionCode)) {
            positionLayout.setVisibility(View.VISIBLE);
            setIconAndBackground(R.drawable.base_core_ic_doctor_position_4, R.drawable.base_core_bg_doctor_position_4);
        } else if (DoctorPositionCode.POSITION_CODE_233.equals(positionCode) || DoctorPositionCode.POSITION_CODE_236.equals(positionCode)) {
            positionLayout.setVisibility(View.VISIBLE);
            setIconAndBackground(R.drawable.base_core_ic_doctor_position_3, R.drawable.base_core_bg_doctor_position_3);
        } else if (DoctorPositionCode.POSITION_CODE_232.equals(positionCode)) {
            positionLayout.setVisibility(View.VISIBLE);
            setIconAndBackground(R.drawable.base_core_ic_doctor_position_1, R.drawable.base_core_bg_doctor_position_1);
        } else if (DoctorPositionCode.POSITION_CODE_231.equals(positionCode)) {
            positionLayout.setVisibility(View.VISIBLE);
            setIconAndBackground(R.drawable.base_core_ic_doctor_position_2, R.drawable.base_core_bg_doctor_position_2);
        } else {
            // Icon and background stay as they were; only the container is hidden.
            positionLayout.setVisibility(View.GONE);
        }
        return this;
    }

    public DoctorPositionViewHolder setPositionText(String positionText){
        // Null and "" both take the hide branch. The set branch never changes visibility, so only
        // the empty case alters it.
        if (!TextUtils.isEmpty(positionText)){
            this.positionText.setText(positionText);
        } else {
            this.positionText.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * SOURCE retention means the annotation itself is dropped at compile time; only its string
     * constants are used, and as interface fields they are implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DoctorPositionCode {
        /**
         * 现定义6种
         */
        final String POSITION_CODE_235 = "235";
        final String POSITION_CODE_234 = "234";
        final String POSITION_CODE_233 = "233";
        final String POSITION_CODE_232 = "232";
        final String POSITION_CODE_231 = "231";
        final String POSITION_CODE_236 = "236";
    }
}
