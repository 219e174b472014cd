package e.q.a.g;

/**
 * Stand-in for OkGo's response, under its shortened name: a = the converted body, b = the error
 * (null on success).
 */
public class a_2<T> {

    public T a;
    public Throwable b;
}
