// Stand-in for Matisse (com.zhihu.matisse, JCenter only, not served): the members PatientDescActivity
// calls, under the obfuscated names it uses. The picker is the system image picker.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
