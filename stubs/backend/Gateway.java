// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

/**
 * The gateway envelope ({@code ihp-gateway/api/...}). Request: POST with the app's RequestBuilder
 * map as JSON ({@code platId, hospId, sessionId, deviceId, termType, timestamp, param{..},
 * pageParam{..}, serviceId, ...}). Reply (HTTP 200): {@code {"respCode":"000000","respMsg":"成功",
 * "param":<payload>}}, or another respCode with a message; a {@link Fail} thrown by a handler
 * becomes that error reply.
 */
public final class Gateway {
    public static final String PREFIX = "ihp-gateway/api/";

    public static final String OK = "000000";
    public static final String OK_MSG = "成功";
    /** One of the codes the app's ResponseDecryptInterceptor treats as an expired login. */
    public static final String SESSION_EXPIRED = "110002";
    public static final String SESSION_EXPIRED_MSG = "没有登录或登录过期了";
    /** Plain business failure (not in the app's expiry list, not its 100003 "登录信息异常"). */
    public static final String FAILED = "100001";
    /** Malformed request: not POST, not a JSON object, or a required param missing. */
    public static final String BAD_REQUEST = "100000";

    private Gateway() {
    }

    /** Computes one endpoint's payload; it becomes {@code param} of the success envelope. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer with an error respCode/respMsg. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final String respCode;
        public final String respMsg;

        public Fail(String respCode, String respMsg) {
            super(respCode + " " + respMsg);
            this.respCode = respCode;
            this.respMsg = respMsg;
        }
    }

    /** The success envelope around {@code payload} (a JsonElement or any Gson-serializable object; null omits param). */
    public static JsonObject ok(Object payload) {
        JsonObject o = Json.obj("respCode", OK, "respMsg", OK_MSG);
        if (payload != null) {
            o.add("param", Json.toTree(payload));
        }
        return o;
    }

    public static JsonObject error(String respCode, String respMsg) {
        return Json.obj("respCode", respCode, "respMsg", respMsg);
    }

    /** One gateway call: the parsed body, the server and its store. */
    public static final class Call {
        private final BackendServer server;
        private final Request request;
        private final JsonObject body;

        Call(BackendServer server, Request request, JsonObject body) {
            this.server = server;
            this.request = request;
            this.body = body;
        }

        public Request request() {
            return request;
        }

        public Store store() {
            return server.store();
        }

        public BackendServer server() {
            return server;
        }

        /** The whole RequestBuilder map. */
        public JsonObject body() {
            return body;
        }

        /** A top-level envelope field as a string (sessionId, platId, hospId, serviceId, ...). */
        public String field(String key) {
            return Json.str(body, key);
        }

        public String sessionId() {
            return field("sessionId");
        }

        /** {@code param} (empty object when absent). */
        public JsonObject param() {
            return Json.objOrEmpty(body, "param");
        }

        /** {@code param.<key>} as a string, or null. */
        public String param(String key) {
            return Json.str(param(), key);
        }

        /** {@code param.<key>}, answering BAD_REQUEST when it is missing or empty. */
        public String requireParam(String key) {
            String v = param(key);
            if (v == null || v.isEmpty()) {
                throw new Fail(BAD_REQUEST, "缺少参数" + key);
            }
            return v;
        }

        /** {@code pageParam} (empty object when absent). */
        public JsonObject pageParam() {
            return Json.objOrEmpty(body, "pageParam");
        }

        /**
         * The session row for this call's sessionId; answers 110002 "没有登录或登录过期了" (the app then
         * goes back to login) when the id is missing or unknown.
         */
        public JsonObject requireSession() {
            JsonObject s = store().session(sessionId());
            if (s == null) {
                throw new Fail(SESSION_EXPIRED, SESSION_EXPIRED_MSG);
            }
            return s;
        }

        /** Shorthand: {@code throw call.fail(Gateway.FAILED, "...")}. */
        public Fail fail(String respCode, String respMsg) {
            return new Fail(respCode, respMsg);
        }
    }

    static backend.Handler adapt(BackendServer server, Handler handler) {
        return request -> {
            if (!"POST".equals(request.method())) {
                return Reply.json(405, error(BAD_REQUEST, "gateway endpoints take POST, got " + request.method()));
            }
            JsonObject body = request.json();
            if (body == null) {
                return Reply.json(error(BAD_REQUEST, "请求格式错误"));
            }
            try {
                return Reply.json(ok(handler.handle(new Call(server, request, body))));
            } catch (Fail f) {
                return Reply.json(error(f.respCode, f.respMsg));
            }
        };
    }
}
