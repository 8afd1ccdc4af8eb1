/*
 * Sends Volley requests over HttpURLConnection and adds app-specific identity and authentication
 * data to them. executeRequest merges the request and extra headers and may rewrite the URL. For
 * URLs that HttpAuthConnection.checkUrl accepts while its instance exists, it adds a hashed DID
 * header, the user agent and the auth token, as both a query parameter and an AT header. It then
 * opens the connection through createConnection, picks an SSL factory by host, sets the method and
 * body, and wraps the status, headers and stream into an HttpResponse. The user agent field is
 * read on every call, so setUserAgent affects only later requests.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.globalcart.request.Constants;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.ImageRequest;

import com.dynatrace.android.callback.Callback;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpConnection extends BaseHttpStack {

    /**
     * An interface for transforming URLs before use.
     */
    public interface UrlRewriter {
        /**
         * Returns a URL to use instead of the provided one, or null to indicate
         * this URL should not be used at all.
         */
        String rewriteUrl(String originalUrl);
    }


    private static final String TAG = HttpConnection.class.getSimpleName();

    /**
     * When not null, apply to all HTTP request
     */
    private String userAgent;

    /**
     * Null disables rewriting; a rewriter that returns null makes executeRequest throw IOException
     * before any connection is opened.
     */
    private final UrlRewriter rewriter;
    private final SSLSocketFactory sslSocketFactory;
    /**
     * Used instead of sslSocketFactory for hosts that ServiceUtil.isGroundMode accepts, but only
     * when sslSocketFactory itself is non-null.
     */
    private final SSLSocketFactory groundSslSocketFactory;
    /**
     * Appended to the Android ID before MD5 hashing into the DID header; a null or empty category
     * means no DID is sent.
     */
    private final String category;
    public static final String HEADER_CONTENT_TYPE = "Content-Type";


    /**
     * No rewriter, no custom SSL factories and no category, so neither a DID header nor custom TLS
     * setup is applied.
     */
    public HttpConnection() {
        this(null, null);
    }

    public HttpConnection(UrlRewriter rewriter, String category) {
        this(rewriter, null, null, category);
    }

    /**
     * @param rewriter           May be null to disable URL rewriting.
     * @param sslSocketFactory   SSL factory to use for HTTPS connections
     */
    public HttpConnection(UrlRewriter rewriter, SSLSocketFactory sslSocketFactory, SSLSocketFactory groundSocketFactory,String category) {
        this.rewriter = rewriter;
        this.sslSocketFactory = sslSocketFactory;
        this.groundSslSocketFactory = groundSocketFactory;
        this.category = category;
    }

    /**
     * A null body leaves the connection untouched, with no Content-Type and no output stream.
     * Otherwise the bytes are written through Callback's wrapper of the output stream, which must
     * happen after all headers are set, since opening output ends header changes.
     */
    private static void writeBody(HttpURLConnection request, Request<?> httpRequest)
            throws IOException, AuthFailureError {

        byte[] body = httpRequest.getBody();
        if (body != null) {
            request.setDoOutput(true);
            request.addRequestProperty(HEADER_CONTENT_TYPE,
                    httpRequest.getBodyContentType());
            DataOutputStream out = new DataOutputStream(Callback.getOutputStream(request));
            out.write(body);
            out.close();
        }
    }

    @Override
    public HttpResponse executeRequest(Request<?> request,
                                       Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        String url = request.getUrl();
        HashMap<String, String> map = new HashMap<String, String>();
        map.putAll(request.getHeaders());
        // Later puts win on equal keys, so additionalHeaders override the request's own headers,
        // and DID and User-agent below override both.
        map.putAll(additionalHeaders);

        // Request.getUrl() might have been overridden
        // by an implementation to return a different URL
        if (rewriter != null) {

            String rewritten = rewriter.rewriteUrl(url);
            if (rewritten == null) {
                throw new IOException("URL blocked by rewriter: " + url);
            }
            url = rewritten;
        }

        URL parsedUrl = new URL(url);
        // checkUrl is given the rewritten URL, so the rewriter's result decides whether auth data
        // is attached.
        if (HttpAuthConnection.checkUrl(url) && HttpAuthConnection.getInstance() != null) {
            try {
                if (this.category != null && !this.category.isEmpty()) {
                    String appCategory = Constants.getAndroidId() + this.category;
                    // If MD5 is unavailable, the exception is caught below and the request simply
                    // goes without a DID header.
                    String DID = Utils.computeMD5(appCategory);
                    map.put("DID", DID);
                    Log.d(TAG, "DID =" + DID);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            if(userAgent != null && !userAgent.isEmpty()){
                map.put("User-agent", userAgent);
            }

            HttpAuthConnection.AuthToken authToken = HttpAuthConnection.getInstance().getAuthToken();
            Log.v(TAG,"Auth token: "+authToken+", is image request? "+(request instanceof ImageRequest));
            // Image requests keep their URL unchanged, though they still receive the AT header
            // further down.
            if (authToken != null && !"".equals(authToken.getToken()) && !(request instanceof ImageRequest)) {
                StringBuilder sbu = new StringBuilder(parsedUrl.getQuery() != null ? parsedUrl.getQuery() : "");
                Log.v(TAG, "Query param: " + sbu.toString());
                if (sbu.length() > 0) {
                    sbu.append("&AT=").append(authToken.getToken());
                } else {
                    sbu.append("?AT=").append(authToken.getToken());
                }
                try {
                    Log.v(TAG, "Old Query param: " + parsedUrl.getQuery());
                    String tmpUrl = parsedUrl.getQuery() != null && parsedUrl.getQuery().length() > 0 ?
                            url.replace(parsedUrl.getQuery(), sbu.toString())
                                    :
                            url.concat(sbu.toString());

                    parsedUrl = new URL(tmpUrl);
                    // The query now carries the auth token, so it is left out of the log
                    Log.v(TAG, "new Url after AT: " + parsedUrl.getProtocol() + "://" + parsedUrl.getHost() + parsedUrl.getPath());
                } catch (Exception e) {
                    Log.exception(e);
                    // On any failure while building the tokenized URL, the request falls back to
                    // the rewritten URL without the token.
                    parsedUrl = new URL(url);
                }
            }
        }

        HttpURLConnection connection = createConnection(parsedUrl);
        int timeoutMs = request.getTimeoutMs();

        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        // use caller-provided custom SslSocketFactory, if any, for HTTPS
        if ("https".equals(parsedUrl.getProtocol()) && sslSocketFactory != null) {
            // The cast to HttpsURLConnection rests on the https protocol check above; ground-mode
            // hosts get the ground factory.
            if(ServiceUtil.isGroundMode(parsedUrl.getHost())) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(groundSslSocketFactory);
            }else{
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
        }

        // The AT header is added for every accepted URL with a non-empty token, including image
        // requests that skipped the query parameter.
        if (HttpAuthConnection.checkUrl(url) && HttpAuthConnection.getInstance() != null) {
            HttpAuthConnection.AuthToken authToken = HttpAuthConnection.getInstance().getAuthToken();
            if (authToken != null && !"".equals(authToken.getToken())) {
                connection.addRequestProperty("AT", authToken.getToken());
            }
        }

        // Add headers to the connection and to the response object
        List<Header> headerList = new ArrayList<>();

        // Each merged header goes to the connection and into headerList, so the returned
        // HttpResponse lists request headers ahead of the response headers.
        for (String key : map.keySet()) {
            connection.addRequestProperty(key, map.get(key));
            headerList.add(new Header(key, map.get(key)));
        }

        // Set the method and add body if present
        switch (request.getMethod()) {
            // For this legacy method, a null post body leaves the method unset, so
            // HttpURLConnection's default GET applies.
            case Request.Method.DEPRECATED_GET_OR_POST:
                // Ensure backwards compatibility.  Default to GET if there is no
                // post data.  Otherwise, default to POST.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    // Prepare output. There is no need to set Content-Length explicitly,
                    // since this will be handled by HttpUrlConnection internally.
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.addRequestProperty(
                            HEADER_CONTENT_TYPE,
                            request.getPostBodyContentType());
                    DataOutputStream out = new DataOutputStream(Callback.getOutputStream(connection));
                    out.write(postBody);
                    out.close();
                }
                break;
            case Request.Method.GET:
                connection.setRequestMethod("GET");
                break;
            case Request.Method.DELETE:
                connection.setRequestMethod("DELETE");
                break;
            case Request.Method.POST:
                connection.setRequestMethod("POST");
                writeBody(connection, request);
                break;
            case Request.Method.PUT:
                connection.setRequestMethod("PUT");
                writeBody(connection, request);
                break;
            case Request.Method.HEAD:
                connection.setRequestMethod("HEAD");
                break;
            case Request.Method.OPTIONS:
                connection.setRequestMethod("OPTIONS");
                break;
            case Request.Method.TRACE:
                connection.setRequestMethod("TRACE");
                break;
            case Request.Method.PATCH:
                connection.setRequestMethod("PATCH");
                writeBody(connection, request);
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }

        // Reading the status sends the request, so all headers and any body must already be
        // written at this point.
        int responseCode = Callback.getResponseCode(connection);
        if (responseCode == -1) {
            // -1 is returned by getResponseCode() if the response code could not be retrieved.
            // Signal to the caller that something was wrong with the connection.
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }


        InputStream inputStream = null;
        try {
            // For error statuses the normal stream throws, and the error stream then supplies the
            // body; it may be null when the server sent none.
            inputStream = Callback.getInputStream(connection);
        } catch (IOException e) {
            inputStream = Callback.getErrorStream(connection);
        }


        for (Map.Entry<String, List<String>> entry : Callback.getHeaderFields(connection).entrySet()) {
            // The status line arrives under a null key and is skipped; for repeated headers only
            // the first value is kept.
            if (entry.getKey() != null) {
                headerList.add(new Header(entry.getKey(), entry.getValue().get(0)));
            }
        }

        // The content length is taken from the response, so it reflects what the server reported
        // rather than the bytes actually read.
        return new HttpResponse(responseCode, headerList, Callback.getContentLength(connection), inputStream);
    }

    /**
     * Create an {@link HttpURLConnection} for the specified {@code url}.
     */
    protected HttpURLConnection createConnection(URL url) throws IOException {
        // Subclasses can override this to supply their own connection, but the result must be an
        // HttpURLConnection, or the cast throws ClassCastException.
        URLConnection connection = url.openConnection();
        Callback.openConnection(connection);
        return (HttpURLConnection) connection;
    }


    /**
     * The value is sent as the User-agent header only when it is non-empty and only on URLs that
     * pass HttpAuthConnection.checkUrl while its instance exists.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
