// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * The stand-in server for the app's back end: com.sun.net.httpserver on 127.0.0.1:18080 (the
 * app's main_url http://localhost:18080/ and hero_url http://localhost:18080/hero/), and the same
 * routes on 127.0.0.1:80 (http) and 127.0.0.1:443 (https, keystore stubs/data/standin.p12) for
 * the fixed time-server host names (m.clock-service.example, m.clocktime.example,
 * m.clock-api.example) that runs map to 127.0.0.1 with -Djdk.net.hosts.file=stubs/data/hosts and
 * trust with -Djavax.net.ssl.trustStore=stubs/data/standin-trust.p12 (password "standin").
 * Binding 80/443 may fail when not root: that is logged and the server goes on.
 *
 * Routing (see {@link Req}): "index.php?Controller/call/..." → key "Controller/call"
 * (e.g. "MobileApi/login", "MobileApi_Chat/...", "MobileTime/getDateTime"); "/hero/call/..." →
 * "hero/call"; any other path → its first segment. Unknown key → HTTP 404
 * {"status":"error","message":"unknown call"}. Routes run one at a time (under Db.LOCK).
 *
 * Use: StandInServer.start() (idempotent), Db.reset() between tests, stop() at the end.
 * -Dstandin.log=true logs every request to stderr.
 */
public final class StandInServer {
    public static final int PORT = 18080;
    public static final String BASE = "http://localhost:" + PORT + "/";
    /** Password of stubs/data/standin.p12 and stubs/data/standin-trust.p12. */
    public static final String STORE_PASSWORD = "standin";

    private static StandInServer instance;

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Function<String, Integer>> counters = new ConcurrentHashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService exec;

    private StandInServer() {}

    /** Starts the server once; later calls return the running one. */
    public static synchronized StandInServer start() {
        if (instance != null) return instance;
        StandInServer s = new StandInServer();
        Db.reset();
        s.registerAll();
        s.exec = Executors.newFixedThreadPool(6, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        try {
            HttpServer main = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.serve(main);
        } catch (IOException e) {
            s.exec.shutdownNow();
            throw new IllegalStateException("stand-in: cannot listen on 127.0.0.1:" + PORT + ": " + e, e);
        }
        try {
            s.serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0));
        } catch (IOException | RuntimeException e) {
            log("no http listener on 127.0.0.1:80 (" + e + "); going on without it");
        }
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            s.serve(https);
        } catch (Exception e) {
            log("no https listener on 127.0.0.1:443 (" + e + "); going on without it");
        }
        log("listening on " + BASE + " (data " + Db.source() + ", " + s.routes.size() + " routes)");
        instance = s;
        return s;
    }

    /** The running server, or null. */
    public static synchronized StandInServer get() {
        return instance;
    }

    /** Stops every listener. */
    public synchronized void stop() {
        for (HttpServer h : servers) h.stop(0);
        servers.clear();
        if (exec != null) {
            exec.shutdownNow();
            try {
                exec.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (StandInServer.class) {
            if (instance == this) instance = null;
        }
    }

    /** Registers (or replaces) the handler of a route key. */
    public void route(String key, Route r) {
        if (routes.put(key, r) != null) log("route " + key + " registered twice; the later one wins");
    }

    public boolean hasRoute(String key) {
        return routes.containsKey(key);
    }

    /**
     * A named count per user that another area provides, e.g. counter("ot_approve", uid -> n).
     * UserAuthorize and the We Approve sub-menu read "ot_approve", "switch_shift_approve" and
     * "switch_shift_response" through {@link #count}.
     */
    public void counter(String name, Function<String, Integer> f) {
        counters.put(name, f);
    }

    /** The named count for a user; 0 when no area provides it. */
    public int count(String name, String userId) {
        Function<String, Integer> f = counters.get(name);
        if (f == null) return 0;
        Integer n = f.apply(userId);
        return n == null ? 0 : n;
    }

    /** A body with its own content type, e.g. raw("text/html; charset=utf-8", bytes). */
    public static Object raw(String contentType, byte[] body) {
        return new Raw(contentType, body);
    }

    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static void log(String s) {
        System.err.println("[standin] " + s);
    }

    // ------------------------------------------------------------------ setup

    private void registerAll() {
        Runnable[] areas = {
                () -> StartRoutes.register(this), () -> ClockRoutes.register(this),
                () -> RequestRoutes.register(this), () -> LeaveRoutes.register(this),
                () -> OvertimeRoutes.register(this), () -> ShiftRoutes.register(this),
                () -> ProfileRoutes.register(this), () -> ChatRoutes.register(this),
                () -> HeroRoutes.register(this)};
        for (Runnable a : areas) {
            try {
                a.run();
            } catch (RuntimeException e) {
                log("an area failed to register its routes: " + e);
                e.printStackTrace();
            }
        }
    }

    private void serve(HttpServer h) {
        h.createContext("/", this::handle);
        h.setExecutor(exec);
        h.start();
        servers.add(h);
    }

    private static SSLContext sslContext() throws Exception {
        char[] pw = STORE_PASSWORD.toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        String prop = System.getProperty("standin.keystore");
        Path p = prop != null && !prop.isEmpty() ? Paths.get(prop) : Paths.get("stubs/data/standin.p12");
        if (Files.isRegularFile(p)) {
            try (InputStream in = Files.newInputStream(p)) {
                ks.load(in, pw);
            }
        } else {
            try (InputStream in = StandInServer.class.getResourceAsStream("/standin/standin.p12")) {
                if (in == null) throw new IOException("keystore not found: " + p.toAbsolutePath());
                ks.load(in, pw);
            }
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ------------------------------------------------------------------ requests

    /** Requests being answered now. */
    public int busy() {
        return busy.get();
    }

    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    private void handle(HttpExchange ex) {
        busy.incrementAndGet();
        int code = 200;
        Object out;
        Req req = null;
        try {
            req = parse(ex);
            Route r = routes.get(req.key);
            if (r == null) {
                code = 404;
                JsonObject o = new JsonObject();
                o.addProperty("status", "error");
                o.addProperty("message", "unknown call");
                out = o;
            } else {
                synchronized (Db.LOCK) {
                    out = r.handle(req);
                }
            }
        } catch (Exception e) {
            log("error in " + req + ": " + e);
            e.printStackTrace();
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", String.valueOf(e));
            out = o;
        }
        if (Boolean.getBoolean("standin.log")) log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        try {
            write(ex, code, out);
        } catch (IOException e) {
            log("cannot answer " + ex.getRequestURI() + ": " + e);
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
    }

    private static void write(HttpExchange ex, int code, Object out) throws IOException {
        String type;
        byte[] body;
        if (out instanceof Raw) {
            type = ((Raw) out).type;
            body = ((Raw) out).body;
        } else if (out instanceof byte[]) {
            body = (byte[]) out;
            type = sniff(body);
        } else if (out instanceof String) {
            String s = (String) out;
            body = s.getBytes(StandardCharsets.UTF_8);
            String t = s.stripLeading();
            type = t.startsWith("<") ? "text/html; charset=utf-8"
                    : t.startsWith("{") || t.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
        } else {
            body = Json.GSON.toJson(Json.tree(out)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static String sniff(byte[] b) {
        if (b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        return "application/octet-stream";
    }

    static Req parse(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();
        if (path == null || path.isEmpty()) path = "/";
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        return build(method, path, query, headers, body);
    }

    /** Builds a Req from the raw parts (also used by tests of the routing itself). */
    static Req build(String method, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        String key;
        List<String> args = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        String p = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        if (p.equals("index.php") && rawQuery != null && !rawQuery.isEmpty()) {
            List<String> seg = decodeAll(rawQuery.split("/", -1));
            key = seg.size() >= 2 ? seg.get(0) + "/" + seg.get(1) : seg.get(0);
            if (seg.size() > 2) args.addAll(seg.subList(2, seg.size()));
        } else if (p.startsWith("hero/")) {
            List<String> seg = decodeAll(p.substring(5).split("/", -1));
            key = "hero/" + seg.get(0);
            if (seg.size() > 1) args.addAll(seg.subList(1, seg.size()));
            params = formDecode(rawQuery);
        } else {
            List<String> seg = decodeAll(p.split("/", -1));
            key = seg.get(0);
            if (seg.size() > 1) args.addAll(seg.subList(1, seg.size()));
            params = formDecode(rawQuery);
        }
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, Req.Part> files = new LinkedHashMap<>();
        String ct = headers.getOrDefault("content-type", "");
        String ctl = ct.toLowerCase(Locale.ROOT);
        if (ctl.startsWith("application/x-www-form-urlencoded")) {
            form = formDecode(new String(body, StandardCharsets.UTF_8));
        } else if (ctl.startsWith("multipart/form-data")) {
            parseMultipart(ct, body, form, files);
        }
        return new Req(method, key, args, form, files, params, rawPath, rawQuery, headers, body);
    }

    private static List<String> decodeAll(String[] raw) {
        List<String> l = new ArrayList<>(raw.length);
        for (String s : raw) l.add(percentDecode(s));
        return l;
    }

    /** Decodes %XX sequences as UTF-8; '+' stays '+' (OkHttp sends a typed '+' as is in the query). */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length && hex(b[i + 1]) >= 0 && hex(b[i + 2]) >= 0) {
                out.write(hex(b[i + 1]) * 16 + hex(b[i + 2]));
                i += 2;
            } else {
                out.write(b[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    private static Map<String, String> formDecode(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                m.put(percentDecode(k), percentDecode(v));
            }
        }
        return m;
    }

    private static void parseMultipart(String contentType, byte[] body, Map<String, String> form, Map<String, Req.Part> files) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String t = part.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = t.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() >= 2)
                    boundary = boundary.substring(1, boundary.length() - 1);
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            else if (start < body.length && body[start] == '\n') start += 1;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int skip = 4;
            if (hdrEnd < 0 || hdrEnd > end) {
                hdrEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                skip = 2;
            }
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String hdrs = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(hdrEnd + skip, end), end);
                String name = null, filename = null, ctype = "";
                for (String line : hdrs.split("\r?\n")) {
                    String low = line.toLowerCase(Locale.ROOT);
                    if (low.startsWith("content-disposition:")) {
                        name = headerParam(line, "name");
                        filename = headerParam(line, "filename");
                    } else if (low.startsWith("content-type:")) {
                        ctype = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    if (filename != null) files.put(name, new Req.Part(name, filename, ctype, content));
                    else form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String p : line.split(";")) {
            String t = p.trim();
            int i = t.indexOf('=');
            if (i > 0 && t.substring(0, i).trim().equalsIgnoreCase(key)) {
                String v = t.substring(i + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the stand-in on its own: java -cp ... standin.StandInServer (from the project root). */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }
}
