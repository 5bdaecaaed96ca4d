// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served.
package com.allenliu.versionchecklib.d;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * AllenVersionChecker. Its package keeps the obfuscated name (d): the maps give no readable
 * package for it.
 */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** Starts a builder that prompts for an update without asking a server first. */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }
}
