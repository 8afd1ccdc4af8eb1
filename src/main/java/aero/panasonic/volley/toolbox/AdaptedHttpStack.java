/*
 * Adapts a legacy HttpStack, which returns Apache HTTP responses, to the BaseHttpStack contract.
 * executeRequest delegates to the wrapped stack, then copies the status code, every header and,
 * when an entity exists, its content stream and length into a Volley HttpResponse. Apache connect
 * timeouts are reported as SocketTimeoutException.
 */
package aero.panasonic.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * An HTTP stack wrapping an {@link HttpStack}.
 */
final class AdaptedHttpStack extends BaseHttpStack {

    private final HttpStack httpStack;

    AdaptedHttpStack(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public final HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        org.apache.http.HttpResponse apacheResp;
        try {
            apacheResp = httpStack.performRequest(request, additionalHeaders);
        } catch (ConnectTimeoutException e) {
            // Rethrow the Apache-specific timeout as a standard timeout exception.
            throw new SocketTimeoutException(e.getMessage());
        }

        int statusCode = apacheResp.getStatusLine().getStatusCode();
        Header[] headers = apacheResp.getAllHeaders();
        // Sized to the header count, since exactly one Volley header is added per Apache header.
        List<com.android.volley.Header> headerList = new ArrayList<>(headers.length);
        for (Header header : headers) {
            headerList.add(new com.android.volley.Header(header.getName(), header.getValue()));
        }

        // Without an entity, the response carries only the status and headers, and no length or
        // stream is read.
        if (apacheResp.getEntity() == null) {
            return new HttpResponse(statusCode, headerList);
        }
        long contentLength = apacheResp.getEntity().getContentLength();
        // Casting to int and comparing catches lengths outside int range: 3,000,000,000 casts to a
        // negative value, so the sides differ and the call fails. An unknown length of -1 fits and
        // passes through.
        if ((int) contentLength != contentLength) {
            throw new IOException("Response too large: " + contentLength);
        }
        return new HttpResponse(
                statusCode,
                headerList,
                (int) apacheResp.getEntity().getContentLength(),
                apacheResp.getEntity().getContent());
    }
}
