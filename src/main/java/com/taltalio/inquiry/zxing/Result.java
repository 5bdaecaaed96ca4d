package com.taltalio.inquiry.zxing;

/**
 * 扫码结果 (ZXing Result): the decoded text.
 */
public final class Result {

    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
