/*
 * Serves trip data for a booking reference and last name: metadata, itinerary, seats, baggage,
 * e-tickets, food and beverage, passengers, miles and baggage tracking, plus calls that change
 * passengers or trips. Reads go through cache-backed Flowable providers, either built with an
 * explicit cache or built by the factory with a request id, and they emit CacheableResponse items
 * that some methods unwrap to the bare model. Four nullable timestamps hold the shared freshness
 * state. Invalidate methods and successful passenger edits set them to now, completed reads of the
 * matching data clear them, and the shouldLoad checks compare them with a caller's last load time.
 * Passenger edits share one request path whose errors become Completable failures, and deleting a
 * trip also prunes the locally stored trip list.
 */
package com.dalrobex.internal.data.repository.mytrips

import com.dalrobex.base.analytics.PnrMetadata
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.model.Payload
import com.dalrobex.base.model.Payload.EncryptedPayload
import com.dalrobex.base.model.Payload.SimplePayload
import com.dalrobex.base.network.cache.ICacheFactory
import com.dalrobex.internal.data.repository.mytrips.exception.FFPThreatMatrixException
import com.dalrobex.internal.data.repository.server.ServerCacheRepository
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.mytrips.models.AddContactDetailsRequest
import com.dalrobex.network.mytrips.models.AddressRequest
import com.dalrobex.network.mytrips.models.CanadaPermanentResidentRequest
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import com.dalrobex.network.mytrips.models.DateOfBirthRequestModel
import com.dalrobex.network.mytrips.models.FrequentFlyerRequestRequest
import com.dalrobex.network.mytrips.models.NextOfKinRequest
import com.dalrobex.network.mytrips.models.USPermanentResidentRequest
import com.dalrobex.network.mytrips.models.UpdatePassportDetailsRequest
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.mytrips.MyTripsServiceApi
import com.dalrobex.network.services.mytrips.request.TripNameRequest
import com.dalrobex.network.services.mytrips.servermodel.AddMealBody
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel
import com.dalrobex.network.services.mytrips.servermodel.BookedTrip
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.mytrips.servermodel.EticketModel
import com.dalrobex.network.services.mytrips.servermodel.FoodBeverageFlightModel
import com.dalrobex.network.services.mytrips.servermodel.FoodBeverageOverviewModel
import com.dalrobex.network.services.mytrips.servermodel.ItineraryChanges
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassengerList
import com.dalrobex.network.services.mytrips.servermodel.TripAncillarySubTitleDetails
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.services.mytrips.servermodel.baggage.delayed.DelayedBaggageModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.BaggageTrackerPartialStatusModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.BaggageTrackerPassengerModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.BaggageTrackerFlightModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageTrackerStatusModel
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.SeatOverviewModel
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.skywards.LoyaltyApi
import com.dalrobex.network.skywards.model.MilesBreakDownResponse
import com.dalrobex.network.support.dataprovider.CacheRepository
import com.dalrobex.network.support.dataprovider.CacheableResponse
import com.dalrobex.network.support.dataprovider.DefaultCacheRepository
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory
import com.dalrobex.network.support.dataprovider.FlowableDataProviderFactory.BuilderRequireType
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx.Strategy
import com.dalrobex.network.support.dataprovider.NetworkFlowableDataProviderRx
import com.dalrobex.newmytrips.common.FFPInMemoryCache
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi
import com.dalrobex.storage.util.RequestIdGenerator

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.reflect.KClass

/**
 * Error code that marks a frequent flyer request as rejected.
 * updatePassengerInformationForFrequentFlyerProgram compares the same text as a literal rather
 * than using this constant, so both must change together.
 */
const val ERROR_CODE_FFP_THREAT_DETECTED = "error.risk.assessment.rejected"

/**
 * Singleton, so the invalidation timestamps below are shared by every caller that gets this
 * instance from the graph.
 */
@Singleton
class NewMyTripsRepository @Inject constructor(
    private val eksService: EksOlciServiceApi,
    private val myTripsServiceApi: MyTripsServiceApi,
    private val eksMyTripsServicesApi: EksMyTripsServicesApi,
    private val eksFoodAndBeverageServiceApi: EksFoodAndBeverageServiceApi,
    private val loyaltyApi: LoyaltyApi,
    private val baggageTrackerApi: BaggageTrackerApi,
    private val sessionStorage: SessionStorage,
    private val flowableDataProviderFactory: FlowableDataProviderFactory,
    @Named("kotlinxJsonCacheFactory") private val cacheFactory: ICacheFactory,
    private val gsonCacheFactory: ICacheFactory,
    private val serverCacheRepository: ServerCacheRepository,
    private val globalAppConfig: GlobalAppConfig,
    @Named("ioScheduler") private val ioThread: Scheduler,
    private val connectivityUtil: ConnectivityUtil,
    private val ffPInMemoryCache: FFPInMemoryCache,
    private val requestIdGenerator: RequestIdGenerator
) {

    /**
     * Time in epoch milliseconds of the last invalidateTripMetaData call, reset to null when a
     * network-first metadata read completes. While it is non-null it forces network loads and lets
     * cached emissions keep isFromCache true.
     */
    private var retrieveTripMetaDataLastInvalidationTime: Long? = null
    /**
     * Same role for the itinerary: set by invalidateTripItinerary and retrieveReviewChange, and
     * cleared when any itinerary read completes.
     */
    private var retrieveTripItineraryLastInvalidationTime: Long? = null
    /**
     * Set by invalidateBaggageOverview and cleared when retrieveBaggageOverview completes;
     * shouldLoadBaggageOverviewFromNetwork is true only while it is non-null.
     */
    private var lastBaggageOverviewInvalidationTime: Long? = null
    /**
     * Cleared whenever a passenger information request completes, and compared against a caller's
     * last load time in shouldLoadPassengerInformationFromNetwork.
     */
    private var lastPassengerInformationInvalidationTime: Long? = null

    /**
     * Builds the metadata cache on the kotlinx JSON factory.
     */
    private fun getTripMetaDataCache(pnr: String, lastName: String): CacheRepository<TripsMetaData> {
        // The placeholders are never substituted, so the template text only acts as a prefix
        // before Skywards id, pnr, last name and locale. For example, id 7, ABC123, DOE and en
        // give the template followed by 7ABC123DOEen.
        val cacheKey = "v1/trips/{pnr}/{lastName}/metadata" +
                globalAppConfig.skywardsId + pnr + lastName + sessionStorage.locale
        return DefaultCacheRepository(TripsMetaData::class.java, cacheKey, cacheFactory)
    }

    /**
     * Entry point for metadata that picks the path from the payload kind. A plain reference and
     * last name are read through the metadata cache. An encrypted payload always goes to the
     * network and ignores lastLoadTime and isAddToTrip.
     */
    fun retrieveTripMetaData(
        payload: Payload,
        lastLoadTime: Long?,
        isAddToTrip: Boolean = false
    ): Flowable<CacheableResponse<TripsMetaData>> {
        return when (payload) {
            is SimplePayload -> {
                // Network first when the freshness check says the cached copy is too old or
                // invalidated; otherwise cache first.
                val strategy = if (shouldLoadTripMetaDataFromNetwork(payload.pnr, payload.lastName, lastLoadTime)) {
                    Strategy.NetworkFirst
                } else {
                    Strategy.CacheFirst
                }

                // Argument order differs from the payload fields: this overload takes the last
                // name before pnr.
                retrieveTripMetaData(payload.lastName, payload.pnr, strategy, isAddToTrip)
            }
            is EncryptedPayload -> retrieveTripMetaDataEncrypted(payload.data, payload.encryptionType)
        }
    }

    /**
     * Reads metadata with the given strategy through a provider bound to this pnr and last name's
     * metadata cache. Each emission records the booking's metadata in PnrMetadataProvider and
     * rewrites isFromCache. Completion of a network-first read clears the pending invalidation and
     * flags the baggage overview.
     */
    fun retrieveTripMetaData(
        lastName: String,
        pnr: String,
        strategy: Strategy,
        isAddToTrip: Boolean = false
    ): Flowable<CacheableResponse<TripsMetaData>> {
        return FlowableDataProviderRx(
            eksMyTripsServicesApi.retrieveTripMetaData(lastName, pnr, isAddToTrip),
            getTripMetaDataCache(pnr, lastName),
            connectivityUtil
        ).createRequest(strategy)
            .map { result ->
                // Add to in memory storage
                val partnerSource = result.response.metaData?.pnrBookingSource
                // Creation date and booking source are recorded as null when the response has no
                // metaData block.
                val creationDate = result.response.metaData?.pnrCreationDate
                PnrMetadataProvider.add(PnrMetadata(pnr, creationDate, partnerSource))
                // A cached emission keeps isFromCache true only while a metadata invalidation is
                // pending. With no pending invalidation the flag is always false, whatever the
                // provider reported.
                result.copy(isFromCache = result.isFromCache && retrieveTripMetaDataLastInvalidationTime != null)
            }
            .doOnComplete {
                // Only network-first reads settle freshness. A cache-first read leaves any pending
                // invalidation in place, so the next check still forces the network.
                if (Strategy.NetworkFirst == strategy) {
                    retrieveTripMetaDataLastInvalidationTime = null
                    // Sets the baggage overview timestamp, so shouldLoadBaggageOverviewFromNetwork
                    // turns true until the next baggage overview read completes.
                    invalidateRelatedContent()
                }
            }
    }

    /**
     * Network-only metadata read for an encrypted payload. Each response is written into the same
     * cache that the plain path reads, keyed by the pnr and last name found in the response, so a
     * later SimplePayload call for that booking can use it. If metaData, its pnr or its last name
     * is null, the non-null assertions throw inside map and the Flowable ends with that error
     * instead of emitting.
     */
    private fun retrieveTripMetaDataEncrypted(
        data: String,
        type: String
    ): Flowable<CacheableResponse<TripsMetaData>> {
        return NetworkFlowableDataProviderRx(
            eksMyTripsServicesApi.retrieveTripMetaDataEncrypted(data, type, true),
            connectivityUtil
        ).createRequest()
            .map { result ->

                getTripMetaDataCache(
                    pnr = result.response.metaData?.pnr!!,
                    lastName = result.response.metaData?.lastName!!
                ).save(result.response)

                // Add to in memory storage
                val pnr = result.response.metaData?.pnr
                val partnerSource = result.response.metaData?.pnrBookingSource
                val creationDate = result.response.metaData?.pnrCreationDate
                PnrMetadataProvider.add(PnrMetadata(pnr!!, creationDate, partnerSource))
                // Same flag rule as the plain path. This path has no doOnComplete, so it never
                // clears a pending metadata invalidation.
                result.copy(isFromCache = result.isFromCache && retrieveTripMetaDataLastInvalidationTime != null)
            }
    }

    /**
     * Decides the metadata strategy. A cache written less than 30 seconds ago, with no pending
     * invalidation, always means cache first; otherwise the general lastLoadTime check decides.
     */
    private fun shouldLoadTripMetaDataFromNetwork(pnr: String, lastName: String, lastLoadTime: Long?): Boolean {
        val cacheTime = getTripMetaDataCache(pnr, lastName).cacheTimestamp
        // Example: a cache stamped at 100000 ms, checked at 115000 ms, gives a gap of 15000, under
        // the 30000 limit, so with no invalidation the result is false. Checked at 140000 ms, the
        // gap is 40000 and shouldLoadFromNetwork decides.
        if (cacheTime != null && System.currentTimeMillis() - cacheTime.toLong() < TimeUnit.SECONDS.toMillis(30) &&
            retrieveTripMetaDataLastInvalidationTime == null
        ) {
            return false
        }
        return shouldLoadFromNetwork(lastLoadTime, retrieveTripMetaDataLastInvalidationTime)
    }

    /**
     * Called after every successful passenger or frequent flyer change; only a completed
     * network-first metadata read clears it.
     */
    fun invalidateTripMetaData() {
        retrieveTripMetaDataLastInvalidationTime = System.currentTimeMillis()
    }

    /**
     * The itinerary key holds Skywards id, pnr and locale but not the last name, so two last names
     * on the same pnr share one cached itinerary.
     */
    private fun getTripItineraryCache(pnr: String): CacheRepository<TripItinerary> {
        val cacheKey = "v1/trips/{pnr}/{lastName}/itinerary" +
                globalAppConfig.skywardsId + pnr + sessionStorage.locale
        return DefaultCacheRepository(TripItinerary::class.java, cacheKey, cacheFactory)
    }

    /**
     * Reads the itinerary with the caller's strategy for plain payloads and from the network only
     * for encrypted ones. Both paths clear the pending itinerary invalidation on completion and
     * apply the same isFromCache rule as metadata.
     */
    fun retrieveTripItinerary(
        payload: Payload,
        strategy: Strategy
    ): Flowable<CacheableResponse<TripItinerary>> {
        return when (payload) {
            is SimplePayload -> {
                // doOnComplete comes before map in the chain, but map runs for each item before
                // completion arrives, so the flag is computed while the invalidation is still
                // pending.
                FlowableDataProviderRx(
                    getTripItinerary(payload),
                    getTripItineraryCache(payload.pnr),
                    connectivityUtil
                ).createRequest(strategy)
                    .doOnComplete { retrieveTripItineraryLastInvalidationTime = null }
                    .map { it.copy(isFromCache = it.isFromCache && retrieveTripItineraryLastInvalidationTime != null) }
            }

            is EncryptedPayload -> {
                // The encrypted itinerary response is not written to the itinerary cache.
                NetworkFlowableDataProviderRx(
                    getTripItineraryEncrypted(payload),
                    connectivityUtil
                ).createRequest()
                    .doOnComplete { retrieveTripItineraryLastInvalidationTime = null }
                    .map { it.copy(isFromCache = it.isFromCache && retrieveTripItineraryLastInvalidationTime != null) }
            }
        }
    }

    private fun getTripItinerary(payload: SimplePayload): Single<TripItinerary> =
        eksMyTripsServicesApi.retrieveTripItinerary(
            payload.pnr,
            payload.lastName
        )

    private fun getTripItineraryEncrypted(payload: EncryptedPayload): Single<TripItinerary> =
        eksMyTripsServicesApi.retrieveTripItineraryEncrypted(
            payload.data,
            payload.encryptionType
        )

    /**
     * True when the caller has never loaded the itinerary or when an invalidation happened after
     * its last load; see shouldLoadFromNetwork.
     */
    fun shouldLoadTripItineraryFromNetwork(lastLoadTime: Long?): Boolean {
        return shouldLoadFromNetwork(lastLoadTime, retrieveTripItineraryLastInvalidationTime)
    }

    fun invalidateTripItinerary() {
        retrieveTripItineraryLastInvalidationTime = System.currentTimeMillis()
    }

    /**
     * Direct network write that touches no cache and no invalidation timestamp.
     */
    fun addContactDetails(
        pnr: String,
        lastName: String,
        contactDetailsRequest: AddContactDetailsRequest
    ): Completable = eksMyTripsServicesApi.addContact(pnr, lastName, contactDetailsRequest)

    /**
     * Seat overview uses the factory builder with an id from RequestIdGenerator, made from a fixed
     * tag plus the pnr and last name. callWithStrategy turns isNetworkAvailable into network first
     * or cache first.
     */
    fun retrieveSeatOverview(pnr: String, lastName: String, isNetworkAvailable: Boolean): Flowable<CacheableResponse<SeatOverviewModel>> {
        val single = eksMyTripsServicesApi.retrieveSeatOverview(pnr, lastName)
        val requestId = requestIdGenerator.generate("SEAT-OVERVIEW", setOf(pnr, lastName))

        return callWithStrategy(
            ofType(
                flowableDataProviderFactory.Builder(single).withRequestId(requestId),
                SeatOverviewModel::class
            ), isNetworkAvailable
        )
    }

    /**
     * Baggage overview read through the Gson-backed cache. Its completion clears the baggage
     * invalidation, so shouldLoadBaggageOverviewFromNetwork turns false again.
     */
    fun retrieveBaggageOverview(
        pnr: String,
        lastName: String,
        strategy: Strategy
    ): Flowable<CacheableResponse<BaggageOverviewModel>> {
        val single = baggageTrackerApi.retrieveBaggageOverview(pnr, lastName)
        return FlowableDataProviderRx(
            single,
            getBaggageOverviewCache(pnr), connectivityUtil
        )
            .createRequest(strategy)
            .doOnComplete { lastBaggageOverviewInvalidationTime = null }
    }

    /**
     * When metadata reloads from the network, baggage overview is the only content that gets
     * invalidated.
     */
    private fun invalidateRelatedContent() {
        invalidateBaggageOverview()
    }

    fun invalidateBaggageOverview() {
        lastBaggageOverviewInvalidationTime = System.currentTimeMillis()
    }

    /**
     * Asks the server cache to evict the booking on the IO scheduler, and flags the baggage
     * overview only when the eviction completes. An error leaves the flag untouched and reaches
     * the subscriber.
     */
    fun evictPnrFromServerCacheCompletable(pnr: String, lastName: String): Completable {
        val evictPNR = serverCacheRepository.evictPnr(pnr, lastName)

        return evictPNR
            .subscribeOn(ioThread)
            .doOnComplete { invalidateBaggageOverview() }
    }

    /**
     * Fire-and-forget variant: onErrorComplete swallows errors and the returned Disposable is not
     * kept.
     */
    fun evictPnrFromServerCache(pnr: String, lastName: String) {
        evictPnrFromServerCacheCompletable(pnr, lastName).onErrorComplete().subscribe()
    }

    /**
     * Unlike the other explicit caches, this one uses the Gson factory. The key has the same
     * unexpanded-template prefix and leaves out the last name.
     */
    private fun getBaggageOverviewCache(pnr: String): CacheRepository<BaggageOverviewModel> {
        val cacheKey =
            "v1/trips/{pnr}/{lastName}/baggage" + globalAppConfig.skywardsId + pnr + sessionStorage.locale
        return DefaultCacheRepository(
            BaggageOverviewModel::class.java, cacheKey,
            gsonCacheFactory
        )
    }

    /**
     * The request id follows the template-prefix pattern. callWithStrategy picks the strategy, and
     * unwrapped drops the cache wrapper, so subscribers get bare EticketModel items.
     */
    fun retrieveEtickets(pnr: String, lastName: String, isNetworkAvailable: Boolean): Flowable<EticketModel> {
        val requestId = "v1/trips/{pnr}/{lastName}/eticket" + globalAppConfig.skywardsId + pnr + sessionStorage.locale
        val single = eksMyTripsServicesApi.retrieveEtickets(pnr, lastName)
        return callWithStrategy(ofType(flowableDataProviderFactory.Builder(single).withRequestId(requestId), EticketModel::class), isNetworkAvailable).unwrapped()
    }

    /**
     * An explicit strategy always wins; when it is null, network availability picks network first
     * or cache first. The CacheableResponse wrapper is returned as is.
     */
    fun retrieveFoodAndBeverageFlightList(
        lastName: String,
        pnr: String,
        strategy: Strategy? = null,
        isNetworkAvailable: Boolean
    ): Flowable<CacheableResponse<FoodBeverageFlightModel>> {
        val requestId = "v1/trips/{pnr}/{lastName}/foodandbeverage/flights" + globalAppConfig.skywardsId + pnr + sessionStorage.locale
        return ofType(
            flowableDataProviderFactory.from(
                eksFoodAndBeverageServiceApi.retrieveFoodBeverageFlights(pnr, lastName)
            ).withRequestId(requestId),
            FoodBeverageFlightModel::class
        ).createRequest(
            strategy ?: if (isNetworkAvailable) Strategy.NetworkFirst else Strategy.CacheFirst
        )
    }

    /**
     * Per-leg food and beverage overview. legId is appended after the locale, so each leg has its
     * own request id; for example, leg 3 with locale en ends in en3. Defaults to network first and
     * unwraps the response.
     */
    fun retrieveFoodAndBeverageInfo(
        pnr: String,
        lastName: String,
        legId: Int,
        strategy: Strategy = Strategy.NetworkFirst
    ): Flowable<FoodBeverageOverviewModel> {
        val requestId = "v1/trips/{pnr}/{lastName}/{legId}/foodandbeverage/flight" + globalAppConfig.skywardsId + pnr + sessionStorage.locale + legId

        return ofType(
            flowableDataProviderFactory.from(
                eksFoodAndBeverageServiceApi.retrieveFoodBeverageOverview(
                    pnr,
                    lastName,
                    legId
                )
            ).withRequestId(requestId),
            FoodBeverageOverviewModel::class
        ).createRequest(strategy)
            .unwrapped()
    }

    /**
     * Direct network read from the check-in service, with no caching.
     */
    fun getCheckInPassengers(pnr: String, lastName: String): Single<CheckInPaxInfoResponse> =
        eksService.getCheckInPassengers(pnr, lastName)

    /**
     * Same shape as retrieveEtickets, for the passenger list.
     */
    fun retrievePassengerList(pnr: String, lastName: String, isNetworkAvailable: Boolean): Flowable<PassengerList> {
        val requestId = "v1/trips/{pnr}/{lastName}/passengers" + globalAppConfig.skywardsId + pnr + sessionStorage.locale
        val single = eksMyTripsServicesApi.retrievePassengersList(pnr, lastName)
        return callWithStrategy(ofType(flowableDataProviderFactory.Builder(single).withRequestId(requestId), PassengerList::class), isNetworkAvailable).unwrapped()
    }

    /**
     * Reads one passenger through the shared request helper and unwraps it. When frequent flyer
     * details are present, it disables them for a pnr that ffPInMemoryCache marks true, which the
     * frequent flyer update path sets on the rejection code. Example: isEnabled true with get(pnr)
     * true gives false. A model without frequent flyer details passes through unchanged.
     */
    fun retrievePassengerInformation(
        pnr: String,
        lastName: String,
        passengerId: Int,
        strategy: Strategy
    ): Flowable<PassengerInformation> {
        val single = eksMyTripsServicesApi.retrievePassengerInformation(pnr, lastName, passengerId)
        // Shares its request id with the update calls for the same passenger, because both build
        // it from resourceId.
        return request(resourceId(pnr, lastName, passengerId), strategy, single)
            .unwrapped()
            .map { model ->
                model.frequentFlyerDetails?.let {
                    model.copy(
                        frequentFlyerDetails = it.copy(isEnabled = it.isEnabled && !ffPInMemoryCache.get(pnr))
                    )
                } ?: model
            }
    }

    /**
     * Runs a passenger update network first through request and turns it into a Completable. Any
     * emission carrying an error fails it; otherwise it completes when the Flowable completes.
     */
    private fun updatePassengerInformation(id: String, networkRequest: Single<PassengerInformation>): Completable {
        return request(id, Strategy.NetworkFirst, networkRequest)
            .flatMapCompletable { ir -> ir.error?.let { Completable.error(it) } ?: Completable.complete() }
    }

    /**
     * Like updatePassengerInformation, but records the outcome in ffPInMemoryCache for the pnr.
     * The rejection code stores true and fails with FFPThreatMatrixException carrying the original
     * message. Any other server error code stores false and rethrows the original. Errors without
     * such a code are rethrown without touching the cache.
     */
    private fun updatePassengerInformationForFrequentFlyerProgram(
        id: String,
        networkRequest: Single<PassengerInformation>,
        pnr: String
    ): Completable {
        return request(id, Strategy.NetworkFirst, networkRequest)
            .flatMapCompletable { ir ->
                ir.error?.let {
                    // The as? cast yields null for other exception types, so only server errors
                    // that carry a code reach the cache updates.
                    if ((it as? ErrorResponseException)?.errorResponse?.errorCode != null) {
                        // This plain cast cannot fail, because the condition above already proved
                        // the type.
                        if ((it as ErrorResponseException).errorResponse?.errorCode == "error.risk.assessment.rejected") {
                            // Storing true makes retrievePassengerInformation report frequent
                            // flyer details as disabled for this pnr.
                            ffPInMemoryCache.save(pnr, true)
                            return@flatMapCompletable Completable.error(FFPThreatMatrixException(it.message))
                        }
                        // Any other coded server error sets the pnr to false, so the details are
                        // no longer disabled on the next read.
                        ffPInMemoryCache.save(pnr, false)
                    }
                    return@flatMapCompletable Completable.error(it)
                } ?: Completable.complete()
            }
    }

    /**
     * Shared passenger read and write path. It builds the request id from the resource id, runs
     * the given Single through the factory with the given strategy, and clears the passenger
     * invalidation when the Flowable completes.
     */
    private fun request(
        id: String,
        strategy: Strategy,
        networkRequest: Single<PassengerInformation>
    ): Flowable<CacheableResponse<PassengerInformation>> {
        return flowableDataProviderFactory.Builder(networkRequest)
            .withRequestId(getRetrievePassengerInfoRequestId(id))
            .ofType(PassengerInformation::class.java)
            .createRequest(strategy)
            .doOnComplete { lastPassengerInformationInvalidationTime = null }
    }

    fun shouldLoadPassengerInformationFromNetwork(lastLoadTime: Long?): Boolean =
        shouldLoadFromNetwork(lastLoadTime, lastPassengerInformationInvalidationTime)

    /**
     * Common freshness rule: load from the network when the caller never loaded, or when an
     * invalidation came after its last load. For example, a null lastLoadTime gives true; 1000
     * with invalidation 1500 gives true; 1000 with invalidation 800 or null gives false. && binds
     * tighter than ||, so the grouping needs no parentheses.
     */
    private fun shouldLoadFromNetwork(lastLoadTime: Long?, lastInvalidationTime: Long?) =
        lastLoadTime == null ||
                lastInvalidationTime != null && lastInvalidationTime > lastLoadTime

    /**
     * Returns whatever the food and beverage API returns, and touches no cache or invalidation
     * timestamp.
     */
    fun addMeal(pnr: String, lastName: String, legId: Int, passengerId: Int, mealCode: String) =
        eksFoodAndBeverageServiceApi.addMeal(pnr, lastName, legId, AddMealBody(passengerId, mealCode))

    /**
     * Metadata is invalidated only after the network call succeeds, and the result then goes
     * through the frequent flyer error handling under the passenger's resource id.
     */
    fun addFrequentFlyerProgram(
        pnr: String,
        lastName: String,
        passengerId: Int,
        frequentFlyerRequestRequest: FrequentFlyerRequestRequest
    ): Completable {
        val id = resourceId(pnr, lastName, passengerId)
        val networkRequest = eksMyTripsServicesApi
            .addFrequentFlyerProgram(pnr, lastName, passengerId, frequentFlyerRequestRequest)
            .doOnSuccess { invalidateTripMetaData() }

        return updatePassengerInformationForFrequentFlyerProgram(id, networkRequest, pnr)
    }

    /**
     * The passenger edits from here down share one pattern. The network update invalidates
     * metadata only on success, and its result is fed through updatePassengerInformation under the
     * passenger's resource id, so a failed call leaves metadata freshness unchanged.
     */
    fun modifyPassportInformation(pnr: String, lastName: String, passengerId: Int, body: UpdatePassportDetailsRequest): Completable {
        val networkRequest = eksMyTripsServicesApi.updatePassenger(pnr, lastName, passengerId, body)
            .doOnSuccess { invalidateTripMetaData() }
        return updatePassengerInformation(resourceId(pnr, lastName, passengerId), networkRequest)
    }

    /**
     * Same endpoint as the passport update, with a date-of-birth body.
     */
    fun modifyPassengerDob(pnr: String, lastName: String, passengerId: Int, payload: DateOfBirthRequestModel): Completable {
        val networkRequest = eksMyTripsServicesApi.updatePassenger(pnr, lastName, passengerId, payload)
            .doOnSuccess { invalidateTripMetaData() }
        return updatePassengerInformation(resourceId(pnr, lastName, passengerId), networkRequest)
    }

    fun modifyAddressInformation(
        pnr: String,
        lastName: String,
        passengerId: Int,
        addressRequest: AddressRequest
    ): Completable {
        val networkRequest = eksMyTripsServicesApi.modifyAddressInfo(pnr, lastName, passengerId, addressRequest)
            .doOnSuccess { invalidateTripMetaData() }
        return updatePassengerInformation(resourceId(pnr, lastName, passengerId), networkRequest)
    }

    fun modifyUSPrcInformation(
        pnr: String,
        lastName: String,
        passengerId: Int,
        usPermanentResidentRequest: USPermanentResidentRequest
    ): Completable {
        val networkRequest = eksMyTripsServicesApi.modifyPrcInfo(pnr, lastName, passengerId, usPermanentResidentRequest)
            .doOnSuccess { invalidateTripMetaData() }
        return updatePassengerInformation(resourceId(pnr, lastName, passengerId), networkRequest)
    }

    fun modifyCanadaPrcInformation(
        pnr: String,
        lastName: String,
        passengerId: Int,
        canadaPermanentResidentRequest: CanadaPermanentResidentRequest
    ): Completable {
        val networkRequest = eksMyTripsServicesApi.modifyCanadaPrcInfo(pnr, lastName, passengerId, canadaPermanentResidentRequest)
            .doOnSuccess { invalidateTripMetaData() }
        return updatePassengerInformation(resourceId(pnr, lastName, passengerId), networkRequest)
    }

    fun updateNextOfKin(
        pnr: String,
        lastName: String,
        passengerId: Int,
        nextOfKinRequest: NextOfKinRequest
    ): Completable {
        val networkRequest = eksMyTripsServicesApi.updateNextOfKin(pnr, lastName, passengerId, nextOfKinRequest)
            .doOnSuccess { invalidateTripMetaData() }
        return updatePassengerInformation(resourceId(pnr, lastName, passengerId), networkRequest)
    }

    /**
     * Example: pnr ABC123, last name DOE and passenger 2 give /ABC123/DOE/2/, which becomes the
     * middle of the passenger request id.
     */
    private fun resourceId(pnr: String, lastName: String, passengerId: Int) =
        "/$pnr/$lastName/$passengerId/"

    /**
     * Invalidates the itinerary as soon as the review call is subscribed, before its result
     * arrives and whether or not it succeeds, so the next itinerary freshness check forces the
     * network.
     */
    fun retrieveReviewChange(pnr: String, lastName: String): Single<ItineraryChanges> {
        val networkRequest = eksMyTripsServicesApi.retrieveItineraryReview(pnr, lastName)
            .doOnSubscribe { invalidateTripItinerary() }

        return networkRequest
    }

    /**
     * Passenger request id: the unexpanded template prefix, then Skywards id, the resource id and
     * the locale.
     */
    private fun getRetrievePassengerInfoRequestId(id: String) =
        "v1/trips/{pnr}/{lastName}/passenger/{paxID}" + globalAppConfig.skywardsId + id + sessionStorage.locale

    /**
     * Defers, so createRequest runs at subscription time. The strategy is fixed by the
     * isNetworkAvailable value passed at call time: network first when true, cache first when
     * false.
     */
    private fun <T : Any> callWithStrategy(provider: FlowableDataProviderRx<T>, isNetworkAvailable: Boolean): Flowable<CacheableResponse<T>> = Flowable.defer {
        if (isNetworkAvailable)
            provider.createRequest(Strategy.NetworkFirst)
        else
            provider.createRequest(Strategy.CacheFirst)
    }

    /**
     * Keeps only the response of each item, so the cache flag and any error carried in the wrapper
     * are not passed on.
     */
    private fun <T> Flowable<CacheableResponse<T>>.unwrapped(): Flowable<T> =
        this.map { it.response }

    /**
     * The builder needs the non-null Java class of T.
     */
    private fun <T : Any> ofType(builder: BuilderRequireType<T>, kClass: KClass<T>) =
        builder.ofType(kClass.java)

    /**
     * Miles breakdown builds its key by real substitution: placeholders are replaced
     * case-insensitively, then Skywards id and locale are appended, giving for example
     * v1/trips/ABC123/DOE/milesbreakdown followed by id and locale. It always reads cache first.
     */
    fun getMilesBreakdown(pnr: String, lastName: String): Flowable<CacheableResponse<MilesBreakDownResponse>> {
        val requestId = "v1/trips/{pnr}/{lastName}/milesbreakdown"
            .replace("{pnr}", pnr, true).replace("{lastName}", lastName, true) +
            globalAppConfig.skywardsId + sessionStorage.locale

        return flowableDataProviderFactory.from(loyaltyApi.getMilesBreakdown(pnr, lastName)).withRequestId(requestId)
            .ofType(MilesBreakDownResponse::class.java)
            .createRequest(Strategy.CacheFirst)
    }

    /**
     * Uncached pass-through that turns the single response into a one-item Flowable.
     */
    fun getAncillarySubTitle(url: String): Flowable<TripAncillarySubTitleDetails> {
        return eksMyTripsServicesApi.retrieveAncillarySubTitle(url).toFlowable()
    }

    /**
     * Baggage tracker reads build ids by replacing the placeholders and appending only the locale,
     * with no Skywards id. They always run network first, with the wrapper removed.
     */
    fun retrieveBaggageTrackerFlights(pnr: String, lastName: String): Flowable<BaggageTrackerFlightModel> {
        val requestId =
            "v1/tracker/flights/{pnr}/{lastName}".replace("{pnr}", pnr, true).replace("{lastName}", lastName, true) +
                sessionStorage.locale

        val single = baggageTrackerApi.retrieveBaggageTrackerFlights(pnr, lastName)

        return flowableDataProviderFactory.from(single).withRequestId(requestId)
            .ofType(BaggageTrackerFlightModel::class.java)
            .createRequest(Strategy.NetworkFirst).unwrapped()
    }

    /**
     * Same pattern as above, with flight number and passenger id also in the id.
     */
    fun retrieveDelayedBaggageStatus(pnr: String, lastName: String, flightNo: String, paxId: String): Flowable<DelayedBaggageModel> {
        val requestId = "v1/tracker/delayed/{pnr}/{lastName}/{flightNo}/{paxId}".replace("{pnr}", pnr, true).replace(
            "{lastName}",
            lastName,
            true
        ).replace("{flightNo}", flightNo, true).replace("{paxId}", paxId, true) + sessionStorage.locale

        val single = baggageTrackerApi.retrieveDelayedBaggageStatus(pnr, lastName, flightNo, paxId)

        return flowableDataProviderFactory.from(single).withRequestId(requestId)
            .ofType(DelayedBaggageModel::class.java)
            .createRequest(Strategy.NetworkFirst).unwrapped()
    }

    fun retrieveBaggageTrackerStatus(pnr: String, lastName: String, flightNo: String, paxId: String): Flowable<BaggageTrackerStatusModel> {
        val requestId = "v1/tracker/success/{pnr}/{lastName}/{flightNo}/{paxId}".replace("{pnr}", pnr, true).replace(
            "{lastName}",
            lastName,
            true
        ).replace("{flightNo}", flightNo, true).replace("{paxId}", paxId, true) + sessionStorage.locale

        val single = baggageTrackerApi.retrieveBaggageTrackerStatus(pnr, lastName, flightNo, paxId)

        return flowableDataProviderFactory.from(single).withRequestId(requestId)
            .ofType(BaggageTrackerStatusModel::class.java)
            .createRequest(Strategy.NetworkFirst).unwrapped()
    }

    fun retrieveBaggageTrackerPassengers(pnr: String, lastName: String, flightNo: String): Flowable<BaggageTrackerPassengerModel> {
        val requestId = "v1/tracker/passengers/{pnr}/{lastName}/{flightNo}".replace("{pnr}", pnr, true).replace(
            "{lastName}",
            lastName,
            true
        ).replace("{flightNo}", flightNo, true) + sessionStorage.locale

        val single = baggageTrackerApi.retrieveBaggageTrackerPassengers(pnr, lastName, flightNo)

        return flowableDataProviderFactory.from(single).withRequestId(requestId)
            .ofType(BaggageTrackerPassengerModel::class.java)
            .createRequest(Strategy.NetworkFirst).unwrapped()
    }

    /**
     * Partial status has its own path prefix, so its id never matches the full status id for the
     * same passenger.
     */
    fun retrieveBaggageTrackerPartialStatus(
        pnr: String,
        lastName: String,
        flightNo: String,
        paxId: String
    ): Flowable<BaggageTrackerPartialStatusModel> {
        val requestId = "v1/tracker/partial/success/{pnr}/{lastName}/{flightNo}/{paxId}".replace("{pnr}", pnr, true).replace(
            "{lastName}",
            lastName,
            true
        ).replace("{flightNo}", flightNo, true).replace("{paxId}", paxId, true) + sessionStorage.locale

        val single = baggageTrackerApi.retrieveBaggageTrackerPartialStatus(pnr, lastName, flightNo, paxId)

        return flowableDataProviderFactory.from(single).withRequestId(requestId)
            .ofType(BaggageTrackerPartialStatusModel::class.java)
            .createRequest(Strategy.NetworkFirst).unwrapped()
    }

    /**
     * Passes the order id as the first TripNameRequest argument, the position deleteTrip uses for
     * pnr. No local store or timestamp is updated.
     */
    fun updateTripName(orderID: String, lastName: String, tripName: String): Completable {
        return eksMyTripsServicesApi.updateTripName(TripNameRequest(orderID, lastName, tripName))
    }

    /**
     * Removes the trip on the server, then prunes it from the locally stored trip list only after
     * the call completes; a failed call leaves the local list untouched.
     */
    fun deleteTrip(pnr: String, lastName: String): Completable {
        return eksMyTripsServicesApi.removeTrip(TripNameRequest(pnr, lastName))
            .doOnComplete {
                this.removeTripFromTripListStore(pnr)
            }
    }

    /**
     * Rewrites the stored trip list without the given pnr. The list is loaded under the trip list
     * name plus Skywards id, and nothing happens when nothing is stored or the stored response is
     * not valid.
     */
    private fun removeTripFromTripListStore(pnr: String) {
        val tripList = "retrieveMySkywards.json" + globalAppConfig.skywardsId
        val tripsStoreFile = cacheFactory.create(tripList, TripListResponse::class.java)
        val trips = tripsStoreFile.load() as TripListResponse?

        if (trips?.isResponseValid() == true) {
            // Matching ignores case and removes every matching entry, not just the first. Example:
            // stored ABC123 and XYZ789 with pnr Abc123 leave only XYZ789.
            val updatedTripList = mutableListOf<BookedTrip>()
            val responseList = trips.response!!.skywardsDomainObject.tripListVO.trips

            if (responseList != null) {
                trips.response!!.skywardsDomainObject.tripListVO.trips = null

                for (bookedTrip in responseList) {
                    if (!pnr.equals(bookedTrip.pnrInfo.pnr, true)) {
                        updatedTripList.add(bookedTrip)
                    }
                }
            }
            // When the stored list was null, this writes an empty list, so the stored response
            // holds a non-null trip list afterwards.
            trips.response!!.skywardsDomainObject.tripListVO.trips = updatedTripList
            tripsStoreFile.store(trips)
        }
    }

    private fun removeTripFromTripListStore(payload: EncryptedPayload) {
        val tripList = "retrieveMySkywards.json" + globalAppConfig.skywardsId
        val tripsStoreFile = cacheFactory.create(tripList, TripListResponse::class.java)
        val trips = tripsStoreFile.load() as TripListResponse?

        if (trips?.isResponseValid() == true) {
            val responseList = trips.response!!.skywardsDomainObject.tripListVO.trips

            if (responseList != null) {
                trips.response!!.skywardsDomainObject.tripListVO.trips = null
                trips.response!!.skywardsDomainObject.tripListVO.trips = responseList.filter {
                    it.pnrInfo.data != payload.data
                }
            }
            tripsStoreFile.store(trips)
        }
    }

    /**
     * True only while a baggage invalidation is pending: set by eviction or a network-first
     * metadata read, and cleared when a baggage overview read completes.
     */
    fun shouldLoadBaggageOverviewFromNetwork() = lastBaggageOverviewInvalidationTime != null
}
