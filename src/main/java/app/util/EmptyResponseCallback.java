package app.util;

import network.callback.ResponseCallback;
import network.model.HttpResponse;

/**
 * For requests whose reply is not needed; success does nothing.
 */
public class EmptyResponseCallback extends ResponseCallback {

    @Override
    public void onSuccess(HttpResponse<String> response) {
    }

}
