/*
 * Stand-in for RxJava 2's Observable under the shortened name the code imports: wraps a real
 * io.reactivex.Observable and subscribes consumers to it.
 */
package g.a;

import g.a.b.c_2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class d_2<T> {
    public final Observable<T> source;

    public d_2(Observable<T> source) {
        this.source = source;
    }

    /**
     * Subscribes onNext to the wrapped source (subscribe(Consumer)).
     */
    public Disposable a(c_2<? super T> onNext) {
        return source.subscribe(onNext);
    }
}
