package com.taltalio.inquiry.uikit.business.session.emoji;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤表情符号: drops surrogate pairs (emoji outside the basic plane) and the symbol/dingbat
 * blocks, keeps the rest of the input.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean emoji = Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F;
            if (emoji && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!emoji && kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
