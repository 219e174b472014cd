/*
 * Stand-in for RxJava 2's Consumer under the shortened name the code imports: a consumer of one
 * value, usable as a lambda wherever io.reactivex.functions.Consumer is expected.
 */
package g.a.b;

public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
