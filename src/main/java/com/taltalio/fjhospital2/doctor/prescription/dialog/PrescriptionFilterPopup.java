/*
 * Offers a popup with six radio buttons, which by their ids filter the prescription list from all
 * records through one year. onClick enforces a single checked button by hand, and the tapped id is
 * kept in clickedId. Nothing is reported while the popup is open. On dismissal the listener is
 * told the new id only when it differs from the lastCheckedId given at construction. Only the
 * two-argument constructor builds the views.
 */
package com.taltalio.fjhospital2.doctor.prescription.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.taltalio.fjhospital2.doctor.prescription.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 处方列表过滤View。
 */
public class PrescriptionFilterPopup extends BasePopupWindow implements View.OnClickListener {

    private RadioButton allRadio, oneWeekRadio, oneMonthRadio, threeMonthRadio, halfYearRadio, oneYearRadio;

    public PrescriptionFilterPopup(Context context) {
        super(context);
    }

    /**
     * Runs after lastCheckedId is assigned because restoreChecked reads it; setWidth makes the
     * popup as wide as the screen.
     */
    private void initViews() {
        setAlignBackground(true);
        setWidth(getScreenWidth());
        allRadio = findViewById(R.id.rb_filter_prescription_all);
        oneWeekRadio = findViewById(R.id.rb_filter_prescription_one_week);
        oneMonthRadio = findViewById(R.id.rb_filter_prescription_one_month);
        threeMonthRadio = findViewById(R.id.rb_filter_prescription_three_month);
        halfYearRadio = findViewById(R.id.rb_filter_prescription_half_year);
        oneYearRadio = findViewById(R.id.rb_filter_prescription_one_year);
        allRadio.setOnClickListener(this);
        oneWeekRadio.setOnClickListener(this);
        oneMonthRadio.setOnClickListener(this);
        threeMonthRadio.setOnClickListener(this);
        halfYearRadio.setOnClickListener(this);
        oneYearRadio.setOnClickListener(this);
        restoreChecked(allRadio, oneWeekRadio, oneMonthRadio, threeMonthRadio, halfYearRadio, oneYearRadio);
    }

    /**
     * An empty or null argument list does nothing; buttons already unchecked are left alone.
     */
    private void uncheckAll(RadioButton... targetView) {
        if (targetView == null || targetView.length == 0) {
            return;
        }
        for (RadioButton radioButton : targetView) {
            if(radioButton.isChecked()){
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * e.g. a lastCheckedId of 0, or an id matching none of the buttons, leaves allRadio checked.
     */
    private void restoreChecked(RadioButton... targetView) {
        if (targetView == null || targetView.length == 0) {
            return;
        }
        uncheckAll(targetView);
        boolean isHandled = false;
        for (RadioButton radioButton : targetView) {
            if(lastCheckedId == radioButton.getId()){
                radioButton.setChecked(true);
                isHandled = true;
                break;
            }
        }
        if(!isHandled){
            allRadio.setChecked(true);
        }
    }

    public interface OnFilterChangeListener {

        void onFilterChanged(int filterId);
    }

    private OnFilterChangeListener filterChangeListener;

    public void setOnFilterChangeListener(OnFilterChangeListener filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    @Override
    public View onCreateContentView() {
        return this.createPopupById(R.layout.pres_popu_filter_prescription);
    }

    @Override
    public void onClick(View view) {
        uncheckAll(allRadio, oneWeekRadio, oneMonthRadio, threeMonthRadio, halfYearRadio, oneYearRadio);
        // The cast holds because this listener is attached only to the six radio buttons.
        RadioButton radioButton = (RadioButton) view;
        radioButton.setChecked(true);
        // clickedId stays 0 until a tap, and onDismiss reads 0 as no choice made.
        clickedId = view.getId();
    }

    /**
     * Id of the button to show checked when the popup opens, and the baseline onDismiss compares
     * against.
     */
    private int lastCheckedId;

    private int clickedId;

    @Override
    public void onDismiss() {
        // e.g. opened with the one-month id: tapping one week then dismissing sends the one-week
        // id, while tapping one month again, or nothing, sends nothing.
        if(clickedId != 0 && clickedId != lastCheckedId){
            if(filterChangeListener != null){
                filterChangeListener.onFilterChanged(clickedId);
            }
        }
        super.onDismiss();
    }

    /**
     * Delegates to this(context) first, then stores lastCheckedId before initViews reads it.
     */
    public PrescriptionFilterPopup(Context context, int lastCheckedId) {
        this(context);
        this.lastCheckedId = lastCheckedId;
        initViews();
    }
}
