package http.callback;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import http.model.HttpResponse;
import http.util.ApiUtils;

/**
 * Alias of OkGo's StringCallback with named methods: onSuccess gets the answer text, onError
 * (which goes on to onFailure unless overridden) gets the error.
 */
public abstract class ResponseCallback extends e_2 {

    public abstract void onSuccess(HttpResponse<String> response);

    public void onError(HttpResponse<String> response) {
        onFailure(response);
    }

    public void onFailure(HttpResponse<String> response) {
        ApiUtils.logError(response.error);
    }

    @Override
    public void b(a_2<String> response) {
        onSuccess(new HttpResponse<>(response));
    }

    @Override
    public void a(a_2<String> response) {
        onError(new HttpResponse<>(response));
    }
}
