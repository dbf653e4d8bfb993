// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Envelopes and small JSON helpers.
 * Main API: {"status":"success","data":[...]} / {"status":"error","message":"..."} (always HTTP 200).
 * Hero API and banner list: {"data": ...}.
 */
public final class Json {
    private Json() {}

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** {"status":"success","data":[items...]}; each item may be a JsonObject, Map or plain object. */
    public static JsonObject ok(Object... items) {
        JsonArray data = new JsonArray();
        for (Object o : items) data.add(tree(o));
        return envelope(data);
    }

    /** {"status":"success","data":[list...]}. */
    public static JsonObject ok(List<?> items) {
        JsonArray data = new JsonArray();
        for (Object o : items) data.add(tree(o));
        return envelope(data);
    }

    /** {"status":"success","data":array}. */
    public static JsonObject ok(JsonArray data) {
        return envelope(data);
    }

    private static JsonObject envelope(JsonArray data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.add("data", data);
        return r;
    }

    /** {"status":"error","message":message,"data":[]} (HTTP 200). */
    public static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "error");
        r.addProperty("message", message);
        r.add("data", new JsonArray());
        return r;
    }

    /** Hero / AnyDay envelope: {"data": data} (a list or an object). */
    public static JsonObject data(Object data) {
        JsonObject r = new JsonObject();
        r.add("data", tree(data));
        return r;
    }

    /** A plain {"status":"success"} for untyped calls. */
    public static JsonObject success() {
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        return r;
    }

    public static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    /** Builds an object from key/value pairs: obj("a", "1", "b", 2). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        return o;
    }

    /** String value of a key, "" when absent or null; numbers and booleans as their text. */
    public static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** Integer value of a key, def when absent or not a number. */
    public static int num(JsonObject o, String key, int def) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A copy with only the given keys (absent keys become ""). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            r.add(k, e == null || e.isJsonNull() ? new com.google.gson.JsonPrimitive("") : e.deepCopy());
        }
        return r;
    }
}
