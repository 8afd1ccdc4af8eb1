/*
 * Runs requests through ErrorInterceptor on an OkHttpClient whose second interceptor answers the
 * call itself, so status, content type and body are set per case without any network. The
 * interceptor is built once with a Monitoring whose methods do nothing, the app module's Json and
 * a one-entry Translations. All requests go through call; the first test covers statuses passed on
 * or turned into exceptions, and the second covers error bodies mapped to exception types.
 */
package com.dalrobex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.dalrobex.di.AppModule;
import com.dalrobex.network.forceupdate.ForceUpdateException;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.translation.Translations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The network layer's error interceptor turns the back end's failures into the errors the app's callers handle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorInterceptorTest {

    /**
     * The single translation entry is the message that the technical errors in the second test
     * carry.
     */
    private final ErrorInterceptor interceptor = new ErrorInterceptor(new Monitoring() {
        @Override public void setIsWebViewEnabled(Boolean isWebViewEnabled) { }
        @Override public void start() { }
        @Override public void setUserDataForCorrelation(Request request) { }
        @Override public void logError(String message, Exception exception) { }
    }, new AppModule().providesJson(), Translations.of("001.detail", "Something went wrong"));

    /** Calls through the interceptor, the back end answering with the given status, type and body. */
    private Response call(int code, String type, String body) throws Exception {
        // Interceptors run in the order they are added, so ErrorInterceptor sees the response the
        // lambda after it builds; each call builds a new client that shares only the interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message("status")
                        .body(ResponseBody.create(body, type == null ? null : MediaType.get(type)))
                        .build())
                .build();
        // The host is never contacted, because the last interceptor returns a response without
        // calling proceed.
        return client.newCall(new Request.Builder().url("https://services.example.com/content").build()).execute();
    }

    @Test
    public void statusesTheContentUpdateAndTheAuthenticatorRestOn() throws Exception {
        // 304 and 301 become exceptions rather than responses, even with an empty body and no
        // content type.
        assertThrows(ContentNotModifiedException.class, () -> call(304, null, ""));
        assertThrows(MovedPermanentlyException.class, () -> call(301, null, ""));
        // a 401 reaches the caller untouched, whatever its body
        assertEquals(401, call(401, "text/html", "<html/>").code());
        // A 200 reaches the caller with its body still readable as the same string.
        assertEquals("{\"a\":1}", call(200, "application/json", "{\"a\":1}").body().string());
    }

    @Test
    public void errorBodiesBecomeTheErrorsTheScreensShow() {
        // A 400 body that names a key gives an exception returning that key; the errorMessage next
        // to it is not checked.
        TridionKeyException keyed = assertThrows(TridionKeyException.class,
                () -> call(400, "application/json", "{\"tridionKey\":\"trips.notfound\",\"errorMessage\":\"x\"}"));
        assertEquals("trips.notfound", keyed.getTridionKey());

        // The error code APP_VERSION_ERROR becomes ForceUpdateException rather than a general
        // error.
        assertThrows(ForceUpdateException.class,
                () -> call(400, "application/json", "{\"errorCode\":\"APP_VERSION_ERROR\",\"errorMessage\":\"Update\"}"));

        // Other codes give ErrorResponseException, whose message is errorMessage and whose decoded
        // body keeps errorCode; the undeclared extra field does not stop the decode.
        ErrorResponseException message = assertThrows(ErrorResponseException.class,
                () -> call(500, "application/json", "{\"errorCode\":\"E1\",\"errorMessage\":\"Booking not found\",\"extra\":1}"));
        assertEquals("Booking not found", message.getMessage());
        assertEquals("E1", message.getErrorResponse().getErrorCode());

        // a page that is not JSON, an empty error and a body that is no JSON at all all read as the technical error
        TechnicalError page = assertThrows(TechnicalError.class, () -> call(502, "text/html", "<html>Bad gateway</html>"));
        assertEquals("Something went wrong", page.getMessage());
        // Both later technical errors must equal the first by equals, so all three cases end in
        // the same error.
        assertEquals(page, assertThrows(TechnicalError.class, () -> call(500, "application/json", "{}")));
        assertEquals(page, assertThrows(TechnicalError.class, () -> call(500, null, "oops")));
    }
}
