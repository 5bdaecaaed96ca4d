// Stand-in for Luban (top.zibin.luban, JCenter only, not served): the members PatientDescActivity
// calls, under the obfuscated names it uses. Compresses to JPEG in the cache directory for real.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
