package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.net.HttpURLConnection;

import e.q.a.g.a_2;

/**
 * Stand-in for OkGo's callback base. convertResponse turns the answer into T on the background
 * thread; the other methods run on the main thread: a(Request) before sending, a(Progress) while
 * downloading, b(a_2) on success, a(a_2) on error, onFinish after either.
 */
public abstract class AbsCallback<T> {

    public abstract T convertResponse(HttpURLConnection connection, Request<T, ? extends Request> request) throws Exception;

    /** Success: response.a holds the converted body. */
    public abstract void b(a_2<T> response);

    /** Error: response.b holds the cause. Prints it unless overridden. */
    public void a(a_2<T> response) {
        e.q.a.i.a_2.a(response.b);
    }

    /** Start, before the request is sent. */
    public void a(Request<T, ? extends Request> request) {
    }

    /** Download progress. */
    public void a(Progress progress) {
    }

    public void onFinish() {
    }
}
