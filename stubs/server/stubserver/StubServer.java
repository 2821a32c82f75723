// Stand-in for the servers the app talks to, for tests and the start launcher: the app's content server
// (server.example: /api/mixed/*, /api/user/*), the two app-config servers (service-one.example and
// service-two.example: /index.php/Admin/interface/get) and the Bmob cloud function (/1/functions/<name>).
// It serves the data of /stub-data.json from a JDK HttpServer on a free loopback port and keeps its state
// (users, verification codes, history, app ids, cloud functions) in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final int PAGE_SIZE = 4;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** Thrown by a handler to answer {"code":0,"msg":reason,"data":null}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String msg) { super(msg); }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();
    private final String url;

    // content: channel -> items (ids are Integers), and every item by id
    private final Map<String, List<Map<String, Object>>> channels = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> itemsById = new HashMap<>();
    private final Map<String, Object> partners;
    // users: phone -> password (the user store: a phone is a user while it is here), phone -> {id, name}
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> profiles = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();
    // verification codes: phone + "|" + mode -> code still usable; phone -> code last issued
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Map<String, String>> apps = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> functions = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();

    private StubServer() throws IOException {
        JsonObject root;
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IOException("stub-data.json not found on the class path");
            root = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        Map<String, List<Map<String, Object>>> chans = GSON.fromJson(root.get("channels"),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        chans.forEach((name, list) -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> raw : list) {
                Map<String, Object> item = new LinkedHashMap<>(raw);
                int id = ((Number) raw.get("id")).intValue();
                item.put("id", id);
                item.put("channel", name);
                items.add(item);
                if (itemsById.put(id, item) != null) throw new IllegalStateException("duplicate id " + id);
            }
            channels.put(name, items);
        });
        partners = GSON.fromJson(root.get("partners"), new TypeToken<Map<String, Object>>() { }.getType());
        List<Map<String, String>> users = GSON.fromJson(root.get("users"),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        for (Map<String, String> u : users) addUser(u.get("id"), u.get("name"), u.get("phone"), u.get("pwd"));
        apps.putAll(GSON.fromJson(root.get("apps"), new TypeToken<Map<String, Map<String, String>>>() { }.getType()));
        functions.putAll(GSON.fromJson(root.get("functions"),
                new TypeToken<Map<String, Map<String, String>>>() { }.getType()));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- public API ----

    /** Loads the data, starts serving, sets System property "app.server" to {@link #url()}. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.server.start();
            System.setProperty("app.server", s.url);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (url.equals(System.getProperty("app.server"))) System.clearProperty("app.server");
    }

    public String url() { return url; }

    /** The verification code last issued for that phone (either mode), or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** Mutable app-id config store: app id -> {manage_app_state, manage_app_url1, manage_app_url2, manage_app_share, kfqq}. */
    public Map<String, Map<String, String>> apps() { return apps; }

    /** Mutable cloud functions: name -> {state, url1, url2}. */
    public Map<String, Map<String, String>> functions() { return functions; }

    /** Mutable phone -> password store; removing a phone removes that user. */
    public Map<String, String> passwords() { return passwords; }

    public String password(String phone) { return passwords.get(phone); }

    /** The history items recorded for that user id, newest first (a copy). */
    public synchronized List<Map<String, Object>> history(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : history.getOrDefault(userId, List.of())) out.add(new LinkedHashMap<>(h));
        return out;
    }

    /** The paths requested so far, in order (a copy). */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        Object body;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct == null || !ct.toLowerCase().contains("json")) parseForm(new String(raw, StandardCharsets.UTF_8), p);
            synchronized (this) {
                requests.add(path);
                if (path.startsWith("/1/functions/")) {
                    Map<String, String> f = functions.get(path.substring("/1/functions/".length()));
                    if (f == null) {
                        status = 404;
                        body = map("code", 101, "error", "Cloud function not found");
                    } else {
                        body = map("code", 200, "data", map("state", str(f.get("state")),
                                "url1", str(f.get("url1")), "url2", str(f.get("url2"))));
                    }
                } else {
                    body = route(path, p);
                    if (body == null) {
                        status = 404;
                        body = map("code", 404, "msg", "Not found", "data", null);
                    }
                }
            }
        } catch (Fail f) {
            body = map("code", 0, "msg", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = map("code", 500, "msg", "Server error: " + e, "data", null);
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Answers a path (called holding the lock); null means unknown path. */
    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "/api/mixed/getList": {
                List<Map<String, Object>> items = channels.get(p.getOrDefault("channel", ""));
                if (items == null) throw new Fail("Unknown channel");
                String type = p.getOrDefault("type", "");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> item : items) {
                    if (type.isEmpty() || !"PORTFOLIO".equals(item.get("channel")) || type.equals(item.get("type"))) {
                        Map<String, Object> copy = new LinkedHashMap<>(item);
                        copy.remove("channel");
                        out.add(copy);
                    }
                }
                return page(out, p);
            }
            case "/api/mixed/art": {
                Map<String, Object> item = item(p.get("id"));
                String userId = p.getOrDefault("userid", "");
                if (!userId.isEmpty()) {
                    requireUserId(userId);
                    List<Map<String, Object>> list = history.computeIfAbsent(userId, k -> new ArrayList<>());
                    list.removeIf(h -> item.get("id").equals(h.get("id")));
                    Object text = item.containsKey("title") ? item.get("title") : item.get("content");
                    list.add(0, map("id", item.get("id"), "img", str(item.get("img")),
                            "time", LocalDateTime.now().format(TIME), "content", str(text)));
                }
                return ok("ok", article(item));
            }
            case "/api/mixed/withs":
                return ok("ok", partners);
            case "/api/mixed/historylists": {
                String userId = p.getOrDefault("userid", "");
                requireUserId(userId);
                return page(history(userId), p);
            }
            case "/api/user/getyzm": {
                String phone = p.getOrDefault("phone", "");
                String mode = p.getOrDefault("mode", "");
                if (mode.equals("1") && user(phone) != null) throw new Fail("This phone is already registered");
                if (mode.equals("2") && user(phone) == null) throw new Fail("Unknown user");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone + "|" + mode, code);
                lastCodes.put(phone, code);
                System.out.println("verification code for " + phone + ": " + code);
                return ok("Verification code sent", null);
            }
            case "/api/user/register": {
                String phone = p.getOrDefault("phone", "");
                useCode(phone, "1", p.get("code"));
                if (user(phone) != null) throw new Fail("This phone is already registered");
                String pwd = p.getOrDefault("pwd", "");
                int next = 1;
                for (Map<String, String> u : profiles.values()) next = Math.max(next, Integer.parseInt(u.get("id")) + 1);
                String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
                addUser(String.valueOf(next), "User" + tail, phone, pwd);
                codes.remove(phone + "|1");
                return ok("Registration successful", null);
            }
            case "/api/user/login": {
                String phone = p.getOrDefault("phone", "");
                Map<String, String> u = user(phone);
                String pwd = passwords.get(phone);
                if (u == null || pwd == null) throw new Fail("Unknown user");
                if (!pwd.equals(p.getOrDefault("pwd", ""))) throw new Fail("Wrong password");
                return ok("Login successful", map("id", u.get("id"), "name", u.get("name"), "phone", phone));
            }
            case "/api/user/forgetpwd": {
                String phone = p.getOrDefault("phone", "");
                if (user(phone) == null) throw new Fail("Unknown user");
                useCode(phone, "2", p.get("code"));
                String pwd = p.getOrDefault("pwd", "");
                passwords.put(phone, pwd);
                codes.remove(phone + "|2");
                return ok("Password changed", null);
            }
            case "/index.php/Admin/interface/get": {
                Map<String, String> a = apps.get(p.getOrDefault("appid", ""));
                if (a == null) throw new Fail("Unknown app id");
                Map<String, Object> data = new LinkedHashMap<>();
                for (String k : new String[] {"manage_app_state", "manage_app_url1", "manage_app_url2",
                        "manage_app_share", "kfqq"}) data.put(k, str(a.get(k)));
                return ok("ok", data);
            }
            default:
                return null;
        }
    }

    // ---- helpers (called holding the lock) ----

    private void addUser(String id, String name, String phone, String pwd) {
        profiles.put(phone, map("id", id, "name", name));
        passwords.put(phone, pwd);
    }

    /** The {id, name} of a registered phone, or null (a phone is registered while it has a password). */
    private Map<String, String> user(String phone) {
        return passwords.containsKey(phone) ? profiles.get(phone) : null;
    }

    private void requireUserId(String userId) {
        for (Map.Entry<String, Map<String, String>> e : profiles.entrySet()) {
            if (e.getValue().get("id").equals(userId) && passwords.containsKey(e.getKey())) return;
        }
        throw new Fail("Unknown user");
    }

    private void useCode(String phone, String mode, String code) {
        String issued = codes.get(phone + "|" + mode);
        if (issued == null || !issued.equals(code)) throw new Fail("Wrong verification code");
    }

    private Map<String, Object> item(String id) {
        Map<String, Object> item = null;
        try {
            item = itemsById.get(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException ignored) {
            // not a number: not found
        }
        if (item == null) throw new Fail("Content not found");
        return item;
    }

    private static String article(Map<String, Object> item) {
        StringBuilder sb = new StringBuilder("<h1>").append(esc(str(item.get("title")))).append("</h1>");
        if (item.get("img") != null) sb.append("<p><img src=\"").append(esc(str(item.get("img")))).append("\"/></p>");
        for (String k : new String[] {"sub_title", "type", "time"}) {
            if (item.get(k) != null) sb.append("<p>").append(esc(str(item.get(k)))).append("</p>");
        }
        String content = str(item.get("content"));
        if (content.startsWith("<")) sb.append(content);
        else if (!content.isEmpty()) sb.append("<p>").append(esc(content)).append("</p>");
        return sb.toString();
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return ok("No more data", List.of());
        return ok("ok", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return map("code", 200, "msg", msg, "data", data);
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
