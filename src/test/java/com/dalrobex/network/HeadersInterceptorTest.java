/*
 * Sends two requests through HeadersInterceptor, built from the app's config and in-memory session
 * classes, to a last interceptor that records each request and answers 200; the headers are then
 * read from the recorded request. Manufacturer, model, Android ID and default locale are set first
 * so the values are known, and restoreLocale puts the default locale back afterwards. The bearer
 * token is set between the two calls, which shows it is read per request, and the second request's
 * own locale header is kept.
 */
package com.dalrobex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.network.services.config.GlobalAppConfigImpl;
import com.dalrobex.observability.ObservabilityFacade;
import com.dalrobex.session.InMemorySessionStorage;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The headers every back-end request carries: the device's model in letters a header can hold, the session's token once there is one, the caller's locale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadersInterceptorTest {

    /**
     * This is captured when the test instance is built, before the test changes the default, so
     * the after-method can restore the JVM-wide value.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void requestsCarryTheSessionsHeaders() throws Exception {
        Locale.setDefault(Locale.US);
        // Accented names exercise the header text: Société and Téléphone 5 come out as SOCIETE
        // Telephone 5, the manufacturer upper-cased and both without accents.
        ShadowBuild.setManufacturer("Société");
        ShadowBuild.setModel("Téléphone 5");
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        // as the application's modules build them
        GlobalAppConfigImpl config = new GlobalAppConfigImpl(context.getSharedPreferences("config", Context.MODE_PRIVATE),
                new AppUtility(), "app", Collections.emptyMap(), "https://app-backend.example/");
        InMemorySessionStorage session = new InMemorySessionStorage(context, config);
        // A dynamic proxy answers every ObservabilityFacade call with null, so the interface needs
        // no written implementation.
        ObservabilityFacade observability = (ObservabilityFacade) Proxy.newProxyInstance(ObservabilityFacade.class.getClassLoader(),
                new Class<?>[] {ObservabilityFacade.class}, (proxy, method, args) -> null);
        // A one-element array lets the lambda keep the latest request, because a lambda can
        // capture only effectively final locals.
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadersInterceptor(session, config, () -> "swrve-user", observability))
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("{}", null)).build();
                })
                .build();

        client.newCall(new Request.Builder().url("https://services.example.com/trips").build()).execute();
        assertEquals("SOCIETE Telephone 5", sent[0].header("deviceModel"));
        // DTKN carries the Android ID set above, unchanged.
        assertEquals("5d4a3c2b1a090807", sent[0].header("DTKN"));
        assertEquals("en_US", sent[0].header("locale"));
        // The session has no token yet, so the header is absent rather than empty.
        assertNull(sent[0].header("titanium-bearer-token"));

        session.setBearerToken("token-1");
        // A locale the caller sets is left in place instead of being replaced by the default
        // en_US.
        client.newCall(new Request.Builder().url("https://services.example.com/content").header("locale", "fr_FR").build()).execute();
        assertEquals("fr_FR", sent[0].header("locale"));
        assertEquals("token-1", sent[0].header("titanium-bearer-token"));
    }
}
