/*
 * Holds one OSS client in a static instance that is built when the class first initialises. The
 * client uses the application's endpoint and an auth-credentials provider pointed at its auth
 * server URL. MyApplication.context and both URLs must therefore be set before this class is first
 * used.
 */
package app.util;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.lorrinor.file.MyApplication;

/**
 * 阿里云OSS
 */
public class OssClientHolder {

    public final static OssClientHolder instance = new OssClientHolder();

    public OSSClient ossClient = null;

    public OssClientHolder() {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(MyApplication.authServerUrl);
        this.ossClient = new OSSClient(MyApplication.context, MyApplication.ossEndpoint, credentialProvider);
    }

}
