// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

/** Routes of this area; filled by the area's author. */
final class OvertimeRoutes {
    private OvertimeRoutes() {}

    static void register(StandInServer s) {
    }
}
