// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

/**
 * Plain HTML pages for the H5 addresses the app opens in its WebView. Any GET under the
 * directories below answers a tiny page whose title comes from the seed table "pages"
 * ({@code {path, title[, text]}}, path without leading slash) or else is the path itself.
 * The URL fragment ({@code #/docIndex}) never reaches a server, so it plays no part.
 */
public final class PageEndpoints implements Endpoints {
    public static final String PAGES = "pages";
    public static final String[] DIRS = {
            "ihp", "family-doctor", "family-doctor-h5", "ehc-portal-web", "mobile-nursing",
    };

    @Override
    public void register(BackendServer server) {
        for (String dir : DIRS) {
            server.onPrefix(dir, request -> page(server, request));
        }
    }

    static Reply page(BackendServer server, Request request) {
        if (!"GET".equals(request.method()) && !"HEAD".equals(request.method())) {
            return Reply.json(405, Json.obj("respCode", "405", "respMsg", "pages take GET"));
        }
        String path = request.path();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        JsonObject row = server.store().find(PAGES, "path", path);
        String title = row != null && Json.str(row, "title") != null ? Json.str(row, "title") : path;
        String text = row != null && Json.str(row, "text") != null ? Json.str(row, "text") : "Stand-in page for /" + path;
        return Reply.html(200, "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>\n"
                + "<body><h1>" + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>\n");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
