/*
 * Stand-in for the SLF4J LoggerFactory under the shortened name the code imports:
 * a(Class) = getLogger(Class).
 */
package j.d;

public class c_2 {
    public static b_2 a(Class<?> type) {
        return new b_2(type.getSimpleName());
    }
}
