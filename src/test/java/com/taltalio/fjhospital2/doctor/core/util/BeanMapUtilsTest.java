package com.taltalio.fjhospital2.doctor.core.util;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * A bean's lists go into the map element by element: strings and numbers as they are.
 */
public class BeanMapUtilsTest {

    static class Bean {
        List<String> names = Arrays.asList("阿司匹林", "二甲双胍");
        List<Integer> counts = Arrays.asList(1, 2);
    }

    @Test
    public void listsOfValuesKeepTheirValues() {
        Map<String, Object> map = BeanMapUtils.toMap(new Bean());
        assertEquals(Arrays.asList("阿司匹林", "二甲双胍"), map.get("names"));
        assertEquals(Arrays.asList(1, 2), map.get("counts"));
    }
}
