/*
 * Response callback whose success handler discards the response and does nothing.
 */
package app.util;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

public class EmptyResponseCallback extends ResponseCallback {

    @Override
    public void onSuccess(HttpResponse<String> response) {
    }

}
