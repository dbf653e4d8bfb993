// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

final class RequestRoutes {
    private RequestRoutes() {}

    static void register(StandInServer s) {
    }
}
