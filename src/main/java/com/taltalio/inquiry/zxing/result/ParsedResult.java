package com.taltalio.inquiry.zxing.result;

/**
 * A parsed scan result (ZXing ParsedResult).
 */
public abstract class ParsedResult {

    public abstract String getDisplayResult();
}
