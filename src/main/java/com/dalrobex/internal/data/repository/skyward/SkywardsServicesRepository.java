/*
 * Fronts the loyalty, profile, trip-list and authentication network apis, and sends most reads
 * through data-provider factories that pair each call with a cache key and a cache-or-network
 * strategy. The booking profile, family list and business rewards reads switch to NetworkFirst
 * once more than 30 whole seconds have passed since milesLastUpdatedAt. Only a booking profile
 * that came from the network refreshes that timestamp. Trip lists come from the EKS trip api, are
 * reshaped into TripListResponse, and are written to the json cache under the fixed getRequestId
 * key when they came from the network. The remaining methods read or delete plain cache entries
 * directly, or map token and logout calls.
 */
package com.dalrobex.internal.data.repository.skyward;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.internal.data.repository.skyward.model.RefreshTokenModel;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.cache.ResourceCache;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.skywards.OpenSkywardsServicesApi;
import com.dalrobex.network.services.skywards.SkywardsServicesApi;
import com.dalrobex.network.services.skywards.servermodel.RetrieveSkywardsProfileResponse;
import com.dalrobex.network.services.skywards.servermodel.SkywardsMemberResponse;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.BusinessRewardsMemberResponse;
import com.dalrobex.network.skywards.models.LinkedSkySurfersResponse;
import com.dalrobex.network.skywards.models.PersonalAccount;
import com.dalrobex.network.skywards.models.SWFamilyListResponse;
import com.dalrobex.network.skywards.models.SkywardsBookingProfile;
import com.dalrobex.network.skywards.models.SkywardsProfile;
import com.dalrobex.network.skywards.models.SkywardsProfileInfo;
import com.dalrobex.network.support.dataprovider.CacheableResponse;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory;
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx;
import com.dalrobex.network.support.dataprovider.FlowableJsonDataProviderFactory;
import com.dalrobex.network.webservices.SkywardsServices;
import com.dalrobex.storage.util.RequestIdGenerator;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class SkywardsServicesRepository {

    private final SkywardsServicesApi skywardsServicesApi;
    private final OpenSkywardsServicesApi openServicesApi;
    private final ISessionHandler sessionHandler;
    private final ICacheFactory cacheFactory;
    private final ICacheFactory jsonCacheFactory;
    private final FlowableDataProviderFactory defaultDataProviderFactory;
    private final FlowableJsonDataProviderFactory jsonDataProviderFactory;
    /**
     * Epoch milliseconds of the last booking profile that came from the network. It starts at 0,
     * so the first TTL check sees a huge gap and picks NetworkFirst.
     */
    private long milesLastUpdatedAt;
    /**
     * Compared against whole seconds, so an age of 30.9 seconds truncates to 30 and still counts
     * as fresh; only 31 or more switches to NetworkFirst.
     */
    private static final int TTL_MILES_IN_SECONDS = 30;
    private static final String IMAGE_ID = "CACHE_IMAGE";
    private static final String DELIMITER_UNDERSCORE = "_";
    private final MyTripsServiceApi tripListApi;
    private final GlobalAppConfig globalAppConfig;
    private final RequestIdGenerator requestIdGenerator;
    private final EksMyTripsServicesApi eksMyTripsServicesApi;
    private final LoyaltyApi loyaltyApi;
    private final EksAuthenticationApi eksAuthenticationApi;
    private final ConfigurationsRepository configurationsRepository;

    @Inject
    public SkywardsServicesRepository(final SkywardsServicesApi skywardsServicesApi,
                                      final OpenSkywardsServicesApi openServicesApi,
                                      final ICacheFactory cacheFactory,
                                      @Named("kotlinxJsonCacheFactory") final ICacheFactory jsonCacheFactory,
                                      final ISessionHandler sessionHandler,
                                      final AkamaiService akamaiService,
                                      final FlowableDataProviderFactory defaultDataProviderFactory,
                                      final FlowableJsonDataProviderFactory jsonDataProviderFactory,
                                      final MyTripsServiceApi tripListApi,
                                      final GlobalAppConfig globalAppConfig,
                                      final RequestIdGenerator requestIdGenerator,
                                      final EksMyTripsServicesApi eksMyTripsServicesApi,
                                      final LoyaltyApi loyaltyApi,
                                      final EksAuthenticationApi eksAuthenticationApi,
                                      final ConfigurationsRepository configurationsRepository) {
        this.skywardsServicesApi = skywardsServicesApi;
        this.openServicesApi = openServicesApi;
        this.sessionHandler = sessionHandler;
        this.cacheFactory = cacheFactory;
        this.jsonCacheFactory = jsonCacheFactory;
        this.defaultDataProviderFactory = defaultDataProviderFactory;
        this.jsonDataProviderFactory = jsonDataProviderFactory;
        this.tripListApi = tripListApi;
        this.globalAppConfig = globalAppConfig;
        this.requestIdGenerator = requestIdGenerator;
        this.eksMyTripsServicesApi = eksMyTripsServicesApi;
        this.loyaltyApi = loyaltyApi;
        this.eksAuthenticationApi = eksAuthenticationApi;
        this.configurationsRepository = configurationsRepository;
    }

    public void invalidateUserPhotoFromCache(final String skywardsNumber) {
        // The key is plain concatenation: for member number 123 it is retrieveMySkywards.json,
        // then the USER_DATA name, then CACHE_IMAGE_123. It is built before the guard below, so a
        // null number just becomes the text null inside it.
        final ResourceCache resourceCache = getCache("retrieveMySkywards.json", SkywardsServices.RequiredDomainModels.USER_DATA.toString(),
                IMAGE_ID + DELIMITER_UNDERSCORE + skywardsNumber);
        // StringUtils.isEmpty treats both null and an empty string as empty, so neither one
        // deletes anything.
        if (StringUtils.isEmpty(skywardsNumber)) {
            return;
        }
        resourceCache.delete();
    }

    /**
     * @param requestIds Strings that make up a requestId
     * @return the ResourceCache for the given requestId
     */
    @SuppressWarnings("ConstantConditions")
    public ResourceCache getCache(final String... requestIds) {
        // Pieces are joined with no separator, so (a, bc) and (ab, c) give the same key abc.
        // Callers must add any delimiter themselves, as the photo key does with the underscore.
        return new ResourceCache(cacheFactory, generateRequestId(requestIds));
    }

    public Single<SkywardsBookingProfile> retrieveSkywardsBookingProfile() {
        FlowableDataProviderRx.Strategy strategy = FlowableDataProviderRx.Strategy.CacheFirst;
        // Example: a network fetch 20 seconds ago gives 20, which is not above 30, so CacheFirst
        // stays; a fetch 45 seconds ago gives NetworkFirst.
        if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - milesLastUpdatedAt) > TTL_MILES_IN_SECONDS) {
            strategy = FlowableDataProviderRx.Strategy.NetworkFirst;
        }
        // If either family booking or sky surfer is enabled, the full booking profile is
        // requested; otherwise only the miles summary is fetched and adapted into the same return
        // type.
        if (configurationsRepository.isFamilyBookingEnabled() || configurationsRepository.isSkySurferEnabled()) {
            String requestId = requestIdGenerator.generate("BOOKING-PROFILE", new HashSet<>());
            // lastOrError keeps only the final item the provider emits and fails if the stream
            // completes empty; callers receive the unwrapped response.
            return defaultDataProviderFactory.from(loyaltyApi.getSkywardsBookingProfile())
                    .withRequestId(requestId)
                    .ofType(SkywardsBookingProfile.class)
                    .createRequest(strategy)
                    .lastOrError()
                    .doOnSuccess(response -> {
                        // Only network results refresh the timestamp. A cache hit leaves it
                        // unchanged, so the TTL keeps counting from the last real fetch.
                        if (response.isFromNetwork()) {
                            milesLastUpdatedAt = System.currentTimeMillis();
                        }
                    }).map(CacheableResponse::getResponse);
        } else {
            // Uses its own request-id tag, with the same strategy rule and timestamp update as the
            // branch above.
            String requestId = requestIdGenerator.generate("SKYWARDS-MILES", new HashSet<>());
            Single<SkywardsProfileInfo> miles = loyaltyApi.getSkywardMiles();
            return defaultDataProviderFactory.from(miles)
                    .withRequestId(requestId)
                    .ofType(SkywardsProfileInfo.class)
                    .createRequest(strategy)
                    .lastOrError()
                    .doOnSuccess(response -> {
                        if (response.isFromNetwork()) {
                            milesLastUpdatedAt = System.currentTimeMillis();
                        }
                    })
                    .map(res -> {
                        SkywardsProfile sp = res.getResponse().getData();
                        // Only tier, member number and available miles carry over. Both flags are
                        // false and the other parts are null, so callers of this branch must
                        // tolerate those nulls.
                        return new SkywardsBookingProfile(
                                false,
                                false,
                                null,
                                new PersonalAccount(
                                        sp.getSkywardsTier(),
                                        sp.getSkywardsNumber(),
                                        sp.getAvailableMiles(),
                                        null
                                ),
                                null,
                                null
                        );
                    });
        }
    }

    /**
     * Unwraps the cacheable response. It writes the response to the json cache under recordLocator
     * only when it came from the network and the caller marks it as an upcoming trip; cached
     * results pass through without being rewritten.
     */
    private TripListResponse getTripListResponse(final CacheableResponse<TripListResponse> response, boolean isUpcomingTrip, final String recordLocator) {
        final TripListResponse tripListResponse = response.getResponse();
        if (response.isFromNetwork() && isUpcomingTrip) {
            jsonCacheFactory.create(recordLocator, TripListResponse.class).store(tripListResponse);
        }

        return tripListResponse;
    }

    private String generateRequestId(final String... strs) {
        StringBuilder requestId = new StringBuilder();
        for (final String str : strs) {
            requestId.append(str);
        }

        return requestId.toString();
    }

    private String getRequiredDomainModels(@Nonnull final EnumSet<SkywardsServices.RequiredDomainModels> requiredDomainModels) {
        final StringBuilder domainModels = new StringBuilder();
        final Iterator<SkywardsServices.RequiredDomainModels> iterator = requiredDomainModels.iterator();
        // EnumSet iterates in declaration order, and a comma is added only when another element
        // follows. Two models give value1,value2, and an empty set adds nothing.
        while (iterator.hasNext()) {
            domainModels.append(iterator.next().getValue());
            if (iterator.hasNext()) {
                domainModels.append(",");
            }
        }
        return domainModels.toString();
    }


    //Get member from cache
    public SkywardsMemberResponse getMember() {
        // Without a valid session this returns null and never touches the cache, so callers must
        // handle null. With a session it synchronously loads the member stored under the
        // configured member id.
        if (!sessionHandler.isSessionValid()) {
            return null;
        }

        return cacheFactory.create(
                globalAppConfig.getSkywardsId(), SkywardsMemberResponse.class).load();
    }

    public Flowable<TripListResponse> loadUpcomingTripList(FlowableDataProviderRx.Strategy strategy) {
        // Always the fixed key from getRequestId, which updateTripListCache also writes to.
        String requestId = getRequestId();
        return loadNewTripList(strategy, requestId);
    }

    private Flowable<TripListResponse> loadNewTripList(FlowableDataProviderRx.Strategy strategy, String requestId) {
        // The map runs for every item the provider emits, so each network-sourced list is stored
        // under the same requestId it was read with.
        return jsonDataProviderFactory.from(newTripListApi())
                .withRequestId(requestId)
                .ofType(TripListResponse.class)
                .createRequest(strategy)
                .map((response) -> getTripListResponse(response, true, requestId));
    }

    private Single<TripListResponse> newTripListApi() {
        // Wraps the EKS trip list in the nested TripListResponse shape, so the provider and cache
        // handle it as a TripListResponse.
        return eksMyTripsServicesApi.retrieveTripList().map(it -> new TripListResponse(new TripListResponse.Response(new TripListResponse.Response.SkywardsDomainObject(it))));
    }

    public Completable updateTripListCache(final TripListResponse tripListResponse) {
        // fromAction delays the store until subscription. It writes through cacheFactory, while
        // loadNewTripList stores through jsonCacheFactory; both use the same fixed key.
        return Completable.fromAction(() -> cacheFactory.create(getRequestId(), TripListResponse.class).store(tripListResponse));
    }

    public Single<RefreshTokenModel> refreshAccessToken() {
        // Keeps only the refresh and access tokens from the nested SSO response, in that
        // constructor order.
        return openServicesApi.refreshAccessToken().map(refreshTokenResponse -> new RefreshTokenModel(refreshTokenResponse.getSsoTokenResponse().getRefreshToken(), refreshTokenResponse.getSsoTokenResponse().getAccessToken()));
    }

    public Single<RetrieveSkywardsProfileResponse> retrieveSkywardsProfile(@Nonnull final EnumSet<SkywardsServices.RequiredDomainModels> requiredDomainModel,
                                                                           final String recordLocator, FlowableDataProviderRx.Strategy strategy) {
        Single<RetrieveSkywardsProfileResponse> skyWardsProfile = skywardsServicesApi.retrieveSkywardsProfile(getRequiredDomainModels(requiredDomainModel));

        // recordLocator serves as the cache key. singleOrError fails if the provider emits more
        // than one item or none, unlike the lastOrError used in the other reads.
        return defaultDataProviderFactory.from(skyWardsProfile)
                .withRequestId(recordLocator)
                .ofType(RetrieveSkywardsProfileResponse.class)
                .createRequest(strategy)
                .singleOrError()
                .map(CacheableResponse::getResponse);
    }

    public Completable logout() {
        // defer calls eksAuthenticationApi.logout only when subscribed, and again on every new
        // subscription, rather than once when this method runs.
        return Completable.defer(eksAuthenticationApi::logout);
    }

    public Single<SWFamilyListResponse> getFamilyList(String idName) {
        FlowableDataProviderRx.Strategy strategy = FlowableDataProviderRx.Strategy.CacheFirst;
        // Same 30-second rule, tied to the booking profile timestamp. This method never updates
        // that timestamp, so its own fetches do not reset the clock.
        if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - milesLastUpdatedAt) > TTL_MILES_IN_SECONDS) {
            strategy = FlowableDataProviderRx.Strategy.NetworkFirst;
        }
        // idName goes only to the network call; the request id is derived from the fixed tag.
        String requestId = requestIdGenerator.generate("SKYWARDS-FAMILY-MEMBERS", new HashSet<>());
        return defaultDataProviderFactory.from(loyaltyApi.getFamilyList(idName))
                .withRequestId(requestId)
                .ofType(SWFamilyListResponse.class)
                .createRequest(strategy)
                .lastOrError()
                .map(CacheableResponse::getResponse);
    }

    public Single<BusinessRewardsMemberResponse> getBusinessRewardsMemberList(String skywardsNumber) {
        FlowableDataProviderRx.Strategy strategy = FlowableDataProviderRx.Strategy.CacheFirst;
        // Shares the timestamp with the booking profile, so a recent booking fetch makes this read
        // prefer the cache too.
        if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - milesLastUpdatedAt) > TTL_MILES_IN_SECONDS) {
            strategy = FlowableDataProviderRx.Strategy.NetworkFirst;
        }
        String requestId = requestIdGenerator.generate("BUSINESS-REWARDS-MEMBERS", new HashSet<>());
        return defaultDataProviderFactory.from(loyaltyApi.getBusinessRewardsMemberList(skywardsNumber))
                .withRequestId(requestId)
                .ofType(BusinessRewardsMemberResponse.class)
                .createRequest(strategy)
                .lastOrError()
                .map(CacheableResponse::getResponse);
    }

    public Single<LinkedSkySurfersResponse> getLinkedSkySurferAccounts() {
        // Always CacheFirst with no TTL check, so freshness here depends entirely on how the
        // provider handles its cache.
        FlowableDataProviderRx.Strategy strategy = FlowableDataProviderRx.Strategy.CacheFirst;
        String requestId = requestIdGenerator.generate("LINKED_SKY_SURFERS", new HashSet<>());
        return defaultDataProviderFactory.from(loyaltyApi.getLinkedSkySurferAccounts())
                .withRequestId(requestId)
                .ofType(LinkedSkySurfersResponse.class)
                .createRequest(strategy)
                .lastOrError()
                .map(CacheableResponse::getResponse);
    }

    private String getRequestId() {
        // Fixed key shared by the trip list load, the trip list cache update and the first part of
        // the user photo key.
        return "retrieveMySkywards.json";
    }

}
