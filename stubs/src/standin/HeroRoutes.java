// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The "hero" API under /hero/: rewards and their vouchers, the employee's score
 * and point history, events and their tickets. Answers are {"data":[...]} or {"data":{...}}
 * without a status ({"data":null,"message":...} when a call is refused).
 *
 * Data:
 * <ul>
 * <li>employees' "score" = points the employee can spend.</li>
 * <li>"rewards" {id, title, content (HTML), cover_img, score (cost), amount (stock), date_start,
 * date_end ("yyyy-MM-dd HH:mm:ss")}.</li>
 * <li>"redeems" {id_redeem_user, user_id, reward_id, date, status ("1" valid, "0" used), qr}.</li>
 * <li>"events" {id, title, content, cover_img, score (points earned by registering), amount
 * (seats), date_start, date_end (end of registration), date_ev (when it takes place),
 * department_code}.</li>
 * <li>"event_registrations" {id, user_id, event_id, date_booking, qr}.</li>
 * <li>"point_history" {id, user_id, name, date, score, type ("event" earned, "redeem" spent,
 * "manager" given by a manager)}.</li>
 * </ul>
 * Redeem (POST form id_user, id_redeem): the reward must be open and in stock and cost no more
 * than the score; the score goes down and a voucher is made. Register (POST form id_user,
 * id_event, as WeActivityRegisterApiService sends it): the event must be open, not full and not
 * yet booked by the user; a ticket is made and the event's points are earned.
 * Relative image paths (e.g. "img/reward-1.png") are sent as absolute URLs on this server.
 */
final class HeroRoutes {
    private HeroRoutes() {}

    static void register(StandInServer s) {
        s.route("hero/today_redeem", HeroRoutes::rewards);
        s.route("hero/scoer_user", HeroRoutes::score);
        s.route("hero/redeem_info2", HeroRoutes::rewardInfo);
        s.route("hero/redeem", HeroRoutes::redeem);
        s.route("hero/redeem_user", HeroRoutes::vouchers);
        s.route("hero/history_user", HeroRoutes::history);
        s.route("hero/today_event", HeroRoutes::events);
        s.route("hero/event_info", HeroRoutes::eventInfo);
        s.route("hero/register", HeroRoutes::registerEvent);
        s.route("hero/event_user", HeroRoutes::tickets);
    }

    // ------------------------------------------------------------------ helpers

    /** An image path of the data as an absolute URL on this server. */
    static String url(String path) {
        if (path == null || path.isEmpty() || path.matches("^[a-zA-Z]+:.*")) return path == null ? "" : path;
        return StandInServer.BASE + (path.startsWith("/") ? path.substring(1) : path);
    }

    static String now() {
        return Now.get().format(Now.YMD_HMS);
    }

    /** "yyyy-MM-dd[ HH:mm[:ss]]" as a date-time; a bare date means its start (or its end when endOfDay). */
    static LocalDateTime at(String s, boolean endOfDay) {
        if (s == null || s.trim().isEmpty()) return null;
        String t = s.trim();
        java.time.LocalDate d = Now.parseDate(t);
        if (d == null) return null;
        int sp = t.indexOf(' ');
        java.time.LocalTime tm = sp > 0 ? Now.parseTime(t.substring(sp + 1)) : null;
        if (tm == null) return endOfDay ? d.atTime(23, 59, 59) : d.atStartOfDay();
        return d.atTime(tm);
    }

    /** date_start <= now <= date_end (an absent bound is open). */
    static boolean open(JsonObject o) {
        LocalDateTime n = Now.get(), a = at(Json.str(o, "date_start"), false), b = at(Json.str(o, "date_end"), true);
        return (a == null || !n.isBefore(a)) && (b == null || !n.isAfter(b));
    }

    /** "yyyy-MM-dd HH:mm:ss" (the app splits these on the space). */
    static String full(String s, boolean endOfDay) {
        LocalDateTime t = at(s, endOfDay);
        return t == null ? "" : t.format(Now.YMD_HMS);
    }

    static JsonObject refused(String message) {
        JsonObject o = new JsonObject();
        o.add("data", com.google.gson.JsonNull.INSTANCE);
        o.addProperty("message", message);
        return o;
    }

    /**
     * Moves points of a user: the score changes by delta and a history row is added (type "event",
     * "redeem" or "manager"; the row's score is the amount moved, without a sign).
     */
    static void addPoints(String userId, int delta, String name, String type, JsonObject extra) {
        JsonObject e = Db.employee(userId);
        if (e == null) return;
        e.addProperty("score", Json.num(e, "score", 0) + delta);
        JsonObject h = Json.obj("id", Db.nextId("point_history", "id"), "user_id", userId, "name", name,
                "date", now(), "score", String.valueOf(Math.abs(delta)), "type", type);
        if (extra != null) for (String k : extra.keySet()) h.add(k, extra.get(k));
        Db.insert("point_history", h);
    }

    // ------------------------------------------------------------------ rewards

    private static int redeemedCount(String rewardId) {
        return Db.where("redeems", "reward_id", rewardId).size();
    }

    /** today_redeem/{user}: rewards open today. */
    private static Object rewards(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : Db.rows("rewards")) {
            if (!open(w)) continue;
            out.add(Json.obj("id", Json.str(w, "id"), "title", Json.str(w, "title"), "content", Json.str(w, "content"),
                    "cover_img", url(Json.str(w, "cover_img")), "score", Json.str(w, "score")));
        }
        return Json.data(out);
    }

    /** scoer_user/{user}. */
    private static Object score(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.data(null);
        return Json.data(Json.obj("score", String.valueOf(Json.num(e, "score", 0))));
    }

    /** redeem_info2/{reward_id}/{user}. */
    private static Object rewardInfo(Req r) {
        JsonObject w = Db.find("rewards", "id", r.arg(0));
        if (w == null) return Json.data(null);
        JsonObject e = Db.employee(r.arg(1));
        JsonObject o = Json.obj("title", Json.str(w, "title"), "content", Json.str(w, "content"),
                "cover_img", url(Json.str(w, "cover_img")), "score", Json.str(w, "score"),
                "amount", Json.str(w, "amount"), "redeem_all", String.valueOf(redeemedCount(Json.str(w, "id"))),
                "date_end", full(Json.str(w, "date_end"), true));
        o.addProperty("user_remain_score", e == null ? 0 : Json.num(e, "score", 0));
        return Json.data(o);
    }

    /** redeem (POST form id_user, id_redeem). */
    private static Object redeem(Req r) {
        JsonObject e = Db.employee(r.form("id_user"));
        if (e == null) return refused("ไม่พบผู้ใช้");
        JsonObject w = Db.find("rewards", "id", r.form("id_redeem"));
        if (w == null) return refused("ไม่พบของรางวัล");
        if (!open(w)) return refused("ของรางวัลนี้หมดเขตแลกแล้ว");
        String rid = Json.str(w, "id");
        int stock = Json.num(w, "amount", 0);
        if (redeemedCount(rid) >= stock) return refused("ของรางวัลนี้ถูกแลกครบแล้ว");
        int cost = Json.num(w, "score", 0);
        int have = Json.num(e, "score", 0);
        if (cost > have) return refused("คะแนนไม่พอ (มี " + have + " คะแนน ต้องใช้ " + cost + " คะแนน)");
        String uid = Json.str(e, "user_id");
        String id = Db.nextId("redeems", "id_redeem_user");
        JsonObject v = Db.insert("redeems", Json.obj("id_redeem_user", id, "user_id", uid, "reward_id", rid,
                "date", now(), "status", "1", "qr", "RW" + id + "-" + uid + "-" + rid));
        addPoints(uid, -cost, Json.str(w, "title"), "redeem", Json.obj("voucher_id", id));
        return Json.data(voucherItem(v));
    }

    private static JsonObject voucherItem(JsonObject v) {
        JsonObject w = Db.find("rewards", "id", Json.str(v, "reward_id"));
        return Json.obj("id_redeem_user", Json.str(v, "id_redeem_user"), "redeem", Json.str(w, "title"),
                "content", Json.str(w, "content"), "date", full(Json.str(v, "date"), false), "status", Json.str(v, "status"),
                "qr", Json.str(v, "qr"), "cover_img", url(Json.str(w, "cover_img")), "score", Json.str(w, "score"));
    }

    /** redeem_user/{user}: the user's vouchers, newest first. */
    private static Object vouchers(Req r) {
        List<JsonObject> l = Db.where("redeems", "user_id", r.arg(0));
        l.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "date")).thenComparing(v -> Json.num(v, "id_redeem_user", 0)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : l) out.add(voucherItem(v));
        return Json.data(out);
    }

    /** history_user/{user}: earned, spent and given points, newest first. */
    private static Object history(Req r) {
        List<JsonObject> l = Db.where("point_history", "user_id", r.arg(0));
        l.sort(Comparator.comparing((JsonObject h) -> Json.str(h, "date")).thenComparing(h -> Json.num(h, "id", 0)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : l) out.add(Json.obj("name", Json.str(h, "name"), "date", full(Json.str(h, "date"), false),
                "score", Json.str(h, "score"), "type", Json.str(h, "type")));
        return Json.data(out);
    }

    // ------------------------------------------------------------------ events

    private static int registered(String eventId) {
        return Db.where("event_registrations", "event_id", eventId).size();
    }

    private static boolean booked(String eventId, String uid) {
        for (JsonObject t : Db.where("event_registrations", "event_id", eventId)) if (Json.str(t, "user_id").equals(uid)) return true;
        return false;
    }

    /** today_event/{user}: events open for registration. */
    private static Object events(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ev : Db.rows("events")) {
            if (!open(ev)) continue;
            JsonObject o = Json.obj("id", Json.str(ev, "id"), "title", Json.str(ev, "title"), "content", Json.str(ev, "content"),
                    "cover_img", url(Json.str(ev, "cover_img")), "amount", Json.str(ev, "amount"));
            o.addProperty("register", registered(Json.str(ev, "id")));
            out.add(o);
        }
        return Json.data(out);
    }

    /** event_info/{activities_id}/{user}. */
    private static Object eventInfo(Req r) {
        JsonObject ev = Db.find("events", "id", r.arg(0));
        if (ev == null) return Json.data(null);
        String id = Json.str(ev, "id");
        JsonObject o = Json.obj("title", Json.str(ev, "title"), "content", Json.str(ev, "content"),
                "cover_img", url(Json.str(ev, "cover_img")), "score", Json.str(ev, "score"), "amount", Json.str(ev, "amount"),
                "date_end", full(Json.str(ev, "date_end"), true));
        o.addProperty("register", registered(id));
        o.addProperty("user_register", booked(id, r.arg(1)) ? 1 : 0);
        return Json.data(o);
    }

    /** register (POST form id_user, id_event). */
    private static Object registerEvent(Req r) {
        JsonObject e = Db.employee(r.form("id_user"));
        if (e == null) return refused("ไม่พบผู้ใช้");
        String eventId = r.form("id_event").isEmpty() ? r.form("id_activities") : r.form("id_event");
        JsonObject ev = Db.find("events", "id", eventId);
        if (ev == null) return refused("ไม่พบกิจกรรม");
        String id = Json.str(ev, "id"), uid = Json.str(e, "user_id");
        if (!open(ev)) return refused("กิจกรรมนี้ปิดรับสมัครแล้ว");
        if (booked(id, uid)) return refused("ท่านลงทะเบียนกิจกรรมนี้แล้ว");
        if (registered(id) >= Json.num(ev, "amount", 0)) return refused("กิจกรรมนี้มีผู้ลงทะเบียนเต็มแล้ว");
        String tid = Db.nextId("event_registrations", "id");
        JsonObject t = Db.insert("event_registrations", Json.obj("id", tid, "user_id", uid, "event_id", id, "date_booking", now(),
                "qr", "EV" + tid + "-" + uid + "-" + id));
        int points = Json.num(ev, "score", 0);
        if (points > 0) addPoints(uid, points, Json.str(ev, "title"), "event", Json.obj("ticket_id", tid));
        return Json.data(ticketItem(t));
    }

    private static JsonObject ticketItem(JsonObject t) {
        JsonObject ev = Db.find("events", "id", Json.str(t, "event_id"));
        return Json.obj("id_event", Json.str(t, "event_id"), "title", Json.str(ev, "title"), "content", Json.str(ev, "content"),
                "date_ev", full(Json.str(ev, "date_ev"), false), "date_booking", full(Json.str(t, "date_booking"), false),
                "department_code", Json.str(ev, "department_code"), "qr", Json.str(t, "qr"),
                "cover_img", url(Json.str(ev, "cover_img")), "score", Json.str(ev, "score"));
    }

    /** event_user/{user}: the user's tickets, newest booking first. */
    private static Object tickets(Req r) {
        List<JsonObject> l = Db.where("event_registrations", "user_id", r.arg(0));
        l.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "date_booking")).thenComparing(t -> Json.num(t, "id", 0)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : l) out.add(ticketItem(t));
        return Json.data(out);
    }
}
