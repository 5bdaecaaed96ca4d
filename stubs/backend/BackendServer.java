// Stand-in for the hospital's servers (NOT the real backend): a small local HTTP server used by
// the app's start command and its Robolectric tests. Plain JDK HTTP server plus Gson.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on 127.0.0.1 with an in-memory {@link Store}. Handlers are looked up by path
 * (no leading slash, repeated slashes collapsed, query excluded): first an exact path, then the
 * longest registered directory prefix. Unknown paths get HTTP 404 with a JSON body.
 *
 * <p>Each area contributes its endpoints in one small class implementing {@link Endpoints};
 * add it to {@link #AREAS}.
 */
public final class BackendServer {

    /** Every area's endpoints; append a new area class here. */
    private static final Endpoints[] AREAS = {
            new BaseEndpoints(),
            new PageEndpoints(),
            new Unify(),
            new LoginEndpoints(),
            new MainEndpoints(),
            new CaEndpoints(),
            new MedicareEndpoints(),
            new NurseEndpoints(),
            new InquiryEndpoints(),
            new CoreEndpoints(),
            new RecipeEndpoints(),
            new PrescriptionEndpoints(),
    };

    private final Store store;
    private final Map<String, Handler> exact = new ConcurrentHashMap<>();
    private final List<String[]> prefixOrder = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> prefixes = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private volatile boolean verbose;

    private BackendServer(Store store) {
        this.store = store;
        for (Endpoints area : AREAS) {
            area.register(this);
        }
    }

    /** Starts a server seeded from {@code backend/seed.json}; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Store.fromSeed());
    }

    /** Starts a server over the given store (tests may build one with {@link Store#Store(com.google.gson.JsonObject)}). */
    public static BackendServer start(int port, Store store) throws IOException {
        BackendServer server = new BackendServer(store);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::dispatch);
        server.http.start();
        return server;
    }

    /** {@code java -cp ... backend.BackendServer [port]}: starts the server and prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        server.verbose = true;
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    /** {@code http://127.0.0.1:<port>/}, ending with "/" as Retrofit requires. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    /** The live in-memory data, for endpoints and for tests checking what was stored. */
    public Store store() {
        return store;
    }

    /** Every request received so far, in order. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Requests received for one path (given like the app's constants, leading slash optional). */
    public List<Request> requests(String path) {
        String p = normalize(path);
        List<Request> out = new ArrayList<>();
        for (Request r : requests) {
            if (r.path().equals(p)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Registers a handler for one exact path, e.g. {@code "ihp-gateway/api/base/userAgreement"}. */
    public BackendServer on(String path, Handler handler) {
        exact.put(normalize(path), handler);
        return this;
    }

    /** Registers a handler for a directory: {@code dir} itself and everything under {@code dir/}. */
    public BackendServer onPrefix(String dir, Handler handler) {
        String d = normalize(dir);
        if (d.endsWith("/")) {
            d = d.substring(0, d.length() - 1);
        }
        if (prefixes.put(d, handler) == null) {
            prefixOrder.add(new String[]{d});
        }
        return this;
    }

    /** Registers a gateway endpoint (POST, RequestBuilder body, respCode/respMsg/param reply). */
    public BackendServer gateway(String path, Gateway.Handler handler) {
        return on(path, Gateway.adapt(this, handler));
    }

    static String normalize(String path) {
        String p = path == null ? "" : path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private Handler find(String path) {
        Handler h = exact.get(path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String[] entry : prefixOrder) {
            String d = entry[0];
            if ((path.equals(d) || path.startsWith(d + "/")) && (best == null || d.length() > best.length())) {
                best = d;
            }
        }
        return best == null ? null : prefixes.get(best);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String path = normalize(ex.getRequestURI().getRawPath());
        Request request = null;
        try {
            request = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            requests.add(request);
            Handler handler = find(path);
            reply = handler == null
                    ? Reply.json(404, Json.obj("respCode", "404", "respMsg",
                            "stand-in has no endpoint for " + ex.getRequestMethod() + " /" + path))
                    : handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.obj("respCode", "500", "respMsg", "stand-in error: " + e));
        }
        if (verbose) {
            System.err.println(ex.getRequestMethod() + " /" + path + " -> " + reply.status()
                    + (request != null && !request.bodyText().isEmpty() ? "  " + request.bodyText() : ""));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        byte[] body = reply.body();
        boolean noBody = "HEAD".equals(ex.getRequestMethod()) || body.length == 0;
        ex.sendResponseHeaders(reply.status(), noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
