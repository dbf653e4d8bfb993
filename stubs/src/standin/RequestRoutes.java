// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Clock adjustment and absence.
 *
 * Data: "clock_late" (see ClockRoutes: {late_id, clock_id, user_id, clock_type, clock_date_duty,
 * clock_duty, clock_date, clock, status, adjust_id, reason, deleted}); "clock_adjust" = adjust
 * requests {aj_id, user_id, clock_id, late_id, clock_type, bef_adj_date, bef_adj_time,
 * aft_adj_date, aft_adj_time, status, reason}; "absences" = {ab_id, user_id, shift_date, shift_id,
 * on_duty, off_duty, comment, status}.
 * Adjust status: "" none, "0" waiting, "1" approved (the clock is set to the duty time), "2" rejected.
 * Absence status: "0" draft, "1" waiting, "2" approved, "3" rejected, "4" back for edit, "5" deleted.
 * An approver sees the requests of the employees whose approver_id is the approver.
 */
final class RequestRoutes {
    private RequestRoutes() {}

    static void register(StandInServer s) {
        s.route("MobileApi/clockInClockOutLateList", RequestRoutes::lateList);
        s.route("MobileApi/createClockInClockOutAdjustTime", RequestRoutes::createAdjust);
        s.route("MobileApi/deleteClockInClockOutLateData", RequestRoutes::deleteLate);
        s.route("MobileApi/adjustClockInClockOutListForApprover", RequestRoutes::adjustListForApprover);
        s.route("MobileApi/adjustClockInClockOutStatus", RequestRoutes::adjustStatus);
        s.route("MobileApi/absenceRequestList", RequestRoutes::absenceList);
        s.route("MobileApi/absenceRequestListForApprover", RequestRoutes::absenceListForApprover);
        s.route("MobileApi/createAbsenceRequest", RequestRoutes::createAbsence);
        s.route("MobileApi/modAbsenceRequestStatus", RequestRoutes::modAbsence);
    }

    /** Args from i on, joined with "/" (a '/' typed in a reason splits it into segments). */
    static String rest(Req r, int from) {
        return from >= r.args.size() ? "" : String.join("/", r.args.subList(from, r.args.size())).trim();
    }

    static String typeName(String type) {
        return type.equals("1") ? "เข้างาน" : "ออกงาน";
    }

    // ------------------------------------------------------------------ clock adjustment

    private static JsonObject lateRow(String uid, String clockId, String type) {
        for (JsonObject l : Db.where("clock_late", "user_id", uid))
            if (Json.str(l, "clock_id").equals(clockId) && Json.str(l, "clock_type").equals(type) && !Json.str(l, "deleted").equals("1")) return l;
        return null;
    }

    /** clockInClockOutLateList/{user}. */
    private static Object lateList(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        ClockRoutes.syncLate(uid);
        List<JsonObject> rows = Db.where("clock_late", l -> Json.str(l, "user_id").equals(uid) && !Json.str(l, "deleted").equals("1"));
        rows.sort(Comparator.comparing((JsonObject l) -> Json.str(l, "clock_date_duty")).reversed().thenComparing(l -> Json.str(l, "clock_type")));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : rows) {
            out.add(Json.obj(
                    "clock_id", Json.str(l, "clock_id"),
                    "user_id", uid,
                    "ac_no", Json.str(emp, "ac_no"),
                    "name", Db.fullName(emp),
                    "clock_date_duty", Json.str(l, "clock_date_duty"),
                    "clock_duty", Json.str(l, "clock_duty"),
                    "clock", Json.str(l, "clock"),
                    "clock_date", Json.str(l, "clock_date"),
                    "clock_type", Json.str(l, "clock_type"),
                    "clock_type_name", typeName(Json.str(l, "clock_type")),
                    "status", Json.str(l, "status"),
                    "adjust_id", Json.str(l, "adjust_id"),
                    "reason", Json.str(l, "reason")));
        }
        return Json.ok(out);
    }

    /** createClockInClockOutAdjustTime/{user}/{clock_id}/{clock_date}/{clock_duty}/{clock_type}/{reason}. */
    private static Object createAdjust(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(emp, "user_id");
        JsonObject late = lateRow(uid, r.arg(1), r.arg(4));
        if (late == null) return Json.fail("ไม่พบข้อมูลการลงเวลา");
        if (!Json.str(late, "status").isEmpty()) return Json.fail("เอกสารซ้ำ");
        String reason = rest(r, 5);
        if (reason.isEmpty()) return Json.fail("กรุณากรอกเหตุผล");
        String id = Db.nextId("clock_adjust", "aj_id");
        Db.insert("clock_adjust", Json.obj(
                "aj_id", id, "user_id", uid, "clock_id", Json.str(late, "clock_id"), "late_id", Json.str(late, "late_id"),
                "clock_type", Json.str(late, "clock_type"),
                "bef_adj_date", Json.str(late, "clock_date"), "bef_adj_time", Json.str(late, "clock"),
                "aft_adj_date", Json.str(late, "clock_date_duty"), "aft_adj_time", Json.str(late, "clock_duty"),
                "status", "0", "reason", reason, "created", Now.get().format(Now.YMD_HMS)));
        late.addProperty("status", "0");
        late.addProperty("adjust_id", id);
        late.addProperty("reason", reason);
        return Json.ok(Json.obj("status", "0"));
    }

    /** deleteClockInClockOutLateData/{user}/{clock_id}/{clock_date}/{clock_duty}/{clock_type}: only without a request. */
    private static Object deleteLate(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        JsonObject late = lateRow(Json.str(emp, "user_id"), r.arg(1), r.arg(4));
        if (late == null) return Json.fail("ไม่พบข้อมูลการลงเวลา");
        if (!Json.str(late, "status").isEmpty()) return Json.fail("เอกสารมีการสร้างแล้ว ไม่สามารถลบได้");
        late.addProperty("deleted", "1");
        return Json.ok(Json.obj("status", "deleted"));
    }

    /** adjustClockInClockOutListForApprover/{user}: waiting first, then newest. */
    private static Object adjustListForApprover(Req r) {
        JsonObject appr = Db.employee(r.arg(0));
        if (appr == null) return Json.fail("ไม่พบผู้ใช้");
        List<String> mine = Db.approvedBy(Json.str(appr, "user_id"));
        List<JsonObject> rows = Db.where("clock_adjust", a -> mine.contains(Json.str(a, "user_id")));
        rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "status").equals("0") ? 0 : 1)
                .thenComparing(a -> -Json.num(a, "aj_id", 0)));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(Json.obj(
                    "aj_id", Json.str(a, "aj_id"),
                    "user_id", Json.str(a, "user_id"),
                    "user_name", Db.fullName(Db.employee(Json.str(a, "user_id"))),
                    "clock_id", Json.str(a, "clock_id"),
                    "bef_adj_date", Json.str(a, "bef_adj_date"),
                    "bef_adj_time", Json.str(a, "bef_adj_time"),
                    "aft_adj_date", Json.str(a, "aft_adj_date"),
                    "aft_adj_time", Json.str(a, "aft_adj_time"),
                    "clock_type", Json.str(a, "clock_type"),
                    "clock_type_name", typeName(Json.str(a, "clock_type")),
                    "status", Json.str(a, "status"),
                    "reason", Json.str(a, "reason")));
        }
        return Json.ok(out);
    }

    /** adjustClockInClockOutStatus/{adjust_id}/{1|2}: approve sets the clock to the duty time. */
    private static Object adjustStatus(Req r) {
        JsonObject a = Db.find("clock_adjust", "aj_id", r.arg(0));
        String st = r.arg(1);
        if (a == null) return Json.fail("ไม่พบเอกสาร");
        if (!st.equals("1") && !st.equals("2")) return Json.fail("สถานะไม่ถูกต้อง");
        if (!Json.str(a, "status").equals("0")) return Json.fail("เอกสารนี้ได้รับการพิจารณาแล้ว");
        a.addProperty("status", st);
        a.addProperty("decided", Now.get().format(Now.YMD_HMS));
        JsonObject late = Db.find("clock_late", "late_id", Json.str(a, "late_id"));
        if (late == null) late = lateRow(Json.str(a, "user_id"), Json.str(a, "clock_id"), Json.str(a, "clock_type"));
        if (late != null) late.addProperty("status", st);
        if (st.equals("1")) {
            JsonObject c = Db.find("clocks", "clock_id", Json.str(a, "clock_id"));
            if (c != null) {
                boolean in = Json.str(a, "clock_type").equals("1");
                String t = Json.str(a, "aft_adj_time");
                c.addProperty(in ? "clock_in" : "clock_out", t.length() == 5 ? t + ":00" : t);
                c.addProperty(in ? "clock_in_date" : "clock_out_date", Json.str(a, "aft_adj_date"));
                c.addProperty(in ? "in_channel" : "out_channel", "adjust");
            }
        }
        return Json.ok(Json.obj("adjust_id", Json.str(a, "aj_id")));
    }

    // ------------------------------------------------------------------ absence

    private static JsonObject absenceItem(JsonObject a) {
        return Json.obj(
                "ab_id", Json.str(a, "ab_id"),
                "user_id", Json.str(a, "user_id"),
                "user_name", Db.fullName(Db.employee(Json.str(a, "user_id"))),
                "shift_date", Json.str(a, "shift_date"),
                "shift_id", Json.str(a, "shift_id"),
                "on_duty", Json.str(a, "on_duty"),
                "off_duty", Json.str(a, "off_duty"),
                "comment", Json.str(a, "comment"),
                "status", Json.str(a, "status"));
    }

    /** absenceRequestList/{user}: own absences, newest first. */
    private static Object absenceList(Req r) {
        JsonObject emp = Db.employee(r.arg(0));
        if (emp == null) return Json.fail("ไม่พบผู้ใช้");
        List<JsonObject> rows = Db.where("absences", "user_id", Json.str(emp, "user_id"));
        rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "shift_date")).reversed());
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) out.add(absenceItem(a));
        return Json.ok(out);
    }

    /** absenceRequestListForApprover/{user}: sent requests (status 1-4) of the approver's employees, waiting first. */
    private static Object absenceListForApprover(Req r) {
        JsonObject appr = Db.employee(r.arg(0));
        if (appr == null) return Json.fail("ไม่พบผู้ใช้");
        List<String> mine = Db.approvedBy(Json.str(appr, "user_id"));
        List<JsonObject> rows = Db.where("absences", a -> mine.contains(Json.str(a, "user_id"))
                && List.of("1", "2", "3", "4").contains(Json.str(a, "status")));
        rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "status").equals("1") ? 0 : 1)
                .thenComparing(Comparator.comparing((JsonObject a) -> Json.str(a, "shift_date")).reversed()));
        if (rows.isEmpty()) return Json.fail("ไม่พบข้อมูล");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) out.add(absenceItem(a));
        return Json.ok(out);
    }

    /** createAbsenceRequest/{user}/{ab_id}/{reason}: a draft (0) or returned (4) absence is sent (1). */
    private static Object createAbsence(Req r) {
        JsonObject a = Db.find("absences", "ab_id", r.arg(1));
        if (a == null || !Json.str(a, "user_id").equals(r.arg(0))) return Json.fail("ไม่พบเอกสาร");
        String st = Json.str(a, "status");
        if (!st.equals("0") && !st.equals("4")) return Json.fail("เอกสารซ้ำ");
        String reason = rest(r, 2);
        if (reason.isEmpty()) return Json.fail("กรุณากรอกเหตุผล");
        a.addProperty("comment", reason);
        a.addProperty("status", "1");
        a.addProperty("sent", Now.get().format(Now.YMD_HMS));
        return Json.ok(Json.obj("status", "1"));
    }

    /** modAbsenceRequestStatus/{user_id}/{ab_id}/{2|3|5}: 2 approve / 3 reject a waiting one; 5 delete a draft. */
    private static Object modAbsence(Req r) {
        JsonObject a = Db.find("absences", "ab_id", r.arg(1));
        if (a == null || !Json.str(a, "user_id").equals(r.arg(0))) return Json.fail("ไม่พบเอกสาร");
        String st = Json.str(a, "status"), to = r.arg(2);
        switch (to) {
            case "2":
            case "3":
                if (!st.equals("1")) return Json.fail("เอกสารนี้ไม่ได้รออนุมัติ");
                break;
            case "5":
                if (!st.equals("0") && !st.equals("4")) return Json.fail("เอกสารมีการส่งแล้ว ไม่สามารถลบได้");
                break;
            default:
                return Json.fail("สถานะไม่ถูกต้อง");
        }
        a.addProperty("status", to);
        a.addProperty("decided", Now.get().format(Now.YMD_HMS));
        return Json.ok(Json.obj("status", to));
    }
}
