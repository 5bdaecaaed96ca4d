/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class HandlerUtils {

    public static void sendMessage(int what, Object obj, Handler handler) {
        Message message = Message.obtain(handler, what, obj);
        message.sendToTarget();
    }

    /** The trusted certificates shipped as .cer/.crt files in the assets root. */
    public static List<X509Certificate> readAssetCerts(Context context) throws Exception {
        List<X509Certificate> certs = new ArrayList<>();
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        for (String name : context.getAssets().list("")) {
            if (name.endsWith(".cer") || name.endsWith(".crt")) {
                try (InputStream in = context.getAssets().open(name)) {
                    certs.add((X509Certificate) factory.generateCertificate(in));
                }
            }
        }
        if (certs.isEmpty()) {
            throw new Exception("assets目录下未设置可信证书");
        }
        return certs;
    }
}
