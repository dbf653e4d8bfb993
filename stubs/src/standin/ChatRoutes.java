// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The private chat between an employee and HR and the pictures sent in it.
 *
 * Data: "chat_messages" {id, from_id, to_id ("0" = HR), text, type ("message", "pic", "video",
 * "link"), video_thumbnail, addtime, company_id}; "chat_staff" {forename, surname} = the name
 * shown for HR (user "0"). A picture sent by the app (multipart part "pic") is stored in the
 * upload folder (system property "standin.uploads", default &lt;tmp&gt;/standin-chat) and served at
 * GET /chat_files/{name}; its message text is that URL. A relative text of a "pic" / "video"
 * message of the data (e.g. "img/hr-welcome.png") is sent as an absolute URL on this server.
 * A clip that a "video" message of the data names ("video/{name}") is served as the one
 * placeholder clip stubs/data/clip.mp4.
 */
final class ChatRoutes {
    private ChatRoutes() {}

    static final String HR = "0";

    static void register(StandInServer s) {
        s.route("MobileApi_Chat/private_message_list_wanlanid", ChatRoutes::list);
        s.route("MobileApi_Chat/send_message_private_chat_wanlanid", ChatRoutes::send);
        s.route("chat_files", ChatRoutes::file);
        s.route("video", ChatRoutes::video);
    }

    static Path uploads() {
        String p = System.getProperty("standin.uploads");
        return p != null && !p.isEmpty() ? Paths.get(p) : Paths.get(System.getProperty("java.io.tmpdir"), "standin-chat");
    }

    private static String[] nameOf(String uid) {
        if (uid.equals(HR)) {
            JsonObject st = Db.obj("chat_staff");
            String f = Json.str(st, "forename");
            return new String[]{f.isEmpty() ? "ฝ่ายบุคคล" : f, Json.str(st, "surname")};
        }
        JsonObject e = Db.employee(uid);
        return new String[]{Json.str(e, "name"), Json.str(e, "lastname")};
    }

    private static boolean media(String type) {
        return type.equals("pic") || type.equals("video");
    }

    /** private_message_list_wanlanid/{user}: the user's whole conversation, oldest first, with a date row before each day. */
    private static Object list(Req r) {
        JsonObject e = Db.employee(r.arg(0));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String uid = Json.str(e, "user_id");
        List<JsonObject> rows = Db.where("chat_messages", m -> Json.str(m, "from_id").equals(uid) || Json.str(m, "to_id").equals(uid));
        rows.sort(Comparator.comparing((JsonObject m) -> Json.num(m, "id", 0)));
        List<JsonObject> out = new ArrayList<>();
        String day = "";
        for (JsonObject m : rows) {
            String from = Json.str(m, "from_id"), type = Json.str(m, "type");
            String date = Json.str(m, "addtime").split(" ")[0];
            if (!date.equals(day)) {
                // A date row opens each day of the conversation.
                day = date;
                out.add(Json.obj("forename", "", "surname", "", "addtime", date, "who_message", "their",
                        "text", date, "type", "date", "video_thumbnail", ""));
            }
            String[] n = nameOf(from);
            String text = Json.str(m, "text");
            out.add(Json.obj("forename", n[0], "surname", n[1], "addtime", Json.str(m, "addtime"),
                    "who_message", from.equals(uid) ? "mine" : "their",
                    "text", media(type) ? HeroRoutes.url(text) : text,
                    "type", type.isEmpty() ? "message" : type,
                    "video_thumbnail", HeroRoutes.url(Json.str(m, "video_thumbnail"))));
        }
        return Json.ok(out);
    }

    /**
     * send_message_private_chat_wanlanid (POST multipart from_id, to_id, company_id, message,
     * type, file part "pic"): type "message" needs a text, "pic" needs the picture.
     */
    private static Object send(Req r) throws IOException {
        JsonObject e = Db.employee(r.form("from_id"));
        if (e == null) return Json.fail("ไม่พบผู้ใช้");
        String to = r.form("to_id").trim();
        if (to.isEmpty()) to = HR;
        if (!to.equals(HR) && Db.employee(to) == null) return Json.fail("ไม่พบผู้รับ");
        String type = r.form("type").trim();
        if (type.isEmpty()) type = r.files.containsKey("pic") ? "pic" : "message";
        String id = Db.nextId("chat_messages", "id");
        String text;
        String stored = "";
        if (type.equals("pic")) {
            Req.Part p = r.files.get("pic");
            if (p == null || p.bytes.length == 0) return Json.fail("ไม่พบรูปภาพ");
            String safe = (p.filename == null ? "" : p.filename).replaceAll("[^A-Za-z0-9._-]", "_");
            if (safe.isEmpty() || safe.startsWith(".")) safe = "picture.png";
            stored = id + "_" + safe;
            Files.createDirectories(uploads());
            Files.write(uploads().resolve(stored), p.bytes);
            text = r.base() + "chat_files/" + stored;
        } else if (type.equals("message")) {
            text = r.form("message").trim();
            if (text.isEmpty()) return Json.fail("กรุณาพิมพ์ข้อความ");
        } else {
            return Json.fail("ประเภทข้อความไม่ถูกต้อง");
        }
        JsonObject m = Db.insert("chat_messages", Json.obj("id", id, "from_id", Json.str(e, "user_id"), "to_id", to,
                "text", text, "type", type, "video_thumbnail", "", "addtime", Now.get().format(Now.YMD_HMS),
                "company_id", r.form("company_id"), "file", stored));
        return Json.ok(Json.pick(m, "id", "from_id", "to_id", "text", "type", "addtime"));
    }

    /** GET chat_files/{name}: a picture sent in the chat. */
    private static Object file(Req r) throws IOException {
        String name = r.arg(0);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".")) return Json.fail("ไม่พบไฟล์");
        Path p = uploads().resolve(name);
        if (!Files.isRegularFile(p)) return Json.fail("ไม่พบไฟล์");
        String ct = Files.probeContentType(p);
        byte[] b = Files.readAllBytes(p);
        return ct == null ? b : StandInServer.raw(ct, b);
    }

    /** GET video/{name}: a clip that a video message names, as the placeholder clip. */
    private static Object video(Req r) throws IOException {
        String text = "video/" + r.arg(0);
        if (Db.where("chat_messages", m -> Json.str(m, "type").equals("video") && Json.str(m, "text").equals(text)).isEmpty())
            return Json.fail("ไม่พบไฟล์");
        return StandInServer.raw("video/mp4", Files.readAllBytes(Paths.get("stubs/data/clip.mp4")));
    }
}
