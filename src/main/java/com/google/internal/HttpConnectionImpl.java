/*
 * Backs the inherited connection settings with an HttpURLConnection that is opened lazily. The
 * first accessor call opens it from the inherited url, applies the read and connect timeouts, the
 * request method and every header value, and caches it. Later calls reuse that cached connection,
 * so settings changed on the base class afterwards are not applied.
 */
package com.google.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpConnectionImpl extends BaseHttpConnection {
    private HttpURLConnection urlConnection;

    private HttpURLConnection getConnection() throws IOException {
        HttpURLConnection httpURLConnection;
        // Creation is guarded by the object lock, so concurrent first callers share one connection
        // rather than each opening their own.
        synchronized (this) {
            if (this.urlConnection == null) {
                this.urlConnection = (HttpURLConnection) this.url.openConnection();
                this.urlConnection.setReadTimeout(this.readTimeout);
                this.urlConnection.setConnectTimeout(this.connectTimeout);
                this.urlConnection.setRequestMethod(this.requestMethod);
                for (Map.Entry<String, List<String>> entry : getHeaders().entrySet()) {
                    // A header name can carry several values, and addRequestProperty adds each one
                    // rather than replacing the earlier ones.
                    for (String value : entry.getValue()) {
                        this.urlConnection.addRequestProperty(entry.getKey(), value);
                    }
                }
            }
            httpURLConnection = this.urlConnection;
        }
        return httpURLConnection;
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        URLConnection connection = getConnection();
        // Output has to be enabled before getOutputStream, because HttpURLConnection refuses to
        // provide a stream otherwise.
        connection.setDoOutput(true);
        return connection.getOutputStream();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return getConnection().getInputStream();
    }

    @Override
    public final int getResponseCode() throws IOException {
        return getConnection().getResponseCode();
    }
}
