// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

/**
 * Gateway "base" endpoints. {@code base/userAgreement} is LoginApi.URL_USER_AGREEMENT, called by
 * the splash, login and about screens with {@code param{userType, agreementType}}; it answers a
 * ProtocolEntity {@code {title, content}} from the seed table "agreements".
 */
public final class BaseEndpoints implements Endpoints {
    public static final String USER_AGREEMENT = "ihp-gateway/api/base/userAgreement";
    public static final String AGREEMENTS = "agreements";

    @Override
    public void register(BackendServer server) {
        server.gateway(USER_AGREEMENT, call -> {
            String userType = call.requireParam("userType");
            String agreementType = call.requireParam("agreementType");
            JsonObject a = call.store().find(AGREEMENTS, "userType", userType, "agreementType", agreementType);
            if (a == null) {
                throw call.fail(Gateway.FAILED, "未找到协议");
            }
            return Json.obj("title", Json.str(a, "title"), "content", Json.str(a, "content"));
        });
    }
}
