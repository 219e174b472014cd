/*
 * Progress callback that casts each request to PutObjectRequest and otherwise ignores the reported
 * sizes.
 */
package app.util;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class UploadProgressCallback implements OSSProgressCallback {
    @Override
    public void onProgress(Object request, long currentSize, long totalSize) {
        PutObjectRequest obj = (PutObjectRequest) request;
    }
}
