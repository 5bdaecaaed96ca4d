// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served.
package com.allenliu.versionchecklib.d;

import com.allenliu.versionchecklib.v2.builder.d_2;

/**
 * AllenVersionChecker under its obfuscated name: d() = getInstance, c(UIData) = downloadOnly.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() {
        return INSTANCE;
    }

    /** Starts a builder that prompts for an update without asking a server first. */
    public com.allenliu.versionchecklib.v2.builder.a_2 c(d_2 versionBundle) {
        return new com.allenliu.versionchecklib.v2.builder.a_2(versionBundle);
    }
}
