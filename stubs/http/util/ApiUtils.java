package http.util;

/**
 * Alias of OkGo's logger for request errors: each method prints the error's stack trace.
 */
public class ApiUtils {

    public static void logError(Throwable error) {
        e.q.a.i.a_2.a(error);
    }

    public static void showError(Throwable error) {
        e.q.a.i.a_2.a(error);
    }

    public static void handleError(Throwable error) {
        e.q.a.i.a_2.a(error);
    }
}
