/*
 * Stand-in for the app's backend server, which can't be had here (see ../shared/API.md):
 * a small HTTP server on this machine that keeps its state in memory, seeded from the JSON
 * files in stubs/backend/resources/seed. Each area of the API registers its paths from its own
 * class (AccountApi, HomeApi, CampaignApi, MallApi, EventApi).
 */
package com.welvonex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class Backend {
    public static final int DEFAULT_PORT = 18080;
    public static final int PAGE_SIZE = 10;

    /** One path of the API: the JSON body (null for GET) in, the reply's data out. */
    public interface Api {
        Object handle(Call call) throws Exception;
    }

    /** A request as an Api sees it. */
    public static class Call {
        public final JsonObject body;
        public final User user;
        public final HttpExchange exchange;

        Call(JsonObject body, User user, HttpExchange exchange) {
            this.body = body;
            this.user = user;
            this.exchange = exchange;
        }

        public String str(String name) {
            JsonElement e = body == null ? null : body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String name, int otherwise) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public int page() {
            return Math.max(1, num("pageNumber", 1));
        }
    }

    /** A reply with a code other than "0". */
    public static class Refused extends Exception {
        public final String code;

        public Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class User {
        public String userId, userName, userMobile, userType, password, userToken;
        public int userIntegral, scCounts;
    }

    /** A gain or a spending of points, listed by queryIntegralGetInfoByUserId. */
    public static class PointRecord {
        public String userId, title, createTime;
        public int value;
    }

    public final Gson gson = new Gson();
    public final List<User> users = new ArrayList<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final List<PointRecord> points = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Api> apis = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<Class<?>, Object> areas = new HashMap<>();
    private final HttpServer server;
    public final String base;

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        users.addAll(seed("users", User.class));
        AccountApi.register(this);
        HomeApi.register(this);
        CampaignApi.register(this);
        MallApi.register(this);
        EventApi.register(this);
        MapApi.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend replacement on " + b.base);
    }

    /** Registers a path (as in the app's string resources, without a leading slash). */
    public void route(String path, Api api) {
        apis.put(path, api);
    }

    /** Registers a path that needs no token. */
    public void routeOpen(String path, Api api) {
        route(path, api);
        open.add(path);
    }

    /** The list of a seed file stubs/backend/resources/seed/NAME.json. */
    public <T> List<T> seed(String name, Class<T> type) {
        InputStream in = Backend.class.getResourceAsStream("/seed/" + name + ".json");
        if (in == null) {
            return new ArrayList<>();
        }
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), listType);
    }

    public User user(String userId) {
        for (User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.userMobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new token for the user. */
    public String login(User u) {
        u.userToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.userToken, u.userId);
        return u.userToken;
    }

    /** Adds (or with a negative value takes) points and records it. */
    public void addPoints(User u, int value, String title) {
        u.userIntegral += value;
        PointRecord r = new PointRecord();
        r.userId = u.userId;
        r.title = title;
        r.value = value;
        r.createTime = String.valueOf(System.currentTimeMillis());
        points.add(r);
    }

    /** The items of a 1-based page. */
    public static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** A seed picture: "#RRGGBB" is stored as a small PNG of that colour and its URL given; else as it is. */
    public String picture(String v) throws IOException {
        if (v == null || !v.startsWith("#")) {
            return v;
        }
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.decode(v));
        g.fillRect(0, 0, 60, 60);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return store(v.substring(1) + ".png", out.toByteArray());
    }

    /** The part of this backend that registered itself under its class (see area). */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** Stores a file and gives the URL it is served back from. */
    public String store(String name, byte[] data) {
        String key = UUID.randomUUID().toString().replace("-", "") + "-" + name.replaceAll("[^A-Za-z0-9._]", "");
        files.put(key, data);
        return base + "files/" + key;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("files/")) {
                if ("PUT".equals(ex.getRequestMethod())) {
                    files.put(path.substring(6), raw);
                }
                byte[] data = files.get(path.substring(6));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            Api api = apis.get(path);
            if (api == null) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            String userId = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            if (userId == null && !open.contains(path)) {
                reply.put("code", "3");
                reply.put("msg", "token error");
            } else {
                JsonObject body = null;
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (raw.length > 0 && type.startsWith("application/json")) {
                    JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                    body = e.isJsonObject() ? e.getAsJsonObject() : null;
                }
                try {
                    Object data;
                    synchronized (this) {
                        data = api.handle(new Call(body, userId == null ? null : user(userId), ex));
                    }
                    reply.put("code", "0");
                    reply.put("msg", "成功");
                    reply.put("data", data);
                } catch (Refused r) {
                    reply.put("code", r.code);
                    reply.put("msg", r.getMessage());
                }
            }
            System.out.println("backend: " + path + " -> " + reply.get("code"));
            send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
