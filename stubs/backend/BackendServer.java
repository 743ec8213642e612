/*
 * Stand-in for the app's backend server, which can't be had here: a plain HTTP server on loopback
 * (the JDK's com.sun.net.httpserver) that keeps its state in memory and answers the endpoints the
 * app calls in the app's own response shape (BaseResponse: data, code, message). Each part of the
 * app adds the endpoints of its jobs in its own *Endpoints file, installed from PARTS below.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class BackendServer {

    /** The parts' endpoint sets; each installs its routes and keeps its own state. */
    private static final List<Consumer<BackendServer>> PARTS = List.of(StartEndpoints::install,
            AccountEndpoints::install, GuildEndpoints::install,
            HomeEndpoints::install, SquareEndpoints::install,
            RoomDialogEndpoints::install, RoomCreateEndpoints::install,
            MineEndpoints::install, WalletEndpoints::install,
            MessageEndpoints::install, ProfileEndpoints::install, RoomEndpoints::install);

    /** An endpoint: reads the call, answers the data object, or throws a Failure. */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** An answer with a code other than 200 (or an HTTP status, for 401 and 403). */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A user account as the backend keeps it. */
    public static final class User {
        public final long id;
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public String mobile;
        public String password;
        public String nickname;
        public String avatar = "";
        public int gender;
        public String birthday = "";
        public String introduce = "";
        public boolean registered;
        public long diamonds;
        /** When the account was made, in seconds. */
        public final long created = System.currentTimeMillis() / 1000;

        User(long id) {
            this.id = id;
        }
    }

    /** One request: its JSON body and the user its token names, if any. */
    public static final class Call {
        public final String path;
        public final JsonObject body;
        public final User user;

        Call(String path, JsonObject body, User user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }

        public User requireUser() {
            if (user == null) throw new Failure(401, "请先登录");
            return user;
        }

        public String string(String key, String fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsString();
        }

        public long number(String key, long fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsLong();
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.createContext("/backend/", this::serveFile);
        for (Consumer<BackendServer> part : PARTS) part.accept(this);
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given loopback port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    /** The base URL the app's key_url setting takes, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint under its path, with or without the leading '/'. */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, endpoint);
    }

    public User newUser(String mobile) {
        User u = new User(ids.incrementAndGet());
        u.mobile = mobile;
        u.nickname = "用户" + u.id;
        users.put(u.id, u);
        byToken.put(u.token, u);
        // the user's IM profile carries the user number (what the app's user answers give as user_number)
        com.tencent.imsdk.v2.V2TIMManager.getInstance().setUserCustomInfo(String.valueOf(u.id), "UserNum",
                String.valueOf(u.id).getBytes(StandardCharsets.UTF_8));
        return u;
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    /** The http address of a file kept beside this class (stubs/backend), which this server serves. */
    public String fileUrl(String name) {
        return baseUrl() + "backend/" + name;
    }

    private void serveFile(HttpExchange ex) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(ex.getRequestURI().getPath())) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] out = in.readAllBytes();
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            }
        }
        ex.close();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = new JsonObject();
        if (!raw.isBlank()) {
            JsonElement parsed = JsonParser.parseString(raw);
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        String token = ex.getRequestHeaders().getFirst("cosmo-token");
        Call call = new Call(path, body, token == null ? null : byToken.get(token));
        Endpoint endpoint = routes.get(path);
        JsonObject answer = new JsonObject();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such endpoint: " + path);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = endpoint.handle(call);
                }
                answer.add("data", gson.toJsonTree(data));
                answer.addProperty("code", 200);
                answer.addProperty("message", "success");
            } catch (Failure f) {
                if (f.code == 401 || f.code == 403) status = f.code;
                answer.addProperty("code", f.code);
                answer.addProperty("message", f.getMessage());
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }
}
