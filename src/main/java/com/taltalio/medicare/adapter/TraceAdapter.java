/*
 * Renders logistics tracking entries as a timeline whose first row gets the checked anchor and
 * darker text, while later rows use the unchecked style. In each row, handlePhoneNum finds the
 * first phone-like number in the remark text, which is then colored and made clickable; tapping it
 * opens the dialer for that number. One clickable span and two color spans are created once and
 * reused for every row. For that reason the number to dial is kept in the text view's tag, not in
 * the span.
 */
package com.taltalio.medicare.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.TraceResponseEntity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 物流追踪
 */
public class TraceAdapter extends RecyclerAdapter<TraceResponseEntity.TraceEntity> {

    /**
     * Text colors for the highlighted first row and for every other row.
     */
    private int selectedTxtColor = Color.parseColor("#222222");
    private int unSelectedTxtColor = Color.parseColor("#666666");

    private MyClickableSpan myClickableSpan;
    private ForegroundColorSpan selectedColorSpan;
    private ForegroundColorSpan unSelectedColorSpan;

    public TraceAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);

        myClickableSpan = new MyClickableSpan();
        selectedColorSpan = new ForegroundColorSpan(Color.parseColor("#518AF0"));
        unSelectedColorSpan = new ForegroundColorSpan(unSelectedTxtColor);

    }

    private boolean isFirstItem(int position) {
        return position == 0;
    }

    private boolean isLastItem(int position) {
        return position == getItemCount() - 1;
    }

    public String handlePhoneNum(String str) {

        if (TextUtils.isEmpty(str))
            return "";

        // Alternatives are tried in order at each position: an 11-digit number starting with 1,
        // then a 0 plus 2–3 digits, a dash and 7–8 digits, then any 7–8 digit run. For "tel
        // 010-12345678", find returns "010-12345678". For "call 12345678", the first option runs
        // out of digits and the third returns "12345678".
        String regExp = "1\\d{10}|0\\d{2,3}-\\d{7,8}|\\d{7,8}";

        Pattern pattern = Pattern.compile(regExp);
        Matcher m = pattern.matcher(str);

        if (m.find()) {
            return m.group();
        }

        // An empty result means no number was found, so convert shows the plain text.
        return "";
    }

    @Override
    protected void convert(@NonNull CustomViewHolder holder, TraceResponseEntity.TraceEntity traceEntityZSZL) {

        boolean isItemChecked = isFirstItem(holder.getAdapterPosition());

        //时间节点
        holder.setImageResource(R.id.iv_logistics_anchor, isItemChecked ?
                R.drawable.prescribe_shape_logistics_checked : R.drawable.prescribe_shape_logistics_unchecked);

        //垂直线
        holder.setVisible(R.id.v_logistics_split, !isLastItem(holder.getAdapterPosition()));

        TextView tv_logistics_content = holder.getView(R.id.tv_logistics_content);
        //跟踪文案
        int txtColor = isItemChecked ? selectedTxtColor : unSelectedTxtColor;
        tv_logistics_content.setTextColor(txtColor);
        String traceTxt = traceEntityZSZL.getRemark();
        holder.setText(R.id.tv_logistics_date, traceEntityZSZL.getAcceptTime());

        //提取出的手机号
        String phoneStr = handlePhoneNum(traceTxt);
        if (!TextUtils.isEmpty(phoneStr)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(traceTxt);
            // The span covers the first occurrence of the matched text; span ends are exclusive,
            // so the end is start plus length.
            int startIndex = traceTxt.indexOf(phoneStr);
            int endIndex = phoneStr.length() + startIndex;
            ssb.setSpan(myClickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(isItemChecked ? selectedColorSpan : unSelectedColorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_logistics_content.setText(ssb);
            tv_logistics_content.setMovementMethod(LinkMovementMethod.getInstance());
            // The tag carries the number for the shared click span. Resetting it to empty in the
            // else branch keeps a recycled view from dialing a number left over from an earlier
            // row.
            tv_logistics_content.setTag(phoneStr);
        } else {
            tv_logistics_content.setTag("");
            tv_logistics_content.setText(traceTxt);
        }
    }

    private class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // Reads the number from the tag set in convert. An empty tag means the row had no
            // number, so nothing is dialed.
            String phoneNumber = String.valueOf(widget.getTag());
            if (TextUtils.isEmpty(phoneNumber))
                return;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", phoneNumber));
            intent.setData(data);
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);  //使用链接颜色
            ds.setUnderlineText(false);  //不显示下划线
        }
    }
}
