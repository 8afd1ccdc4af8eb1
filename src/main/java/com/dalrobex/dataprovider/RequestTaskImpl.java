/*
 * Runs one HTTPS call built by the RequestBuilder and turns its outcome into a Response. The
 * request is built and checked for a URL and an active network, then sent with its headers and,
 * for non-GET methods, a body; a 200 reply is passed through the ResponseParser. Failures after
 * the request is built are stored as RequestError types from ServiceConstants rather than thrown.
 * A finally block releases the response stream and connection and logs either the error or the
 * elapsed time. Each call opens its own connection, so the builder, parser and network manager set
 * in the constructor are the only state kept between calls.
 */
package com.dalrobex.dataprovider;

import com.dalrobex.network.webservices.NameValuePair;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalrobex.dataprovider.common.utils.CopyingInputStream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import o.AppLogger;
import o.NetworkStateManager;
import o.ViewClickBinder;

/**
 * RequestTaskImpl class is an implementation of RequestTask interface
 */
class RequestTaskImpl<DATA_TYPE> implements RequestTask<DATA_TYPE> {

    /**
     * Connect timeout in milliseconds, so 10 s. A connect that runs out of time throws
     * SocketTimeoutException, which is not a ConnectException, so it ends as
     * INTERNAL_SERVER_ERROR.
     */
    private static final int SERVICE_CONNECT_TIME_OUT = 10000;
    /**
     * Read timeout in milliseconds, so 60 s. It bounds each blocking read from the server,
     * including the wait for the status line.
     */
    private static final int SERVICE_READ_TIME_OUT = 60000;

    private static final String SESSION_EXPIRED = "SessionExpired";
    private static final String AUTHORIZATION = "Authorization";
    public static final String EMPTY_STRING = "";

    private final RequestBuilder requestBuilder;
    private final ResponseParser<DATA_TYPE> parser;
    private final NetworkStateManager networkStateManager;

    /**
     * The context is used only to build the NetworkStateManager, whose context field later
     * supplies the ConnectivityManager for the offline check.
     */
    public RequestTaskImpl(final Context context,
                           final RequestBuilder requestBuilder,
                           final ResponseParser<DATA_TYPE> parser) {

        super();
        this.requestBuilder = requestBuilder;
        this.parser = parser;
        networkStateManager = new NetworkStateManager(context);
    }

    @Override
    public Response<DATA_TYPE> request() {
        // Holds every error outcome and is returned in all cases except a parsed 200 reply, which
        // returns rsServerResponse instead.
        Response<DATA_TYPE> response = new Response<>();
        try {
            Response<DATA_TYPE> rsServerResponse = new Response<>();
            // Declared outside the inner try so the finally block can close the stream and
            // disconnect even when a later step throws.
            CopyingInputStream cInStream = null;
            HttpsURLConnection openedConnection = null;
            // Built before the inner try, so an exception from build() is not turned into a
            // RequestError; of such exceptions, only ConcurrentModificationException is caught, by
            // the outer handler.
            final RequestBuilder.Request aiRequest = requestBuilder.build();
            AppLogger.log("request headers: <omitted>");
            AppLogger.log("params: <omitted>");
            AppLogger.log("******************");
            AppLogger.log(" START");
            AppLogger.log(String.valueOf(aiRequest.getUrl()));
            // Start time for the elapsed milliseconds that the finally block logs.
            final long start = System.currentTimeMillis();
            try {
                // A null URL fails fast with BAD_URL_ERROR without touching the network.
                if (aiRequest.getUrl() == null) {
                    response.setError(new RequestError(ServiceConstants.BAD_URL_ERROR_TYPE));
                } else {
                    final ConnectivityManager connectivityManager =
                            (ConnectivityManager) networkStateManager.context
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);
                    // getActiveNetworkInfo returns null when there is no default network, and the
                    // next check treats that the same as a network that is not connected.
                    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                    if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                        response.setError(new RequestError(ServiceConstants.OFFLINE_ERROR_TYPE));
                    } else {
                        // The cast needs an https URL. A plain http URL gives another connection
                        // class, and the resulting ClassCastException falls to the generic catch
                        // as INTERNAL_SERVER_ERROR.
                        final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) aiRequest.getUrl().openConnection();
                        // Stored before any further setup so the finally block can disconnect it
                        // if a later step throws.
                        openedConnection = httpsURLConnection;
                        httpsURLConnection.setConnectTimeout(SERVICE_CONNECT_TIME_OUT);
                        httpsURLConnection.setReadTimeout(SERVICE_READ_TIME_OUT);
                        httpsURLConnection.setUseCaches(false);
                        httpsURLConnection.setRequestMethod(aiRequest.getRequestType().getValue());
                        HttpsURLConnection sameConnection = httpsURLConnection;
                        for (NameValuePair header : aiRequest.getHeaderList()) {
                            // Null entries in the header list are skipped rather than failing the
                            // request.
                            if (header != null) {
                                sameConnection.setRequestProperty(header.getName(), header.getValue());
                            }
                        }
                        DataOutputStream dataOutputStream;
                        // Only a non-GET request with a non-null parameter string sends a body; a
                        // non-GET request with null params sends none.
                        if (!aiRequest.getRequestType().equals(RequestBuilder.RequestType.HTTP_GET)) {
                            final String str = aiRequest.getParamString();
                            if (str != null) {
                                // Each blocking connection call is bracketed by onRequestStart and
                                // onRequestEnd, and onRequestError is called before the
                                // IOException is rethrown to the outer handlers.
                                ViewClickBinder.onRequestStart(sameConnection);
                                final OutputStream out;
                                try {
                                    out = sameConnection.getOutputStream();
                                    ViewClickBinder.onRequestEnd(sameConnection);
                                } catch (final IOException e) {
                                    ViewClickBinder.onRequestError(sameConnection, e);
                                    throw e;
                                }
                                dataOutputStream = new DataOutputStream(out);
                                // writeBytes writes only the low eight bits of each char, so the
                                // parameter string goes out as one byte per character.
                                dataOutputStream.writeBytes(str);
                                dataOutputStream.flush();
                                dataOutputStream.close();
                            }
                        }

                        ViewClickBinder.onRequestStart(sameConnection);
                        final int responseCode;
                        try {
                            // getResponseCode sends the request if it has not gone out yet, then
                            // blocks until the status line arrives, bounded by the read timeout.
                            responseCode = sameConnection.getResponseCode();
                            ViewClickBinder.onRequestEnd(sameConnection);
                        } catch (final IOException e) {
                            ViewClickBinder.onRequestError(sameConnection, e);
                            throw e;
                        }
                        ViewClickBinder.markCheckpoint(sameConnection);
                        AppLogger.log("http response code ::::%s", responseCode);
                        final InputStream respStream;

                        // Only 200 yields data. 401 and 406 both map to SESSION_EXPIRED and 500
                        // maps to INTERNAL_SERVER_ERROR; any other code, such as 404, leaves the
                        // response with neither data nor error.
                        switch (responseCode) {
                            case 200:
                                respStream = ViewClickBinder.getResponseStream((URLConnection) sameConnection);
                                // The parser reads through cInStream, and the bytes that are
                                // logged and cached below are taken from it only after parse
                                // returns.
                                cInStream = new CopyingInputStream(respStream);
                                try {
                                    ViewClickBinder.onRequestStart(sameConnection);
                                    final Map<String, List<String>> headerFields = sameConnection.getHeaderFields();
                                    ViewClickBinder.onRequestEnd(sameConnection);
                                    ViewClickBinder.markCheckpoint(sameConnection);
                                    AppLogger.log(headerFields.toString());
                                    // An exception from the parser, or from reading the headers
                                    // above, becomes PARSE_ERROR. The switch then breaks, so the
                                    // method returns the error response.
                                    final DATA_TYPE dataType = parser.parse(cInStream);
                                    final byte[] responseBytes = cInStream.getCopiedBytes();
                                    // new String(byte[]) decodes with the platform default
                                    // charset, as the cacheData string below does too.
                                    AppLogger.log("Server response = %s", new String(responseBytes));
                                    final byte[] cacheResponse = cInStream.getCopiedBytes();
                                    rsServerResponse.setData(dataType);
                                    rsServerResponse.setCacheData(new String(cacheResponse));
                                    // Returning here still runs the finally block. Since response
                                    // holds no error, it logs COMPLETE with the elapsed time.
                                    return rsServerResponse;
                                } catch (final Exception e) {
                                    response.setError(new RequestError(ServiceConstants.PARSE_ERROR_TYPE));
                                    AppLogger.logException(e);
                                }
                                break;
                            case 401:
                            case 406:
                                response.setError(new RequestError(ServiceConstants.SESSION_EXPIRED_ERROR_TYPE));
                                break;
                            case 500:
                                response.setError(new RequestError(ServiceConstants.INTERNAL_SERVER_ERROR));
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (final MalformedURLException e) {
                // MalformedURLException and ConnectException are both IOExceptions, so their
                // handlers must stay ahead of the generic one; Java rejects a subclass catch
                // placed after its superclass.
                response.setError(new RequestError(ServiceConstants.BAD_URL_ERROR_TYPE));
                AppLogger.logException(e);
            } catch (final ConnectException e) {
                response.setError(new RequestError(ServiceConstants.CONNECT_ERROR));
                AppLogger.logException(e);
            } catch (final Exception e) {
                response.setError(new RequestError(ServiceConstants.INTERNAL_SERVER_ERROR));
                AppLogger.logException(e);
            } finally {
                // cInStream is set only on the 200 path. A failing close is logged but not
                // reported in the response.
                if (cInStream != null) {
                    try {
                        cInStream.close();
                    } catch (final IOException e) {
                        AppLogger.logException(e);
                    }
                }
                // Runs on every path that opened a connection, including the successful return.
                if (openedConnection != null) {
                    openedConnection.disconnect();
                }
                final long end = System.currentTimeMillis();
                // Only response is checked. For a call started at 1000 ms that ends at 1350 ms
                // with no error, it logs COMPLETE : 350.
                if (response.getError() != null) {
                    AppLogger.log(response.getError(), "ERROR");
                } else {
                    AppLogger.log("COMPLETE : %s", end - start);
                }
                AppLogger.log("******************");
            }
            // Reached for every non-200 outcome and for a 200 reply whose parsing failed.
            return response;
        } catch (final ConcurrentModificationException e) {
            // Reached only when a ConcurrentModificationException escapes the setup steps outside
            // the inner try; the method then returns response with no error set.
            AppLogger.logException(e, "An error occurred while calling the server");
        }

        return response;
    }
}
