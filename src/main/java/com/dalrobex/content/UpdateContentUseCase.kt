/*
 * Fetches remote content and stores it locally: translation bundles, a country-language list and
 * master data for three domains. Each public execute method builds its requests inside
 * Completable.defer, zips their results into one list of resources and hands that list to
 * persistAll. persistAll writes file-named resources and the timestamp straight to the DAO. It
 * turns every other resource into TranslationEntry rows for the ContentRepository. If any
 * repository upsert was queued, the chain ends by reloading the repository; otherwise the two
 * full-sync variants publish an update event. Stored etags are sent with each request, and a
 * ContentNotModifiedException becomes an empty result rather than a failure.
 */
package com.dalrobex.content

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.network.ContentNotModifiedException
import com.dalrobex.network.services.open.EksContentService
import com.dalrobex.network.services.open.servermodel.BaggageAllowanceFlyResponse
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse
import com.dalrobex.network.services.open.servermodel.ItemListResponse
import com.dalrobex.network.services.open.servermodel.LocationsResponse
import com.dalrobex.network.services.open.servermodel.OfficesResponse
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse
import com.dalrobex.storagelayer.database.simplestorage.TridionDatabaseDAO
import com.dalrobex.storagelayer.database.tridion.ContentRepository
import com.dalrobex.storagelayer.database.tridion.TranslationEntry
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import java.util.Optional
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

class UpdateContentUseCase @Inject constructor(
    private val eksContentService: EksContentService,
    private val supportServiceApi: SupportServiceApi,
    private val db: TridionDatabaseDAO,
    @Named("kotlinJson")
    private val json: Json,
    private val contentRepository: ContentRepository,
    private val updatePublisher: UpdatePublisher
) {

    /**
     * Syncs only the current-locale Tridion content and the country-language list. Unlike the
     * other two entry points, it completes without publishing anything when no repository upsert
     * was queued.
     */
    fun executeLanguageSpecificContent(): Completable {
        return Completable.defer {
            // The DAO must be open before the getters below run, because each getter reads its
            // etag from the DAO while the chain is being assembled.
            ensureDb()

            val resourcesTridion: Single<List<Resource>> = getTridionResources()
            val resourcesCountryLanguage: Single<Optional<Resource>> = getCountryLanguageResource()

            // Waits for both sources; an empty Optional becomes null and filterNotNull drops it,
            // so three Tridion resources plus a not-modified country list give a list of three.
            val resources: Single<List<Resource>> =
                Single.zip(resourcesTridion, resourcesCountryLanguage) { res1, res2 ->
                    res1.plus(res2.orElse(null)).filterNotNull()
                }

            // rxCompletable is cold, so reload only runs if this Completable is subscribed, which
            // happens only when persist emits true.
            val reSync = rxCompletable { contentRepository.reload() }

            val persist: Single<Boolean> = persistAll(resources)

            persist.flatMapCompletable {
                if (it)
                    reSync
                else
                    Completable.complete()
            }
        }
    }

    fun executeAllContent(): Completable {
        return Completable.defer {

            // Must run first for the same reason as in executeLanguageSpecificContent: every
            // getter below reads its etag from the DAO.
            ensureDb()

            val resourcesTridion: Single<List<Resource>> = getTridionResources()
            val resourceSkywards: Single<Optional<Resource>> = getSkywardsResource()
            val resourceFly: Single<Optional<Resource>> = getFlyResource()
            val resourceTrips: Single<Optional<Resource>> = getTripsResource()
            val resourceCountryLang: Single<Optional<Resource>> =
                getCountryLanguageResource()

            // All five sources must succeed; any error other than ContentNotModifiedException
            // fails the zip and therefore the whole Completable.
            val resources: Single<List<Resource>> = Single.zip(
                resourcesTridion,
                resourceSkywards,
                resourceFly, resourceTrips, resourceCountryLang,
                zipper
            )

            val reSync = rxCompletable { contentRepository.reload() }

            val persist: Single<Boolean> = persistAll(resources)

            persist.flatMapCompletable {
                if (it) {
                    return@flatMapCompletable reSync
                } else {
                    // Reached when nothing went to the repository, for example when every source
                    // was not modified or only file-named resources arrived.
                    updatePublisher.update("APP_LANGUAGE_TRIDION_UPDATED")
                    return@flatMapCompletable Completable.complete()
                }
            }
        }
    }

    /**
     * Same flow as executeAllContent, but the Tridion and country-language content is requested
     * for the generic en_XX locale instead of the device locale.
     */
    fun executeEnXxContent(): Completable {

        return Completable.defer {

            ensureDb()


            // Uses the etag stored under LastUpdatedTimeStamp for en_XX, so this sync and the
            // device-locale sync keep separate change tracking.
            val resourcesTridion: Single<List<Resource>> = getTridionEnXxResources()
            val resourceSkywards: Single<Optional<Resource>> = getSkywardsResource()
            val resourceFly: Single<Optional<Resource>> = getFlyResource()
            val resourceTrips: Single<Optional<Resource>> = getTripsResource()
            val resourceCountryLang: Single<Optional<Resource>> =
                getCountryLanguageEnXxResource()

            val resources: Single<List<Resource>> = Single.zip(
                resourcesTridion,
                resourceSkywards,
                resourceFly, resourceTrips, resourceCountryLang,
                zipper
            )

            val reSync = rxCompletable { contentRepository.reload() }

            val persist: Single<Boolean> = persistAll(resources)

            persist.flatMapCompletable {
                if (it)
                    reSync
                else {
                    updatePublisher.update("APP_LANGUAGE_TRIDION_UPDATED")
                    Completable.complete()
                }
            }
        }
    }

    private fun ensureDb() {
        db.open()
    }

    // Emits true when any resource was queued for the content repository.
    private fun persistAll(resourcesSingle: Single<List<Resource>>): Single<Boolean> =
        resourcesSingle.flatMap { resources ->
            val toComplete = mutableListOf<Completable>()
            // This loop runs synchronously inside flatMap, so DAO writes happen immediately, while
            // repository upserts are only collected here and run afterwards.
            for (contentResource in resources) {
                if (isOldContent(contentResource.requestId)) {
                    updateResources(contentResource)
                } else {
                    toComplete.add(rxCompletable { upsertContentResources(contentResource) })
                }
            }
            // concat runs the upserts one after another in list order; an empty list completes at
            // once and the Single emits false. Because upsertContentResources catches its own
            // exceptions, a failed upsert still yields true.
            Completable.concat(toComplete)
                .andThen(Single.just(toComplete.isNotEmpty()))
        }

    // File-named resources and the timestamp are stored directly in the database.
    private fun isOldContent(requestId: String): Boolean = when {
        // For example "location.json" and "LastUpdatedTimeStamp" go to the DAO, while any other id
        // is parsed as a translation bundle.
        requestId.endsWith(".json") -> {
            true
        }
        requestId.endsWith(".xml") -> {
            true
        }
        requestId == "LastUpdatedTimeStamp" -> {
            true
        }
        else -> {
            false
        }
    }


    /**
     * For six known file names, the content is decoded into its response type and written only if
     * isResponseValid returns true. Any other id is written unconditionally. Malformed JSON makes
     * decodeFromString throw, which propagates out of persistAll's flatMap and fails the whole
     * chain.
     */
    private fun updateResources(resource: Resource) {
        val isValidResponse: Boolean = when (resource.requestId) {
            "emirates_office.json" -> {
                json.serializersModule
                json.decodeFromString(OfficesResponse.serializer(), resource.content.toString())
                    .isResponseValid()
            }
            "location.json" -> {
                json.serializersModule
                json.decodeFromString(LocationsResponse.serializer(), resource.content.toString())
                    .isResponseValid()
            }
            "baggageallowancefly.json" -> {
                json.serializersModule
                json.decodeFromString(
                    BaggageAllowanceFlyResponse.serializer(),
                    resource.content.toString()
                ).isResponseValid()
            }
            "skywardsmasterexploreairportdetinationlist.json" -> {
                json.serializersModule
                json.decodeFromString(
                    SkywardsMasterExploreAirportDetinationListResponse.serializer(),
                    resource.content.toString()
                ).isResponseValid()

            }
            "itemlist.json" -> {
                json.serializersModule
                json.decodeFromString(ItemListResponse.serializer(), resource.content.toString())
                    .isResponseValid()

            }
            "country-language.json" -> {
                json.serializersModule
                json.decodeFromString(
                    CountryLanguageResponse.serializer(),
                    resource.content.toString()
                ).isResponseValid()
            }
            else -> {
                // Unknown ids skip validation; the early return keeps execution from reaching the
                // validity check below.
                db.updateEntityOrInsert(
                    resource.requestId,
                    resource.content.toString(),
                    resource.language,
                    resource.etag
                )
                return
            }
        }

        // An invalid decoded response is dropped silently and the previously stored row and etag
        // stay in place.
        if (isValidResponse) {
            db.updateEntityOrInsert(
                resource.requestId,
                resource.content.toString(),
                resource.language,
                resource.etag
            )
        }
    }

    private fun getTridionResources(): Single<List<Resource>> {
        // Sends the stored LastUpdatedTimeStamp etag for the device locale; a not-modified reply
        // yields an empty list, so nothing is persisted.
        return eksContentService.getTridionContent(getLocale(), getTridionContentEtag())
            .map { it.mapToResources(getLocale()) }
            .onErrorReturn {
                when (it) {

                    is ContentNotModifiedException -> {
                        emptyList()
                    }
                    else -> {
                        // Rethrowing inside onErrorReturn makes the Single fail with the original
                        // error.
                        throw it
                    }
                }
            }
    }

    private fun getTridionEnXxResources(): Single<List<Resource>> {
        return eksContentService.getTridionContent(
            GENERIC_LOCAL,
            getTridionEnXxContentEtag()
        ).map { it.mapToResources(GENERIC_LOCAL) }
            .onErrorReturn {
                when (it) {
                    is ContentNotModifiedException -> {
                        emptyList()
                    }
                    else -> {
                        throw it
                    }
                }
            }
    }

    /**
     * Produces strings such as "en_US", the same form as GENERIC_LOCAL, so DAO lookups by locale
     * line up.
     */
    private fun getLocale() = Locale.getDefault().toString()

    private fun getTridionContentEtag(): String? =
        getEtag(db, "LastUpdatedTimeStamp", getLocale())

    private fun getTridionEnXxContentEtag(): String? =
        getEtag(db, "LastUpdatedTimeStamp", GENERIC_LOCAL)

    /**
     * Uses the default en_XX locale, matching the locale given to the skywards Resource, so the
     * lookup finds the row that updateResources stored.
     */
    private fun getSkywardsEtag(): String? = getEtag(db, "skywardsMetaData.json")

    private fun getFlyEtag(): String? = getEtag(db, "flyMetaData.json")

    private fun getTripsEtag(): String? = getEtag(db, "tripsMetaData.json")

    private fun getCountryLanguageResource(): Single<Optional<Resource>> {
        // Sends no etag, and the resource is built with an empty etag, so the list is persisted
        // again on every successful response.
        return supportServiceApi.getCountryLanguages(getLocale())
            .map { response ->
                Resource("country-language.json", getLocale(), response, "")
            }
            .map { Optional.of(it) }
            .onErrorReturn {
                when (it) {
                    is ContentNotModifiedException -> {
                        Optional.empty()
                    }
                    else -> {
                        throw it
                    }

                }
            }
    }

    private fun getCountryLanguageEnXxResource(): Single<Optional<Resource>> {
        return supportServiceApi.getCountryLanguages(GENERIC_LOCAL)
            .map { response ->
                Resource("country-language.json", GENERIC_LOCAL, response, "")
            }
            .map { Optional.of(it) }
            .onErrorReturn {
                when (it) {
                    is ContentNotModifiedException -> {
                        Optional.empty()
                    }
                    else -> {
                        throw it
                    }

                }
            }
    }

    /**
     * Expects content to be a map holding a resourceBundles JSON array of objects with string key
     * and value. An element lacking either field is skipped. For example,
     * [{"key":"a","value":"b"},{"key":"c"}] yields one entry. Any exception, such as a failed cast
     * or a non-object element, is logged and swallowed, so callers never see a failure.
     */
    suspend fun upsertContentResources(contentResource: Resource) {
        try {
            val resources = (contentResource.content as Map<String, JsonElement>)["resourceBundles"]
                ?.jsonArray
                ?.mapNotNull {
                    val key = it.jsonObject["key"]?.jsonPrimitive?.content
                    val value = it.jsonObject["value"]?.jsonPrimitive?.content
                    if (key != null && value != null)
                        TranslationEntry(
                            language = contentResource.language,
                            key = key,
                            value = value
                        )
                    else {
                        null
                    }
                }
            // A missing array or one with no usable entries leaves the repository untouched. The
            // !! cannot fail here because isNullOrEmpty was false.
            if (resources.isNullOrEmpty().not()) {
                contentRepository.upsert(resources!!)
            }
        } catch (e: Exception) {
            Timber.e(e, "could not insert content into database")
        }
    }


    private fun getTripsResource(): Single<Optional<Resource>> {
        // Sends the etag stored under tripsMetaData.json and saves only the myTripsDomainObject
        // subtree, tagged with the response's own etag.
        return eksContentService.getTrips(getTripsEtag())
            .map { response ->
                response["response"]?.jsonObject?.get("myTripsDomainObject")?.jsonObject?.let {
                    Resource(
                        "tripsMetaData.json",
                        GENERIC_LOCAL,
                        it,
                        response.getEtag()
                    )
                }
            }
            .map { Optional.of(it!!) }
            .onErrorReturn {
                when (it) {
                    is ContentNotModifiedException -> {
                        Optional.empty()
                    }
                    else -> {
                        throw it
                    }

                }
            }
    }

    private fun getFlyResource(): Single<Optional<Resource>> {
        // Keeps only response.flyDomainObject.flyMasterData, stored under flyMetaData.json with
        // en_XX and the response's etag.
        return eksContentService.getFly(getFlyEtag())
            .map { response ->
                response["response"]?.jsonObject?.get("flyDomainObject")?.jsonObject
                    ?.get("flyMasterData")?.jsonObject
                    ?.let {
                        Resource("flyMetaData.json", GENERIC_LOCAL, it, response.getEtag())
                    }
            }
            .map { Optional.of(it!!) }
            .onErrorReturn {
                when (it) {
                    is ContentNotModifiedException -> {
                        Optional.empty()
                    }
                    else -> {
                        throw it
                    }
                }
            }
    }

    private fun getSkywardsResource(): Single<Optional<Resource>> {
        // Keeps only response.skywardsDomainObject.skywardsMasterData, stored under
        // skywardsMetaData.json with en_XX and the response's etag.
        return eksContentService.getSkywards(getSkywardsEtag())
            .map { response ->
                response["response"]?.jsonObject?.get("skywardsDomainObject")?.jsonObject
                    ?.get("skywardsMasterData")?.jsonObject
                    ?.let {
                        Resource(
                            "skywardsMetaData.json",
                            GENERIC_LOCAL,
                            it,
                            response.getEtag()
                        )
                    }
            }
            .map { Optional.of(it!!) }
            .onErrorReturn {
                when (it) {
                    is ContentNotModifiedException -> {
                        Optional.empty()
                    }
                    else -> {
                        throw it
                    }
                }
            }
    }

    private fun getEtag(
        dao: TridionDatabaseDAO,
        entityName: String,
        locale: String = GENERIC_LOCAL
    ): String? {
        // Returns null when no row exists for the name and locale, so the first request for an
        // entity carries no etag.
        return dao.getEntity(entityName, locale)?.etag
    }


    companion object {
        /**
         * Locale key for content that is not device-specific, and the target of
         * executeEnXxContent.
         */
        private const val GENERIC_LOCAL = "en_XX"
    }
}
