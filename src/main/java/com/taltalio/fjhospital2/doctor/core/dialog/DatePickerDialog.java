/*
 * Bottom-anchored picker with a year wheel and a month wheel that reports the chosen month as a
 * Date. The years and months lists back the wheels, and each wheel's selected index is read back
 * from the same list. Confirm builds a "year-month" string from those labels, and parseDate turns
 * it into the Date passed to OnDateSelectedListener. setCurrentDate can re-center the year range
 * and select a month from a text field's content. Close and confirm both dismiss, and confirm
 * calls the listener first.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pl.wheelview.WheelView;
import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.base.BaseDialog2;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog extends BaseDialog2 {
    private OnDateSelectedListener listener;
    private TextView confirmView;
    private WheelView yearWheel;

    private WheelView monthWheel;
    ArrayList<String> years;
    ArrayList<String> months;

    private ImageView closeView;

    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {

            // Labels end in 年 and 月, so splitting on them leaves the bare numbers. Month labels 1月
            // to 12月 give months 1 to 12, which matches the non-padded M in parseDate's pattern.
            Date date = parseDate(years.get(yearWheel.getSelected()).split("年")[0] + "-" + months.get(monthWheel.getSelected()).split("月")[0]);

            listener.onDateSelected(date);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_core_dialog_date_picker;
    }

    @Override
    public void initView() {
        years = new ArrayList<>();
        months = new ArrayList<>();
        setupWindow();

    }

    @Override
    public void initData() {

        confirmView = getView(R.id.tvConfirm);
        closeView = getView(R.id.ivClose);

        closeView.setOnClickListener(this::onCloseClick);
        confirmView.setOnClickListener(this::onConfirmClick);

        yearWheel = getView(R.id.wheel_year);
        monthWheel = getView(R.id.wheel_month);

    }

    public void initWheels(final int year, final int month) {


        // Builds 200 years centered on year. Index i holds year - 100 + i, so index 0 is year -
        // 100, index 100 is year itself (the default selection) and index 199 is year + 99.
        for (int i = 0; i < 200; i++) {
            years.add(i, year - (100 - i) + "年");
        }
        yearWheel.setData(years);
        yearWheel.setDefault(100);
        // Month index 0 is 1月, so the zero-based Calendar.MONTH value passed in selects the
        // matching label directly.
        for (int i = 0; i < 12; i++) {//12个月
            months.add(i + 1 + "月");
        }
        monthWheel.setData(months);
        monthWheel.setDefault(month);
    }

    protected void setupWindow() {

        Calendar mCalendar = Calendar.getInstance();
        initWheels(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH));

        // Pins the window to the bottom and stretches it to the full display width.
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(params);
    }

    /**
     * 根据文本框中的日期设置滚轮默认的年月
     *
     * @param tv
     */
    public void setCurrentDate(TextView tv) {
        int mYear;
        int mMonth;

        try {
            String date = tv.getText().toString().trim();
            // Empty text, or the 未设置 placeholder, falls back to year 1991 and month index 0.
            if (!"".equals(date) && !"未设置".equals(date)) {
                mYear = Integer.parseInt(date.split("-")[0]);
                // The month in the text is one-based; subtracting 1 gives the wheel index, so a
                // month part of 5 gives index 4.
                mMonth = Integer.parseInt(date.split("-")[1]) - 1;

            } else {
                mYear = 1991;
                mMonth = 0;
            }

        } catch (Exception e) {
            // A non-numeric part, or text without a dash, throws above. In that case the wheels
            // fall back to the current year and month.
            Calendar mCalendar = Calendar.getInstance();
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
        }

        // Rebuilds the year list around mYear, so the chosen year sits at index 100, the same
        // position initWheels uses.
        years.clear();
        for (int i = 0; i < 200; i++) {
            years.add(mYear - (100 - i) + "年");
        }
        yearWheel.setData(years);
        yearWheel.setDefault(100);
        monthWheel.setDefault(mMonth);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {

        this.listener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    public Date parseDate(String time) {
        Date strtodate = new Date();
        try {
            ParsePosition pos = new ParsePosition(0);
            //yyyy-M
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-M");
            // The ParsePosition form of parse returns null instead of throwing when the text does
            // not match. The catch only covers other failures, such as null input, and those leave
            // the current time as the result.
            strtodate = formatter.parse(time, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strtodate;
    }
}
