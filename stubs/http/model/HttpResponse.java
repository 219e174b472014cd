package http.model;

import e.q.a.g.a_2;

/**
 * Alias of OkGo's response as the app's callbacks read it: body = the converted body;
 * error, exception and message all hold the request's error (null on success).
 */
public class HttpResponse<T> {

    public final T body;
    public final Throwable error;
    public final Throwable exception;
    public final Throwable message;

    public HttpResponse(a_2<T> response) {
        this.body = response.a;
        this.error = this.exception = this.message = response.b;
    }

    public T getBody() {
        return body;
    }
}
