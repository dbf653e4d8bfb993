// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as a route sees it.
 * <ul>
 * <li>{@code index.php?Controller/call/a/b/} : key "Controller/call", args ["a","b",""] (every
 * segment percent-decoded as UTF-8, '+' kept as is, empty segments kept).</li>
 * <li>{@code /hero/call/a/b}: key "hero/call", args ["a","b"].</li>
 * <li>any other path {@code /first/a/b?x=1}: key "first", args ["a","b"], params {x=1}.</li>
 * </ul>
 * Bodies: application/x-www-form-urlencoded and multipart/form-data fields go to {@link #form};
 * multipart file parts go to {@link #files}.
 */
public final class Req {
    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Route key, e.g. "MobileApi/login", "hero/today_redeem", "banner_list". */
    public final String key;
    /** Decoded segments after the call name. */
    public final List<String> args;
    /** Form fields of the body (urlencoded or multipart). */
    public final Map<String, String> form;
    /** File parts of a multipart body, by part name. */
    public final Map<String, Part> files;
    /** Query parameters of paths other than index.php (e.g. ?a=1). */
    public final Map<String, String> params;
    /** Request path (e.g. "/index.php"). */
    public final String path;
    /** Raw query string ("" when none). */
    public final String query;
    /** Request headers, lower-case names, first value. */
    public final Map<String, String> headers;
    /** The raw body. */
    public final byte[] body;

    Req(String method, String key, List<String> args, Map<String, String> form, Map<String, Part> files,
        Map<String, String> params, String path, String query, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.key = key;
        this.args = Collections.unmodifiableList(new ArrayList<>(args));
        this.form = form == null ? new LinkedHashMap<>() : form;
        this.files = files == null ? new LinkedHashMap<>() : files;
        this.params = params == null ? new LinkedHashMap<>() : params;
        this.path = path;
        this.query = query == null ? "" : query;
        this.headers = headers == null ? new LinkedHashMap<>() : headers;
        this.body = body == null ? new byte[0] : body;
    }

    /** Segment i after the call name, "" when absent. */
    public String arg(int i) {
        return i >= 0 && i < args.size() && args.get(i) != null ? args.get(i) : "";
    }

    /** Form field, "" when absent. */
    public String form(String name) {
        String v = form.get(name);
        return v == null ? "" : v;
    }

    /** Query parameter (other paths), "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** "http://localhost:18080/": base for URLs the server sends (server_url, links, images). */
    public String base() {
        return StandInServer.BASE;
    }

    @Override
    public String toString() {
        return method + " " + key + " " + args;
    }
}
