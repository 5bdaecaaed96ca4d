// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** JSON helpers over one shared Gson (HTML characters are not escaped, so agreement HTML stays readable). */
public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    public static String toJson(Object value) {
        return value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
    }

    public static JsonElement toTree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** Parses JSON text; throws on malformed input. */
    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    /** Parses JSON text, or returns null when it is empty or malformed. */
    public static JsonElement parseOrNull(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Builds an object from key/value pairs: {@code obj("title", t, "content", c)}; values go through Gson. */
    public static JsonObject obj(Object... keyValues) {
        if (keyValues.length % 2 != 0) {
            throw new IllegalArgumentException("key/value pairs expected");
        }
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v != null) {
                o.add(String.valueOf(keyValues[i]), toTree(v));
            }
        }
        return o;
    }

    /** A member as a string (numbers and booleans converted), or null when missing, null or not a primitive. */
    public static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** A member as an object, or an empty object when missing or not an object. */
    public static JsonObject objOrEmpty(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A member as an array, or an empty array when missing or not an array. */
    public static JsonArray arrayOrEmpty(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
