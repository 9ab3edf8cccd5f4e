// Stand-in for the app's HTTP server (not served anywhere): a small local server on 127.0.0.1,
// built on the JDK's HttpServer. Each area of the API (accounts, app info, ...) is one class that
// registers its endpoints in Areas.registerAll; state lives in memory for the life of the process.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class AppServer {

    /** Success code of the reply envelope {code, msg, data, reqId} (ApiLsResponse.SUCCESS_CODE). */
    public static final int SUCCESS = 0;
    /** The request carried no token. */
    public static final int TOKEN_EMPTY = 100007001;
    /** The token is unknown or no longer valid. */
    public static final int TOKEN_INVALID = 100001001;

    private static AppServer instance;

    /** One JSON endpoint: returns the reply's data, or throws ApiError for a failure code. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    /** A raw endpoint for GET pages and files: returns the body, or null for 404. */
    public interface Resource {
        Reply serve(String path);
    }

    public static final class Reply {
        public final String contentType;
        public final byte[] body;

        public Reply(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Resource> resources = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();
    /** Added to the wall clock, so a run can let codes and tokens age. */
    private volatile long clockOffset;

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        Areas.registerAll(this);
        server.start();
    }

    /** The running server, started on first use. */
    public static synchronized AppServer get() {
        if (instance == null) {
            // Started from a daemon thread, so that the server's own threads (which take the
            // daemon flag of the thread that starts them) never keep the process alive.
            Thread starter = new Thread(() -> {
                try {
                    instance = new AppServer();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }, "app-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (instance == null) throw new IllegalStateException("the app server did not start");
        }
        return instance;
    }

    /** The base URL that the app's country_domain / h5_domain settings take, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Registers an area object so other areas and runs can reach its state through area(). */
    public <T> T addArea(T area) {
        areas.put(area.getClass(), area);
        return area;
    }

    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** A POST endpoint at path (no leading slash, e.g. "app/customer/login"). */
    public void post(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint at path, null when none (an area that takes over a path hands it the rest). */
    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** A GET handler for every path under prefix (e.g. "files/"). */
    public void get(String prefix, Resource resource) {
        resources.put(prefix, resource);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                for (Map.Entry<String, Resource> e : resources.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        Reply reply = e.getValue().serve(path.substring(e.getKey().length()));
                        if (reply != null) {
                            send(exchange, 200, reply.contentType, reply.body);
                            return;
                        }
                    }
                }
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(this, exchange, readAll(exchange.getRequestBody()));
            Map<String, Object> envelope = new HashMap<>();
            try {
                envelope.put("data", endpoint.handle(call));
                envelope.put("code", SUCCESS);
                envelope.put("msg", "success");
            } catch (ApiError error) {
                envelope.put("data", null);
                envelope.put("code", error.code);
                envelope.put("msg", error.getMessage());
            }
            envelope.put("reqId", UUID.randomUUID().toString());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: its JSON body (or multipart parts) and its token header. */
    public static final class Call {
        public final AppServer server;
        public final JsonObject body;
        public final String token;
        private final Map<String, Part> parts;

        Call(AppServer server, HttpExchange exchange, byte[] raw) {
            this.server = server;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String auth = exchange.getRequestHeaders().getFirst("token");
            if (auth == null) {
                auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth != null) auth = auth.replaceFirst("(?i)^bearer\\s+", "");
            }
            this.token = auth == null || auth.isEmpty() ? null : auth;
            if (type != null && type.startsWith("multipart/")) {
                this.parts = Multipart.parse(type, raw);
                this.body = new JsonObject();
            } else {
                this.parts = new HashMap<>();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                this.body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            }
        }

        /** A body field as text, "" when absent or null. */
        public String str(String key) {
            return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
        }

        public boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull();
        }

        public Part part(String name) {
            return parts.get(name);
        }
    }

    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }
}
