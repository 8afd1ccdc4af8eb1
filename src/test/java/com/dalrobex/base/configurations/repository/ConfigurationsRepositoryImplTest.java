/*
 * Runs ConfigurationsRepositoryImpl against a proxy of SupportServiceApi whose answer each test
 * sets, using a configuration built from the stub data file with its toggle object swapped. One
 * test refreshes and checks the stored toggles and properties, then has a refresh fail with a
 * force-update error and checks that the stored values stay and the publisher announces the
 * upgrade. The other checks that properties fetched once are served again without a second
 * request.
 */
package com.dalrobex.base.configurations.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.di.AppModule;
import com.dalrobex.network.forceupdate.ForceUpdateException;
import com.dalrobex.network.services.config.GlobalAppConfigImpl;
import com.dalrobex.network.services.open.servermodel.AggregatedConfigurations;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Single;
import io.reactivex.subscribers.TestSubscriber;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

/** The configuration the start fetches: its toggles and properties are stored, and kept when a refresh fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationsRepositoryImplTest {

    /**
     * The app module's Json, so decoding follows the same settings as the app.
     */
    private final Json json = new AppModule().providesJson();
    /**
     * Counts subscriptions to the back-end call rather than calls of the method, because the
     * increment runs inside defer.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private final UpdatePublisher publisher = new UpdatePublisher();
    /**
     * Read only when the call is subscribed, so a test can change it between steps.
     */
    private Single<AggregatedConfigurations> answer;
    private ConfigurationsRepositoryImpl repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SupportServiceApi api = (SupportServiceApi) Proxy.newProxyInstance(SupportServiceApi.class.getClassLoader(),
                new Class<?>[] {SupportServiceApi.class}, (proxy, method, args) -> {
                    // Any other endpoint throws, so the test fails if the repository calls
                    // anything besides retrieveConfigurationAll.
                    if (!method.getName().equals("retrieveConfigurationAll")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return Single.defer(() -> {
                        requests.incrementAndGet();
                        return answer;
                    });
                });
        // as the application's module builds it
        GlobalAppConfigImpl config = new GlobalAppConfigImpl(context.getSharedPreferences("config", Context.MODE_PRIVATE),
                new AppUtility(), "app", Collections.emptyMap(), "https://app-backend.example/");
        repository = new ConfigurationsRepositoryImpl(config, api, publisher);
    }

    /** The back-end stand-in's configuration, with the given toggles in place of its own. */
    private AggregatedConfigurations configuration(String toggles) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        // The regex replaces the first "toggle":{...} object, and [^}]* stops at its first closing
        // brace, so the stub's toggle object must hold no nested object. Example:
        // "toggle":{"a":true} becomes "toggle":{} for the input {}.
        String configurations = String.valueOf(JsonElementKt.getJsonObject(json.parseToJsonElement(data)).get("configurations"))
                .replaceFirst("\"toggle\":\\{[^}]*}", "\"toggle\":" + toggles);
        return json.decodeFromString(AggregatedConfigurations.Companion.serializer(), configurations);
    }

    @Test
    public void aRefreshStoresTogglesAndPropertiesAndAFailedOneKeepsThem() throws Exception {
        // Before any fetch: way finder off, news update on, and no configuration stored.
        assertFalse(repository.isWayFinderEnabled());
        assertTrue(repository.isNewsUpdateEnabled());
        assertFalse(repository.isConfigurationAvailable());

        answer = Single.just(configuration("{\"isWayFinderEnable\":true,\"isFamilyAccountBookingEnabled\":true,\"isNewsUpdateEnable\":false}"));
        repository.retrieveAndUpdateAllConfigurations().blockingAwait();
        assertTrue(repository.isWayFinderEnabled());
        assertTrue(repository.isFamilyBookingEnabled());
        assertFalse(repository.isNewsUpdateEnabled());
        // Only the toggles are swapped, so the rest comes from the stub file, which holds 9 as the
        // booking passenger maximum.
        assertEquals(9, repository.getConfigurations().getBooking().getPassengers().getMaximum());

        // Subscribed before the failing refresh, so the update published during it is caught.
        TestSubscriber<String> updates = publisher.getUpdates().test();
        answer = Single.error(new ForceUpdateException("APP_VERSION_ERROR"));
        // blockingGet on the refresh returns its error instead of throwing, so a non-null value
        // means this refresh failed.
        assertNotNull(repository.retrieveAndUpdateAllConfigurations().blockingGet());
        updates.assertValue("APP_FORCE_UPGRADE");
        // The values from the first refresh are still served after the failure.
        assertTrue(repository.isWayFinderEnabled());
        assertEquals(9, repository.getConfigurations().getBooking().getPassengers().getMaximum());
    }

    @Test
    public void storedPropertiesAnswerWithoutAskingTheBackEnd() throws Exception {
        answer = Single.just(configuration("{}"));
        assertEquals(9, repository.retrieveConfigurationProperties().blockingGet().getBooking().getPassengers().getMaximum());
        assertTrue(repository.isConfigurationAvailable());

        answer = Single.error(new IllegalStateException("not asked"));
        // The answer is now an error, so this value can only come from what the first call stored;
        // the count below confirms there was one request.
        assertEquals(9, repository.retrieveConfigurationProperties().blockingGet().getBooking().getPassengers().getMaximum());
        assertEquals(1, requests.get());
    }
}
