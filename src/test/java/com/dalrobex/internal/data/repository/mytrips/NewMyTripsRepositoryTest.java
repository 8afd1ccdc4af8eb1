/*
 * Checks when the trip itinerary must be fetched from the network, which depends only on the time
 * it was last loaded and on invalidations. Every service, API, cache and configuration given to
 * the repository is a proxy from unused() that fails the test on any call. Only the factories,
 * caches and generators built over them are real, so building the repository and asking these
 * questions must not touch any of those collaborators.
 */
package com.dalrobex.internal.data.repository.mytrips;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.internal.data.repository.server.ServerCacheRepository;
import com.dalrobex.network.server.ServerCacheApi;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.newmytrips.common.FFPInMemoryCache;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi;
import com.dalrobex.storage.util.RequestIdGenerator;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** The trip's itinerary: fetched on the first visit, then read from the cache until it is invalidated. */
public class NewMyTripsRepositoryTest {

    @Test
    public void theItineraryGoesToTheNetworkFirstAndAfterAnInvalidation() {
        NewMyTripsRepository trips = repository();
        // One second in the past, so an invalidation made during the test comes after this load.
        long loaded = System.currentTimeMillis() - 1000;
        // A null load time means the itinerary was never loaded.
        assertTrue("nothing loaded yet", trips.shouldLoadTripItineraryFromNetwork(null));
        assertFalse("loaded and not invalidated", trips.shouldLoadTripItineraryFromNetwork(loaded));

        trips.invalidateTripItinerary();
        // The invalidation happened after `loaded`, so the cached copy is too old.
        assertTrue("invalidated after the load", trips.shouldLoadTripItineraryFromNetwork(loaded));
        // A load stamped one millisecond ahead of now comes after the invalidation, so the cache
        // is current again.
        assertFalse("loaded again since", trips.shouldLoadTripItineraryFromNetwork(System.currentTimeMillis() + 1));
    }

    /**
     * The same cache proxy fills both cache parameters, and the trampoline scheduler runs any
     * scheduled work on the calling thread.
     */
    private static NewMyTripsRepository repository() {
        GlobalAppConfig config = unused(GlobalAppConfig.class);
        ICacheFactory cache = unused(ICacheFactory.class);
        ConnectivityUtil connectivity = unused(ConnectivityUtil.class);
        return new NewMyTripsRepository(unused(EksOlciServiceApi.class), unused(MyTripsServiceApi.class),
                unused(EksMyTripsServicesApi.class), unused(EksFoodAndBeverageServiceApi.class), unused(LoyaltyApi.class),
                unused(BaggageTrackerApi.class), unused(SessionStorage.class), new FlowableDataProviderFactory(cache, connectivity),
                cache, cache, new ServerCacheRepository(unused(ServerCacheApi.class)), config, Schedulers.trampoline(),
                connectivity, new FFPInMemoryCache(), new RequestIdGenerator(config));
    }

    /**
     * Any method called on the returned proxy throws an AssertionError naming the method, so a
     * test fails and shows which collaborator was touched unexpectedly.
     */
    private static <T> T unused(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new AssertionError(method.getName());
        }));
    }
}
