// Stand-in for the fleet platform the app talks to over HTTP. That platform commands machines and is not rebuilt:
// this serves the app's requests from an in-memory store seeded from seed.json, answering in the BaseVo envelope.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class FleetServer {

    /** One endpoint: its return value becomes the envelope's data; throw Fail for a non-200 status. */
    public interface Api {
        Object call(Req r) throws Exception;
    }

    public static class Fail extends RuntimeException {
        final String status;

        public Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An answer sent as it is, outside the envelope (what an outside service such as the IP-region lookup gives). */
    public static final class Raw {
        final String body;

        public Raw(Object json) {
            body = new Gson().toJson(json);
        }
    }

    /** A parsed request: query, form (multipart or urlencoded) and top-level JSON fields all land in params. */
    public static class Req {
        public final HttpExchange ex;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> cookie = new HashMap<>();
        public JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(new String(raw, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json")) {
                json = JsonParser.parseString(new String(raw, UTF_8));
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    });
                }
            } else {
                form(new String(raw, UTF_8));
            }
            String c = ex.getRequestHeaders().getFirst("Cookie");
            if (c != null) {
                for (String kv : c.split("[,;]")) {
                    String[] p = kv.split("=", 2);
                    if (p.length == 2) cookie.put(p[0].trim(), URLDecoder.decode(p[1].trim(), UTF_8));
                }
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                String[] p = kv.split("=", 2);
                params.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
        }

        private void multipart(String body, String boundary) {
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (name == null) continue;
                if (file != null) {
                    // A repeated part is kept as name#n, its file name under the same key.
                    String key = files.containsKey(name) ? name + "#" + files.size() : name;
                    files.put(key, value.getBytes(ISO_8859_1));
                    params.put(key, file);
                } else {
                    params.put(name, new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        public String p(String name) {
            return params.getOrDefault(name, "");
        }
    }

    final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, JsonArray> data = new HashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Uploaded files (images, PDFs) as they came, by their key under /files/. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private FleetServer(int port) throws IOException {
        InputStream in = FleetServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs/server/src/main/resources/stubs/server/seed.json"));
        try (InputStreamReader reader = new InputStreamReader(in, UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                    .forEach(e -> data.put(e.getKey(), e.getValue().getAsJsonArray()));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/files/", ex -> send(ex, uploads.get(ex.getRequestURI().getPath().substring(7)), null));
        routes();
    }

    public static FleetServer start(int port) throws IOException {
        FleetServer server = new FleetServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        FleetServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The verification code last sent to this account (mobile or e-mail), or null. */
    public String lastCode(String account) {
        return codes.get(account);
    }

    /** Registers an endpoint under the last path segments it answers, e.g. "login.do" or "user/getBindAppid.do"; gives the one it replaces. */
    public synchronized Api on(String path, Api api) {
        return apis.put(path, api);
    }

    /** Keeps an uploaded file under its own name and gives its address on the stand-in. */
    public String store(Req r, String name, byte[] body) {
        String key = UUID.randomUUID().toString().replace("-", "") + "/" + name.replaceAll("[^\\w.-]", "_");
        uploads.put(key, body);
        return "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/files/" + key;
    }

    /** Answers the bytes as they are, of that content type when one is given, or 404 when there are none. */
    static void send(HttpExchange ex, byte[] body, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body != null) os.write(body);
        }
    }

    /** The id after the largest [key] in the list, and after [floor] when there is none larger. */
    static long nextId(JsonArray list, String key, long floor) {
        for (JsonElement e : list) floor = Math.max(floor, e.getAsJsonObject().get(key).getAsLong());
        return floor + 1;
    }

    /** The stored records of one kind: users, companies, devices, fences, notices. */
    public synchronized JsonArray list(String kind) {
        return data.computeIfAbsent(kind, k -> new JsonArray());
    }

    public synchronized JsonObject find(String kind, String key, Object value) {
        for (JsonElement e : list(kind)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in user named by the request's Cookie (uid and token), or null. */
    public synchronized JsonObject session(Req r) {
        JsonObject u = find("users", "uid", r.cookie.get("uid"));
        return u != null && u.has("token") && u.get("token").getAsString().equals(r.cookie.get("token")) ? u : null;
    }

    /** The signed-in user; without a session the request is refused (not with the logout message, which ends the process). */
    public JsonObject signedIn(Req r) {
        JsonObject u = session(r);
        if (u == null) throw new Fail("400", "Not signed in");
        return u;
    }

    private void routes() {
        on("login.do", r -> {
            JsonObject u = account(r.p("areaCode"), r.p("account"), r.p("platform"));
            if (u == null) throw new Fail("400", "Account does not exist");
            if (!u.get("password").getAsString().equals(r.p("password"))) throw new Fail("400", "Wrong account or password");
            return signIn(r, u);
        });
        on("code.do", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.p("mobile"), code);
            System.out.println("code for " + r.p("mobile") + ": " + code);
            return true;
        });
        on("signup.do", r -> {
            String account = r.p("account");
            if (account(r.p("areaCode"), account, r.p("platform")) != null) throw new Fail("400", "Account already registered");
            checkCode(account, r.p("randomCode"));
            String area = r.p("areaCode").replace("+", "");
            boolean mail = "1".equals(r.p("platform"));
            JsonObject u = new JsonObject();
            u.addProperty("uid", nextId(list("users"), "uid", 1000));
            u.addProperty("appid", r.p("appid").isEmpty() ? 0 : Long.parseLong(r.p("appid")));
            u.addProperty("areaCode", area);
            u.addProperty("account", account);
            u.addProperty("password", r.p("password"));
            u.addProperty("username", area + "_" + account);
            u.addProperty("nickname", account);
            u.addProperty("mail", mail ? account : "");
            u.addProperty("mobile", mail ? "" : account);
            u.addProperty("roleId", 0);
            list("users").add(u);
            return signIn(r, u);
        });
        on("reset.do", r -> {
            JsonObject u = account(r.p("areaCode"), r.p("mobile"), r.p("platform"));
            if (u == null) throw new Fail("400", "Account does not exist");
            checkCode(r.p("mobile"), r.p("code"));
            u.addProperty("password", r.p("password"));
            return true;
        });
        on("domain.do", r -> {
            String host = r.ex.getRequestHeaders().getFirst("Host");
            JsonObject d = new JsonObject();
            d.addProperty("clusterName", r.p("country"));
            d.addProperty("domain", host);
            d.addProperty("iotDomain", host);
            d.addProperty("port", 80);
            d.addProperty("leaseDomain", host);
            d.addProperty("leasePort", 80);
            return d;
        });
        on("device/syncBleUnlockLog.do", r -> {
            boolean all = true;
            JsonObject u = session(r);
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject log = e.getAsJsonObject();
                JsonObject d = find("devices", "nid", log.get("nid").getAsString());
                if (d == null) {
                    all = false;
                    continue;
                }
                if (!d.has("unlockLogs")) d.add("unlockLogs", new JsonArray());
                for (JsonElement t : log.getAsJsonArray("timeList")) {
                    JsonObject rec = new JsonObject();
                    rec.add("time", t);
                    if (u != null) rec.add("uid", u.get("uid"));
                    d.getAsJsonArray("unlockLogs").add(rec);
                }
            }
            return all;
        });
        HomeApi.register(this);
        DeviceApi.register(this);
        DeviceDetailsApi.register(this);
        StatisticsApi.register(this);
        FenceApi.register(this);
        BleApi.register(this);
        WalletApi.register(this);
        UserApi.register(this);
        NoticeApi.register(this);
        PushApi.register(this);
        WebApi.register(this);
    }

    private JsonObject account(String area, String account, String platform) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("account").getAsString().equals(account)
                    && ("1".equals(platform) || u.get("areaCode").getAsString().equals(area.replace("+", "")))) return u;
        }
        return null;
    }

    private void checkCode(String account, String code) {
        if (code.isEmpty() || !code.equals(codes.get(account))) throw new Fail("400", "Wrong verification code");
        codes.remove(account);
    }

    /** Issues a token and returns the user as the app's UserVo; the token is also set as a cookie. */
    private JsonObject signIn(Req r, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        r.ex.getResponseHeaders().add("Set-Cookie", "uid=" + u.get("uid") + "; token=" + token + "; Path=/");
        JsonObject vo = u.deepCopy();
        vo.remove("password");
        vo.remove("account");
        vo.remove("areaCode");
        vo.addProperty("sessionId", token);
        return vo;
    }

    private Api route(String path) {
        String[] seg = path.split("/");
        for (int i = 0; i < seg.length; i++) {
            Api api = apis.get(String.join("/", Arrays.copyOfRange(seg, i, seg.length)));
            if (api != null) return api;
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        // A doubled slash ("//message/x.do", an api with a leading '/') parses as an authority: keep it in the path.
        String auth = ex.getRequestURI().getRawAuthority();
        String path = (auth == null ? "" : "/" + auth) + ex.getRequestURI().getPath(), type = "application/json; charset=utf-8", body;
        JsonObject vo = new JsonObject();
        try {
            Api api;
            synchronized (this) {
                api = route(path);
            }
            if (api == null && !path.endsWith(".do") && !path.contains("/join/")) {
                String title = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
                type = "text/html; charset=utf-8";
                body = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>This page is served by the platform stand-in.</p></body></html>";
            } else {
                if (api == null) throw new Fail("404", "No such api: " + path);
                Req r = new Req(ex);
                Object result;
                synchronized (this) {
                    result = api.call(r);
                }
                vo.addProperty("status", "200");
                vo.addProperty("message", "success");
                vo.add("data", gson.toJsonTree(result));
                body = result instanceof Raw ? ((Raw) result).body : vo.toString();
            }
        } catch (Fail f) {
            vo.addProperty("status", f.status);
            vo.addProperty("message", f.getMessage());
            body = vo.toString();
        } catch (Exception e) {
            vo.addProperty("status", "500");
            vo.addProperty("message", String.valueOf(e));
            body = vo.toString();
        }
        byte[] out = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
