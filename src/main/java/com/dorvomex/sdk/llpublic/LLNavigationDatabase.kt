package com.dorvomex.sdk.llpublic

import com.dorvomex.sdk.llprivate.CurrentLocation
import com.dorvomex.sdk.llprivate.LLLocation
import com.dorvomex.sdk.llprivate.NavAccessibilityType
import com.dorvomex.sdk.llprivate.NavEdge
import com.dorvomex.sdk.llprivate.NavNode
import com.dorvomex.sdk.llprivate.NavPath
import com.dorvomex.sdk.llprivate.POI
import com.dorvomex.sdk.llprivate.Venue
import com.dorvomex.sdk.llprivate.getNavGraphForLatestAssets
import com.dorvomex.sdk.llprivate.getPOIsForLatestAssets
import com.dorvomex.sdk.llprivate.getVenueForLatestAssets
import com.dorvomex.sdk.llprivate.convertExternalAccessibilityTypeToInternal
import com.dorvomex.sdk.llprivate.convertExternalSelectedQueueSubtypesToInternal
import com.dorvomex.sdk.llprivate.findLevelById
import com.dorvomex.sdk.llprivate.findShortestPathsForQueueSubtypesAndAccessibilityTypes
import com.dorvomex.sdk.llprivate.indexPOIsByID
import com.dorvomex.sdk.llprivate.llConfig
import com.dorvomex.sdk.llprivate.llLatLngToMapboxLatLng
import com.dorvomex.sdk.llprivate.makeLLLocationForLLNavigationPoint
import com.dorvomex.sdk.llprivate.updateDynamicPOIs
import com.dorvomex.sdk.llprivate.venueIDToLowerCase
import kotlinx.coroutines.runBlocking

/**
 * This class handles requests for navigation directions.
 * Use this class to receive information on the shortest path between two points of interest (POI) in a given venue.
 * To customize the type of route, optional parameters, such as accessibility options and queue subtypes
 * can be configured to influence and refine the results of a direction request.
 */
class LLNavigationDatabase {
    internal var currentLocation: CurrentLocation? = null
    private val venuesByVenueID = mutableMapOf<String, Venue>()
    private val poisByVenueID = mutableMapOf<String, List<POI>>()
    private val navGraphByVenueID = mutableMapOf<String, Pair<List<NavNode>, List<NavEdge>>>()
    private var navEdgesFilteredByVenueID = mutableMapOf<String, Map<String, List<NavEdge>>>()

    /**
     * Optional API for informing the current location used by route requests.
     * Provides the coordinates and the venueID and levelID of the current location.
     * If any of them is missing, the current location is cleared.
     *
     * @param latLng The latitude and longitude of the current location.
     * @param venueID The ID of the venue.
     * @param levelID The ID of the level within the venue.
     */
    fun setCurrentLocation(latLng: LLLatLng?, venueID: String?, levelID: String?) = runBlocking {
        // A missing coordinate, venue or level clears any earlier location rather than leaving a
        // stale one in place.
        val mapboxLatLng = latLng.llLatLngToMapboxLatLng()
        if (mapboxLatLng == null) {
            currentLocation = null
            return@runBlocking
        }
        if (null == venueID || null == levelID) {
            currentLocation = null
            return@runBlocking
        }
        // Lowercased so that it hits the same cache entry that getDirections uses.
        val venueIDToLowerCase = venueID.venueIDToLowerCase()
        val venue = getVenueForLatestAssetsLazily(venueIDToLowerCase)
        val level = venue.buildings.findLevelById(levelID)
        currentLocation = CurrentLocation(mapboxLatLng, level, 5)
    }


    /**
     * Provides the shortest path between two given POI IDs within the given venue with possible
     * optional accessibility and queue subtypes.
     *
     * @param venueID The ID of the venue where the origin and destination POIs are located.
     * @param originPOIID The ID of the origin POI.
     * @param destinationPOIID The ID of the destination POI.
     * @param accessibilityType The type of accessibility required for the path.
     * @param selectedQueueSubtypes The selected queue subtypes to be considered in the path calculation.
     * @param callback Callback to handle the result of the path calculation.
     */
    @Deprecated(
        "use LLNavigationDatabase.getDirections with signature LLNavigationPoint for origin and destination",
        ReplaceWith(
            "getDirections(venueID, LLNavigationPointForPOI(originPOIID), LLNavigationPointForPOI(destinationPOIID), accessibilityType, selectedQueueSubtypes, callback)",
            "com.dorvomex.sdk.llpublic.LLNavigationPointForPOI",
            "com.dorvomex.sdk.llpublic.LLNavigationPointForPOI"
        )
    )
    fun getDirections(
        venueID: String,
        originPOIID: String,
        destinationPOIID: String,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>,
        callback: LLOnGetDirectionsCallback
    ) {
        // Each POI ID is wrapped as a navigation point, so both overloads share one path search.
        getDirections(
            venueID,
            LLNavigationPointForPOI(originPOIID),
            LLNavigationPointForPOI(destinationPOIID),
            accessibilityType,
            selectedQueueSubtypes,
            callback
        )
    }


    /**
     * Provides the shortest path between two given LLNavigationPoints within the given venue with possible
     * optional accessibility and queue subtypes.
     *
     * @param originNavigationPoint     The origin of the path.
     * @param destinationNavigationPoint The destination of the path.
     * @param callback                  Callback to handle the result of the path calculation.
     */
    fun getDirections(
        venueID: String,
        originNavigationPoint: LLNavigationPoint,
        destinationNavigationPoint: LLNavigationPoint,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>,
        callback: LLOnGetDirectionsCallback
    ) = try {
        // runBlocking holds the calling thread until updateDynamicPOIs and its callback body have
        // run. Any Throwable thrown inside, including from the path search, reaches the catch
        // below and is reported through failureCallback instead of being thrown.
        runBlocking {// To await updateDynamicPOIs
            var venueIDToLowerCase = venueID.venueIDToLowerCase()
            var venue = getVenueForLatestAssetsLazily(venueIDToLowerCase)
            var pois = getPOIsForLatestAssetsLazily(venueIDToLowerCase)

            // Dynamic POIs, which are hidden from the nav graph
            val dynamicPois: ArrayList<POI> = arrayListOf()
            val accountID = llConfig().requireAccountID()
            updateDynamicPOIs(
                accountID,
                venueIDToLowerCase,
                pois.indexPOIsByID(),
                pois,
                dynamicPois
            ) { poisIncludingDynamic ->

                val navGraph = getNavGraphForLatestAssetsLazily(venueIDToLowerCase, poisIncludingDynamic)

                getDirectionsForAssets(
                    venue,
                    poisIncludingDynamic,
                    navGraph,
                    originNavigationPoint,
                    listOf(destinationNavigationPoint),
                    selectedQueueSubtypes,
                    accessibilityType,
                    dynamicPois,
                    callback
                )
            }
        }
    } catch (error: Throwable) {
        // Make callback
        callback.failureCallback(error)
    }

    /**
     * Provides the shortest path between two given LLNavigationPoints within the given venue with possible
     * optional accessibility and queue subtypes.
     *
     * @param originNavigationPoint     The origin of the path.
     * @param destinationNavigationPoints List of destinations of the path in sequential order.
     * @param callback                  Callback to handle the result of the path calculation.
     */
    fun getMultipointDirections(
        venueID: String,
        originNavigationPoint: LLNavigationPoint,
        destinationNavigationPoints: List<LLNavigationPoint>,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>,
        callback: LLOnGetDirectionsCallback
    ) = try {
        // Same flow as getDirections, but with all destinations passed through in order instead of
        // a single one.
        runBlocking {// To await updateDynamicPOIs
            var venueIDToLowerCase = venueID.venueIDToLowerCase()
            var venue = getVenueForLatestAssetsLazily(venueIDToLowerCase)
            var pois = getPOIsForLatestAssetsLazily(venueIDToLowerCase)

            // Dynamic POIs, which are hidden from the nav graph
            val dynamicPois: ArrayList<POI> = arrayListOf()
            val accountID = llConfig().requireAccountID()
            updateDynamicPOIs(
                accountID,
                venueIDToLowerCase,
                pois.indexPOIsByID(),
                pois,
                dynamicPois
            ) { poisIncludingDynamic ->

                val navGraph = getNavGraphForLatestAssetsLazily(venueIDToLowerCase, poisIncludingDynamic)

                getDirectionsForAssets(
                    venue,
                    poisIncludingDynamic,
                    navGraph,
                    originNavigationPoint,
                    destinationNavigationPoints,
                    selectedQueueSubtypes,
                    accessibilityType,
                    dynamicPois,
                    callback
                )
            }
        }
    } catch (error: Throwable) {
        // Make callback
        callback.failureCallback(error)
    }

    // Loads the venue on first request and caches it
    internal suspend fun getVenueForLatestAssetsLazily(venueID: String): Venue {
        // The key is used exactly as passed, so callers must lowercase the venue ID first or they
        // will get a separate cache entry.
        if (!venuesByVenueID.contains(venueID)) {
            val venueNew: Venue =
                getVenueForLatestAssets(venueID)
            venuesByVenueID.put(venueID, venueNew)
        }
        return venuesByVenueID.getValue(venueID)
    }

    // Loads the POIs on first request and caches them
    private suspend fun getPOIsForLatestAssetsLazily(venueID: String): List<POI> {
        if (!poisByVenueID.containsKey(venueID)) {
            val poisNew: List<POI> =
                getPOIsForLatestAssets(venueID)
            poisByVenueID.put(venueID, poisNew)
        }
        val pois = poisByVenueID.getValue(venueID)
        return pois
    }

    // Loads the nav graph on first request and caches it
    internal suspend fun getNavGraphForLatestAssetsLazily(
        venueID: String,
        pois: List<POI>?
    ): Pair<List<NavNode>, List<NavEdge>> {
        // Unlike the venue and POI caches, this one lowercases the ID itself, so either case maps
        // to the same entry.
        val venueIDLowerCase = venueID.venueIDToLowerCase()
        if (!navGraphByVenueID.containsKey(venueIDLowerCase)) {
            navGraphByVenueID.put(venueIDLowerCase, getNavGraphForLatestAssets(venueIDLowerCase, pois))
        }
        return navGraphByVenueID.getValue(venueIDLowerCase)
    }

    /**
     * Retrieves the shortest path from the origin through the given destinations within the venue.
     *
     * @param venue The venue data.
     * @param pois The list of POIs data.
     * @param navGraph The navigation graph data.
     * @param originNavigationPoint The starting point.
     * @param destinationNavigationPoints The destinations in sequential order.
     * @param selectedQueueSubtypes The selected queue subtypes to be considered in the path calculation.
     * @param accessibilityType The type of accessibility required for navigation.
     * @param poisHiddenFromNavGraph List of POIs that should be hidden from NavGraph.
     * @param callback Callback after path calculated.
     */
    internal suspend fun getDirectionsForAssets(
        venue: Venue,
        pois: List<POI>,
        navGraph: Pair<List<NavNode>, List<NavEdge>>,
        originNavigationPoint: LLNavigationPoint,
        destinationNavigationPoints: List<LLNavigationPoint>,
        selectedQueueSubtypes: Map<String, List<String>>,
        accessibilityType: LLNavAccessibilityType,
        poisHiddenFromNavGraph: List<POI>,
        callback: LLOnGetDirectionsCallback
    ) {
        val originLLLocation = makeLLLocationForLLNavigationPoint(
            originNavigationPoint,
            pois,
            venue.buildings,
            currentLocation
        )
        val destinationLLLocations = ArrayList<LLLocation>()
        for (npForLoop in destinationNavigationPoints) {
            val destinationLLLocation = makeLLLocationForLLNavigationPoint(
                npForLoop,
                pois,
                venue.buildings,
                currentLocation
            )
            // Destinations that cannot be resolved are silently dropped, so the route goes
            // straight on to the next one.
            if (null != destinationLLLocation) {
                destinationLLLocations.add(destinationLLLocation)
            }
        }
        // The last resolved destination is the end of the whole route. It is null only if none
        // resolved, and in that case the request fails below.
        val destinationLLLocation = if (0 < destinationLLLocations.size) destinationLLLocations.last() else null
        val selectedQueueSubtypes = selectedQueueSubtypes.convertExternalSelectedQueueSubtypesToInternal(venue.queueTypes)
        var accessibilityType = accessibilityType.convertExternalAccessibilityTypeToInternal()
        val venueForLatestAssetsID = venue.id

        // The filtered-edge map starts out empty for each venue. setNavEdgesFiltered lets the path
        // search store its updated map for later requests on the same venue.
        if (!navEdgesFilteredByVenueID.containsKey(venueForLatestAssetsID)) {
            navEdgesFilteredByVenueID.put(
                venueForLatestAssetsID,
                emptyMap()
            )
        }
        val navEdgesFiltered = navEdgesFilteredByVenueID.getValue(venueForLatestAssetsID)
        val setNavEdgesFiltered = { newNavEdgesFiltered: Map<String, List<NavEdge>> ->
            navEdgesFilteredByVenueID[venueForLatestAssetsID] = newNavEdgesFiltered
        }
        // Failure is reported if the origin or every destination fails to resolve.
        if (originLLLocation == null || destinationLLLocation == null) {
            callback.failureCallback(Throwable("Invalid Request"))
            return
        }
        if (destinationLLLocations.size < 1) {
            return
        }
        var accessibilityTypePaths = mutableMapOf< NavAccessibilityType, NavPath>()
        var originLocationNow = originLLLocation
        for (newDestinationLocation in destinationLLLocations) {
            // Each leg starts where the previous one ended
            val originLocationForLoop: LLLocation = originLocationNow
            // The origin is advanced before the search, so the next iteration starts from this
            // leg's destination.
            originLocationNow = newDestinationLocation
            val destinationLocationForLoop =  newDestinationLocation
            // Only the requested accessibility type is searched, so pathsMap holds at most that
            // one key.
            val accessibilityTypesForLoop = listOf(accessibilityType)
            val allPathsMapAccessibilityTypeNavToken =
                findShortestPathsForQueueSubtypesAndAccessibilityTypes(
                    accessibilityTypesForLoop,
                    navGraph.first,
                    navGraph.second,
                    navEdgesFiltered,
                    originLocationForLoop,
                    listOf(destinationLocationForLoop),
                    selectedQueueSubtypes,
                    poisHiddenFromNavGraph,
                    setNavEdgesFiltered
                )


            // Path to this leg's destination for each accessibility type
            val pathsMap = mutableMapOf<
                NavAccessibilityType, NavPath?>()
            for ((kk, vv) in allPathsMapAccessibilityTypeNavToken) {
                // Entries are keyed by destination location. This is null when the destination
                // cannot be reached under this accessibility type.
                pathsMap.set(kk, vv.get(newDestinationLocation))
            }

            for ((kk, vv) in pathsMap) {
                // Start with what we already have as the path
                var navEdges = mutableListOf<NavEdge>()
                // The edges from earlier legs are copied into a new list, so the NavPath stored
                // for previous legs is never appended to.
                if (accessibilityTypePaths.get(kk) != null) {
                    // Must make a copy of the list which changes
                    navEdges.addAll(accessibilityTypePaths. get(kk)?.navEdges!!)
                }
                var addedNavEdges = vv?.navEdges
                var addedNavEdgesListNavEdge = mutableListOf<NavEdge>()  // addedNavEdges default value []
                // A leg with no path contributes no edges, but the route built from earlier legs
                // is kept.
                if (addedNavEdges != null) {
                    addedNavEdgesListNavEdge = addedNavEdges.toMutableList()
                }
                if (addedNavEdgesListNavEdge.size > 0) {
                    // Mark the end of this leg as a stop at its destination
                    var navEdgeStop: NavEdge = addedNavEdgesListNavEdge.last()
                    // The last edge of each leg is flagged as a stop carrying that leg's
                    // destination. For example, legs of 3, 2 and 4 edges give 9 edges in total,
                    // with stops at edges 3, 5 and 9.
                    navEdgeStop.stop = true
                    navEdgeStop.location = newDestinationLocation
                }
                navEdges.addAll(addedNavEdgesListNavEdge)

                // Each leg replaces the stored path with a longer one, so after the loop it covers
                // every leg in order.
                val accessibilityTypePathElement = NavPath(navEdges)
                accessibilityTypePaths.set(kk, accessibilityTypePathElement)
            }
        }


        val path = accessibilityTypePaths.get(accessibilityType)
        // An empty edge list is treated as failure, which also covers the case where every leg was
        // unreachable.
        if (path != null && path.navEdges.isNotEmpty()) {
            callback.successCallback(LLNavPath(originLLLocation, destinationLLLocation, path))
        } else {
            callback.failureCallback(Throwable("Invalid Request"))
        }
    }


}
