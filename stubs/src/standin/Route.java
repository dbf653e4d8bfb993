// Part of the stand-in for the app's back end (stubs/): a small in-process HTTP server used by runs and tests.
package standin;

/**
 * One call of the stand-in. The returned object is written as JSON with Gson (HTTP 200); a
 * returned byte[] or String is written as is, and {@link StandInServer#raw} sets a content type.
 */
public interface Route {
    Object handle(Req req) throws Exception;
}
