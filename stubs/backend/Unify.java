// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The nurse unify API: {@code core.constant.AppConfig.unifyApiUrl} = configured base +
 * {@value #PATH}. One POST path with the gateway envelope; the body's {@code serviceId} picks the
 * service. Areas add their services from their own {@code register(server)}:
 * {@code Unify.register("nurseAccountApi.modifyNursePassword", call -> ...)}. A serviceId nobody
 * registered answers BAD_REQUEST.
 */
public final class Unify implements Endpoints {
    public static final String PATH = "mobile-nursing-app/app/unifyapi";

    private static final Map<String, Gateway.Handler> SERVICES = new ConcurrentHashMap<>();

    /** Adds (or replaces) the handler of one serviceId; its payload becomes {@code param}. */
    public static void register(String serviceId, Gateway.Handler handler) {
        SERVICES.put(serviceId, handler);
    }

    @Override
    public void register(BackendServer server) {
        server.gateway(PATH, call -> {
            String serviceId = call.field("serviceId");
            Gateway.Handler handler = serviceId == null ? null : SERVICES.get(serviceId);
            if (handler == null) {
                throw call.fail(Gateway.BAD_REQUEST, "未知服务" + serviceId);
            }
            return handler.handle(call);
        });
    }
}
