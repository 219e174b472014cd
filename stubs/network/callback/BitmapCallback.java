package network.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import e.q.a.g.a_2;
import http.model.HttpResponse;
import http.util.ApiUtils;

/**
 * Alias of OkGo's BitmapCallback: the body is decoded into a Bitmap; onSuccess gets it, onError
 * gets the error.
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(HttpURLConnection connection, Request<Bitmap, ? extends Request> request) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + connection.getURL());
            }
            return bitmap;
        }
    }

    public abstract void onSuccess(HttpResponse<Bitmap> response);

    public void onError(HttpResponse<Bitmap> response) {
        ApiUtils.logError(response.error);
    }

    @Override
    public void b(a_2<Bitmap> response) {
        onSuccess(new HttpResponse<>(response));
    }

    @Override
    public void a(a_2<Bitmap> response) {
        onError(new HttpResponse<>(response));
    }
}
