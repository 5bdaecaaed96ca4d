package com.taltalio.medicare.utils;

import java.math.BigDecimal;

public class AmountUtil {

    /**
     * 金额保留两位小数，空值或非数字原样返回
     */
    public static String getFormatAmount(String amount) {
        try {
            return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return amount;
        }
    }
}
