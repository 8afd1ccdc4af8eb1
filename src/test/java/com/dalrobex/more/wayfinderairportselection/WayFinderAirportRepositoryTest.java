/*
 * Checks WayFinderAirportRepository's airport list against a scripted back end and the app's real
 * cache. A proxy for SupportServiceApi answers retrieveConfigurationAirports with a deferred
 * Single: on each subscription it counts a request and returns whatever `answer` holds right then,
 * so tests switch answers between fetches. The cache is CacheDAO over a DBHelper database, wrapped
 * by CacheFactory and SingleDataProviderFactory. Connectivity comes from a
 * NetworkStateProviderImpl whose publisher the tests feed true or false. The tests cover fresh
 * online fetches, offline reads of the stored copy, and the online fallback after a failed
 * request.
 */
package com.dalrobex.more.wayfinderairportselection;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.dalrobex.base.connectivity.ConnectivityUtilImpl;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.model.AirportMap;
import com.dalrobex.base.model.Cta;
import com.dalrobex.base.model.GeoCoordinates;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.common.NetworkStateProviderImpl;
import com.dalrobex.injection.modules.GsonModule;
import com.dalrobex.network.cache.CacheFactory;
import com.dalrobex.network.services.config.GlobalAppConfigImpl;
import com.dalrobex.network.services.open.servermodel.Airport;
import com.dalrobex.network.services.open.servermodel.ConfigurationAirports;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;
import com.dalrobex.storagelayer.database.sql.DBHelper;
import com.dalrobex.storagelayer.database.sql.dao.CacheDAO;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Single;

/** The way finder's airport list: fresh from the back end when online, the stored copy when offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WayFinderAirportRepositoryTest {

    /**
     * Counts subscriptions, so it counts only the requests actually sent; a read served from the
     * cache alone leaves it unchanged.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Read lazily inside the deferred Single, so the value set just before a fetch decides that
     * fetch's answer.
     */
    private Single<ConfigurationAirports> answer;
    private NetworkStateProviderImpl network;
    private WayFinderAirportRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // the device id, which the cache database is keyed with
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        SupportServiceApi api = (SupportServiceApi) Proxy.newProxyInstance(SupportServiceApi.class.getClassLoader(),
                new Class<?>[] {SupportServiceApi.class}, (proxy, method, args) -> {
                    // Every other method throws, so the repository may use only this one.
                    if (!method.getName().equals("retrieveConfigurationAirports")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    // defer postpones both the count and the read of `answer` until subscription,
                    // not the moment the repository builds its Single.
                    return Single.defer(() -> {
                        requests.incrementAndGet();
                        return answer;
                    });
                });
        // the cache the application's modules give the data provider
        CacheDAO cacheDAO = new CacheDAO(context, new DBHelper(context), new GlobalAppConfigImpl(
                context.getSharedPreferences("test", Context.MODE_PRIVATE), new AppUtility(), "app",
                Collections.emptyMap(), "https://app-backend.example/"));
        // Kept in a field so the tests can push the online state through its publisher.
        network = new NetworkStateProviderImpl(context);
        repository = new WayFinderAirportRepository(api,
                new SingleDataProviderFactory(new CacheFactory(cacheDAO, new GsonModule().provideGson())),
                new ConnectivityUtilImpl(network));
    }

    /**
     * One airport with the given code and title, a deep link built from the code, and fixed
     * coordinates, levels and number; the tests read the title back as the tridion key and "L3" as
     * the departure level.
     */
    private static ConfigurationAirports airports(String code, String title) {
        return new ConfigurationAirports(new ConfigurationAirports.Airports(Collections.singletonList(
                new Airport(code, title, new Cta(null, "ekapp://wayfinder/" + code, false, null, null),
                        new GeoCoordinates(25.25, 55.36), "L1", "L3", 400))));
    }

    @Test
    public void onlineTheBackEndIsAskedAndOfflineTheStoredListAnswers() {
        // Online, so the back end is asked and its answer is stored.
        network.getPublisher().onNext(true);
        answer = Single.just(airports("DXB", "wayfinder.dxb"));
        AirportMap fresh = repository.fetchAllAirports().blockingGet().get(0);
        assertEquals("wayfinder.dxb", fresh.getTridionKey());
        assertEquals("L3", fresh.getDepartureLevel());

        // Offline, and any request would now fail, yet the fetch succeeds without a second
        // request.
        network.getPublisher().onNext(false);
        answer = Single.error(new IOException("offline"));
        List<AirportMap> stored = repository.fetchAllAirports().blockingGet();
        assertEquals(1, requests.get());
        // The offline copy equals the online result, so the whole mapped airport survives storage.
        assertEquals(fresh, stored.get(0));
        // The lower-case "dxb" still finds the stored DXB airport.
        assertEquals("DXB", repository.fetchAirport("dxb").blockingGet().getCode());
    }

    @Test
    public void onlineAFailedRequestFallsBackToTheStoredListAndFailsWithoutOne() {
        network.getPublisher().onNext(true);
        answer = Single.error(new IOException("timeout"));
        // Online with nothing stored yet, the request's IOException reaches the caller.
        repository.fetchAllAirports().test().assertError(IOException.class);

        answer = Single.just(airports("LHR", "wayfinder.lhr"));
        repository.fetchAllAirports().blockingGet();
        answer = Single.error(new IOException("timeout"));
        // This failure falls back to the LHR list stored by the success just before.
        assertEquals("LHR", repository.fetchAllAirports().blockingGet().get(0).getCode());
        // All three online fetches sent a request, so the stored list is used only after a request
        // fails, never instead of one.
        assertEquals(3, requests.get());
    }
}
