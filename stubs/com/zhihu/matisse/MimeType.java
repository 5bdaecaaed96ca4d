// Stand-in for Matisse (com.zhihu.matisse, JCenter only, not served): the members PatientDescActivity
// calls, under the obfuscated names it uses. The picker is the system image picker.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
