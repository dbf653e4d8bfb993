// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Classic leave (with the approve / decline links) and leave-ahead.
 *
 * Data: "leave_topics" {leave_detail_id, company_id (= the employee's admin_user_id),
 * leave_detail, days_per_year}; "leaves" {leave_id, leave_code, user_id, start_date, end_date,
 * leave_detail_id, reason, status}; "leave_ahead" {la_id, user_id, start_date, end_date, reason,
 * status, reason_for_approver}. Dates are stored yyyy-MM-dd; the app's forms may send
 * dd-MM-yyyy or yyyy-MM-dd (both accepted).
 * Leave status: "0" waiting, "1" approved, "2" rejected. A leave counts against the topic's
 * days_per_year (calendar days, waiting + approved, in the year of its start).
 * Leave-ahead status: "0" waiting, "1" approved, "2" rejected, "3" returned (owner may delete),
 * "6" returned for edit (owner may edit / delete), "9" deleted (not listed).
 */
final class LeaveRoutes {
    private LeaveRoutes() {}

    static final Map<String, String> AHEAD_TEXT = new LinkedHashMap<>();

    static {
        AHEAD_TEXT.put("0", "รออนุมัติ");
        AHEAD_TEXT.put("1", "อนุมัติ");
        AHEAD_TEXT.put("2", "ไม่อนุมัติ");
        AHEAD_TEXT.put("3", "ส่งกลับ");
        AHEAD_TEXT.put("4", "ยกเลิกโดยฝ่ายบุคคล");
        AHEAD_TEXT.put("5", "ยกเลิก");
        AHEAD_TEXT.put("6", "ส่งกลับแก้ไข");
        AHEAD_TEXT.put("9", "ลบแล้ว");
    }

    static void register(StandInServer s) {
        s.route("MobileApi/getLeaveTopicList", LeaveRoutes::topics);
        s.route("MobileApi/createLeaveData", LeaveRoutes::create);
        s.route("MobileApi/getLeaveList", LeaveRoutes::list);
        s.route("MobileApi/getLeaveSummaryDetail", LeaveRoutes::summary);
        s.route("MobileApi/getLeaveDetail", LeaveRoutes::detail);
        s.route("MobileApi/updateLeaveData", LeaveRoutes::update);
        s.route("MobileApi/deleteLeaveData", LeaveRoutes::delete);
        s.route("MobileApi/getLeaveListAuthorize", LeaveRoutes::listForApprover);
        s.route("MobileApi/getLeaveDetailAuthorize", LeaveRoutes::detailForApprover);
        s.route("leave_link", LeaveRoutes::link);

        s.route("MobileApi/leaveAheadList", LeaveRoutes::aheadList);
        s.route("MobileApi/leaveAheadListForApprover", LeaveRoutes::aheadListForApprover);
        s.route("MobileApi/createLeaveAheadRequest", LeaveRoutes::aheadCreate);
        s.route("MobileApi/leaveAheadModStatus", LeaveRoutes::aheadMod);
        s.route("MobileApi/leaveAheadDeleteData", LeaveRoutes::aheadDelete);
    }

    // ------------------------------------------------------------------ classic leave

    private static List<JsonObject> companyTopics(String companyId) {
        List<JsonObject> l = Db.where("leave_topics", "company_id", companyId);
        l.sort(Comparator.comparing(t -> Json.num(t, "leave_detail_id", 0)));
        return l;
    }

    private static String topicName(String id) {
        return Json.str(Db.find("leave_topics", "leave_detail_id", id), "leave_detail");
    }

    /** getLeaveTopicList/{admin_user_id}. */
    private static Object topics(Req r) {
        List<JsonObject> l = companyTopics(r.arg(0));
        if (l.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : l) out.add(Json.pick(t, "leave_detail_id", "company_id", "leave_detail"));
        return Json.ok(out);
    }

    static long days(LocalDate a, LocalDate b) {
        return ChronoUnit.DAYS.between(a, b) + 1;
    }

    /** Checks a leave of a user; null when fine, else the reason. skipId = the leave being edited. */
    private static String checkLeave(JsonObject emp, LocalDate start, LocalDate end, String topicId, String reason, String skipId) {
        if (start == null || end == null) return "วันที่ไม่ถูกต้อง";
        if (end.isBefore(start)) return "วันที่สิ้นสุดต้องไม่ก่อนวันที่เริ่มลา";
        JsonObject topic = Db.find("leave_topics", "leave_detail_id", topicId);
        if (topic == null || !Json.str(topic, "company_id").equals(Json.str(emp, "admin_user_id"))) return "ประเภทการลาไม่ถูกต้อง";
        if (reason.isEmpty()) return "กรุณากรอกเหตุผลการลา";
        String uid = Json.str(emp, "user_id");
        long used = 0;
        for (JsonObject l : Db.where("leaves", "user_id", uid)) {
            if (Json.str(l, "leave_id").equals(skipId)) continue;
            String st = Json.str(l, "status");
            if (!st.equals("0") && !st.equals("1")) continue;
            LocalDate s = Now.parseDate(Json.str(l, "start_date")), e = Now.parseDate(Json.str(l, "end_date"));
            if (s == null || e == null) continue;
            if (!s.isAfter(end) && !e.isBefore(start)) return "มีการลาในช่วงวันที่นี้แล้ว";
            if (Json.str(l, "leave_detail_id").equals(topicId) && s.getYear() == start.getYear()) used += days(s, e);
        }
        int quota = Json.num(topic, "days_per_year", Integer.MAX_VALUE);
        if (used + days(start, end) > quota) return "วันลาคงเหลือไม่พอ (ใช้ไปแล้ว " + used + " จาก " + quota + " วัน)";
        return null;
    }

    /** createLeaveData/{user}/{start}/{end}/{leave_detail_id}/{reason}. */
    private static Object create(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate start = Now.parseDate(r.arg(1)), end = Now.parseDate(r.arg(2));
        String topic = r.arg(3), reason = RequestRoutes.rest(r, 4);
        String err = checkLeave(emp, start, end, topic, reason, "");
        if (err != null) return Json.fail(err);
        String id = Db.nextId("leaves", "leave_id");
        Db.insert("leaves", Json.obj(
                "leave_id", id, "leave_code", String.format("LV%d-%04d", start.getYear(), Integer.parseInt(id)),
                "user_id", Json.str(emp, "user_id"), "start_date", Now.ymd(start), "end_date", Now.ymd(end),
                "leave_detail_id", topic, "reason", reason, "status", "0", "created", Now.get().format(Now.YMD_HMS)));
        return Json.ok(Json.obj("user_id", Json.str(emp, "user_id"), "leave_id", id));
    }

    /** getLeaveList/{user}: own leaves, newest first. */
    private static Object list(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        List<JsonObject> rows = Db.where("leaves", "user_id", Json.str(emp, "user_id"));
        rows.sort(Comparator.comparing((JsonObject l) -> Json.str(l, "start_date")).reversed());
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : rows) {
            JsonObject o = Json.pick(l, "leave_id", "start_date", "end_date", "leave_detail_id", "status", "reason");
            o.addProperty("leave_detail", topicName(Json.str(l, "leave_detail_id")));
            out.add(o);
        }
        return Json.ok(out);
    }

    /** getLeaveSummaryDetail/{user}/{date}: approved days per topic in the year (of the date, else this year). */
    private static Object summary(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate d = Now.parseDate(r.arg(1));
        int year = d != null ? d.getYear() : Now.today().getYear();
        List<JsonObject> topics = companyTopics(Json.str(emp, "admin_user_id"));
        if (topics.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) {
            String tid = Json.str(t, "leave_detail_id");
            long used = 0;
            for (JsonObject l : Db.where("leaves", "user_id", Json.str(emp, "user_id"))) {
                if (!Json.str(l, "status").equals("1") || !Json.str(l, "leave_detail_id").equals(tid)) continue;
                LocalDate s = Now.parseDate(Json.str(l, "start_date")), e = Now.parseDate(Json.str(l, "end_date"));
                if (s != null && e != null && s.getYear() == year) used += days(s, e);
            }
            out.add(Json.obj("year", String.valueOf(year), "leave_detail_id", tid, "leave_detail", Json.str(t, "leave_detail"),
                    "leave_use_date", (int) used));
        }
        return Json.ok(out);
    }

    /** getLeaveDetail/{leave_id}. */
    private static Object detail(Req r) {
        JsonObject l = Db.find("leaves", "leave_id", r.arg(0));
        if (l == null) return Json.fail("ไม่พบเอกสาร");
        return Json.ok(Json.pick(l, "leave_id", "leave_detail_id", "start_date", "end_date", "reason", "status"));
    }

    /** updateLeaveData/{leave_id}/{start}/{end}/{leave_detail_id}/{reason}: only while waiting. */
    private static Object update(Req r) {
        JsonObject l = Db.find("leaves", "leave_id", r.arg(0));
        if (l == null) return Json.fail("ไม่พบเอกสาร");
        if (!Json.str(l, "status").equals("0")) return Json.fail("เอกสารได้รับการพิจารณาแล้ว แก้ไขไม่ได้");
        JsonObject emp = Db.employee(Json.str(l, "user_id"));
        LocalDate start = Now.parseDate(r.arg(1)), end = Now.parseDate(r.arg(2));
        String topic = r.arg(3), reason = RequestRoutes.rest(r, 4);
        String err = emp == null ? "ไม่พบผู้ใช้" : checkLeave(emp, start, end, topic, reason, Json.str(l, "leave_id"));
        if (err != null) return Json.fail(err);
        l.addProperty("start_date", Now.ymd(start));
        l.addProperty("end_date", Now.ymd(end));
        l.addProperty("leave_detail_id", topic);
        l.addProperty("reason", reason);
        return Json.success();
    }

    /** deleteLeaveData/{leave_id}: only while waiting. */
    private static Object delete(Req r) {
        JsonObject l = Db.find("leaves", "leave_id", r.arg(0));
        if (l == null) return Json.fail("ไม่พบเอกสาร");
        if (!Json.str(l, "status").equals("0")) return Json.fail("เอกสารได้รับการพิจารณาแล้ว ลบไม่ได้");
        Db.delete("leaves", "leave_id", Json.str(l, "leave_id"));
        return Json.success();
    }

    /** getLeaveListAuthorize/{user}: leaves of the approver's employees, waiting first. */
    private static Object listForApprover(Req r) {
        JsonObject appr = Db.employee(r.arg(0));
        if (appr == null) return Json.fail("ไม่พบผู้ใช้");
        List<String> mine = Db.approvedBy(Json.str(appr, "user_id"));
        List<JsonObject> rows = Db.where("leaves", l -> mine.contains(Json.str(l, "user_id")));
        rows.sort(Comparator.comparing((JsonObject l) -> Json.str(l, "status").equals("0") ? 0 : 1)
                .thenComparing(Comparator.comparing((JsonObject l) -> Json.str(l, "start_date")).reversed()));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : rows) {
            out.add(Json.obj("leave_id", Json.str(l, "leave_id"), "name", Db.fullName(Db.employee(Json.str(l, "user_id"))),
                    "start_date", Json.str(l, "start_date"), "end_date", Json.str(l, "end_date"),
                    "leave_detail", topicName(Json.str(l, "leave_detail_id")), "status", Json.str(l, "status")));
        }
        return Json.ok(out);
    }

    static String token(JsonObject l) {
        return Integer.toHexString(("standin-leave:" + Json.str(l, "leave_id") + ":" + Json.str(l, "leave_code")).hashCode());
    }

    /** getLeaveDetailAuthorize/{leave_id}: with absolute Approve_link / Declined_link to this server. */
    private static Object detailForApprover(Req r) {
        JsonObject l = Db.find("leaves", "leave_id", r.arg(0));
        if (l == null) return Json.fail("ไม่พบเอกสาร");
        String id = Json.str(l, "leave_id");
        return Json.ok(Json.obj(
                "leave_id", id, "leave_code", Json.str(l, "leave_code"),
                "name", Db.fullName(Db.employee(Json.str(l, "user_id"))),
                "start_date", Json.str(l, "start_date"), "end_date", Json.str(l, "end_date"),
                "leave_detail_id", Json.str(l, "leave_detail_id"),
                "leaveDetail", topicName(Json.str(l, "leave_detail_id")),
                "reason", Json.str(l, "reason"),
                "Approve_link", r.base() + "leave_link/approve/" + id + "/" + token(l),
                "Declined_link", r.base() + "leave_link/decline/" + id + "/" + token(l),
                "status", Json.str(l, "status")));
    }

    /** leave_link/{approve|decline}/{leave_id}/{token}: decides a waiting leave; answers a JSON object. */
    private static Object link(Req r) {
        String action = r.arg(0);
        JsonObject l = Db.find("leaves", "leave_id", r.arg(1));
        if (l == null || !token(l).equals(r.arg(2))) return Json.obj("status", "error", "message", "ลิงก์ไม่ถูกต้อง");
        if (!action.equals("approve") && !action.equals("decline")) return Json.obj("status", "error", "message", "ลิงก์ไม่ถูกต้อง");
        if (!Json.str(l, "status").equals("0")) return Json.obj("status", "error", "message", "เอกสารนี้ได้รับการพิจารณาแล้ว");
        l.addProperty("status", action.equals("approve") ? "1" : "2");
        l.addProperty("decided", Now.get().format(Now.YMD_HMS));
        return Json.obj("status", "success", "leave_id", Json.str(l, "leave_id"), "leave_status", Json.str(l, "status"),
                "message", action.equals("approve") ? "อนุมัติการลาเรียบร้อยแล้ว" : "ไม่อนุมัติการลาเรียบร้อยแล้ว");
    }

    // ------------------------------------------------------------------ leave ahead

    private static JsonObject aheadItem(JsonObject a) {
        String st = Json.str(a, "status");
        JsonObject o = Json.pick(a, "la_id", "user_id", "start_date", "end_date", "reason", "status", "reason_for_approver");
        o.addProperty("user_name", Db.fullName(Db.employee(Json.str(a, "user_id"))));
        o.addProperty("status_text", AHEAD_TEXT.getOrDefault(st, st));
        return o;
    }

    /** leaveAheadList/{user}: own requests (not deleted), newest first. */
    private static Object aheadList(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        List<JsonObject> rows = Db.where("leave_ahead", a -> Json.str(a, "user_id").equals(Json.str(emp, "user_id")) && !Json.str(a, "status").equals("9"));
        rows.sort(Comparator.comparing((JsonObject a) -> -Json.num(a, "la_id", 0)));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) out.add(aheadItem(a));
        return Json.ok(out);
    }

    /** leaveAheadListForApprover/{user}: requests of the approver's employees (not deleted), waiting first. */
    private static Object aheadListForApprover(Req r) {
        JsonObject appr = Db.employee(r.arg(0));
        if (appr == null) return Json.fail("ไม่พบผู้ใช้");
        List<String> mine = Db.approvedBy(Json.str(appr, "user_id"));
        List<JsonObject> rows = Db.where("leave_ahead", a -> mine.contains(Json.str(a, "user_id")) && !Json.str(a, "status").equals("9"));
        rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "status").equals("0") ? 0 : 1)
                .thenComparing(a -> -Json.num(a, "la_id", 0)));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) out.add(aheadItem(a));
        return Json.ok(out);
    }

    private static String checkAhead(String uid, LocalDate start, LocalDate end, String reason, String skipId) {
        if (start == null || end == null) return "วันที่ไม่ถูกต้อง";
        if (end.isBefore(start)) return "วันที่สิ้นสุดต้องไม่ก่อนวันที่เริ่มลา";
        if (start.isBefore(Now.today())) return "ไม่สามารถลาล่วงหน้าย้อนหลังได้";
        if (reason.isEmpty()) return "กรุณากรอกเหตุผล";
        for (JsonObject a : Db.where("leave_ahead", "user_id", uid)) {
            if (Json.str(a, "la_id").equals(skipId)) continue;
            String st = Json.str(a, "status");
            if (!List.of("0", "1", "3", "6").contains(st)) continue;
            LocalDate s = Now.parseDate(Json.str(a, "start_date")), e = Now.parseDate(Json.str(a, "end_date"));
            if (s != null && e != null && !s.isAfter(end) && !e.isBefore(start)) return "มีการขอลาล่วงหน้าในช่วงวันที่นี้แล้ว";
        }
        return null;
    }

    /** createLeaveAheadRequest/{user}/{start}/{end}/{reason}: on failure the top-level message is shown. */
    private static Object aheadCreate(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        LocalDate start = Now.parseDate(r.arg(1)), end = Now.parseDate(r.arg(2));
        String reason = RequestRoutes.rest(r, 3);
        String uid = Json.str(emp, "user_id");
        String err = checkAhead(uid, start, end, reason, "");
        if (err != null) return Json.fail(err);
        String id = Db.nextId("leave_ahead", "la_id");
        Db.insert("leave_ahead", Json.obj("la_id", id, "user_id", uid, "start_date", Now.ymd(start), "end_date", Now.ymd(end),
                "reason", reason, "status", "0", "reason_for_approver", "", "created", Now.get().format(Now.YMD_HMS)));
        JsonObject ok = Json.ok(Json.obj("status", "0", "la_id", id));
        ok.addProperty("message", "สร้างเอกสารเรียบร้อยแล้ว");
        return ok;
    }

    /**
     * leaveAheadModStatus/{la_id}/{start}/{end}/{reason}/{status}/: 1 approve / 2 reject a
     * waiting request; the request's own status (0, 3, 6) = the owner's edit, which sends it again (0).
     */
    private static Object aheadMod(Req r) {
        JsonObject a = Db.find("leave_ahead", "la_id", r.arg(0));
        if (a == null) return Json.fail("ไม่พบเอกสาร");
        List<String> args = new ArrayList<>(r.args);
        while (args.size() > 1 && args.get(args.size() - 1).isEmpty()) args.remove(args.size() - 1);
        if (args.size() < 5) return Json.fail("ข้อมูลไม่ครบ");
        String to = args.get(args.size() - 1);
        String reason = String.join("/", args.subList(3, args.size() - 1)).trim();
        String cur = Json.str(a, "status");
        if ((to.equals("1") || to.equals("2")) && cur.equals("0")) {
            a.addProperty("status", to);
            a.addProperty("decided", Now.get().format(Now.YMD_HMS));
            return Json.ok(Json.obj("status", to));
        }
        if (to.equals(cur) && List.of("0", "3", "6").contains(cur)) {
            LocalDate start = Now.parseDate(args.get(1)), end = Now.parseDate(args.get(2));
            String err = checkAhead(Json.str(a, "user_id"), start, end, reason, Json.str(a, "la_id"));
            if (err != null) return Json.fail(err);
            a.addProperty("start_date", Now.ymd(start));
            a.addProperty("end_date", Now.ymd(end));
            a.addProperty("reason", reason);
            a.addProperty("status", "0");
            return Json.ok(Json.obj("status", "0"));
        }
        return Json.fail("ไม่สามารถเปลี่ยนสถานะเอกสารได้");
    }

    /** leaveAheadDeleteData/{la_id}: the owner deletes a waiting or returned request (status 9). */
    private static Object aheadDelete(Req r) {
        JsonObject a = Db.find("leave_ahead", "la_id", r.arg(0));
        if (a == null) return Json.fail("ไม่พบเอกสาร");
        if (!List.of("0", "3", "6").contains(Json.str(a, "status"))) return Json.fail("เอกสารมีการสร้างแล้ว ไม่สามารถลบได้");
        a.addProperty("status", "9");
        return Json.ok(Json.obj("status", "9"));
    }
}
