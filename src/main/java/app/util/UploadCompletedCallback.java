/*
 * Completion callback for an OSS upload that only writes to the log. On success, it logs the put
 * result's ETag and request ID. On failure, it prints any client exception's stack trace and logs
 * the service error's code, request ID, host ID and raw message.
 */
package app.util;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadCompletedCallback implements OSSCompletedCallback {

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        // Both casts assume a put-object request and result. Any other type causes a
        // ClassCastException.
        PutObjectRequest put = (PutObjectRequest) request;
        PutObjectResult putResult = (PutObjectResult) result;
        Log.d("PutObject", "UploadSuccess");
        Log.d("ETag", putResult.getETag());
        Log.d("RequestId", putResult.getRequestId());
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        PutObjectRequest put = (PutObjectRequest) request;
        // Each exception is null-checked separately, so either one, both or neither may be
        // reported.
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }

}
