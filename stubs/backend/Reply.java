// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import java.nio.charset.StandardCharsets;

/** An HTTP answer: status, content type and body. */
public final class Reply {
    private final int status;
    private final String contentType;
    private final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body == null ? new byte[0] : body;
    }

    /** JSON reply; {@code value} may be a Gson JsonElement or any object Gson can serialize. */
    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json;charset=UTF-8",
                Json.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply html(int status, String html) {
        return new Reply(status, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public int status() {
        return status;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
