// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * The server's clock (Asia/Bangkok) and the date formats of the API.
 * Tests may pin the clock with {@link #set(LocalDateTime)} and release it with {@link #clear()}.
 */
public final class Now {
    private Now() {}

    public static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    public static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    public static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    public static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter YMD_HMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static volatile LocalDateTime fixed;

    /** Current date-time in Bangkok (or the pinned one). */
    public static LocalDateTime get() {
        LocalDateTime f = fixed;
        return f != null ? f : LocalDateTime.now(ZONE).withNano(0);
    }

    public static LocalDate today() {
        return get().toLocalDate();
    }

    public static void set(LocalDateTime t) {
        fixed = t;
    }

    public static void clear() {
        fixed = null;
    }

    public static String ymd(LocalDate d) {
        return d == null ? "" : d.format(YMD);
    }

    public static String dmy(LocalDate d) {
        return d == null ? "" : d.format(DMY);
    }

    /**
     * Parses the date forms the app sends: yyyy-MM-dd, dd-MM-yyyy, dd/MM/yyyy, yyyy/MM/dd (also
     * single-digit day/month, and a time part after a space is ignored). Null when not a date.
     */
    public static LocalDate parseDate(String s) {
        if (s == null) return null;
        s = s.trim();
        int sp = s.indexOf(' ');
        if (sp > 0) s = s.substring(0, sp);
        String[] p = s.split("[-/.]");
        if (p.length != 3) return null;
        try {
            int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
            if (p[0].length() == 4) return LocalDate.of(a, b, c);
            if (p[2].length() == 4) return LocalDate.of(c, b, a);
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses HH:mm or HH:mm:ss (also H:mm); null when not a time. */
    public static LocalTime parseTime(String s) {
        if (s == null) return null;
        String[] p = s.trim().split(":");
        if (p.length < 2 || p.length > 3) return null;
        try {
            int h = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]);
            int sec = p.length == 3 ? Math.min(Integer.parseInt(p[2]), 59) : 0; // a phone's counter may store "60"
            return LocalTime.of(h, m, sec);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
