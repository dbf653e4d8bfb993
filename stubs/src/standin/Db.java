// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's data: ONE plain JSON file, held in memory as Gson objects while the server runs.
 * Everything the app changes is changed here in memory only; {@link #reset()} reloads the file.
 *
 * Where the file is read from (first that exists):
 *   1. the path in system property "standin.data";
 *   2. "stubs/data/server-data.json" relative to the working directory (the project root for mvn);
 *   3. the class path resource "/standin/server-data.json".
 *
 * Top level: "app" (an object of settings) and one key per table (an array of row objects, all
 * values strings unless the app reads an int). Each area keeps its rows under its own keys.
 *
 * Relative dates: while loading, any "{today}", "{today-3}", "{today+10}" inside a string becomes
 * a yyyy-MM-dd date counted from today (Asia/Bangkok); "{month}", "{month-1}" become yyyy-MM and
 * "{year}", "{year+1}" become yyyy. So seeds stay current whatever day a run starts.
 *
 * Threads: StandInServer runs every route while holding {@link #LOCK}, so routes need no locking.
 */
public final class Db {
    private Db() {}

    public static final Object LOCK = new Object();
    private static JsonObject root;
    private static String source = "";

    /** Reloads the data file (tests call it between tests). */
    public static void reset() {
        synchronized (LOCK) {
            root = load();
        }
    }

    /** Where the data came from (for logs). */
    public static String source() {
        return source;
    }

    public static JsonObject root() {
        synchronized (LOCK) {
            if (root == null) root = load();
            return root;
        }
    }

    private static JsonObject load() {
        try {
            String prop = System.getProperty("standin.data");
            Path p = prop != null && !prop.isEmpty() ? Paths.get(prop) : Paths.get("stubs/data/server-data.json");
            JsonElement e;
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    e = JsonParser.parseReader(r);
                }
                source = p.toAbsolutePath().toString();
            } else {
                InputStream in = Db.class.getResourceAsStream("/standin/server-data.json");
                if (in == null) throw new IllegalStateException("stand-in data not found: " + p.toAbsolutePath()
                        + " (set -Dstandin.data=...)");
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    e = JsonParser.parseReader(r);
                }
                source = "classpath:/standin/server-data.json";
            }
            return expand(e).getAsJsonObject();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new IllegalStateException("cannot read stand-in data: " + ex, ex);
        }
    }

    private static final Pattern REL = Pattern.compile("\\{(today|month|year)([+-]\\d+)?\\}");

    private static JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), expand(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.indexOf('{') < 0) return e;
            Matcher m = REL.matcher(s);
            StringBuffer sb = new StringBuffer();
            LocalDate today = Now.today();
            while (m.find()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
                String v;
                switch (m.group(1)) {
                    case "today": v = Now.ymd(today.plusDays(n)); break;
                    case "month": v = today.withDayOfMonth(1).plusMonths(n).toString().substring(0, 7); break;
                    default: v = String.valueOf(today.getYear() + n);
                }
                m.appendReplacement(sb, v);
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    // ---------------------------------------------------------------- generic helpers

    /** The rows of a table (created empty when absent). */
    public static JsonArray table(String name) {
        JsonObject r = root();
        JsonElement e = r.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            r.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A top-level object (created empty when absent), e.g. obj("app"). */
    public static JsonObject obj(String name) {
        JsonObject r = root();
        JsonElement e = r.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            r.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** A value of the "app" settings, "" when absent. */
    public static String setting(String key) {
        return Json.str(obj("app"), key);
    }

    public static List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(table)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    public static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows(table)) if (p.test(o)) l.add(o);
        return l;
    }

    /** Rows whose key equals value (compared as strings). */
    public static List<JsonObject> where(String table, String key, String value) {
        return where(table, o -> Json.str(o, key).equals(value));
    }

    /** First row whose key equals value, or null. The row is live: changing it changes the data. */
    public static JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : rows(table)) if (Json.str(o, key).equals(value)) return o;
        return null;
    }

    /** Appends a row and returns it. */
    public static JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** Sets the given fields on the first row whose key equals value; returns the row or null. */
    public static JsonObject update(String table, String key, String value, JsonObject changes) {
        JsonObject o = find(table, key, value);
        if (o != null) for (Map.Entry<String, JsonElement> en : changes.entrySet()) o.add(en.getKey(), en.getValue());
        return o;
    }

    /** Removes every row whose key equals value; true when one was removed. */
    public static boolean delete(String table, String key, String value) {
        JsonArray a = table(table);
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && Json.str(e.getAsJsonObject(), key).equals(value)) {
                a.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Next numeric id of a table's key column (max + 1, at least 1), as a string. */
    public static String nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(Json.str(o, key).trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    // ---------------------------------------------------------------- employees

    /** The employee with this user_id, or null. */
    public static JsonObject employee(String userId) {
        return userId == null || userId.isEmpty() ? null : find("employees", "user_id", userId);
    }

    /** The employee whose login, email or phone equals the given name (e-mails case-insensitive), or null. */
    public static JsonObject employeeByLogin(String login) {
        if (login == null) return null;
        String l = login.trim();
        if (l.isEmpty()) return null;
        for (JsonObject o : rows("employees")) {
            if (Json.str(o, "login").equalsIgnoreCase(l) || Json.str(o, "email").equalsIgnoreCase(l)
                    || Json.str(o, "phone").equals(l)) return o;
        }
        return null;
    }

    /** "name lastname". */
    public static String fullName(JsonObject emp) {
        return emp == null ? "" : (Json.str(emp, "name") + " " + Json.str(emp, "lastname")).trim();
    }

    /** user_ids of the employees whose approver_id is this user. */
    public static List<String> approvedBy(String approverId) {
        List<String> l = new ArrayList<>();
        for (JsonObject o : rows("employees")) if (!approverId.isEmpty() && Json.str(o, "approver_id").equals(approverId)) l.add(Json.str(o, "user_id"));
        return l;
    }
}
