// Stand-in for the app's REST backend, which is not available: the local server (README).
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Local replacement of the app's REST backend (stand-in: the real server is not available).
 * JDK HttpServer + Gson; state lives in memory, loaded from the seed files in stubs/server/seed/.
 * Each area registers its endpoints in its own *Api class (see APIS).
 */
public class LocalServer {

    /** Endpoint shapes: WRAPPED answers BaseResponse {code,msg,success,data}; BARE answers the bean itself. */
    public enum Shape { WRAPPED, BARE }

    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** Writes the whole response itself (event streams). */
    public interface RawHandler {
        void handle(Req req, HttpExchange exchange) throws IOException;
    }

    /** A failure answered with its code and message. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public JsonElement json;
        public JsonObject user;
        public String token;

        /** A query, form or multipart text value; null when absent. */
        public String param(String name) {
            return params.get(name);
        }

        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    private static final class Route {
        String method;
        String[] parts;
        Shape shape;
        boolean auth;
        Handler handler;
        RawHandler raw;
    }

    private static final String[] APIS = {"AppApi", "CommonApi", "HomeApi", "MineApi", "WorkOrderApi", "HouseholdApi", "PatrolApi"};

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject db = new JsonObject();
    public final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private String baseUrl;

    public LocalServer(File seedDir) throws IOException {
        File[] seeds = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (seeds != null) {
            java.util.Arrays.sort(seeds);
            for (File f : seeds) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    db.add(e.getKey(), e.getValue());
                }
            }
        }
        for (String api : APIS) {
            try {
                Class.forName("localserver." + api).getMethod("register", LocalServer.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(api, e);
            }
        }
        raw("GET", "files/{name}", false, (req, ex) -> {
            byte[] data = uploads.get(req.pathParams.get("name"));
            if (data == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.sendResponseHeaders(200, data.length);
                ex.getResponseBody().write(data);
            }
            ex.close();
        });
    }

    public LocalServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ---- registration -------------------------------------------------------------------------

    public void get(String path, Shape shape, Handler handler) {
        add("GET", path, shape, true, handler, null);
    }

    public void post(String path, Shape shape, Handler handler) {
        add("POST", path, shape, true, handler, null);
    }

    /** An endpoint that needs no token (login). */
    public void open(String method, String path, Shape shape, Handler handler) {
        add(method, path, shape, false, handler, null);
    }

    public void raw(String method, String path, boolean auth, RawHandler handler) {
        add(method, path, Shape.BARE, auth, null, handler);
    }

    private void add(String method, String path, Shape shape, boolean auth, Handler handler, RawHandler raw) {
        Route r = new Route();
        r.method = method;
        r.parts = trim(path).split("/");
        r.shape = shape;
        r.auth = auth;
        r.handler = handler;
        r.raw = raw;
        routes.add(r);
    }

    // ---- helpers for the Api classes -------------------------------------------------------------

    /** A top-level array of the seed (created empty when the seed has none). */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first element of table whose field equals value (compared as strings), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** The next free numeric id of a table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** A MyBatis-Plus style page {records,total,size,current,pages}; pageNum starts at 1. */
    public JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            records.add(all.get(i));
        }
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", pageSize);
        page.addProperty("current", pageNum);
        page.addProperty("pages", pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    /** Keeps an uploaded file and answers the URL that serves it back. */
    public String saveUpload(byte[] data, String fileName) {
        String name = UUID.randomUUID() + (fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        uploads.put(name, data);
        return baseUrl + "files/" + name;
    }

    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    // ---- serving ----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            URI uri = ex.getRequestURI();
            req.method = ex.getRequestMethod();
            req.path = trim(uri.getPath());
            parseQuery(uri.getRawQuery(), req.params);
            Route route = match(req);
            if (route == null) {
                send(ex, 404, error(404, "no such endpoint: " + req.method + " " + req.path));
                return;
            }
            readBody(ex, req);
            if (route.auth) {
                req.token = ex.getRequestHeaders().getFirst("token");
                req.user = req.token == null ? null : tokens.get(req.token);
                if (req.user == null) {
                    fail(ex, route, new ApiError(104, "登录已过期，请重新登录"));
                    return;
                }
            }
            if (route.raw != null) {
                route.raw.handle(req, ex);
                return;
            }
            Object result;
            try {
                synchronized (db) {
                    result = route.handler.handle(req);
                }
            } catch (ApiError e) {
                fail(ex, route, e);
                return;
            }
            if (route.shape == Shape.WRAPPED) {
                JsonObject body = new JsonObject();
                body.addProperty("code", 200);
                body.addProperty("msg", "success");
                body.addProperty("success", true);
                body.add("data", gson.toJsonTree(result));
                send(ex, 200, body);
            } else {
                send(ex, 200, gson.toJsonTree(result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error(500, String.valueOf(e)));
        }
    }

    private void fail(HttpExchange ex, Route route, ApiError e) throws IOException {
        // A wrapped endpoint reports the failure inside a 200 answer (RxHelper turns it into a
        // ServerException); a bare one answers an HTTP error whose body is the BaseResponse.
        int status = route.shape == Shape.WRAPPED ? 200 : e.code == 104 ? 401 : 400;
        send(ex, status, error(e.code, e.getMessage()));
    }

    private JsonObject error(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.addProperty("success", false);
        body.add("data", null);
        return body;
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route match(Req req) {
        String[] parts = req.path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.parts.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) {
                    vars.put(r.parts[i].substring(1, r.parts[i].length() - 1), decode(parts[i]));
                } else {
                    ok = r.parts[i].equals(parts[i]);
                }
            }
            if (ok) {
                req.pathParams.putAll(vars);
                return r;
            }
        }
        return null;
    }

    private void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/json")) {
            req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;   // skip CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                // several parts may share one name (a list of photos): number the later ones
                String key = name;
                for (int i = 1; req.files.containsKey(key); i++) {
                    key = name + "#" + i;
                }
                req.files.put(key, content);
                req.fileNames.put(key, fileName);
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        return i < 0 ? null : headers.substring(i + marker.length(), headers.indexOf('"', i + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            } else if (!pair.isEmpty()) {
                into.put(decode(pair), "");
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String trim(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    /** Starts the server on the port of the app's server setting and keeps it running. */
    public static void main(String[] args) throws IOException {
        int port = URI.create(com.garvoza.common.BuildConfig.SERVER_URL).getPort();
        LocalServer s = new LocalServer(new File(args.length > 0 ? args[0] : "stubs/server/seed")).start(port);
        System.out.println("local server on " + s.baseUrl());
    }
}
