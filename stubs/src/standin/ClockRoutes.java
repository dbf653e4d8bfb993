// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Clock in/out (the QR online clock, offline upload, WFH) and the time service
 * (MobileTime/getDateTime, also answered on the fixed time-server host names).
 *
 * Data: "clocks" = one row per employee and duty date {clock_id, user_id, date, duty_in, duty_out,
 * clock_in, clock_in_date, clock_out, clock_out_date, in_channel, out_channel, lat, lng, mac,
 * qr_code}; "clock_sites" = the site QR codes {site_id, name, qr_code, lat, lng};
 * "clock_late" = late / early / missing clocks the employee may ask to adjust (filled here by
 * {@link #syncLate}); app.clock_distance = range sent to the old GPS screens ("0" = no check).
 * Duty times come from the employee's duty_in / duty_out (default 08:00 / 17:00).
 */
final class ClockRoutes {
    private ClockRoutes() {}

    static final String LATE_COLOR = "229,57,53";
    static final String OK_COLOR = "46,125,50";
    static final String NONE_COLOR = "158,158,158";

    static void register(StandInServer s) {
        s.route("MobileTime/getDateTime", r -> Json.obj("date", Now.ymd(Now.today()), "time", Now.get().toLocalTime().format(Now.HMS)));
        s.route("MobileApi/clockInClockOutData", ClockRoutes::clockData);
        s.route("MobileApi/clockInClockOutDataWFH", ClockRoutes::clockWfh);
        s.route("MobileApi/clockInClockOutDataQR", ClockRoutes::clockQr);
        s.route("MobileApi/clockInClockOutDataOffline", ClockRoutes::clockOffline);
        s.route("MobileApi/getClockInOutUserDetail", ClockRoutes::history);
    }

    // ------------------------------------------------------------------ rows

    static String dutyIn(JsonObject emp) {
        String s = Json.str(emp, "duty_in");
        return s.isEmpty() ? "08:00" : s;
    }

    static String dutyOut(JsonObject emp) {
        String s = Json.str(emp, "duty_out");
        return s.isEmpty() ? "17:00" : s;
    }

    /** The clock row of a user and duty date, created when asked. */
    static JsonObject dayRow(JsonObject emp, LocalDate date, boolean create) {
        String uid = Json.str(emp, "user_id"), d = Now.ymd(date);
        for (JsonObject o : Db.where("clocks", "user_id", uid)) if (Json.str(o, "date").equals(d)) return o;
        if (!create) return null;
        return Db.insert("clocks", Json.obj(
                "clock_id", Db.nextId("clocks", "clock_id"), "user_id", uid, "date", d,
                "duty_in", dutyIn(emp), "duty_out", dutyOut(emp),
                "clock_in", "", "clock_in_date", "", "clock_out", "", "clock_out_date", "",
                "in_channel", "", "out_channel", ""));
    }

    /** Yesterday's row still open (clocked in after noon, no clock out): a night shift to close. */
    private static JsonObject openNightRow(JsonObject emp, LocalDate today) {
        JsonObject y = dayRow(emp, today.minusDays(1), false);
        if (y == null || Json.str(y, "clock_in").isEmpty() || !Json.str(y, "clock_out").isEmpty()) return null;
        LocalTime in = Now.parseTime(Json.str(y, "clock_in"));
        return in != null && in.getHour() >= 12 ? y : null;
    }

    static String hm(String t) {
        LocalTime x = Now.parseTime(t);
        return x == null ? "" : x.format(Now.HM);
    }

    static String hms(LocalTime t) {
        return t.format(Now.HMS);
    }

    /**
     * Records a clock. type "1" in, "2" out. Returns null when recorded, else the reason it was refused.
     */
    static String record(JsonObject emp, LocalDate date, LocalTime time, String type, String channel, JsonObject extra) {
        if (date == null) return "วันที่ไม่ถูกต้อง";
        if (time == null) return "เวลาไม่ถูกต้อง";
        if (!type.equals("1") && !type.equals("2")) return "ประเภทการลงเวลาไม่ถูกต้อง";
        JsonObject row;
        if (type.equals("1")) {
            row = dayRow(emp, date, true);
            if (!Json.str(row, "clock_in").isEmpty()) return "ท่านลงเวลาเข้างานของวันนี้แล้ว";
            row.addProperty("clock_in", hms(time));
            row.addProperty("clock_in_date", Now.ymd(date));
            row.addProperty("in_channel", channel);
        } else {
            row = dayRow(emp, date, false);
            if (row == null || Json.str(row, "clock_in").isEmpty()) {
                JsonObject night = openNightRow(emp, date);
                if (night == null) return "ท่านยังไม่ได้ลงเวลาเข้างาน";
                row = night;
            }
            if (!Json.str(row, "clock_out").isEmpty()) return "ท่านลงเวลาออกงานของวันนี้แล้ว";
            row.addProperty("clock_out", hms(time));
            row.addProperty("clock_out_date", Now.ymd(date));
            row.addProperty("out_channel", channel);
        }
        if (extra != null) for (String k : extra.keySet()) row.add(type.equals("1") ? "in_" + k : "out_" + k, extra.get(k));
        syncLate(Json.str(emp, "user_id"));
        return null;
    }

    private static JsonArray locations() {
        JsonArray a = new JsonArray();
        for (JsonObject s : Db.rows("clock_sites")) a.add(Json.obj("lat", Json.str(s, "lat"), "lng", Json.str(s, "lng")));
        return a;
    }

    private static String distance() {
        String d = Db.setting("clock_distance");
        return d.isEmpty() ? "0" : d;
    }

    /** The state shown by the clock screens for a user and date. */
    private static JsonObject state(JsonObject emp, LocalDate date) {
        JsonObject row = dayRow(emp, date, false);
        String in = row == null ? "" : Json.str(row, "clock_in"), out = row == null ? "" : Json.str(row, "clock_out");
        boolean night = (row == null || in.isEmpty()) && openNightRow(emp, date) != null;
        JsonObject d = new JsonObject();
        d.addProperty("clock_in_btn", in.isEmpty() ? "1" : "0");
        d.addProperty("clock_out_btn", (!in.isEmpty() && out.isEmpty()) || night ? "1" : "0");
        d.addProperty("clock_in_time", hm(in));
        d.addProperty("clock_out_time", hm(out));
        d.addProperty("distance", distance());
        d.add("location", locations());
        return d;
    }

    // ------------------------------------------------------------------ routes

    /**
     * clockInClockOutData/{user}/{dd-MM-yyyy}: state of the buttons.
     * clockInClockOutData/{user}/{dd-MM-yyyy}/{HH:mm}/{1|2}[/{qr_text}]: a clock from the old
     * GPS screens (a QR text, when given, must be a known site code).
     */
    private static Object clockData(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate date = Now.parseDate(r.arg(1));
        if (date == null) return Json.fail("วันที่ไม่ถูกต้อง");
        if (r.args.size() <= 2) return Json.ok(state(emp, date));
        String type = r.arg(3);
        String qr = r.arg(4);
        if (!qr.isEmpty() && site(qr) == null) return Json.fail("QR Code ไม่ถูกต้อง");
        if (!date.equals(Now.today())) return Json.fail("วันที่ไม่ตรงกับวันปัจจุบัน");
        String err = record(emp, date, Now.parseTime(r.arg(2)), type, qr.isEmpty() ? "gps" : "qr", qr.isEmpty() ? null : Json.obj("qr_code", qr));
        if (err != null) return Json.fail(err);
        JsonObject d = state(emp, date);
        d.addProperty("process", type);
        return Json.ok(d);
    }

    /** clockInClockOutDataWFH/{user}/{dd-MM-yyyy}/{HH:mm:00}/{1|2}/{lat}/{lng}/{mac}/{device}: only for wfh_status "1". */
    private static Object clockWfh(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        if (!Json.str(emp, "wfh_status").equals("1")) return Json.fail("ท่านไม่ได้รับสิทธิ์ลงเวลาแบบ Work From Home");
        LocalDate date = Now.parseDate(r.arg(1));
        if (date == null || !date.equals(Now.today())) return Json.fail("วันที่ไม่ตรงกับวันปัจจุบัน");
        String err = record(emp, date, Now.parseTime(r.arg(2)), r.arg(3), "wfh",
                Json.obj("lat", r.arg(4), "lng", r.arg(5), "mac", r.arg(6), "device", r.arg(7)));
        if (err != null) return Json.fail(err);
        JsonObject d = state(emp, date);
        d.addProperty("process", r.arg(3));
        return Json.ok(d);
    }

    /** QR online clock (the call of the app's QR reader): clockInClockOutDataQR/{user}/{dd-MM-yyyy}/{HH:mm:ss}/{1|2}/{lat}/{lng}/{mac}/{qr_text}. */
    private static Object clockQr(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String qr = r.arg(7);
        if (site(qr) == null) return Json.fail("QR Code ไม่ถูกต้อง");
        LocalDate date = Now.parseDate(r.arg(1));
        if (date == null || !date.equals(Now.today())) return Json.fail("วันที่ไม่ตรงกับวันปัจจุบัน");
        String err = record(emp, date, Now.parseTime(r.arg(2)), r.arg(3), "qr",
                Json.obj("lat", r.arg(4), "lng", r.arg(5), "mac", r.arg(6), "qr_code", qr));
        if (err != null) return Json.fail(err);
        JsonObject d = state(emp, date);
        d.addProperty("process", r.arg(3));
        return Json.ok(d);
    }

    static JsonObject site(String qr) {
        return qr == null || qr.isEmpty() ? null : Db.find("clock_sites", "qr_code", qr.trim());
    }

    /**
     * clockInClockOutDataOffline/{user}/{dd-MM-yyyy}/{HH:mm:ss}/{1|2}/0/0/-/{qr_text}/{1|2}:
     * a clock stored on the phone. Refused: unknown user or QR code, bad or future date. A clock
     * already on the server for that day is kept (earliest in, latest out) and the upload still
     * succeeds, so the phone can drop its copy.
     */
    private static Object clockOffline(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate date = Now.parseDate(r.arg(1));
        LocalTime time = Now.parseTime(r.arg(2));
        String type = r.arg(3), qr = r.arg(7), net = r.arg(8);
        if (date == null || time == null) return Json.fail("วันที่หรือเวลาไม่ถูกต้อง");
        if (date.atTime(time).isAfter(Now.get().plusMinutes(5))) return Json.fail("วันที่อยู่ในอนาคต");
        if (!type.equals("1") && !type.equals("2")) return Json.fail("ประเภทการลงเวลาไม่ถูกต้อง");
        if (site(qr) == null) return Json.fail("QR Code ไม่ถูกต้อง");
        JsonObject row = dayRow(emp, date, true);
        String inKey = type.equals("1") ? "clock_in" : "clock_out";
        String old = Json.str(row, inKey);
        LocalTime oldT = Now.parseTime(old);
        boolean take = oldT == null || (type.equals("1") ? time.isBefore(oldT) : time.isAfter(oldT));
        if (take) {
            row.addProperty(inKey, hms(time));
            row.addProperty(inKey + "_date", Now.ymd(date));
            row.addProperty(type.equals("1") ? "in_channel" : "out_channel", "offline");
            row.addProperty(type.equals("1") ? "in_qr_code" : "out_qr_code", qr);
            row.addProperty(type.equals("1") ? "in_offline_status" : "out_offline_status", net);
        }
        syncLate(Json.str(emp, "user_id"));
        JsonObject d = state(emp, date);
        d.addProperty("process", type);
        return Json.ok(d);
    }

    /** getClockInOutUserDetail/{user}/{dd-MM-yyyy}: the clocks of that date's month, newest first. */
    private static Object history(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate date = Now.parseDate(r.arg(1));
        if (date == null) return Json.fail("วันที่ไม่ถูกต้อง");
        String month = Now.ymd(date).substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Db.where("clocks", "user_id", Json.str(emp, "user_id"))) {
            if (!Json.str(o, "date").startsWith(month)) continue;
            if (Json.str(o, "clock_in").isEmpty() && Json.str(o, "clock_out").isEmpty()) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "date")).reversed());
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(historyRow(o));
        return Json.ok(out);
    }

    private static JsonObject historyRow(JsonObject o) {
        String in = Json.str(o, "clock_in"), out = Json.str(o, "clock_out");
        String dIn = Json.str(o, "duty_in"), dOut = Json.str(o, "duty_out");
        LocalTime tIn = Now.parseTime(in), tOut = Now.parseTime(out), dutyIn = Now.parseTime(dIn), dutyOut = Now.parseTime(dOut);
        long late = 0;
        if (tIn != null && dutyIn != null && tIn.withSecond(0).isAfter(dutyIn)) late = Duration.between(dutyIn, tIn.withSecond(0)).toMinutes();
        boolean early = tOut != null && dutyOut != null && Json.str(o, "clock_out_date").equals(Json.str(o, "date")) && tOut.withSecond(0).isBefore(dutyOut);
        String work = "-";
        LocalDate inDate = Now.parseDate(Json.str(o, "clock_in_date")), outDate = Now.parseDate(Json.str(o, "clock_out_date"));
        if (tIn != null && tOut != null && inDate != null && outDate != null) {
            long m = Duration.between(inDate.atTime(tIn), outDate.atTime(tOut)).toMinutes();
            if (m >= 0) work = String.format("%d:%02d", m / 60, m % 60);
        }
        return Json.obj(
                "date", Json.str(o, "date"),
                "late", String.valueOf(late),
                "work_time", work,
                "clock_in_duty", hm(dIn),
                "clock_out_duty", hm(dOut),
                "clock_in", tIn == null ? "-" : hm(in),
                "clock_out", tOut == null ? "-" : hm(out),
                "clock_in_date", tIn == null ? "-" : Json.str(o, "clock_in_date"),
                "clock_out_date", tOut == null ? "-" : Json.str(o, "clock_out_date"),
                "clock_in_color", tIn == null ? NONE_COLOR : late > 0 ? LATE_COLOR : OK_COLOR,
                "clock_out_color", tOut == null ? NONE_COLOR : early ? LATE_COLOR : OK_COLOR);
    }

    // ------------------------------------------------------------------ late / missing clocks

    /**
     * Makes sure every late clock-in, early clock-out and (for past days) missing clock of a user
     * has a "clock_late" row. Rows once made stay (also when adjusted or deleted by the user).
     */
    static void syncLate(String uid) {
        LocalDate today = Now.today();
        for (JsonObject c : Db.where("clocks", "user_id", uid)) {
            LocalDate date = Now.parseDate(Json.str(c, "date"));
            if (date == null) continue;
            boolean past = date.isBefore(today);
            LocalTime in = Now.parseTime(Json.str(c, "clock_in")), out = Now.parseTime(Json.str(c, "clock_out"));
            LocalTime dIn = Now.parseTime(Json.str(c, "duty_in")), dOut = Now.parseTime(Json.str(c, "duty_out"));
            boolean lateIn = in != null && dIn != null && in.withSecond(0).isAfter(dIn);
            boolean earlyOut = out != null && dOut != null && Json.str(c, "clock_out_date").equals(Json.str(c, "date")) && out.withSecond(0).isBefore(dOut);
            if (lateIn || (in == null && past)) ensureLate(c, "1");
            if (earlyOut || (out == null && past)) ensureLate(c, "2");
        }
    }

    private static void ensureLate(JsonObject c, String type) {
        String clockId = Json.str(c, "clock_id");
        for (JsonObject l : Db.where("clock_late", "clock_id", clockId)) if (Json.str(l, "clock_type").equals(type)) return;
        boolean in = type.equals("1");
        String t = Json.str(c, in ? "clock_in" : "clock_out");
        String d = Json.str(c, in ? "clock_in_date" : "clock_out_date");
        Db.insert("clock_late", Json.obj(
                "late_id", Db.nextId("clock_late", "late_id"),
                "clock_id", clockId,
                "user_id", Json.str(c, "user_id"),
                "clock_type", type,
                "clock_date_duty", Json.str(c, "date"),
                "clock_duty", hm(Json.str(c, in ? "duty_in" : "duty_out")),
                "clock_date", d.isEmpty() ? Json.str(c, "date") : d,
                "clock", t.isEmpty() ? "-" : hm(t),
                "status", "", "adjust_id", "", "reason", "", "deleted", "0"));
    }
}
