// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shift swap, the month's shift hours, the department roster as a PDF
 * (MobileWebView/viewShiftTable), the calendar and the payslip.
 *
 * Data:
 * <ul>
 * <li>"shift_types" {shift_id, shift_name, on_duty, off_duty} (an off duty not after the on duty
 * ends on the next day).</li>
 * <li>"shifts" {shift_employee_id, user_id, shift_date (yyyy-MM-dd), shift_id}: one shift of one
 * employee. Besides the rows of the file, rows are made from "shift_rota" {user_id, from, to,
 * pattern}: pattern = shift ids separated by ",", "-" = day off, repeated from "from" to "to"
 * (made once per data load, see {@link #ensureShifts}).</li>
 * <li>"shift_swaps" {ssid, request_user_id, response_user_id, shift_employee_id,
 * response_shift_employee_id, request_date, shift_id, shift_start_time, shift_end_time,
 * response_date, response_shift_id, response_shift_start_time, response_shift_end_time, workrule,
 * status, created, answered, decided}. Status: "0" waiting for the partner, "1" waiting for the
 * approver, "2" approved (the two shifts have changed owners), "3" rejected by the approver, "4"
 * refused by the partner. The approver is the approver_id of the requester (or of the partner).</li>
 * <li>"calendar" {date (yyyy-MM-dd, or MM-dd for every year), title, description, color}.</li>
 * <li>"payslips" {payroll_code, user_id, month (yyyy-MM), joining_salary, allowances [{name,
 * amount}], deductions [{name, amount}], payroll_status}: totals and net are added up here.</li>
 * </ul>
 * Work rule: after the swap, each of the two must keep app.shift_min_rest_hours (default 8) hours
 * of rest between shifts, and no two of their shifts may overlap. A breach is a warning the app
 * shows and sends back with the request; it does not stop the request.
 */
final class ShiftRoutes {
    private ShiftRoutes() {}

    static final String[] DAYS_TH = {"จันทร์", "อังคาร", "พุธ", "พฤหัสบดี", "ศุกร์", "เสาร์", "อาทิตย์"};
    static final String HOLIDAY_COLOR = "229,57,53";
    static final String BIRTHDAY_COLOR = "236,64,122";
    static final String TODAY_COLOR = "255,243,224";
    static final String PLAIN_COLOR = "30,136,229";

    static void register(StandInServer s) {
        s.route("MobileApi/switchShiftListForCreateRequest", ShiftRoutes::shiftsForRequest);
        s.route("MobileApi/responseSwitchShiftUserList", ShiftRoutes::colleagues);
        s.route("MobileApi/chkWorkRuleBefCreateSwitchShiftRequest", ShiftRoutes::checkRule);
        s.route("MobileApi/createSwitchShiftRequest", ShiftRoutes::create);
        s.route("MobileApi/switchProcessListForRequest", r -> myList(r, true));
        s.route("MobileApi/switchProcessListForResponse", r -> myList(r, false));
        s.route("MobileApi/switchProcessListForApprover", ShiftRoutes::approverList);
        s.route("MobileApi/shiftSummaryReport", ShiftRoutes::summary);
        s.route("MobileApi/switchShiftDetailData", ShiftRoutes::detail);
        s.route("MobileApi/switchShiftAnswerProcess", ShiftRoutes::answer);
        s.route("MobileApi/empCalendar", ShiftRoutes::calendar);
        s.route("MobileApi/payroll_detail", ShiftRoutes::payroll);
        s.route("MobileWebView/viewShiftTable", ShiftRoutes::rosterPdf);
        s.counter("switch_shift_approve", ShiftRoutes::waitingForApprover);
        s.counter("switch_shift_response", ShiftRoutes::waitingForPartner);
    }

    // ------------------------------------------------------------------ shifts

    /** Makes the rows of "shift_rota" once per data load (Db.reset() reloads the file and they are made again). */
    static void ensureShifts() {
        JsonObject st = Db.obj("shift_state");
        if (Json.str(st, "generated").equals("1")) return;
        st.addProperty("generated", "1");
        for (JsonObject rota : Db.rows("shift_rota")) {
            String uid = Json.str(rota, "user_id");
            LocalDate from = Now.parseDate(Json.str(rota, "from")), to = Now.parseDate(Json.str(rota, "to"));
            String[] codes = Json.str(rota, "pattern").split(",");
            if (uid.isEmpty() || from == null || to == null || codes.length == 0) continue;
            int i = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1), i++) {
                String code = codes[i % codes.length].trim();
                if (code.isEmpty() || code.equals("-") || type(code) == null || shiftOn(uid, d) != null) continue;
                Db.insert("shifts", Json.obj("shift_employee_id", Db.nextId("shifts", "shift_employee_id"),
                        "user_id", uid, "shift_date", Now.ymd(d), "shift_id", code));
            }
        }
    }

    static JsonObject type(String shiftId) {
        return Db.find("shift_types", "shift_id", shiftId);
    }

    static JsonObject shift(String shiftEmployeeId) {
        ensureShifts();
        return shiftEmployeeId == null || shiftEmployeeId.isEmpty() ? null : Db.find("shifts", "shift_employee_id", shiftEmployeeId);
    }

    static JsonObject shiftOn(String uid, LocalDate d) {
        String ymd = Now.ymd(d);
        for (JsonObject x : Db.where("shifts", "user_id", uid)) if (Json.str(x, "shift_date").equals(ymd)) return x;
        return null;
    }

    static List<JsonObject> shiftsOf(String uid) {
        ensureShifts();
        List<JsonObject> l = Db.where("shifts", "user_id", uid);
        l.sort(Comparator.comparing(ShiftRoutes::start));
        return l;
    }

    static String onDuty(JsonObject shift) {
        return Json.str(type(Json.str(shift, "shift_id")), "on_duty");
    }

    static String offDuty(JsonObject shift) {
        return Json.str(type(Json.str(shift, "shift_id")), "off_duty");
    }

    static LocalDateTime start(JsonObject shift) {
        LocalDate d = Now.parseDate(Json.str(shift, "shift_date"));
        LocalTime t = Now.parseTime(onDuty(shift));
        if (d == null) d = LocalDate.of(1970, 1, 1);
        return d.atTime(t == null ? LocalTime.MIDNIGHT : t);
    }

    static LocalDateTime end(JsonObject shift) {
        LocalDateTime s = start(shift);
        LocalTime t = Now.parseTime(offDuty(shift));
        if (t == null) return s;
        LocalDateTime e = s.toLocalDate().atTime(t);
        return e.isAfter(s) ? e : e.plusDays(1);
    }

    /** Minutes of the user's shifts in the month of d; -1 when the user has no shift at all. */
    static long scheduledMinutes(String uid, LocalDate d) {
        List<JsonObject> l = shiftsOf(uid);
        if (l.isEmpty()) return -1;
        String ym = Now.ymd(d).substring(0, 7);
        long m = 0;
        for (JsonObject x : l) if (Json.str(x, "shift_date").startsWith(ym)) m += Duration.between(start(x), end(x)).toMinutes();
        return m;
    }

    static boolean inOpenSwap(String shiftEmployeeId) {
        for (JsonObject w : Db.rows("shift_swaps")) {
            String st = Json.str(w, "status");
            if ((st.equals("0") || st.equals("1")) && (Json.str(w, "shift_employee_id").equals(shiftEmployeeId)
                    || Json.str(w, "response_shift_employee_id").equals(shiftEmployeeId))) return true;
        }
        return false;
    }

    static String thaiDate(LocalDate d) {
        if (d == null) return "";
        return "วัน" + DAYS_TH[d.getDayOfWeek().getValue() - 1] + "ที่ " + d.getDayOfMonth() + " "
                + OvertimeRoutes.MONTHS_TH[d.getMonthValue() - 1] + " " + (d.getYear() + 543);
    }

    static String shiftName(String shiftId) {
        String n = Json.str(type(shiftId), "shift_name");
        return n.isEmpty() ? "เวร " + shiftId : n;
    }

    /** e.g. "วันพุธที่ 5 มีนาคม 2568 เวรเช้า 07:00 - 15:00 น." */
    static String detailThai(String date, String shiftId, String on, String off) {
        return thaiDate(Now.parseDate(date)) + " " + shiftName(shiftId) + " " + on + " - " + off + " น.";
    }

    /** A shift in the warning texts. */
    static String shortShift(JsonObject shift) {
        LocalDate d = Now.parseDate(Json.str(shift, "shift_date"));
        return shiftName(Json.str(shift, "shift_id")) + " " + Now.dmy(d) + " " + onDuty(shift) + "-" + offDuty(shift);
    }

    // ------------------------------------------------------------------ the swap form

    private static JsonObject shiftItem(JsonObject x) {
        return Json.obj("shift_employee_id", Json.str(x, "shift_employee_id"), "user_id", Json.str(x, "user_id"),
                "shift_date", Json.str(x, "shift_date"), "shift_id", Json.str(x, "shift_id"),
                "shift_on_duty", onDuty(x), "shift_off_duty", offDuty(x));
    }

    /** switchShiftListForCreateRequest/{user_id}: the user's shifts from today on that are not in an open swap. */
    private static Object shiftsForRequest(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String today = Now.ymd(Now.today());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : shiftsOf(Json.str(emp, "user_id"))) {
            if (Json.str(x, "shift_date").compareTo(today) < 0 || inOpenSwap(Json.str(x, "shift_employee_id"))) continue;
            out.add(shiftItem(x));
        }
        return out.isEmpty() ? Json.fail("ไม่พบข้อมูลเวร") : Json.ok(out);
    }

    /**
     * responseSwitchShiftUserList/{user}[/{dd-MM-yyyy}]: colleagues of the same department; with a
     * date only those on a shift that day, with that shift's times.
     */
    private static Object colleagues(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id"), dep = Json.str(emp, "department_id");
        LocalDate date = r.arg(1).isEmpty() ? null : Now.parseDate(r.arg(1));
        if (!r.arg(1).isEmpty() && date == null) return Json.fail("วันที่ไม่ถูกต้อง");
        ensureShifts();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Db.rows("employees")) {
            String id = Json.str(o, "user_id");
            if (id.equals(uid) || !Json.str(o, "department_id").equals(dep) || Json.str(o, "blocked").equals("1")) continue;
            JsonObject item = Json.obj("user_id", id, "name", Json.str(o, "name"), "last_name", Json.str(o, "lastname"),
                    "request_user_shift_start_time", "", "request_user_shift_end_time", "");
            if (date != null) {
                JsonObject x = shiftOn(id, date);
                if (x == null) continue;
                item.addProperty("request_user_shift_start_time", onDuty(x));
                item.addProperty("request_user_shift_end_time", offDuty(x));
            }
            out.add(item);
        }
        return out.isEmpty() ? Json.fail("ไม่พบรายชื่อ") : Json.ok(out);
    }

    // ------------------------------------------------------------------ creating a swap

    /** Why the two shifts cannot be swapped, or null. */
    private static String refuse(JsonObject reqEmp, JsonObject mine, JsonObject partner, JsonObject theirs) {
        if (reqEmp == null) return "ไม่พบผู้ใช้";
        if (partner == null) return "ไม่พบผู้รับแลกเวร";
        if (Json.str(partner, "user_id").equals(Json.str(reqEmp, "user_id"))) return "ไม่สามารถแลกเวรกับตนเองได้";
        if (mine == null || !Json.str(mine, "user_id").equals(Json.str(reqEmp, "user_id"))) return "ไม่พบเวรของท่าน";
        if (theirs == null || !Json.str(theirs, "user_id").equals(Json.str(partner, "user_id"))) return "ไม่พบเวรของผู้รับแลก";
        String today = Now.ymd(Now.today());
        if (Json.str(mine, "shift_date").compareTo(today) < 0 || Json.str(theirs, "shift_date").compareTo(today) < 0)
            return "ไม่สามารถแลกเวรที่ผ่านมาแล้ว";
        if (inOpenSwap(Json.str(mine, "shift_employee_id")) || inOpenSwap(Json.str(theirs, "shift_employee_id")))
            return "เอกสารซ้ำ เวรนี้อยู่ระหว่างการขอแลกเวร";
        if (Json.str(mine, "shift_date").equals(Json.str(theirs, "shift_date")) && Json.str(mine, "shift_id").equals(Json.str(theirs, "shift_id")))
            return "เวรทั้งสองเป็นเวรเดียวกัน";
        return null;
    }

    static int minRestHours() {
        try {
            String v = Db.setting("shift_min_rest_hours");
            return v.isEmpty() ? 8 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 8;
        }
    }

    /** The work-rule warnings of swapping the two shifts ("" when none). */
    static String workRule(JsonObject reqEmp, JsonObject mine, JsonObject partner, JsonObject theirs) {
        List<String> w = new ArrayList<>();
        checkPerson(reqEmp, theirs, mine, w);
        checkPerson(partner, mine, theirs, w);
        return String.join(" ; ", w);
    }

    /** Warnings for emp taking shift gets and giving away shift loses. */
    private static void checkPerson(JsonObject emp, JsonObject gets, JsonObject loses, List<String> out) {
        int min = minRestHours();
        String name = Db.fullName(emp);
        LocalDateTime ns = start(gets), ne = end(gets);
        for (JsonObject x : shiftsOf(Json.str(emp, "user_id"))) {
            if (x == loses || x == gets) continue;
            LocalDateTime xs = start(x), xe = end(x);
            if (xs.isBefore(ne) && ns.isBefore(xe)) {
                out.add(name + " จะมีเวรซ้อนกัน (" + shortShift(x) + " กับ " + shortShift(gets) + ")");
                continue;
            }
            long gap = !xe.isAfter(ns) ? Duration.between(xe, ns).toMinutes() : Duration.between(ne, xs).toMinutes();
            if (gap < min * 60L) {
                out.add("เวลาพักระหว่างเวรของ " + name + " เหลือ " + OvertimeRoutes.decimalHours(gap) + " ชั่วโมง ("
                        + shortShift(x) + " กับ " + shortShift(gets) + ") น้อยกว่า " + min + " ชั่วโมง");
            }
        }
    }

    private static JsonObject ruleItem(String msg) {
        return Json.obj("errorMsg", msg);
    }

    /** chkWorkRuleBefCreateSwitchShiftRequest/{user}/{my_shift_employee_id}/{partner_id}/{partner_shift_employee_id}. */
    private static Object checkRule(Req r) {
        JsonObject emp = Db.employee(r.arg(0)), partner = Db.employee(r.arg(2));
        JsonObject mine = shift(r.arg(1)), theirs = shift(r.arg(3));
        String no = refuse(emp, mine, partner, theirs);
        if (no != null) {
            JsonObject f = Json.fail(no);
            f.getAsJsonArray("data").add(ruleItem(no));
            return f;
        }
        return Json.ok(ruleItem(workRule(emp, mine, partner, theirs)));
    }

    /**
     * createSwitchShiftRequest/{user}/{my_shift}/{partner}/{partner_shift}/{warning}; the old form
     * sends createSwitchShiftRequest/{user}/{partner}/{dd-MM-yyyy} (the two shifts of that day).
     * The warning stored is the one worked out here.
     */
    private static Object create(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        JsonObject partner, mine, theirs;
        if (r.args.size() == 3 && Now.parseDate(r.arg(2)) != null) {
            LocalDate d = Now.parseDate(r.arg(2));
            partner = Db.employee(r.arg(1));
            ensureShifts();
            mine = emp == null ? null : shiftOn(Json.str(emp, "user_id"), d);
            theirs = partner == null ? null : shiftOn(Json.str(partner, "user_id"), d);
        } else {
            partner = Db.employee(r.arg(2));
            mine = shift(r.arg(1));
            theirs = shift(r.arg(3));
        }
        String no = refuse(emp, mine, partner, theirs);
        if (no != null) return Json.fail(no);
        String rule = workRule(emp, mine, partner, theirs);
        JsonObject w = Db.insert("shift_swaps", Json.obj(
                "ssid", Db.nextId("shift_swaps", "ssid"),
                "request_user_id", Json.str(emp, "user_id"),
                "response_user_id", Json.str(partner, "user_id"),
                "shift_employee_id", Json.str(mine, "shift_employee_id"),
                "response_shift_employee_id", Json.str(theirs, "shift_employee_id"),
                "request_date", Json.str(mine, "shift_date"),
                "shift_id", Json.str(mine, "shift_id"),
                "shift_start_time", onDuty(mine),
                "shift_end_time", offDuty(mine),
                "response_date", Json.str(theirs, "shift_date"),
                "response_shift_id", Json.str(theirs, "shift_id"),
                "response_shift_start_time", onDuty(theirs),
                "response_shift_end_time", offDuty(theirs),
                "workrule", rule,
                "status", "0",
                "created", Now.get().format(Now.YMD_HMS),
                "answered", "", "decided", ""));
        return Json.ok(Json.obj("ssid", Json.str(w, "ssid"), "request_user_id", Json.str(w, "request_user_id"),
                "response_user_id", Json.str(w, "response_user_id"), "request_date", Json.str(w, "request_date")));
    }

    // ------------------------------------------------------------------ lists, summary

    private static boolean approvesSwap(String approverId, JsonObject w) {
        if (approverId.isEmpty()) return false;
        JsonObject a = Db.employee(Json.str(w, "request_user_id")), b = Db.employee(Json.str(w, "response_user_id"));
        return (a != null && Json.str(a, "approver_id").equals(approverId)) || (b != null && Json.str(b, "approver_id").equals(approverId));
    }

    static Integer waitingForApprover(String uid) {
        int n = 0;
        for (JsonObject w : Db.rows("shift_swaps")) if (Json.str(w, "status").equals("1") && approvesSwap(uid, w)) n++;
        return n;
    }

    static Integer waitingForPartner(String uid) {
        return Db.where("shift_swaps", w -> Json.str(w, "status").equals("0") && Json.str(w, "response_user_id").equals(uid)).size();
    }

    private static String nameOf(String uid) {
        return Db.fullName(Db.employee(uid));
    }

    /** switchProcessListForRequest/{user}/{date} and switchProcessListForResponse/{user}/{date}: swaps of the month of the date. */
    private static Object myList(Req r, boolean asRequester) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        LocalDate d = Now.parseDate(r.arg(1));
        if (d == null) d = Now.today();
        String ym = Now.ymd(d).substring(0, 7);
        List<JsonObject> rows = Db.where("shift_swaps", w -> Json.str(w, asRequester ? "request_user_id" : "response_user_id").equals(uid)
                && Json.str(w, "request_date").startsWith(ym));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        rows.sort(Comparator.comparing((JsonObject w) -> Json.str(w, "request_date")).thenComparing(w -> Json.num(w, "ssid", 0)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : rows) {
            JsonObject o = Json.obj("id", Json.str(w, "ssid"), "request_date", Json.str(w, "request_date"), "status", Json.str(w, "status"));
            if (asRequester) o.addProperty("response_user_name", nameOf(Json.str(w, "response_user_id")));
            else o.addProperty("request_user_name", nameOf(Json.str(w, "request_user_id")));
            out.add(o);
        }
        return Json.ok(out);
    }

    /** switchProcessListForApprover/{user}: waiting for the approver first. */
    private static Object approverList(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        List<JsonObject> rows = Db.where("shift_swaps", w -> approvesSwap(uid, w));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        rows.sort(Comparator.comparing((JsonObject w) -> Json.str(w, "status").equals("1") ? 0 : 1)
                .thenComparing(Comparator.comparing((JsonObject w) -> Json.str(w, "request_date")).reversed()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : rows) {
            out.add(Json.obj("id", Json.str(w, "ssid"), "request_date", Json.str(w, "request_date"),
                    "request_user_name", nameOf(Json.str(w, "request_user_id")),
                    "response_user_name", nameOf(Json.str(w, "response_user_id")), "status", Json.str(w, "status")));
        }
        return Json.ok(out);
    }

    /** shiftSummaryReport/{user}/{date}: hours and minutes of the user's shifts in that month. */
    private static Object summary(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate d = Now.parseDate(r.arg(1));
        if (d == null) d = Now.today();
        long m = Math.max(0, scheduledMinutes(Json.str(emp, "user_id"), d));
        return Json.ok(Json.obj("work_hours", String.valueOf(m / 60), "work_minutes", String.format("%02d", m % 60)));
    }

    // ------------------------------------------------------------------ swap detail and answer

    /** switchShiftDetailData/{ssid}. */
    private static Object detail(Req r) {
        JsonObject w = Db.find("shift_swaps", "ssid", r.arg(0));
        if (w == null) return Json.fail("ไม่พบเอกสาร");
        JsonObject o = Json.pick(w, "ssid", "request_user_id", "response_user_id", "request_date", "shift_employee_id", "shift_id",
                "shift_start_time", "shift_end_time", "status", "response_date", "response_shift_employee_id", "response_shift_id",
                "response_shift_start_time", "response_shift_end_time", "workrule");
        o.addProperty("request_user_name", nameOf(Json.str(w, "request_user_id")));
        o.addProperty("response_user_name", nameOf(Json.str(w, "response_user_id")));
        o.addProperty("shift_detail_thai", detailThai(Json.str(w, "request_date"), Json.str(w, "shift_id"),
                Json.str(w, "shift_start_time"), Json.str(w, "shift_end_time")));
        o.addProperty("response_shift_detail_thai", detailThai(Json.str(w, "response_date"), Json.str(w, "response_shift_id"),
                Json.str(w, "response_shift_start_time"), Json.str(w, "response_shift_end_time")));
        return Json.ok(o);
    }

    /**
     * switchShiftAnswerProcess/{ssid}/{answer}: 1 partner accepts, 4 partner refuses (both while
     * "0"); 2 approver approves, 3 approver rejects (both while "1"). On 2 the two shifts change owners.
     */
    private static Object answer(Req r) {
        JsonObject w = Db.find("shift_swaps", "ssid", r.arg(0));
        if (w == null) return Json.fail("ไม่พบเอกสาร");
        String st = Json.str(w, "status"), a = r.arg(1).trim();
        String now = Now.get().format(Now.YMD_HMS);
        switch (a) {
            case "1":
            case "4":
                if (!st.equals("0")) return Json.fail("เอกสารนี้ได้รับการตอบรับไปแล้ว");
                w.addProperty("status", a);
                w.addProperty("answered", now);
                return Json.success();
            case "2":
            case "3":
                if (!st.equals("1")) return Json.fail(st.equals("0") ? "รอผู้รับแลกเวรตอบรับก่อน" : "เอกสารนี้ได้รับการพิจารณาแล้ว");
                if (a.equals("2")) {
                    JsonObject mine = shift(Json.str(w, "shift_employee_id")), theirs = shift(Json.str(w, "response_shift_employee_id"));
                    if (mine == null || theirs == null || !Json.str(mine, "user_id").equals(Json.str(w, "request_user_id"))
                            || !Json.str(theirs, "user_id").equals(Json.str(w, "response_user_id")))
                        return Json.fail("เวรมีการเปลี่ยนแปลงแล้ว ไม่สามารถอนุมัติได้");
                    mine.addProperty("user_id", Json.str(w, "response_user_id"));
                    theirs.addProperty("user_id", Json.str(w, "request_user_id"));
                }
                w.addProperty("status", a);
                w.addProperty("decided", now);
                return Json.success();
            default:
                return Json.fail("คำตอบไม่ถูกต้อง");
        }
    }

    // ------------------------------------------------------------------ calendar

    /** The holiday rows falling on d (a "MM-dd" row falls on that day of every year). */
    static List<JsonObject> holidaysOn(LocalDate d) {
        String ymd = Now.ymd(d), md = ymd.substring(5);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject h : Db.rows("calendar")) {
            String x = Json.str(h, "date").trim();
            if (x.equals(ymd) || x.equals(md)) l.add(h);
        }
        return l;
    }

    static boolean isHoliday(LocalDate d) {
        return !holidaysOn(d).isEmpty();
    }

    /**
     * empCalendar/{user}: this year's holidays, the employees' birthdays and today, by date.
     * Rows of today carry today_flag "1" and today_color.
     */
    private static Object calendar(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate today = Now.today();
        int year = today.getYear();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : Db.rows("calendar")) {
            String x = Json.str(h, "date").trim();
            LocalDate d = x.length() == 5 ? Now.parseDate(year + "-" + x) : Now.parseDate(x);
            if (d == null || d.getYear() != year) continue;
            String color = Json.str(h, "color");
            out.add(item(d, Json.str(h, "title"), Json.str(h, "description"), color.isEmpty() ? HOLIDAY_COLOR : color, false));
        }
        for (JsonObject o : Db.rows("employees")) {
            LocalDate b = Now.parseDate(Json.str(o, "date_of_birth"));
            if (b == null || Json.str(o, "blocked").equals("1")) continue;
            LocalDate d = b.getMonthValue() == 2 && b.getDayOfMonth() == 29 && !today.isLeapYear()
                    ? LocalDate.of(year, 2, 28) : LocalDate.of(year, b.getMonthValue(), b.getDayOfMonth());
            String who = Json.str(o, "user_id").equals(Json.str(emp, "user_id")) ? "วันเกิดของท่าน" : "วันเกิดคุณ" + Db.fullName(o);
            String dep = Json.str(o, "department_name");
            out.add(item(d, who, dep.isEmpty() ? "สุขสันต์วันเกิด" : "สุขสันต์วันเกิด (" + dep + ")", BIRTHDAY_COLOR, true));
        }
        boolean hasToday = false;
        for (JsonObject o : out) if (Json.str(o, "date").equals(Now.ymd(today))) hasToday = true;
        if (!hasToday) out.add(item(today, "วันนี้", thaiDate(today), PLAIN_COLOR, false));
        out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "date")).thenComparing(o -> Json.str(o, "hbd_flag")));
        return Json.ok(out);
    }

    private static JsonObject item(LocalDate d, String title, String description, String color, boolean birthday) {
        boolean isToday = d.equals(Now.today());
        return Json.obj("date", Now.ymd(d), "title", title, "description", description, "color", color,
                "today_color", isToday ? TODAY_COLOR : "", "today_flag", isToday ? "1" : "0", "hbd_flag", birthday ? "1" : "0");
    }

    // ------------------------------------------------------------------ payroll

    private static int sum(JsonObject row, String key) {
        int t = 0;
        if (row.has(key) && row.get(key).isJsonArray()) {
            for (com.google.gson.JsonElement e : row.getAsJsonArray(key)) {
                if (e.isJsonObject()) t += Math.round(parseMoney(Json.str(e.getAsJsonObject(), "amount")));
            }
        }
        return t;
    }

    static double parseMoney(String s) {
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** payroll_detail/{user}/{yyyy-MM}: net = salary + allowances - deductions. */
    private static Object payroll(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String month = r.arg(1).trim();
        LocalDate d = Now.parseDate(month.length() == 7 ? month + "-01" : month);
        if (d == null) return Json.fail("เดือนไม่ถูกต้อง");
        String ym = Now.ymd(d).substring(0, 7);
        JsonObject row = null;
        for (JsonObject p : Db.where("payslips", "user_id", Json.str(emp, "user_id"))) if (Json.str(p, "month").equals(ym)) row = p;
        if (row == null) return Json.fail("ไม่พบข้อมูลเงินเดือนของเดือนนี้");
        int salary = (int) Math.round(parseMoney(Json.str(row, "joining_salary")));
        int allowance = sum(row, "allowances"), deduction = sum(row, "deductions");
        JsonObject o = new JsonObject();
        o.addProperty("payroll_code", Json.str(row, "payroll_code"));
        o.addProperty("joining_salary", String.format("%,d", salary));
        o.addProperty("total_allowance", allowance);
        o.addProperty("total_deduction", deduction);
        o.addProperty("net_salary", salary + allowance - deduction);
        o.addProperty("payroll_status", Json.str(row, "payroll_status"));
        return Json.ok(o);
    }

    // ------------------------------------------------------------------ roster PDF

    /**
     * MobileWebView/viewShiftTable/{user}/{MM-yyyy}/{department_id}: the department's shifts of
     * the month as a one-page PDF (employee code and e-mail name, one column per day, the shift id
     * or "-"). Latin text only (the PDF uses the built-in Courier font). An empty month is the
     * current month, an empty department the user's own.
     */
    private static Object rosterPdf(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        String m = r.arg(1).trim();
        if (m.isEmpty()) m = StartRoutes.month(Now.today());
        String[] p = m.split("[-/]");
        LocalDate first = null;
        try {
            if (p.length == 2) first = p[0].length() == 4 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), 1)
                    : LocalDate.of(Integer.parseInt(p[1]), Integer.parseInt(p[0]), 1);
        } catch (RuntimeException ignored) {
        }
        String dep = r.arg(2).trim();
        if (dep.isEmpty() && emp != null) dep = Json.str(emp, "department_id");
        List<String> lines = new ArrayList<>();
        JsonObject depRow = Db.find("departments", "department_id", dep);
        boolean allowed = false;
        if (emp != null) for (JsonObject x : StartRoutes.rosterDepartments(emp)) if (Json.str(x, "department_id").equals(dep)) allowed = true;
        if (emp == null || first == null || depRow == null || !allowed) {
            lines.add("Roster not available");
            lines.add(emp == null ? "Unknown user." : first == null ? "Bad month: " + ascii(m) : depRow == null ? "Unknown department: " + ascii(dep)
                    : "No permission for this department.");
            return StandInServer.raw("application/pdf", pdf(lines));
        }
        ensureShifts();
        int days = first.lengthOfMonth();
        lines.add("Roster " + ascii(Json.str(depRow, "department_code")) + "  " + StartRoutes.month(first));
        StringBuilder head = new StringBuilder(String.format("%-22s", "Employee"));
        for (int i = 1; i <= days; i++) head.append(String.format("%3d", i));
        lines.add(head.toString());
        for (JsonObject o : Db.rows("employees")) {
            if (!Json.str(o, "department_id").equals(dep)) continue;
            String who = ascii(Json.str(o, "ac_no")) + " " + ascii(Json.str(o, "email").replaceAll("@.*", ""));
            StringBuilder sb = new StringBuilder(String.format("%-22.22s", who.trim()));
            for (int i = 1; i <= days; i++) {
                JsonObject x = shiftOn(Json.str(o, "user_id"), first.withDayOfMonth(i));
                sb.append(String.format("%3s", x == null ? "-" : ascii(Json.str(x, "shift_id"))));
            }
            lines.add(sb.toString());
        }
        lines.add("");
        for (JsonObject t : Db.rows("shift_types"))
            lines.add(ascii(Json.str(t, "shift_id")) + " = " + Json.str(t, "on_duty") + "-" + Json.str(t, "off_duty"));
        return StandInServer.raw("application/pdf", pdf(lines));
    }

    static String ascii(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?");
    }

    /** A one-page landscape A4 PDF of monospaced lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 8 Tf 10 TL 30 560 Td\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET\n");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                null};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] offsets = new int[objs.length];
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n");
            if (objs[i] != null) {
                write(out, objs[i] + "\n");
            } else {
                write(out, "<< /Length " + content.length + " >>\nstream\n");
                out.writeBytes(content);
                write(out, "endstream\n");
            }
            write(out, "endobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
