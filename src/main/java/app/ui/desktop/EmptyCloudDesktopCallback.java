/*
 * Accepts a successful response for CloudDeskTop and returns without reading the body or changing
 * any view.
 */
package app.ui.desktop;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

public class EmptyCloudDesktopCallback extends ResponseCallback {
    public EmptyCloudDesktopCallback(CloudDeskTop cloudDeskTop) {

    }

    @Override
    public void onSuccess(HttpResponse<String> parser) {

    }
}
