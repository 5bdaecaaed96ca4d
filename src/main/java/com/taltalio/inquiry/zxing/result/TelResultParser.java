package com.taltalio.inquiry.zxing.result;


import com.taltalio.inquiry.zxing.Result;

/**
 * Parses a tel: URI result, which specifies a phone number.
 *
 */
public final class TelResultParser extends ResultParser {

  @Override
  public TelParsedResult parse(Result result) {
    String rawText = getMassagedText(result);
    if (!rawText.startsWith("tel:") && !rawText.startsWith("TEL:")) {
      return null;
    }
    // Normalize "TEL:" to "tel:"
    String telURI = rawText.startsWith("TEL:") ? new StringBuilder("tel:").append(rawText.substring(4)).toString() : rawText;
    // Drop tel, query portion
    int queryStart = rawText.indexOf('?', 4);
    // The number is whatever follows the four-character scheme, up to the first '?'. For example,
    // "tel:123?x" gives "123". The search starts at index 4 so the scheme itself is skipped.
    String number = queryStart < 0 ? rawText.substring(4) : rawText.substring(4, queryStart);
    return new TelParsedResult(number, telURI, null);
  }

}
