// Stand-in for Luban (top.zibin.luban, JCenter only, not served): the members PatientDescActivity
// calls, under the obfuscated names it uses. Compresses to JPEG in the cache directory for real.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
