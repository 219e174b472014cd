package e.q.a.c;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for OkGo's StringCallback, under its shortened name: the body is read as text, in the
 * charset the answer names (UTF-8 when it names none).
 */
public abstract class e_2 extends AbsCallback<String> {

    @Override
    public String convertResponse(HttpURLConnection connection, Request<String, ? extends Request> request) throws Exception {
        Charset charset = StandardCharsets.UTF_8;
        String type = connection.getContentType();
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    charset = Charset.forName(part.substring(8).replace("\"", ""));
                }
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset);
        }
    }
}
