package com.taltalio.fjhospital2.doctor.ca.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The signing SDK's user state decides the CA step: "0" is certified (06), a known user without
 * a usable certificate is found back (07), everything else registers (05).
 */
@RunWith(RobolectricTestRunner.class)
public class CaUserStateMapperTest {

    @Test
    public void sdkUserStatesMapToTheCaStep() {
        assertEquals("06", CaUserStateMapper.mapUserStateCode("0"));
        assertEquals("07", CaUserStateMapper.mapUserStateCode("0x14300001"));
        assertEquals("07", CaUserStateMapper.mapUserStateCode("0x81200006"));
        assertEquals("07", CaUserStateMapper.mapUserStateCode("0x8120000B"));
        assertEquals("05", CaUserStateMapper.mapUserStateCode("0x81200001"));
        assertEquals("05", CaUserStateMapper.mapUserStateCode(null));
    }
}
