// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The stand-in's in-memory data: named tables of JSON objects. The seed file is one JSON object
 * whose members are arrays of objects; each member becomes a table. Reads return copies, so
 * callers change data only through {@link #insert}, {@link #update} and {@link #delete}. All
 * methods are synchronized: the server's threads and a test thread may use the store together.
 *
 * <p>Row matching ({@code keyValues}) compares members as strings: {@code find("agreements",
 * "userType", "03", "agreementType", "1")}.
 */
public final class Store {
    public static final String SEED_RESOURCE = "/backend/seed.json";
    /** Fallback when the seed is not on the class path: this file, relative to the working directory. */
    public static final String SEED_FILE = "stubs/backend/seed.json";
    public static final String SESSIONS = "sessions";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** A store holding a copy of {@code seed}'s tables. */
    public Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            if (!e.getValue().isJsonArray()) {
                throw new IllegalArgumentException("seed member '" + e.getKey() + "' must be an array of objects");
            }
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
            tables.put(e.getKey(), rows);
        }
    }

    /** A store seeded from {@code backend/seed.json} on the class path (or {@link #SEED_FILE}). */
    public static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            File f = new File(SEED_FILE);
            if (!f.isFile()) {
                throw new IOException("seed not found: class-path resource " + SEED_RESOURCE + " or file " + f.getAbsolutePath());
            }
            in = Files.newInputStream(f.toPath());
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(Json.parse(readAll(r)).getAsJsonObject());
        }
    }

    private static String readAll(Reader r) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = r.read(buf)) > 0; ) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    /** Copies of every row of a table (empty when the table does not exist). */
    public synchronized List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** Copies of the matching rows. */
    public synchronized List<JsonObject> findAll(String table, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (matches(row, keyValues)) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /** A copy of the first matching row, or null. */
    public synchronized JsonObject find(String table, String... keyValues) {
        for (JsonObject row : rows(table)) {
            if (matches(row, keyValues)) {
                return row.deepCopy();
            }
        }
        return null;
    }

    /** Appends a copy of {@code row}, creating the table if needed. */
    public synchronized void insert(String table, JsonObject row) {
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(row.deepCopy());
    }

    /** Applies {@code change} to every matching row; returns how many rows changed. */
    public synchronized int update(String table, Consumer<JsonObject> change, String... keyValues) {
        int n = 0;
        for (JsonObject row : rows(table)) {
            if (matches(row, keyValues)) {
                change.accept(row);
                n++;
            }
        }
        return n;
    }

    /** Removes the matching rows; returns how many were removed. */
    public synchronized int delete(String table, String... keyValues) {
        List<JsonObject> rows = rows(table);
        int before = rows.size();
        rows.removeIf(row -> matches(row, keyValues));
        return before - rows.size();
    }

    /** Creates a session row {@code data + {"sessionId": id}} in table "sessions"; returns the new id. */
    public synchronized String createSession(JsonObject data) {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject row = data == null ? new JsonObject() : data.deepCopy();
        row.addProperty("sessionId", id);
        insert(SESSIONS, row);
        return id;
    }

    /** A copy of the session row, or null when the id is empty or unknown. */
    public synchronized JsonObject session(String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) {
            return null;
        }
        return find(SESSIONS, "sessionId", sessionId);
    }

    public synchronized boolean endSession(String sessionId) {
        return sessionId != null && delete(SESSIONS, "sessionId", sessionId) > 0;
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        return rows == null ? new ArrayList<>() : rows;
    }

    private static boolean matches(JsonObject row, String... keyValues) {
        if (keyValues.length % 2 != 0) {
            throw new IllegalArgumentException("key/value pairs expected");
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            String v = Json.str(row, keyValues[i]);
            if (v == null ? keyValues[i + 1] != null : !v.equals(keyValues[i + 1])) {
                return false;
            }
        }
        return true;
    }
}
