// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Overtime — the employee's own list, the month summary, add / edit / delete,
 * dropping an auto-detected entry, and the approver's list, detail, approve and decline (also
 * reached through the absolute Approve_link / Declined_link the detail sends).
 *
 * Data:
 * <ul>
 * <li>"overtime" = OT requests {ot_id, ota_id ("0" = typed by hand), user_id, date (yyyy-MM-dd),
 * start_time (HH:mm), time_limit (hours asked, "H" or "H.30"; after approval the hours approved),
 * real_time_start, real_time_end, reason, status, approve_reason, created, decided}.
 * Status: "0" waiting, "1" approved, "2" rejected.</li>
 * <li>"overtime_auto" = overtime the clock shows but nobody asked for yet {ota_id, user_id, date,
 * start_time, real_time_start, real_time_end, time_limit, status ("" open, "1" asked, "2"
 * dropped), clock_id}. Rows come from the seeds and from the "clocks" table of the clock area: a
 * clock out at least an hour after the duty end makes one (see {@link #syncAuto}). Open rows are
 * listed to the owner with status "9".</li>
 * </ul>
 * An approver sees the requests of the employees whose approver_id is the approver. The pay rate
 * per hour (money_per_hours) is the employee's "ot_rate", else salary / 240 * 1.5 (salary = the
 * employee's "salary" or the salary of the latest payslip).
 */
final class OvertimeRoutes {
    private OvertimeRoutes() {}

    static final String[] MONTHS_TH = {"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน",
            "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};

    static void register(StandInServer s) {
        s.route("MobileApi/getOverTimeListNew", OvertimeRoutes::myList);
        s.route("MobileApi/getOTSummaryDetail", OvertimeRoutes::summary);
        s.route("MobileApi/getOverTimeDetail", OvertimeRoutes::detail);
        s.route("MobileApi/createOvertimeDataNew", OvertimeRoutes::create);
        s.route("MobileApi/updateOvertimeData", OvertimeRoutes::update);
        s.route("MobileApi/deleteOvertimeData", OvertimeRoutes::delete);
        s.route("MobileApi/deleteOvertimeAutoData", OvertimeRoutes::dropAuto);
        s.route("MobileApi/getOverTimeListAuthorize", OvertimeRoutes::approverList);
        s.route("MobileApi/getOverTimeDetailAuthorize", OvertimeRoutes::approverDetail);
        s.route("MobileApi/ApproveOverTimeAuthorize", OvertimeRoutes::approve);
        s.route("MobileApi/DeclinedOverTimeAuthorize", OvertimeRoutes::decline);
        s.counter("ot_approve", OvertimeRoutes::waitingFor);
    }

    // ------------------------------------------------------------------ helpers

    /** Args from i on, joined with "/" (a '/' typed in a reason splits it into segments). */
    static String rest(Req r, int from, int toExclusive) {
        int to = Math.min(toExclusive, r.args.size());
        return from >= to ? "" : String.join("/", r.args.subList(from, to)).trim();
    }

    /** Minutes of an hours label: "3" = 180, "3.30" = 210, "3.5" = 210 (one digit = tenths). Negative when not a label. */
    static int minutesOf(String label) {
        if (label == null) return -1;
        String s = label.trim();
        if (s.isEmpty()) return -1;
        String[] p = s.split("[.:]");
        try {
            int h = Integer.parseInt(p[0]);
            int m = 0;
            if (p.length > 1 && !p[1].isEmpty()) m = p[1].length() == 1 ? Integer.parseInt(p[1]) * 6 : Integer.parseInt(p[1]);
            if (p.length > 2 || h < 0 || m < 0 || m >= 60) return -1;
            return h * 60 + m;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The label the app's spinners use: 210 minutes = "3.30", 180 = "3". */
    static String label(int minutes) {
        int h = minutes / 60, m = minutes % 60;
        return m == 0 ? String.valueOf(h) : h + "." + String.format("%02d", m);
    }

    /** Hours as a decimal text for the summary: 450 minutes = "7.5". */
    static String decimalHours(long minutes) {
        if (minutes % 60 == 0) return String.valueOf(minutes / 60);
        return String.valueOf(Math.round(minutes / 6.0) / 10.0);
    }

    static String statusText(String status) {
        switch (status) {
            case "0": return "รออนุมัติ";
            case "1": return "อนุมัติ";
            case "2": return "ไม่อนุมัติ";
            case "9": return "ยังไม่ได้ขออนุมัติ";
            default: return "กำลังสร้างเอกสาร";
        }
    }

    static String ratePerHour(JsonObject emp) {
        String r = Json.str(emp, "ot_rate");
        if (!r.isEmpty()) return r;
        String salary = Json.str(emp, "salary").replace(",", "");
        if (salary.isEmpty()) {
            // the salary of the latest payslip
            String month = "";
            for (JsonObject p : Db.where("payslips", "user_id", Json.str(emp, "user_id"))) {
                if (Json.str(p, "month").compareTo(month) > 0) {
                    month = Json.str(p, "month");
                    salary = Json.str(p, "joining_salary").replace(",", "");
                }
            }
        }
        if (salary.isEmpty()) return "";
        try {
            double v = Double.parseDouble(salary) / 240.0 * 1.5;
            return String.format("%.2f", v);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static String addMinutes(String hhmm, int minutes) {
        LocalTime t = Now.parseTime(hhmm);
        return t == null ? "" : t.plusMinutes(minutes).format(Now.HM);
    }

    /** Minutes between two times of a day (an end before the start is on the next day). */
    static long span(String start, String end) {
        LocalTime a = Now.parseTime(start), b = Now.parseTime(end);
        if (a == null || b == null) return 0;
        long m = Duration.between(a, b).toMinutes();
        return m < 0 ? m + 24 * 60 : m;
    }

    // ------------------------------------------------------------------ auto-detected overtime

    /**
     * Makes an open "overtime_auto" row for every clock row of the user whose clock out is at least
     * an hour after the duty end (the part after the duty end, rounded down to half hours).
     */
    static void syncAuto(String uid) {
        for (JsonObject c : Db.where("clocks", "user_id", uid)) {
            String clockId = Json.str(c, "clock_id");
            if (clockId.isEmpty() || Json.str(c, "clock_out").isEmpty()) continue;
            boolean known = false;
            for (JsonObject a : Db.where("overtime_auto", "user_id", uid)) if (Json.str(a, "clock_id").equals(clockId)) known = true;
            if (known) continue;
            LocalDate date = Now.parseDate(Json.str(c, "date"));
            LocalDate outDate = Now.parseDate(Json.str(c, "clock_out_date"));
            LocalTime dutyOut = Now.parseTime(Json.str(c, "duty_out"));
            LocalTime dutyIn = Now.parseTime(Json.str(c, "duty_in"));
            LocalTime out = Now.parseTime(Json.str(c, "clock_out"));
            if (date == null || dutyOut == null || out == null) continue;
            if (outDate == null) outDate = date;
            LocalDateTime end = date.atTime(dutyOut);
            if (dutyIn != null && !dutyOut.isAfter(dutyIn)) end = end.plusDays(1);
            long extra = Duration.between(end, outDate.atTime(out)).toMinutes();
            if (extra < 60) continue;
            int limit = (int) (extra / 30 * 30);
            String start = dutyOut.format(Now.HM);
            for (JsonObject a : Db.where("overtime_auto", "user_id", uid)) {
                // a seeded row for the same day and start is the same overtime
                if (Json.str(a, "date").equals(Now.ymd(date)) && Json.str(a, "start_time").equals(start)) {
                    a.addProperty("clock_id", clockId);
                    known = true;
                }
            }
            if (known) continue;
            Db.insert("overtime_auto", Json.obj(
                    "ota_id", Db.nextId("overtime_auto", "ota_id"), "user_id", uid, "date", Now.ymd(date),
                    "start_time", start, "real_time_start", start, "real_time_end", out.format(Now.HM),
                    "time_limit", label(limit), "status", "", "clock_id", clockId));
        }
    }

    private static JsonObject autoRow(String otaId) {
        return otaId == null || otaId.isEmpty() || otaId.equals("0") ? null : Db.find("overtime_auto", "ota_id", otaId);
    }

    // ------------------------------------------------------------------ own list, summary

    private static JsonObject listRow(JsonObject o, JsonObject emp) {
        String status = Json.str(o, "status");
        JsonObject r = Json.obj(
                "ot_id", Json.str(o, "ot_id"),
                "ota_id", Json.str(o, "ota_id").isEmpty() ? "0" : Json.str(o, "ota_id"),
                "date", Json.str(o, "date"),
                "start_time", Json.str(o, "start_time"),
                "time_limit", Json.str(o, "time_limit"),
                "money_per_hours", ratePerHour(emp),
                "reason", Json.str(o, "reason"),
                "status", status,
                "status_text", statusText(status),
                "real_time_start", Json.str(o, "real_time_start"),
                "real_time_end", Json.str(o, "real_time_end"));
        return r;
    }

    /** getOverTimeListNew/{user}: own requests plus open auto-detected overtime (status "9"), newest first. */
    private static Object myList(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        syncAuto(uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Db.where("overtime", "user_id", uid)) out.add(listRow(o, emp));
        for (JsonObject a : Db.where("overtime_auto", "user_id", uid)) {
            if (!Json.str(a, "status").isEmpty()) continue;
            JsonObject row = Json.obj(
                    "ot_id", "",
                    "ota_id", Json.str(a, "ota_id"),
                    "date", Json.str(a, "date"),
                    "start_time", Json.str(a, "start_time"),
                    "time_limit", Json.str(a, "time_limit"),
                    "money_per_hours", ratePerHour(emp),
                    "reason", "",
                    "status", "9",
                    "status_text", statusText("9"),
                    "real_time_start", Json.str(a, "real_time_start"),
                    "real_time_end", Json.str(a, "real_time_end"));
            out.add(row);
        }
        if (out.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "date") + " " + Json.str(o, "start_time")).reversed());
        return Json.ok(out);
    }

    /**
     * getOTSummaryDetail/{user}/{date}: the month of the date (this month when empty).
     * worktime_must_work = hours of the user's shifts in the month (work days x duty hours when the
     * user has no shift rows); worktime_by_boss = approved OT hours of the month;
     * worktime_clock_inout = hours between clock in and clock out in the month;
     * summary_in_month / summary_in_year = approved OT hours of the month / year.
     */
    private static Object summary(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        LocalDate d = Now.parseDate(r.arg(1));
        if (d == null) d = Now.today();
        String ym = Now.ymd(d).substring(0, 7), y = ym.substring(0, 4);
        long month = 0, year = 0;
        for (JsonObject o : Db.where("overtime", "user_id", uid)) {
            if (!Json.str(o, "status").equals("1")) continue;
            int m = Math.max(0, minutesOf(Json.str(o, "time_limit")));
            if (Json.str(o, "date").startsWith(ym)) month += m;
            if (Json.str(o, "date").startsWith(y)) year += m;
        }
        long must = ShiftRoutes.scheduledMinutes(uid, d);
        if (must < 0) must = workdayMinutes(emp, d);
        long clocked = 0;
        for (JsonObject c : Db.where("clocks", "user_id", uid)) {
            if (!Json.str(c, "date").startsWith(ym)) continue;
            LocalDate inD = Now.parseDate(Json.str(c, "clock_in_date")), outD = Now.parseDate(Json.str(c, "clock_out_date"));
            LocalTime in = Now.parseTime(Json.str(c, "clock_in")), out = Now.parseTime(Json.str(c, "clock_out"));
            if (inD == null || outD == null || in == null || out == null) continue;
            long m = Duration.between(inD.atTime(in), outD.atTime(out)).toMinutes();
            if (m > 0) clocked += m;
        }
        return Json.ok(Json.obj(
                "year", String.valueOf(d.getYear() + 543),
                "summary_in_year", decimalHours(year),
                "month_name", MONTHS_TH[d.getMonthValue() - 1],
                "summary_in_month", decimalHours(month),
                "worktime_must_work", decimalHours(must),
                "worktime_by_boss", decimalHours(month),
                "worktime_clock_inout", decimalHours(clocked)));
    }

    /** Monday-Friday of the month that are not holidays, times the employee's duty hours less an hour's break. */
    private static long workdayMinutes(JsonObject emp, LocalDate d) {
        long perDay = span(ClockRoutes.dutyIn(emp), ClockRoutes.dutyOut(emp));
        if (perDay > 5 * 60) perDay -= 60;
        long total = 0;
        LocalDate first = d.withDayOfMonth(1);
        for (LocalDate x = first; x.getMonthValue() == first.getMonthValue(); x = x.plusDays(1)) {
            int dow = x.getDayOfWeek().getValue();
            if (dow >= 6 || ShiftRoutes.isHoliday(x)) continue;
            total += perDay;
        }
        return total;
    }

    // ------------------------------------------------------------------ own detail, create, edit, delete

    /** getOverTimeDetail/{ot_id}. */
    private static Object detail(Req r) {
        JsonObject o = Db.find("overtime", "ot_id", r.arg(0));
        if (o == null) return Json.fail("ไม่พบข้อมูล");
        return Json.ok(Json.pick(o, "ot_id", "date", "start_time", "time_limit", "reason", "status", "real_time_start", "real_time_end"));
    }

    /** Why an OT of these values cannot be asked, or null. */
    private static String check(LocalDate date, LocalTime start, int minutes, String reason, JsonObject auto) {
        if (date == null) return "วันที่ไม่ถูกต้อง";
        if (start == null) return "เวลาเริ่มไม่ถูกต้อง";
        if (minutes <= 0) return "กรุณาระบุจำนวนชั่วโมง";
        if (minutes > 12 * 60) return "จำนวนชั่วโมงเกิน 12 ชั่วโมง";
        if (reason.isEmpty()) return "กรุณาระบุเหตุผล";
        if (auto != null && !Now.ymd(date).equals(Json.str(auto, "date")))
            return "วันที่ไม่ตรงกับวันที่ทำงานล่วงเวลา (" + Json.str(auto, "date") + ")";
        if (auto != null && minutes > Math.max(0, minutesOf(Json.str(auto, "time_limit"))))
            return "จำนวนชั่วโมงเกินเวลาที่ทำงานจริง (" + Json.str(auto, "time_limit") + " ชม.)";
        return null;
    }

    /** createOvertimeDataNew/{user}/{date}/{HH:mm}/{hours}/{reason}/{ota_id|0}/1. */
    private static Object create(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        int n = r.args.size();
        if (n < 7) return Json.fail("ข้อมูลไม่ครบ");
        String otaId = r.arg(n - 2).trim();
        String reason = rest(r, 4, n - 2);
        LocalDate date = Now.parseDate(r.arg(1));
        LocalTime start = Now.parseTime(r.arg(2));
        int minutes = minutesOf(r.arg(3));
        JsonObject auto = null;
        if (!otaId.isEmpty() && !otaId.equals("0")) {
            auto = autoRow(otaId);
            if (auto == null || !Json.str(auto, "user_id").equals(uid)) return Json.fail("ไม่พบรายการ OT อัตโนมัติ");
            if (!Json.str(auto, "status").isEmpty()) return Json.fail("รายการนี้ขออนุมัติหรือยกเลิกไปแล้ว");
        }
        String err = check(date, start, minutes, reason, auto);
        if (err != null) return Json.fail(err);
        String ymd = Now.ymd(date), hm = start.format(Now.HM);
        for (JsonObject o : Db.where("overtime", "user_id", uid)) {
            if (Json.str(o, "date").equals(ymd) && Json.str(o, "start_time").equals(hm) && !Json.str(o, "status").equals("2"))
                return Json.fail("มีคำขอ OT ของวันและเวลานี้แล้ว");
        }
        String realStart = auto != null ? Json.str(auto, "real_time_start") : hm;
        String realEnd = auto != null ? Json.str(auto, "real_time_end") : addMinutes(hm, minutes);
        JsonObject row = Db.insert("overtime", Json.obj(
                "ot_id", Db.nextId("overtime", "ot_id"),
                "ota_id", auto != null ? otaId : "0",
                "user_id", uid,
                "date", ymd,
                "start_time", hm,
                "time_limit", label(minutes),
                "real_time_start", realStart,
                "real_time_end", realEnd,
                "reason", reason,
                "status", "0",
                "approve_reason", "",
                "created", Now.get().format(Now.YMD_HMS),
                "decided", ""));
        if (auto != null) auto.addProperty("status", "1");
        return Json.ok(Json.obj("user_id", uid, "ot_id", Json.str(row, "ot_id")));
    }

    /** updateOvertimeData/{ot_id}/{date}/{HH:mm}/{hours}/{reason}: only while waiting. */
    private static Object update(Req r) {
        JsonObject o = Db.find("overtime", "ot_id", r.arg(0));
        if (o == null) return Json.fail("ไม่พบข้อมูล");
        if (!Json.str(o, "status").equals("0")) return Json.fail("เอกสารนี้ได้รับการพิจารณาแล้ว แก้ไขไม่ได้");
        LocalDate date = Now.parseDate(r.arg(1));
        LocalTime start = Now.parseTime(r.arg(2));
        int minutes = minutesOf(r.arg(3));
        String reason = rest(r, 4, r.args.size());
        JsonObject auto = autoRow(Json.str(o, "ota_id"));
        String err = check(date, start, minutes, reason, auto);
        if (err != null) return Json.fail(err);
        String ymd = Now.ymd(date), hm = start.format(Now.HM);
        for (JsonObject x : Db.where("overtime", "user_id", Json.str(o, "user_id"))) {
            if (x != o && Json.str(x, "date").equals(ymd) && Json.str(x, "start_time").equals(hm) && !Json.str(x, "status").equals("2"))
                return Json.fail("มีคำขอ OT ของวันและเวลานี้แล้ว");
        }
        o.addProperty("date", ymd);
        o.addProperty("start_time", hm);
        o.addProperty("time_limit", label(minutes));
        o.addProperty("reason", reason);
        if (auto == null) {
            o.addProperty("real_time_start", hm);
            o.addProperty("real_time_end", addMinutes(hm, minutes));
        }
        return Json.success();
    }

    /** deleteOvertimeData/{ot_id}: not once approved; an auto-detected entry it came from is open again. */
    private static Object delete(Req r) {
        JsonObject o = Db.find("overtime", "ot_id", r.arg(0));
        if (o == null) return Json.fail("ไม่พบข้อมูล");
        if (Json.str(o, "status").equals("1")) return Json.fail("เอกสารนี้อนุมัติแล้ว ลบไม่ได้");
        JsonObject auto = autoRow(Json.str(o, "ota_id"));
        if (auto != null) auto.addProperty("status", "");
        Db.delete("overtime", "ot_id", Json.str(o, "ot_id"));
        return Json.success();
    }

    /** deleteOvertimeAutoData/{user}/{ota_id}/2: the employee drops an auto-detected entry. */
    private static Object dropAuto(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        JsonObject a = autoRow(r.arg(1));
        if (a == null || !Json.str(a, "user_id").equals(Json.str(emp, "user_id"))) return Json.fail("ไม่พบรายการ OT อัตโนมัติ");
        if (!Json.str(a, "status").isEmpty()) return Json.fail("รายการนี้ขออนุมัติหรือยกเลิกไปแล้ว");
        a.addProperty("status", "2");
        return Json.success();
    }

    // ------------------------------------------------------------------ approver

    private static boolean isApproverOf(String approverId, JsonObject ot) {
        JsonObject owner = Db.employee(Json.str(ot, "user_id"));
        return owner != null && !approverId.isEmpty() && Json.str(owner, "approver_id").equals(approverId);
    }

    /** Counter "ot_approve": waiting requests of the approver's employees. */
    static Integer waitingFor(String approverId) {
        int n = 0;
        for (JsonObject o : Db.rows("overtime")) if (Json.str(o, "status").equals("0") && isApproverOf(approverId, o)) n++;
        return n;
    }

    /** getOverTimeListAuthorize/{user}: waiting first, then newest. */
    private static Object approverList(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        List<JsonObject> rows = Db.where("overtime", o -> isApproverOf(uid, o));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "status").equals("0") ? 0 : 1)
                .thenComparing(Comparator.comparing((JsonObject o) -> Json.str(o, "date") + " " + Json.str(o, "start_time")).reversed()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(Json.obj(
                    "id", Json.str(o, "ot_id"),
                    "name", Db.fullName(Db.employee(Json.str(o, "user_id"))),
                    "date", Json.str(o, "date"),
                    "real_time_start", Json.str(o, "real_time_start"),
                    "time_limit", Json.str(o, "time_limit"),
                    "status", Json.str(o, "status")));
        }
        return Json.ok(out);
    }

    /** getOverTimeDetailAuthorize/{ot_id}: with the absolute approve / decline links. */
    private static Object approverDetail(Req r) {
        JsonObject o = Db.find("overtime", "ot_id", r.arg(0));
        if (o == null) return Json.fail("ไม่พบข้อมูล");
        String id = Json.str(o, "ot_id");
        String status = Json.str(o, "status");
        return Json.ok(Json.obj(
                "ot_id", id,
                "name", Db.fullName(Db.employee(Json.str(o, "user_id"))),
                "date", Json.str(o, "date"),
                "time_limit", Json.str(o, "time_limit"),
                "reason", Json.str(o, "approve_reason").isEmpty() ? Json.str(o, "reason") : Json.str(o, "approve_reason"),
                "Approve_link", r.base() + "index.php?MobileApi/ApproveOverTimeAuthorize/" + id + "/" + Json.str(o, "time_limit") + "/",
                "Declined_link", r.base() + "index.php?MobileApi/DeclinedOverTimeAuthorize/" + id,
                "status", status,
                "status_text", statusText(status),
                "start_time", Json.str(o, "start_time"),
                "clock_out", Json.str(o, "real_time_end"),
                "real_time_start", Json.str(o, "real_time_start"),
                "real_time_end", Json.str(o, "real_time_end")));
    }

    /** ApproveOverTimeAuthorize/{ot_id}/{hours}/{reason}: the hours approved (at most those asked) and the approver's text. */
    private static Object approve(Req r) {
        JsonObject o = Db.find("overtime", "ot_id", r.arg(0));
        if (o == null) return Json.fail("ไม่พบข้อมูล");
        if (!Json.str(o, "status").equals("0")) return Json.fail("เอกสารนี้ได้รับการพิจารณาแล้ว");
        int asked = minutesOf(Json.str(o, "time_limit"));
        int given = minutesOf(r.arg(1));
        if (given <= 0) given = asked;
        if (asked > 0 && given > asked) return Json.fail("จำนวนชั่วโมงที่อนุมัติเกินกว่าที่ขอ");
        o.addProperty("time_limit", label(given));
        o.addProperty("approve_reason", rest(r, 2, r.args.size()));
        o.addProperty("status", "1");
        o.addProperty("decided", Now.get().format(Now.YMD_HMS));
        return Json.success();
    }

    /** DeclinedOverTimeAuthorize/{ot_id}. */
    private static Object decline(Req r) {
        JsonObject o = Db.find("overtime", "ot_id", r.arg(0));
        if (o == null) return Json.fail("ไม่พบข้อมูล");
        if (!Json.str(o, "status").equals("0")) return Json.fail("เอกสารนี้ได้รับการพิจารณาแล้ว");
        o.addProperty("status", "2");
        o.addProperty("decided", Now.get().format(Now.YMD_HMS));
        return Json.success();
    }
}
