package com.taltalio.inquiry.zxing.result;

import com.taltalio.inquiry.zxing.Result;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TelResultParserTest {

    @Test
    public void telUrisGiveTheNumberAndOtherTextNothing() {
        TelParsedResult result = new TelResultParser().parse(new Result("TEL:059112345?call"));
        assertEquals("059112345", result.getNumber());
        assertEquals("tel:059112345?call", result.getTelURI());
        assertNull(new TelResultParser().parse(new Result("mailto:a@b.c")));
    }
}
