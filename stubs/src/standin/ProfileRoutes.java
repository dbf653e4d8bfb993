// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;

/**
 * Profile, password change and a manager's gift of points.
 * (forgetPassword is served with the login in StartRoutes.)
 *
 * Data: the "employees" rows (profile fields under the EmpProfileDetailItemDao names; "password";
 * "score" = reward points; "remain_point" = points a manager may still give — only employees with
 * manager "1" or an approver's rights (leave_ot / swap_shift_status "1") may give);
 * "give_point_reasons" {id, reason} (id "8" = other, the typed reason is required); "point_gifts"
 * = the gifts made {id, manager_id, user_id, reason_id, reason, points, date}. A gift lowers the
 * manager's remain_point, raises the employee's score and adds a "manager" row to the point history
 * (see {@link HeroRoutes#addPoints}).
 */
final class ProfileRoutes {
    private ProfileRoutes() {}

    static final String[] PROFILE_KEYS = {"name", "lastname", "date_of_birth", "green_card", "social_security_number", "gender",
            "phone", "nationality", "martial_status", "photo", "local_address", "local_memberTumbon", "local_memberAmphor",
            "local_memberCity", "local_memberPostCode", "address_permanent", "memberTumbon_permanent", "memberAmphor_permanent",
            "memberCity_permanent", "memberPostCode_permanent", "ac_no", "department_id", "department_name", "department_branch",
            "designation_id", "designation_name", "email", "line_id", "facebook_id", "ig_id", "linkedin_id", "personal_email", "qr_code"};

    static void register(StandInServer s) {
        s.route("MobileApi/empProfileDetail", ProfileRoutes::profile);
        s.route("MobileApi/UpdateUserDetail", ProfileRoutes::updateDetail);
        s.route("MobileApi/updateProfileContact", ProfileRoutes::updateContact);
        s.route("MobileApi/UpdateUserLocalAdd", r -> updateAddress(r, false));
        s.route("MobileApi/UpdateUserPermanentAdd", r -> updateAddress(r, true));
        s.route("MobileApi/resetPassword", ProfileRoutes::resetPassword);
        s.route("MobileApi/manager_we_gifts_remain_point", ProfileRoutes::remainPoint);
        s.route("MobileApi/we_gifts_reason_list", r -> Db.rows("give_point_reasons").isEmpty() ? Json.fail("ไม่พบข้อมูล")
                : Json.ok(pickAll("give_point_reasons", "id", "reason")));
        s.route("MobileApi/give_point_process", ProfileRoutes::givePoint);
    }

    private static JsonArray pickAll(String table, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : Db.rows(table)) a.add(Json.pick(o, keys));
        return a;
    }

    /** The employee's QR text: its qr_code, else its employee code. */
    static String qrCode(JsonObject e) {
        String q = Json.str(e, "qr_code");
        return q.isEmpty() ? Json.str(e, "ac_no") : q;
    }

    // ------------------------------------------------------------------ profile

    /** empProfileDetail/{user}. */
    private static Object profile(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบข้อมูล");
        JsonObject o = Json.pick(e, PROFILE_KEYS);
        o.addProperty("qr_code", qrCode(e));
        if (Json.str(e, "photo").isEmpty()) o.addProperty("photo", "");
        return Json.ok(o);
    }

    /** UpdateUserDetail/{user}/{name}/{lastname}/{dob}/{gender}/{phone}/{nationality}/{marital}/{ac_no}. */
    private static Object updateDetail(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String name = r.arg(1).trim(), lastname = r.arg(2).trim(), dob = r.arg(3).trim(), phone = r.arg(5).trim();
        if (name.isEmpty() || lastname.isEmpty()) return Json.fail("กรุณาระบุชื่อและนามสกุล");
        if (!phone.isEmpty() && !phone.matches("\\d{9,10}")) return Json.fail("เบอร์โทรศัพท์ไม่ถูกต้อง");
        String birth = "";
        if (!dob.isEmpty() && !dob.equals("-")) {
            LocalDate d = Now.parseDate(dob);
            if (d == null || d.isAfter(Now.today())) return Json.fail("วันเกิดไม่ถูกต้อง");
            birth = Now.ymd(d);
        }
        e.addProperty("name", name);
        e.addProperty("lastname", lastname);
        e.addProperty("date_of_birth", birth);
        if (!r.arg(4).trim().isEmpty()) e.addProperty("gender", r.arg(4).trim());
        e.addProperty("phone", phone);
        if (!r.arg(6).trim().isEmpty()) e.addProperty("nationality", r.arg(6).trim());
        if (!r.arg(7).trim().isEmpty()) e.addProperty("martial_status", r.arg(7).trim());
        if (r.args.size() > 8) e.addProperty("ac_no", r.arg(8).trim());
        return Json.success();
    }

    /** updateProfileContact/{user}/{line}/{facebook}/{ig}/{linkedin}/{personal_email}. */
    private static Object updateContact(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String mail = r.arg(5).trim();
        if (!mail.isEmpty() && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Json.fail("อีเมล์ไม่ถูกต้อง");
        e.addProperty("line_id", r.arg(1).trim());
        e.addProperty("facebook_id", r.arg(2).trim());
        e.addProperty("ig_id", r.arg(3).trim());
        e.addProperty("linkedin_id", r.arg(4).trim());
        e.addProperty("personal_email", mail);
        return Json.success();
    }

    /** Decodes the app's Base64 address (standard or URL-safe alphabet, line breaks allowed); null when not Base64. */
    static String decodeBase64(String s) {
        String t = s.replaceAll("\\s", "");
        if (t.isEmpty()) return "";
        try {
            byte[] b = t.indexOf('-') >= 0 || t.indexOf('_') >= 0 ? Base64.getUrlDecoder().decode(t.replace("=", ""))
                    : Base64.getMimeDecoder().decode(t);
            return new String(b, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * UpdateUserLocalAdd / UpdateUserPermanentAdd: {user}/{base64(address)}/{subdistrict}/{district}/{province}/{postcode}.
     * The Base64 text may itself hold '/' characters, so the last four segments are the parts and
     * everything between the user and them is the address.
     */
    private static Object updateAddress(Req r, boolean permanent) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        int n = r.args.size();
        if (n < 6) return Json.fail("ข้อมูลไม่ครบ");
        String address = decodeBase64(String.join("/", r.args.subList(1, n - 4)));
        if (address == null) return Json.fail("ที่อยู่ไม่ถูกต้อง");
        String sub = r.arg(n - 4).trim(), district = r.arg(n - 3).trim(), province = r.arg(n - 2).trim(), post = r.arg(n - 1).trim();
        if (address.trim().isEmpty()) return Json.fail("กรุณาระบุที่อยู่");
        if (!post.isEmpty() && !post.matches("\\d{5}")) return Json.fail("รหัสไปรษณีย์ไม่ถูกต้อง");
        if (permanent) {
            e.addProperty("address_permanent", address.trim());
            e.addProperty("memberTumbon_permanent", sub);
            e.addProperty("memberAmphor_permanent", district);
            e.addProperty("memberCity_permanent", province);
            e.addProperty("memberPostCode_permanent", post);
        } else {
            e.addProperty("local_address", address.trim());
            e.addProperty("local_memberTumbon", sub);
            e.addProperty("local_memberAmphor", district);
            e.addProperty("local_memberCity", province);
            e.addProperty("local_memberPostCode", post);
        }
        return Json.success();
    }

    // ------------------------------------------------------------------ password change

    /** resetPassword/{user}/{old}/{new}: the old password must match; the new one needs 4 characters. */
    private static Object resetPassword(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String old = r.arg(1);
        String neu = r.arg(2);
        if (!Json.str(e, "password").equals(old)) return Json.fail("รหัสผ่านเดิมไม่ถูกต้อง");
        if (neu.length() < 4) return Json.fail("รหัสผ่านใหม่ต้องมีอย่างน้อย 4 ตัวอักษร");
        e.addProperty("password", neu);
        e.addProperty("password_changed", Now.get().format(Now.YMD_HMS));
        return Json.ok(Json.obj("process", "1"));
    }

    // ------------------------------------------------------------------ a manager's gift of points

    /** May this employee give points? */
    static boolean canGive(JsonObject e) {
        return e != null && (Json.str(e, "manager").equals("1") || StartRoutes.isApprover(e));
    }

    /** manager_we_gifts_remain_point/{user}: only for those who may give. */
    private static Object remainPoint(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        if (!canGive(e)) return Json.fail("ท่านไม่มีสิทธิ์มอบคะแนน");
        JsonObject o = new JsonObject();
        o.addProperty("manager_id", Json.str(e, "user_id"));
        o.addProperty("remain_point", Json.num(e, "remain_point", 0));
        return Json.ok(o);
    }

    /** An answer of give_point_process: the app shows data[0].status_text in both outcomes. */
    private static JsonObject giveAnswer(boolean ok, String text) {
        JsonObject item = Json.obj("status", ok ? "success" : "error", "status_text", text);
        if (ok) return Json.ok(item);
        JsonObject f = Json.fail(text);
        f.getAsJsonArray("data").add(item);
        return f;
    }

    /** The employee a scanned or typed code means: employee code, QR text, user id or login. */
    static JsonObject employeeByCode(String code) {
        String c = code == null ? "" : code.trim();
        if (c.isEmpty()) return null;
        for (JsonObject o : Db.rows("employees")) {
            if (Json.str(o, "ac_no").equalsIgnoreCase(c) || qrCode(o).equals(c) || Json.str(o, "user_id").equals(c)) return o;
        }
        return Db.employeeByLogin(c);
    }

    /** give_point_process/{user}/{emp_code}/{reason_id}/{points}/{other_reason}. */
    private static Object givePoint(Req r) {
        JsonObject m = Db.employee(r.arg(0));
        if (m == null) return giveAnswer(false, "ไม่พบผู้ใช้");
        if (!canGive(m)) return giveAnswer(false, "ท่านไม่มีสิทธิ์มอบคะแนน");
        JsonObject to = employeeByCode(r.arg(1));
        if (to == null) return giveAnswer(false, "ไม่พบรหัสพนักงาน " + r.arg(1).trim());
        if (Json.str(to, "user_id").equals(Json.str(m, "user_id"))) return giveAnswer(false, "ไม่สามารถมอบคะแนนให้ตนเองได้");
        JsonObject reason = Db.find("give_point_reasons", "id", r.arg(2).trim());
        if (reason == null) return giveAnswer(false, "กรุณาระบุเหตุผล");
        String other = r.args.size() > 4 ? String.join("/", r.args.subList(4, r.args.size())).trim() : "";
        if (Json.str(reason, "id").equals("8") && other.isEmpty()) return giveAnswer(false, "กรุณาระบุเหตุผลอื่นๆ");
        int points;
        try {
            points = Integer.parseInt(r.arg(3).trim());
        } catch (NumberFormatException ex) {
            return giveAnswer(false, "จำนวนคะแนนไม่ถูกต้อง");
        }
        if (points <= 0) return giveAnswer(false, "จำนวนคะแนนไม่ถูกต้อง");
        int remain = Json.num(m, "remain_point", 0);
        if (points > remain) return giveAnswer(false, "คะแนนคงเหลือของท่านไม่พอ (เหลือ " + remain + " คะแนน)");
        m.addProperty("remain_point", remain - points);
        String why = Json.str(reason, "id").equals("8") ? other : Json.str(reason, "reason");
        Db.insert("point_gifts", Json.obj("id", Db.nextId("point_gifts", "id"), "manager_id", Json.str(m, "user_id"),
                "user_id", Json.str(to, "user_id"), "reason_id", Json.str(reason, "id"), "reason", why,
                "points", String.valueOf(points), "date", Now.get().format(Now.YMD_HMS)));
        HeroRoutes.addPoints(Json.str(to, "user_id"), points, why + " (จากคุณ" + Db.fullName(m) + ")", "manager",
                Json.obj("from_user_id", Json.str(m, "user_id"), "reason_id", Json.str(reason, "id")));
        return giveAnswer(true, "มอบ " + points + " คะแนนให้คุณ" + Db.fullName(to) + " เรียบร้อยแล้ว คงเหลือ " + (remain - points) + " คะแนน");
    }
}
