package e.q.a.i;

/**
 * Stand-in for OkGo's logger, under its shortened name.
 */
public class a_2 {

    /** Prints the stack trace of a request error (printStackTrace). */
    public static void a(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }
}
