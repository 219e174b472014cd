/*
 * Stand-in for the second RxJava 2 Observable name the code refers to (only as the type of the
 * assembly hook in app.util.CommonUtils): a wrapper of a real io.reactivex.Observable.
 */
package g.a;

public class h_2<T> extends d_2<T> {
    public h_2(io.reactivex.Observable<T> source) {
        super(source);
    }
}
