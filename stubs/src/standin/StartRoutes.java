// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Start, login, menu and permissions, the AnyDay banner list, the server's
 * web pages (dashboard, admin page, "page/<name>") and placeholder images ("img/<name>.png").
 *
 * Data used: "app" (version, server_name, logo, banner and web URLs), "employees", "menu"
 * (15 main entries; sub-menus of We Roster and We Approve are computed here), "departments",
 * "approve_menu", "banners", "pages".
 */
final class StartRoutes {
    private StartRoutes() {}

    static void register(StandInServer s) {
        s.route("MobileApi/checkAndroidVersion", r -> Json.ok(Json.obj("version", Db.setting("version"))));
        s.route("MobileApi/login", StartRoutes::login);
        s.route("MobileApi/forgetPassword", StartRoutes::forgetPassword);
        s.route("MobileApi/UserAuthorize", r -> userAuthorize(s, r));
        s.route("MobileApi/shiftPDFAuthorizeList", StartRoutes::shiftPdfAuthorizeList);
        s.route("MobileApi/newMainMenu", r -> newMainMenu(s, r));
        s.route("MobileApi/update_dashboard_noti_on_app", StartRoutes::updateDashboardNoti);

        // The banner list lives under the path named by app.banner_link_url (default "banner_list").
        s.route(firstSegment(Db.setting("banner_link_url"), "banner_list"), StartRoutes::bannerList);

        // Web pages the app opens in a WebView or browser.
        s.route("mobile/dashboard", r -> html("Dashboard", dashboardBody(r)));
        s.route("index.php", r -> html("ติดต่อผู้ดูแลระบบ", "<p>บัญชีของท่านถูกระงับ กรุณาติดต่อฝ่ายทรัพยากรบุคคล โทร 02-000-0000</p>"));
        s.route("page", StartRoutes::page);
        s.route("img", r -> StandInServer.raw("image/png", png(r.arg(0))));
    }

    // ------------------------------------------------------------------ start and login

    /** login/{user}/{password}/{mac}: checks the password of the data; code err01 wrong, err02 blocked. */
    private static Object login(Req r) {
        String user = r.arg(0), password = r.arg(1), mac = r.arg(2);
        JsonObject e = Db.employeeByLogin(user);
        if (e == null || !Json.str(e, "password").equals(password)) {
            JsonObject f = Json.fail("ข้อมูลการเข้าสู่ระบบไม่ถูกต้อง");
            f.addProperty("code", "err01");
            return f;
        }
        if (Json.str(e, "blocked").equals("1")) {
            JsonObject f = Json.fail("บัญชีถูกระงับ");
            f.addProperty("code", "err02");
            return f;
        }
        e.addProperty("mac_address", mac);
        e.addProperty("last_login", Now.get().format(Now.YMD_HMS));
        JsonObject d = Json.obj(
                "user_id", Json.str(e, "user_id"),
                "name", Json.str(e, "name"),
                "lastname", Json.str(e, "lastname"),
                "admin_user_id", Json.str(e, "admin_user_id"),
                "gender", Json.str(e, "gender"),
                "local_address", address(e, false),
                "permanent_address", address(e, true),
                "department_id", Json.str(e, "department_id"),
                "logo", Db.setting("logo"),
                "banner_link_url", Db.setting("banner_link_url"),
                "server_url", StandInServer.BASE,
                "server_name", Db.setting("server_name"));
        JsonObject ok = Json.ok(d);
        ok.addProperty("code", "");
        return ok;
    }

    static String address(JsonObject e, boolean permanent) {
        String[] keys = permanent
                ? new String[]{"address_permanent", "memberTumbon_permanent", "memberAmphor_permanent", "memberCity_permanent", "memberPostCode_permanent"}
                : new String[]{"local_address", "local_memberTumbon", "local_memberAmphor", "local_memberCity", "local_memberPostCode"};
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            String v = Json.str(e, k).trim();
            if (!v.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(v);
        }
        return sb.toString();
    }

    /** forgetPassword/{email}: success when an employee has that e-mail (or login); records the request. */
    private static Object forgetPassword(Req r) {
        String mail = r.arg(0).trim();
        JsonObject e = Db.employeeByLogin(mail);
        if (mail.isEmpty() || e == null) return Json.fail("ไม่พบอีเมล์");
        Db.insert("password_reset_requests", Json.obj(
                "id", Db.nextId("password_reset_requests", "id"),
                "user_id", Json.str(e, "user_id"),
                "email", Json.str(e, "email"),
                "requested", Now.get().format(Now.YMD_HMS)));
        return Json.success();
    }

    // ------------------------------------------------------------------ menu and permissions

    static boolean isApprover(JsonObject e) {
        return Json.str(e, "leave_ot").equals("1") || Json.str(e, "swap_shift_status").equals("1");
    }

    /** Waiting-list counts of an approver, by name (own areas counted here, the others via StandInServer.count). */
    static int count(StandInServer s, String name, String uid) {
        List<String> mine = Db.approvedBy(uid);
        switch (name) {
            case "adjust":
                return Db.where("clock_adjust", o -> Json.str(o, "status").equals("0") && mine.contains(Json.str(o, "user_id"))).size();
            case "absence":
                return Db.where("absences", o -> Json.str(o, "status").equals("1") && mine.contains(Json.str(o, "user_id"))).size();
            case "leave_ahead":
                return Db.where("leave_ahead", o -> Json.str(o, "status").equals("0") && mine.contains(Json.str(o, "user_id"))).size();
            case "leave":
                return Db.where("leaves", o -> Json.str(o, "status").equals("0") && mine.contains(Json.str(o, "user_id"))).size();
            default:
                return s.count(name, uid);
        }
    }

    private static final String[] APPROVE_COUNTS = {"ot_approve", "switch_shift_approve", "adjust", "absence", "leave_ahead", "leave"};

    static int summary(StandInServer s, String uid) {
        int n = 0;
        for (String c : APPROVE_COUNTS) n += count(s, c, uid);
        return n;
    }

    /** UserAuthorize/{user}[/{fcm_token}]. */
    private static Object userAuthorize(StandInServer s, Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(e, "user_id");
        if (!r.arg(1).isEmpty()) e.addProperty("fcm_token", r.arg(1));
        boolean approver = isApprover(e);
        JsonObject d = new JsonObject();
        d.addProperty("employee", "1");
        d.addProperty("shift", "1");
        d.addProperty("attendance", "1");
        d.addProperty("leave_ot", Json.str(e, "leave_ot").equals("1") ? "1" : "0");
        d.addProperty("payroll", "1");
        d.addProperty("name", Db.fullName(e));
        d.addProperty("department_name", Json.str(e, "department_name"));
        d.addProperty("designation_name", Json.str(e, "designation_name"));
        d.addProperty("logo", Db.setting("logo"));
        d.addProperty("swap_shift_status", Json.str(e, "swap_shift_status").equals("1") ? "1" : "0");
        d.addProperty("ot_request_btn", Json.str(e, "ot_request_btn").equals("0") ? "0" : "1");
        d.addProperty("leave_request_btn", Json.str(e, "leave_request_btn").equals("0") ? "0" : "1");
        d.addProperty("switch_shift_response_waiting_list_count", String.valueOf(count(s, "switch_shift_response", uid)));
        d.addProperty("ot_approve_waiting_list_count", String.valueOf(approver ? count(s, "ot_approve", uid) : 0));
        d.addProperty("switch_shift_approve_waiting_list_count", String.valueOf(approver ? count(s, "switch_shift_approve", uid) : 0));
        d.addProperty("adjust_clocktime_approve_waiting_list_count", String.valueOf(approver ? count(s, "adjust", uid) : 0));
        d.addProperty("absence_approve_waiting_list_count", String.valueOf(approver ? count(s, "absence", uid) : 0));
        d.addProperty("leave_ahead_approve_waiting_list_count", String.valueOf(approver ? count(s, "leave_ahead", uid) : 0));
        d.addProperty("summary_approve_waiting_list_count", String.valueOf(approver ? summary(s, uid) : 0));
        JsonArray learn = new JsonArray();
        for (JsonObject m : menuSub("6")) {
            learn.add(Json.obj("id", Json.str(m, "sub_menu_id"), "topic", Json.str(m, "topic"), "link", Json.str(m, "news_url"),
                    "minute", Json.str(m, "minute"), "point_type", Json.str(m, "point_type"), "topic_point", Json.str(m, "topic_point")));
        }
        d.add("we_learn_menu", learn);
        d.addProperty("reward_point", Json.num(e, "score", 0));
        d.addProperty("parttime", Json.str(e, "parttime").equals("1") ? "1" : "0");
        d.addProperty("happy_anyday_url", Db.setting("happy_anyday_url"));
        d.addProperty("happy_reward_url", Db.setting("happy_reward_url"));
        d.addProperty("server_url", StandInServer.BASE);
        d.addProperty("server_name", Db.setting("server_name"));
        d.addProperty("dashboard_url", Db.setting("dashboard_url"));
        JsonArray news = new JsonArray();
        for (JsonObject m : menuSub("2")) news.add(Json.obj("topic", Json.str(m, "topic"), "news_url", Json.str(m, "news_url")));
        d.add("we_news_menu", news);
        d.addProperty("wfh_status", Json.str(e, "wfh_status").equals("1") ? "1" : "0");
        d.addProperty("banner_full_url", Db.setting("banner_full_url"));
        d.addProperty("banner_main_url", Db.setting("banner_main_url"));
        d.addProperty("banner_link_url", Db.setting("banner_link_url"));
        d.addProperty("photo", Json.str(e, "photo"));
        return Json.ok(d);
    }

    /** The departments whose roster a user may open: own department plus "roster_department_ids". */
    static List<JsonObject> rosterDepartments(JsonObject e) {
        List<String> ids = new ArrayList<>();
        ids.add(Json.str(e, "department_id"));
        for (String id : Json.str(e, "roster_department_ids").split(",")) if (!id.trim().isEmpty() && !ids.contains(id.trim())) ids.add(id.trim());
        LocalDate first = Now.today().withDayOfMonth(1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.rows("departments")) {
            if (!ids.contains(Json.str(d, "department_id"))) continue;
            out.add(Json.obj(
                    "department_id", Json.str(d, "department_id"),
                    "department_code", Json.str(d, "department_code"),
                    "department_name", Json.str(d, "department_name"),
                    "monthPrev", month(first.minusMonths(1)),
                    "monthNow", month(first),
                    "monthNext", month(first.plusMonths(1))));
        }
        return out;
    }

    /** Roster months are sent as MM-yyyy. */
    static String month(LocalDate d) {
        return String.format("%02d-%04d", d.getMonthValue(), d.getYear());
    }

    /** shiftPDFAuthorizeList/{user}. */
    private static Object shiftPdfAuthorizeList(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        List<JsonObject> l = rosterDepartments(e);
        return l.isEmpty() ? Json.fail("ไม่พบข้อมูล") : Json.ok(l);
    }

    private static List<JsonObject> menuSub(String menuId) {
        JsonObject m = Db.find("menu", "menu_id", menuId);
        List<JsonObject> l = new ArrayList<>();
        if (m != null && m.has("sub_menu") && m.get("sub_menu").isJsonArray())
            for (JsonElement x : m.getAsJsonArray("sub_menu")) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    private static final String[] SUB_KEYS = {"topic", "sub_menu_id", "news_url", "url", "department_id", "department_code",
            "department_name", "monthPrev", "monthNow", "monthNext", "id", "link", "minute", "point_type", "topic_point"};

    private static JsonObject subRow(JsonObject src, int notification) {
        JsonObject o = Json.pick(src, SUB_KEYS);
        o.addProperty("notification", notification);
        return o;
    }

    /** newMainMenu/{user}: data[0].new_main_menu = the 15 entries of "menu", sub-menus filled per user. */
    private static Object newMainMenu(StandInServer s, Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(e, "user_id");
        boolean approver = isApprover(e);
        JsonArray menu = new JsonArray();
        for (JsonObject m : Db.rows("menu")) {
            String id = Json.str(m, "menu_id");
            JsonArray sub = new JsonArray();
            int note = Json.num(m, "notification", 0);
            if (id.equals("4")) {
                for (JsonObject d : rosterDepartments(e)) sub.add(subRow(d, 0));
            } else if (id.equals("11")) {
                note = 0;
                for (JsonObject a : Db.rows("approve_menu")) {
                    if (Json.str(a, "approver_only").equals("1") && !approver) continue;
                    int n = count(s, Json.str(a, "counter"), uid);
                    note += n;
                    sub.add(subRow(a, n));
                }
            } else {
                for (JsonObject x : menuSub(id)) sub.add(subRow(x, Json.num(x, "notification", 0)));
            }
            if (id.equals("1")) note = Json.num(e, "dashboard_noti", 0);
            JsonObject o = new JsonObject();
            o.addProperty("icon_image", Json.str(m, "icon_image"));
            o.addProperty("icon_name", Json.str(m, "icon_name"));
            o.addProperty("menu_id", id);
            o.addProperty("sub_menu_check", Json.num(m, "sub_menu_check", 0));
            o.add("sub_menu", sub);
            o.addProperty("url_link", Json.str(m, "url_link"));
            o.addProperty("notification", note);
            menu.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("new_main_menu", menu);
        return Json.ok(d);
    }

    /** update_dashboard_noti_on_app/{user}: the dashboard's unseen count goes to 0. */
    private static Object updateDashboardNoti(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        e.addProperty("dashboard_noti", 0);
        return Json.success();
    }

    // ------------------------------------------------------------------ banners, pages, images

    /** {"data":[{cover_img,url}]} of the "banners" rows that are on (active != "0"). */
    private static Object bannerList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject b : Db.rows("banners")) {
            if (Json.str(b, "active").equals("0")) continue;
            a.add(Json.obj("cover_img", Json.str(b, "cover_img"), "url", Json.str(b, "url")));
        }
        return Json.data(a);
    }

    static String firstSegment(String url, String def) {
        if (url == null || url.isEmpty()) return def;
        String p = url.replaceFirst("^[a-zA-Z]+://[^/]*/?", "");
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        int sl = p.indexOf('/');
        if (sl >= 0) p = p.substring(0, sl);
        return p.isEmpty() ? def : p;
    }

    private static String dashboardBody(Req r) {
        int n = Db.rows("employees").size();
        return "<p>พนักงานในระบบ " + n + " คน</p><p>วันที่ " + Now.ymd(Now.today()) + "</p>";
    }

    /** page/{name}: a small HTML page from "pages" (title, body). */
    private static Object page(Req r) {
        JsonObject p = Db.obj("pages").has(r.arg(0)) && Db.obj("pages").get(r.arg(0)).isJsonObject()
                ? Db.obj("pages").getAsJsonObject(r.arg(0)) : null;
        if (p == null) return html("ไม่พบหน้า", "<p>ไม่พบหน้า " + esc(r.arg(0)) + "</p>");
        return html(Json.str(p, "title"), Json.str(p, "body"));
    }

    static Object html(String title, String body) {
        String s = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return StandInServer.raw("text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A 64x64 solid-colour PNG whose colour follows the name (for photos, covers, banners). */
    static byte[] png(String name) {
        int h = name.replaceAll("\\.png$", "").hashCode();
        int rr = 60 + ((h >> 16) & 0x7f), gg = 60 + ((h >> 8) & 0x7f), bb = 60 + (h & 0x7f);
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) rr;
                raw[i++] = (byte) gg;
                raw[i++] = (byte) bb;
            }
        }
        Deflater d = new Deflater(9);
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static List<String> list(String... s) {
        return new ArrayList<>(Arrays.asList(s));
    }
}
