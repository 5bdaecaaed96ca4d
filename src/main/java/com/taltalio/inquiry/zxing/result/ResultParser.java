package com.taltalio.inquiry.zxing.result;

import com.taltalio.inquiry.zxing.Result;

/**
 * Parses a scan result into a typed result (ZXing ResultParser).
 */
public abstract class ResultParser {

    public abstract ParsedResult parse(Result theResult);

    /**
     * The text with a leading byte order mark removed.
     */
    protected static String getMassagedText(Result result) {
        String text = result.getText();
        if (text.startsWith("\ufeff")) {
            text = text.substring(1);
        }
        return text;
    }
}
