/*
 * Checks HTTPS host names by handing every call to HttpsURLConnection's current default verifier.
 * The default is fetched on each call rather than cached, so a later change to the default applies
 * here too.
 */
package app.ui.handlers;

import com.lorrinor.file.MyApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 按系统默认规则校验主机名
 */
public class AppHostnameVerifier implements HostnameVerifier {
    public AppHostnameVerifier(MyApplication application) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
