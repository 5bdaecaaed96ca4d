/*
 * Stand-in for the Baidu OCR SDK (a vendor cloud service, not served by any registry). The app
 * names these classes only by their obfuscated names, so the stand-in keeps them. There is no
 * Baidu cloud here: the access-token request answers with an error.
 */
package e.b.e.a;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.a_2;

/** OCR entry: getInstance = d, initAccessTokenWithAkSk = k, getLicense = e. */
public class b_2 {
    private static b_2 instance;
    private String license;

    public static synchronized b_2 d(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void k(c_2<a_2> listener, Context context, String ak, String sk) {
        listener.a(new OCRError("OCR service not reachable"));
    }

    public String e() {
        return license;
    }
}
