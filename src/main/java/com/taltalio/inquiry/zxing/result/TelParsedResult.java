package com.taltalio.inquiry.zxing.result;

/**
 * A telephone number (ZXing TelParsedResult).
 */
public final class TelParsedResult extends ParsedResult {

    private final String number;
    private final String telURI;
    private final String title;

    public TelParsedResult(String number, String telURI, String title) {
        this.number = number;
        this.telURI = telURI;
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public String getTelURI() {
        return telURI;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getDisplayResult() {
        return title == null ? number : title + "\n" + number;
    }
}
