/*
 * Pure helpers and light view glue for an indoor map SDK. They build offline cache keys, search
 * the navigation graph and filter its edges, turn a NavPath into localized step-by-step
 * NavSegments, convert between zoom and radius, test points against bounding boxes and polygons,
 * trim routes to the user's position, and detect changes in analytics properties. The main path
 * runs from deriveNavSegmentsFromNavPaths to deriveNavSegmentsFromNavPath for each accessibility
 * type. That function walks the edges, adds up walking time, emits instruction pairs through the
 * createInstructionsFor helpers, and then lets consolidateNavSegments merge repeated elevator, bus
 * or train steps. Shared state is read through llConfig()'s application context and through
 * LLState or LLViewModel. doLogAnalyticsEventAppAndUserProperties compares current values with
 * shared preferences, and saveAppAndUserProperties then overwrites them, so the check is meant to
 * run before the save.
 */
package com.dorvomex.sdk.llprivate

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.dorvomex.sdk.R
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.geojson.Feature

/**
 *
 * Offline maps cache keys.
 *
 */

val keyVenueData = { venueID: String -> "venueData-$venueID" }
/**
 * Every cache key predicate takes (key, venueID) so filterKeyListForDesiredKeys can test a key
 * against all of them the same way. For venue "v1" the venue data key is "venueData-v1", and only
 * that exact string matches.
 */
val isKeyVenueData = { key: String, venueID: String -> keyVenueData(venueID) == key }

/**
 * The base map is stored under the bare venue ID, so only the key "v1" matches venue "v1".
 */
val isKeyBaseMap = { key: String, venueID: String -> venueID == key }

/**
 * Any key that starts with the venue ID plus a dash matches, for example "v1-L2" for venue "v1".
 * "nav-v1" does not match, because it starts with "nav".
 */
val isKeyStructureAndLevelMap = { key: String, venueID: String -> key.startsWith("$venueID-") }

/**
 * The style and theme keys are shared across venues, so these predicates ignore the venue
 * argument.
 */
val isKeyStyle = { key: String, _: String -> "style" == key }

val isKeyTheme = { key: String, _: String -> "theme" == key }

/**
 * The POI key has a fixed "3.0" segment, so for venue "v1" only "pois-3.0-v1" counts as a POI key.
 */
val keyPOIs = { venueID: String -> "pois-3.0-${venueID}" }
val isKeyPOIs = { key: String, venueID: String -> keyPOIs(venueID) == key }

val keyNav = { venueID: String -> "nav-$venueID" }
val isKeyNav = { key: String, venueID: String -> keyNav(venueID) == key }

/**
 * Both defaults force-unwrap venue. Call them only once LLState holds a venue, or they throw a
 * NullPointerException.
 */
internal fun getDefaultLatLng(llState: LLState) = llState.venue!!.venueCenter

internal fun getDefaultZoomRadius(llState: LLState) = llState.venue!!.venueRadius

/**
 * Keeps every key that matches at least one predicate, in input order and with any duplicates
 * kept. Unrelated keys and keys for other venues are dropped, unless another venue's ID happens to
 * be a dash-prefix of this one.
 */
internal fun filterKeyListForDesiredKeys(venueID: String, keyList: List<String>): List<String> {
    return keyList.filter {
        isKeyVenueData(it, venueID) ||
                isKeyBaseMap(it, venueID) ||
                isKeyStructureAndLevelMap(it, venueID) ||
                isKeyStyle(it, venueID) ||
                isKeyTheme(it, venueID) ||
                isKeyPOIs(it, venueID) ||
                isKeyNav(it, venueID)
    }
}

/**
 * Replaces venue-scoped keys with fixed file names. For venue "v1", "pois-3.0-v1" becomes "pois"
 * and "nav-v1" becomes "nav". Base map, structure/level, style and theme keys keep the key itself
 * as their name.
 */
internal fun deriveDiskNameForKey(venueID: String, key: String): String {
    var diskName = key
    if (isKeyVenueData(key, venueID)) {
        diskName = "venueData"
    }  else if (isKeyPOIs(key, venueID)) {
        diskName = "pois"
    } else if (isKeyNav(key, venueID)) {
        diskName = "nav"
    }
    return diskName
}

/**
 * Folds each result into the list in turn, so the last result ends up first. With results [A, B]
 * and recent [B, C], adding A gives [A, B, C] and then adding B gives [B, A, C]. No size limit is
 * applied here.
 */
internal fun maybePrependToRecentSearches(searchResults: List<SearchResult>, recentSearches: List<SearchResult>): List<SearchResult> {
    var updatedRecentSearches = recentSearches.toList()
    searchResults.forEach { searchResult ->
        updatedRecentSearches = maybePrependToRecentSearches(searchResult, updatedRecentSearches)
    }
    return updatedRecentSearches
}

/**
 * Removal uses SearchResult equality, so the returned list holds searchResult exactly once, at
 * index 0.
 */
internal fun maybePrependToRecentSearches(searchResult: SearchResult, recentSearches: List<SearchResult>): List<SearchResult> {
    // generate a new list with the searchResult at the front
    // (moves it to the front if it was already among the recent searches)
    return listOf(searchResult) + recentSearches.filter {
        it != searchResult
    }
}

/**
 * Collects the non-null parts in a fixed order (nearby landmark, level, building, security) and
 * picks a format string by how many there are. For example, a level "L2" and a building "T1" alone
 * give ll_location_with_two_elements filled with ("L2", "T1"). Empty strings are not null, so they
 * still count as parts. No parts gives "".
 */
internal fun locationLabel(nearbyLandmark: String?, levelName: String?, buildingName: String?, securityString: String?): String {
    val nearbyString = nearbyLandmark?.let { llConfig().requireApplicationContext().getString(R.string.ll_near_nearby_landmark, it) }
    var locationStrings = mutableListOf<String>()

    nearbyString?.let { locationStrings.add(it) }
    levelName?.let { locationStrings.add(it) }
    buildingName?.let { locationStrings.add(it) }
    securityString?.let { locationStrings.add(it) }

    return when (locationStrings.size) {
        0 -> {
            ""
        }
        1 -> {
            locationStrings[0]
        }
        2 -> {
            llConfig().requireApplicationContext().getString(R.string.ll_location_with_two_elements, locationStrings[0], locationStrings[1])
        }
        3 -> {
            llConfig().requireApplicationContext().getString(R.string.ll_location_with_three_elements, locationStrings[0], locationStrings[1], locationStrings[2])
        }
        4 -> {
            llConfig().requireApplicationContext().getString(R.string.ll_location_with_four_elements, locationStrings[0], locationStrings[1], locationStrings[2], locationStrings[3])
        }
        else -> throw IllegalArgumentException("Cannot form label from |$locationStrings|")
    }

}

/**
 * Both level label helpers format with the application context's resources, not a locale passed
 * in.
 */
internal fun levelNamePlusDetails(name: String, details: String): String {
    return llConfig().requireApplicationContext().getString(R.string.ll_level_name_plus_level_details, name, details)
}

internal fun levelNamePlusDetailsAndBuildingName(level: Level): String {
    return llConfig().requireApplicationContext().getString(R.string.ll_level_status, level.name, level.details, level.building.name)
}

/**
 * Takes the nearest node on the same level first, then rejects it unless its straight-line
 * distance is strictly under rangeInMeters. With Double.POSITIVE_INFINITY, which the determine
 * helpers pass, any finite distance is accepted.
 */
internal fun findClosestNavNodeOnSameLevelWithinRange(navNodes: List<NavNode>, latLngLevel: LatLngLevel, rangeInMeters: Double): NavNode? {
    val navNodeClosest = findClosestNavNodeOnSameLevel(navNodes, latLngLevel)
    return if (latLngLevel.latLng.distanceTo(navNodeClosest.latLng) < rangeInMeters) {
        navNodeClosest
    } else {
        null
    }
}

/**
 * Nodes match by level ordinal only, so nodes in different buildings that share an ordinal
 * compete. The !! throws a NullPointerException when no node has that ordinal, including when the
 * list is empty.
 */
internal fun findClosestNavNodeOnSameLevel(navNodes: List<NavNode>, latLngLevel: LatLngLevel): NavNode {
    return navNodes.filter {
        it.level.ordinal == latLngLevel.level.ordinal
    }.minByOrNull {
        latLngLevel.latLng.distanceTo(it.latLng)
    }!!
}

/**
 * Origin and destination are compared separately, so direction matters: the reverse edge does not
 * match. first throws NoSuchElementException when no edge links the pair.
 */
internal fun findNavEdgeByOriginAndDestination(navEdges: List<NavEdge>, originNavNode: NavNode, destinationNavNode: NavNode): NavEdge {
    return navEdges.first {
        originNavNode == it.originNavNode && destinationNavNode == it.destinationNavNode
    }
}

/**
 * A raw time of exactly 0.0 is treated as absent and replaced by a distance estimate. Any other
 * value, including a negative one, is returned unchanged.
 */
internal fun rawTransitTimeOrCalculateTransitTime(rawTransitTime: Double, originLatLng: LatLng, destinationLatLng: LatLng): Double {
    return if (0.0 == rawTransitTime) {
        calculateTransitTime(originLatLng, destinationLatLng)
    } else {
        rawTransitTime
    }
}

/**
 * Divides the distance in meters by 60, so 120 m becomes 2.0. calculateTimeString renders that
 * value as minutes.
 */
internal fun calculateTransitTime(originLatLng: LatLng, destinationLatLng: LatLng): Double {
    return originLatLng.distanceTo(destinationLatLng) / 60
}

/**
 * The checkpoint flag wins over any string. Otherwise a null or empty string gives Ground, any
 * string containing "shuttle" in any letter case gives Bus, and the rest must name an enum
 * constant.
 */
internal fun determineNavEdgeType(navEdgeTypeString: String?, isSecurityCheckpoint: Boolean): NavEdgeType {

    if (isSecurityCheckpoint) {

        return NavEdgeType.SecurityCheckpoint

    } else {

        if (navEdgeTypeString.isNullOrEmpty()) {

            return NavEdgeType.Ground

        } else {

            // This lowercased copy is used only for the shuttle test.
            val normalizedEdgeType = navEdgeTypeString.lowercase(Locale.getDefault())

            if (normalizedEdgeType.contains("shuttle")) {
                return NavEdgeType.Bus
            }

            try {
                // valueOf receives the original string, which is case-sensitive, so it must equal
                // a constant name exactly. Anything else, for example "lift", throws and falls
                // back to Ground.
                return NavEdgeType.valueOf(navEdgeTypeString)
            } catch (t: Throwable) {
                return NavEdgeType.Ground
            }

        }

    }

}

/**
 * Only escalators and stairs count as inaccessible. Elevators, ramps, ground, buses, trains and
 * checkpoints are all accessible.
 */
internal fun determineIfIsAccessible(navEdgeType: NavEdgeType): Boolean {
    return !(NavEdgeType.Escalator == navEdgeType || NavEdgeType.Stairs == navEdgeType)
}

internal fun filterNavEdges(navEdges: List<NavEdge>, queueSubtypes: Map<QueueType, List<QueueSubtype?>>?, navAccessibilityType: NavAccessibilityType): List<NavEdge> {
    // An edge is kept only when both tests pass. In Accessible mode, edges whose isAccessible is
    // false are dropped. In any other mode, accessibility filters nothing.
    val returnList = navEdges.filter { navEdge ->
        val matchesNavAccessibilityType = !(NavAccessibilityType.Accessible == navAccessibilityType && !navEdge.isAccessible)
        // The queue test applies only to security checkpoint edges that have a queue type. That
        // type must be a key of queueSubtypes, and its list must contain the edge's subtype. A
        // null entry in the list matches an edge whose subtype is null. A null or empty map, a
        // non-checkpoint edge, or a null queueType always passes.
        val mathesQueueSubtypes = if (queueSubtypes.isNullOrEmpty()) true else {
            if(navEdge.isSecurityCheckpoint) {
                navEdge.queueType()?.let {
                    queueSubtypes.containsKey(it) && queueSubtypes.getValue(it).contains(navEdge.queueSubtype())
                } ?: true
            } else {
                true
            }
        }
        matchesNavAccessibilityType and mathesQueueSubtypes
    }
    Log.d("dorvomex", "filterNavEdges before |${navEdges.size}| vs after |${returnList.size}|")
    return returnList
}

/**
 * Valid indices run from 0 to lastIndex inclusive, so an empty segment list always gives false.
 */
internal fun navSegmentIndexIsNotOutOfBounds(llState: LLState, nextNavSegmentIndex: Int): Boolean {
    return 0 <= nextNavSegmentIndex && nextNavSegmentIndex <= llState.currentNavSegments.lastIndex
}

/**
 * Builds a dummy location at 0,0 on an empty level with ordinal 0, carrying the hint text and the
 * needsFocus flag.
 */
internal fun createPlaceholderLocation(hint: String, needsFocus: Boolean = false): LLLocation {
    return LLLocation(LatLng(0.0, 0.0), Level("", 0, "", ""), 0, "", needsFocus, true, hint)
}

internal fun calculateEstimatedTimeString(resources: Resources, navPath: NavPath): String {

    // Uses the abbreviated time form, then wraps it in the directions summary estimate string.
    val timeString = calculateTimeString(resources, navPath.transitTime(), true)

    return resources.getString(R.string.ll_directions_summary_est, timeString)

}

/**
 * Values below 1.0 use a fixed "less than one" string. Otherwise roundToInt picks both the plural
 * form and the number shown: 1.4 shows 1 and 2.5 shows 3. abbreviate switches between the short
 * and long resource sets.
 */
internal fun calculateTimeString(resources: Resources, transitTime: Double, abbreviate: Boolean): String {
    return if (transitTime < 1.0) {
        resources.getString(if (abbreviate) R.string.ll_min_less_than_1 else R.string.ll_minute_less_than_1)
    } else {
        resources.getQuantityString(if (abbreviate) R.plurals.ll_min else R.plurals.ll_minute, transitTime.roundToInt(), transitTime.roundToInt())
    }
}

/**
 * Hides the label first, so it stays hidden when no segment is closed. The first temporarily
 * closed segment supplies the text, and the return stops the scan, so later closed segments never
 * replace it.
 */
internal fun markWholeRouteClosedIfContainsOneClosedSegment(closedTextView: TextView, navigationSegments: List<NavSegment>) {
    closedTextView.visibility = View.GONE
    navigationSegments.forEach {
        if (it.isTemporarilyClosed) {
            closedTextView.text = it.segmentClosedText
            closedTextView.visibility = View.VISIBLE
            return
        }
    }
}

internal fun shouldDeriveNavSegments(origin: LatLngLevel, destination: LatLngLevel, navPath: NavPath): Boolean {
    // Requires (A) that a nav path actually exists or (B) that origin and destination are the same place
    return navPathHasNavEdges(navPath) || areLatLngLevelEqual(origin, destination)
}

/**
 * Uses the device default locale. The !! throws if a requested accessibility type has no path in
 * the map.
 */
internal fun deriveNavSegmentsFromNavPaths(origin: LLLocation, destination: LLLocation, navAccessibilityTypes: List<NavAccessibilityType>, navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath>): Map<NavAccessibilityType, List<NavSegment>> {
    return navAccessibilityTypes.associateWith { navAccessibilityType ->
        val navPath = navPathsByNavAccessibilityType[navAccessibilityType]!!
        deriveNavSegmentsFromNavPath(origin, destination, navPath, Locale.getDefault())
    }
}

/**
 * Emits a Starting segment, then walks the edges by index i. Walked edges only add their time to a
 * running total. A stop, checkpoint, level-changing or transport edge uses that total as the walk
 * before it, then resets it. For example, Ground 1.0, Ground 2.0, Elevator gives Walk(3.0)
 * followed by Elevator.
 */
internal fun deriveNavSegmentsFromNavPath(origin: LLLocation, destination: LLLocation, navPath: NavPath, locale: Locale): List<NavSegment> {
    val navSegments = mutableListOf<NavSegment>()
    if (shouldDeriveNavSegments(origin, destination, navPath)) {
        // null when the nav path has no waypoints
        val firstNavEdge: Int? = if (navPath.wayPoints.isNotEmpty()) 0 else null
        navSegments.add(createInstructionForOrigin(origin, firstNavEdge, locale))

        // compute more only if the route exists
        if (null != firstNavEdge) {
            // first collect ground transit times until transportation interrupts
            var cumulativeTransitTime = 0.0

            var i: Int = firstNavEdge
            while (i < navPath.navEdges.size) {
                val currentNavEdge = navPath.navEdges[i]

                // A stop edge gives an Ending segment. Its level difference always comes from the
                // path's last edge, whatever i is.
                if (currentNavEdge.isStop) {

                    // The !! requires every stop edge to carry a location.
                    val location = currentNavEdge.location!!

                    val levelDifference = if (navPath.navEdges.isNotEmpty()) computeLevelDifference(navPath.navEdges.last()) else 0
                    navSegments.add(createInstructionForDestination(location, cumulativeTransitTime, levelDifference, i, locale))

                } else if (isSecurityCheckpointNavEdgeType(currentNavEdge.navEdgeType)) {

                    // The helper consumes the whole run of checkpoint edges and returns the index
                    // of its last edge. Assigning that to i, followed by the i++ below, resumes
                    // just past the run.
                    val (iUpdated, instructionsForSecurityCheckpoint) = createInstructionsForSecurityCheckpoint(navPath.navEdges, cumulativeTransitTime, i, locale)

                    i = iUpdated

                    navSegments.addAll(instructionsForSecurityCheckpoint)

                } else if (isLevelChangingPortalNavEdgeType(currentNavEdge.navEdgeType)) {

                    navSegments.addAll(createInstructionsForLevelChangingPortal(currentNavEdge, cumulativeTransitTime, i, locale))

                } else if (isTransportationNavEdgeType(currentNavEdge.navEdgeType)) {

                    navSegments.addAll(createInstructionsForTransportationPortal(currentNavEdge, cumulativeTransitTime, i, locale))

                } else {

                    // Remaining edges are walked; accumulate their transit time
                    cumulativeTransitTime += currentNavEdge.effectiveTransitTime()
                    i++

                    continue // avoid resetting cumulativeTransitTime if not a transportation instruction generated (continue walking without instruction)

                }
                // Reached only after an instruction was emitted, so the next walk is timed from
                // this portal.
                cumulativeTransitTime = 0.0

                i++
            }

        }

    }
    // Consolidation also runs when nothing was derived, and then returns an empty list.
    return consolidateNavSegments(navSegments, locale)
}

internal fun isSecurityCheckpointNavEdgeType(navEdgeType: NavEdgeType): Boolean {
    return listOf(NavEdgeType.SecurityCheckpoint).contains(navEdgeType)
}

/**
 * Only these four edge types change level. Ground, checkpoint, bus and train edges are handled by
 * the other branches.
 */
internal fun isLevelChangingPortalNavEdgeType(navEdgeType: NavEdgeType): Boolean {
    return listOf(NavEdgeType.Elevator, NavEdgeType.Escalator, NavEdgeType.Ramp, NavEdgeType.Stairs).contains(navEdgeType)
}

internal fun isTransportationNavEdgeType(navEdgeType: NavEdgeType): Boolean {
    return listOf(NavEdgeType.Bus, NavEdgeType.Train).contains(navEdgeType)
}

/**
 * consolidateNavSegments merges only these segment types (bus and train here, elevator below).
 * Stairs, escalators and ramps are never merged.
 */
internal fun isTransportationNavSegmentType(navSegmentType: NavSegmentType): Boolean {
    return listOf(NavSegmentType.Bus, NavSegmentType.Train).contains(navSegmentType)
}

internal fun isElevatorNavSegmentType(navSegmentType: NavSegmentType): Boolean {
    return listOf(NavSegmentType.Elevator).contains(navSegmentType)
}

/**
 * The Starting segment has zero level difference, time and stops. Its wayPointIndex is null when
 * the path has no waypoints.
 */
internal fun createInstructionForOrigin(origin: LLLocation, wayPointIndex: Int?, locale: Locale): NavSegment {
    return NavSegment(
            fetchLocalizedContent(llConfig().requireApplicationContext(), locale).getString(R.string.ll_nav_begin_route_at),
            origin.name,
            NavSegmentType.Starting,
            false,
            "",
            "",
            0,
            0.0,
            0,
            wayPointIndex
    )
}

/**
 * The Ending segment's instruction says to walk the accumulated minutes. Its time is that same
 * accumulated walk.
 */
internal fun createInstructionForDestination(destination: LLLocation, transitTimeFromLastNavSegment: Double, levelDifference: Int, wayPointIndex: Int?, locale: Locale): NavSegment {
    return NavSegment(
            formatWalkingInstruction(transitTimeFromLastNavSegment, locale),
            destination.name,
            NavSegmentType.Ending,
            false,
            "",
            "",
            levelDifference,
            transitTimeFromLastNavSegment,
            0,
            wayPointIndex
    )
}

/**
 * A positive result means going up. An origin ordinal of 1 and a destination ordinal of 3 give 2.
 */
internal fun computeLevelDifference(navEdge: NavEdge): Int {
    return navEdge.destinationNavNode.level.ordinal - navEdge.originNavNode.level.ordinal
}

/**
 * Uses the long, non-abbreviated minute wording, resolved for the given locale.
 */
internal fun formatWalkingInstruction(transitTimeFromLastNavSegment: Double, locale: Locale): String {
    val resources = fetchLocalizedContent(llConfig().requireApplicationContext(), locale)
    val timeString = calculateTimeString(resources, transitTimeFromLastNavSegment, false)
    return resources.getString(R.string.ll_walk_n_minutes_to, timeString)
}

/**
 * Always returns two segments, a Walk to the checkpoint and the SecurityCheckpoint step, paired
 * with the index of the run's last edge. The caller uses that index to skip the consumed edges.
 */
internal fun createInstructionsForSecurityCheckpoint(
        navEdges: List<NavEdge>,
        transitTimeFromLastNavSegment: Double,
        wayPointIndex: Int,
        locale: Locale
): Pair<Int, List<NavSegment>> {

    // This function assumes that each piece of a security checkpoint is the same navEdgeType and queueSubtype.

    val instructions = mutableListOf<NavSegment>()
    val resources = fetchLocalizedContent(llConfig().requireApplicationContext(), locale)
    val indexOfLastEdgeOfSecurityCheckpoint = findIndexOfLastEdgeOfSecurityCheckpoint(navEdges, wayPointIndex)
    // subList's end is exclusive, so the +1 includes the last checkpoint edge.
    val securityCheckpointNavEdges = navEdges.subList(wayPointIndex, indexOfLastEdgeOfSecurityCheckpoint + 1)

    // The first POI found among the run's edges alone decides whether the checkpoint is closed.
    val poi = securityCheckpointNavEdges.find { navEdge -> navEdge.poi != null }?.poi

    val securityCheckpointPortalString = resources.getString(R.string.ll_navigation_security_checkpoint)

    // Walk to here portion
    instructions.add(createWalkToPortalInstruction(transitTimeFromLastNavSegment, securityCheckpointPortalString, wayPointIndex, locale))

    // At the portal portion
    val isClosed = (null != poi) && (poi.hasDynamicDataQueue() && poi.isTemporarilyClosedAccordingToDynamicDataQueue())
    val closedString = formatIsSecurityCheckpointClosed(isClosed, resources)
    // Sums the effective time of every edge in the run. For example, 0.5 + 4.0 = 4.5, which
    // formatSecurityTransitTime shows as "+5" minutes.
    val cumulativeTransitTime = securityCheckpointNavEdges.fold(0.0) { cumulativeTransitTimePlusSecurityCheckpoint, navEdge -> cumulativeTransitTimePlusSecurityCheckpoint + navEdge.effectiveTransitTime() }
    val estimatedTime = formatSecurityTransitTime(cumulativeTransitTime, isClosed, resources)
    val destination = levelNamePlusDetails(securityCheckpointNavEdges.last().destinationNavNode.level.name, securityCheckpointNavEdges.last().destinationNavNode.level.details)
    // This difference spans only the checkpoint, from its first edge's origin to its last
    // edge's destination.
    val levelDifference = securityCheckpointNavEdges.last().destinationNavNode.level.ordinal - securityCheckpointNavEdges.first().originNavNode.level.ordinal
    instructions.add(NavSegment(
            resources.getString(R.string.ll_pass_through_security, securityCheckpointPortalString),
            destination,
            NavSegmentType.SecurityCheckpoint,
            isClosed,
            closedString,
            estimatedTime,
            levelDifference,
            cumulativeTransitTime,
            0,
            wayPointIndex + 1
    ))

    return Pair(indexOfLastEdgeOfSecurityCheckpoint, instructions)
}

/**
 * Returns empty when the time is under one minute or the checkpoint is closed. For example, 0.8
 * gives "", while 1.0 gives the plus-minutes text with "1".
 */
private fun formatSecurityTransitTime(estimatedTime: Double, isClosed: Boolean, resources: Resources): String {
    return if ((1.0 <= estimatedTime) && !isClosed) {
        resources.getString(R.string.ll_plus_minutes, estimatedTime.roundToInt().toString())
    } else {
        ""
    }
}

private fun formatIsSecurityCheckpointClosed(isClosed: Boolean, resources: Resources): String {
    return if (isClosed) {
        resources.getString(R.string.ll_directions_closed)
    } else {
        ""
    }
}

/**
 * A Walk segment toward a portal, carrying only the time walked since the previous instruction.
 */
private fun createWalkToPortalInstruction(transitTimeFromLastNavSegment: Double, destination: String, wayPointIndex: Int?, locale: Locale): NavSegment {
    return NavSegment(
            formatWalkingInstruction(transitTimeFromLastNavSegment, locale),
            destination,
            NavSegmentType.Walk,
            false,
            "",
            "",
            0,
            transitTimeFromLastNavSegment,
            0,
            wayPointIndex
    )
}

/**
 * Returns a Walk to the portal followed by the portal step. The portal's wayPointIndex is one past
 * the walk's. The portal name and instruction are resolved through llConfig's application context.
 */
internal fun createInstructionsForLevelChangingPortal(navEdge: NavEdge, transitTimeFromLastNavSegment: Double, wayPointIndex: Int, locale: Locale): List<NavSegment> {
    val instructions = mutableListOf<NavSegment>()

    val navSegmentType = findNavSegmentTypeForNavEdgeType(navEdge.navEdgeType)

    val portalString = llConfig().requireApplicationContext().getString(findPortalDestinationStringId(navSegmentType))

    // Walk to here portion
    instructions.add(createWalkToPortalInstruction(transitTimeFromLastNavSegment, portalString, wayPointIndex, locale))

    // At the portal portion
    val levelDifference = computeLevelDifference(navEdge)
    // Throws IllegalArgumentException unless the type is Elevator, Escalator, Ramp or Stairs. The
    // caller passes only edges that isLevelChangingPortalNavEdgeType accepted.
    val instructionStringId = findLevelChangingPortalInstructionStringId(navSegmentType, levelDifference)
    val destination = levelNamePlusDetails(navEdge.destinationNavNode.level.name, navEdge.destinationNavNode.level.details)

    val instruction = llConfig().requireApplicationContext().getString(instructionStringId)

    instructions.add(NavSegment(
            instruction,
            destination,
            navSegmentType,
            false, // Not used for navSegmentType != SecurityCheckpoint
            "", // Not used for navSegmentType != SecurityCheckpoint
            "", // Not used for navSegmentType != SecurityCheckpoint
            levelDifference,
            navEdge.effectiveTransitTime(),
            0, // Not used for navSegmentType != bus/train
            wayPointIndex + 1
    ))

    return instructions
}

/**
 * Each transport edge counts as one stop, so consolidation can add stop counts together. The
 * instruction uses the edge's own time in the long form.
 */
internal fun createInstructionsForTransportationPortal(navEdge: NavEdge, transitTimeFromLastNavSegment: Double, wayPointIndex: Int, locale: Locale): List<NavSegment> {
    val instructions = mutableListOf<NavSegment>()

    val navSegmentType = findNavSegmentTypeForNavEdgeType(navEdge.navEdgeType)

    val resources = fetchLocalizedContent(llConfig().requireApplicationContext(), locale)
    val portalString = resources.getString(findPortalDestinationStringId(navSegmentType))

    // Walk to here portion
    instructions.add(createWalkToPortalInstruction(transitTimeFromLastNavSegment, portalString, wayPointIndex, locale))

    // At the portal portion
    val levelDifference = computeLevelDifference(navEdge)
    val instruction = findLevelTransportationPortalInstructionString(navSegmentType, 1, calculateTimeString(resources, navEdge.effectiveTransitTime(), false), locale)
    val destination = levelNamePlusDetails(navEdge.destinationNavNode.level.name, navEdge.destinationNavNode.level.details)

    instructions.add(NavSegment(
            instruction,
            destination,
            navSegmentType,
            false, // Not used for navSegmentType != SecurityCheckpoint
            "", // Not used for navSegmentType != SecurityCheckpoint
            "", // Not used for navSegmentType != SecurityCheckpoint
            levelDifference,
            navEdge.effectiveTransitTime(),
            1,
            wayPointIndex + 1
    ))

    return instructions
}

/**
 * Merges only when the same mergeable type appears two places apart, because each portal step is
 * preceded by its Walk. Example: [Start, Walk, Elevator(+1, 1.0), Walk, Elevator(+2, 1.5)]. At the
 * second elevator, the Walk and the first elevator are removed and replaced by one Elevator(+3,
 * 2.5). Only the two portal times are summed. The whole pass repeats until a pass merges nothing.
 */
internal fun consolidateNavSegments(originalNavSegments: List<NavSegment>, locale: Locale): List<NavSegment> {
    val workingNavSegments = mutableListOf<NavSegment>()
    originalNavSegments.forEach { current ->
        if (1 < workingNavSegments.size) {
            // Reads from the working list, so a segment merged earlier in this pass is combined
            // again with its values kept.
            val previous = workingNavSegments[workingNavSegments.lastIndex - 1]
            // If the current and the one two positions back are transportations (elevators/buses/trains) of the same type, then consolidate them into one.
            if (current.navSegmentType == previous.navSegmentType && (isTransportationNavSegmentType(current.navSegmentType) || isElevatorNavSegmentType(current.navSegmentType))) {

                val combinedTransitTime = current.estimatedTime + previous.estimatedTime
                val combinedStops = current.stopsCount + previous.stopsCount

                // The combined time is always formatted in the long form with the application
                // context's resources.
                val combinedTimeStr = calculateTimeString(llConfig().requireApplicationContext().resources, combinedTransitTime, false)

                // Buses and trains get a fresh instruction with the summed stops and time.
                // Elevators keep the later segment's instruction text.
                val instruction = if (isTransportationNavSegmentType(current.navSegmentType)) {
                    findLevelTransportationPortalInstructionString(current.navSegmentType, combinedStops, combinedTimeStr, locale)
                } else {
                    current.instruction
                }

                // Get rid of the previous two NavSegments
                repeat(2) { workingNavSegments.removeAt(workingNavSegments.lastIndex) }

                // Level differences and stop counts add up. The destination and wayPointIndex come
                // from the later segment.
                workingNavSegments += NavSegment(
                        instruction,
                        current.destination,
                        current.navSegmentType,
                        false, // Not used for navSegmentType != SecurityCheckpoint
                        "", // Not used for navSegmentType != SecurityCheckpoint
                        "", // Not used for navSegmentType != SecurityCheckpoint
                        previous.levelDifference + current.levelDifference,
                        combinedTransitTime,
                        combinedStops,
                        current.wayPointIndex
                )

            } else {
                workingNavSegments += current
            }
        } else {
            workingNavSegments += current // Nothing two positions back to compare with yet
        }
    }

    // recurse until no more consolidation opportunities are found
    return if (workingNavSegments.size != originalNavSegments.size) {
        consolidateNavSegments(workingNavSegments, locale)
    } else {
        workingNavSegments
    }
}

/**
 * The when covers every NavEdgeType, so adding an enum constant breaks compilation until it is
 * mapped here.
 */
internal fun findNavSegmentTypeForNavEdgeType(navEdgeType: NavEdgeType): NavSegmentType {
    when (navEdgeType) {
        NavEdgeType.Ground -> return NavSegmentType.Walk
        NavEdgeType.Train -> return NavSegmentType.Train
        NavEdgeType.Stairs -> return NavSegmentType.Stairs
        NavEdgeType.Elevator -> return NavSegmentType.Elevator
        NavEdgeType.Escalator -> return NavSegmentType.Escalator
        NavEdgeType.Ramp -> return NavSegmentType.Ramp
        NavEdgeType.Bus -> return NavSegmentType.Bus
        NavEdgeType.SecurityCheckpoint -> return NavSegmentType.SecurityCheckpoint
    }
}

/**
 * Chooses a string by the sign of levelDifference. Stairs with -1 give ll_take_stairs_down, and
 * Elevator with 0 gives ll_take_elevator. Any non-level-changing type throws
 * IllegalArgumentException.
 */
internal fun findLevelChangingPortalInstructionStringId(navSegmentType: NavSegmentType, levelDifference: Int): Int {
    val possibleNavSegmentTypesAndDirections = mapOf(
        NavSegmentType.Elevator to mapOf(
            LevelChangeDirection.Up to R.string.ll_take_elevator_up,
            LevelChangeDirection.Down to R.string.ll_take_elevator_down,
            LevelChangeDirection.Same to R.string.ll_take_elevator
        ),
        NavSegmentType.Escalator to mapOf(
            LevelChangeDirection.Up to R.string.ll_take_escalator_up,
            LevelChangeDirection.Down to R.string.ll_take_escalator_down,
            LevelChangeDirection.Same to R.string.ll_take_escalator
        ),
        NavSegmentType.Ramp to mapOf(
            LevelChangeDirection.Up to R.string.ll_take_ramp_up,
            LevelChangeDirection.Down to R.string.ll_take_ramp_down,
            LevelChangeDirection.Same to R.string.ll_take_ramp
        ),
        NavSegmentType.Stairs to mapOf(
            LevelChangeDirection.Up to R.string.ll_take_stairs_up,
            LevelChangeDirection.Down to R.string.ll_take_stairs_down,
            LevelChangeDirection.Same to R.string.ll_take_stairs
        )
    )

    if (!possibleNavSegmentTypesAndDirections.keys.contains(navSegmentType)) {
        throw IllegalArgumentException("While finding instruction string ID, expected level-changing portal but got |$navSegmentType|")
    } else {
        val direction =
            if (0 < levelDifference) {
                LevelChangeDirection.Up
            } else if (0 == levelDifference) {
                LevelChangeDirection.Same
            } else if (levelDifference < 0) {
                LevelChangeDirection.Down
            } else {
                throw IllegalStateException("Expected |$levelDifference| to be any Int")
            }

        return possibleNavSegmentTypesAndDirections.getValue(navSegmentType).getValue(direction)
    }
}

/**
 * stopsCount picks the plural form and is also the first format argument, with the time string as
 * the second. Any type other than Train or Bus throws IllegalArgumentException.
 */
internal fun findLevelTransportationPortalInstructionString(navSegmentType: NavSegmentType, stopsCount: Int, transitTimeString: String, locale: Locale): String {
    val resources = fetchLocalizedContent(llConfig().requireApplicationContext(), locale)

    val possibleNavSegmentTypesAndRes = mapOf(
        NavSegmentType.Train to R.plurals.ll_take_train,
        NavSegmentType.Bus to R.plurals.ll_take_bus
    )

    return if (possibleNavSegmentTypesAndRes.keys.contains(navSegmentType)) {
        val instructionStringID = possibleNavSegmentTypesAndRes.getValue(navSegmentType)
        resources.getQuantityString(
            instructionStringID,
            stopsCount,
            stopsCount,
            transitTimeString
        )
    } else {
        throw IllegalArgumentException("While finding transportation instruction string ID, expected transportation portal but got |$navSegmentType|")
    }
}

/**
 * Only portal types have a destination name. Walk, Starting, Ending and SecurityCheckpoint throw
 * IllegalArgumentException.
 */
internal fun findPortalDestinationStringId(navSegmentType: NavSegmentType): Int {
    val possibleNavSegmentTypesAndDestinationStringIds = mapOf(
        NavSegmentType.Elevator to R.string.ll_elevator,
        NavSegmentType.Escalator to R.string.ll_escalator,
        NavSegmentType.Ramp to R.string.ll_ramp,
        NavSegmentType.Stairs to R.string.ll_stairs,
        NavSegmentType.Train to R.string.ll_train,
        NavSegmentType.Bus to R.string.ll_bus
    )

    if (!possibleNavSegmentTypesAndDestinationStringIds.keys.contains(navSegmentType)) {
        throw IllegalArgumentException("While finding destination string ID, expected |${possibleNavSegmentTypesAndDestinationStringIds.keys}| but got |$navSegmentType|")
    } else {
        return possibleNavSegmentTypesAndDestinationStringIds.getValue(navSegmentType)
    }
}

/**
 * An edge whose POI reports its dynamic queue as temporarily closed costs a fixed 999.0 instead of
 * its effective time. Edges with no POI or no dynamic queue keep their effective time.
 */
internal fun makeClosedEdgesTheSlowestOptionButNotInfinitelySlow(navEdge: NavEdge): Double {
    val effectiveTransitTime = navEdge.effectiveTransitTime()
    val poi = navEdge.poi
    return if (null == poi || !poi.hasDynamicDataQueue() || !poi.isTemporarilyClosedAccordingToDynamicDataQueue()) effectiveTransitTime else 999.0
}

/**
 * For an empty path, falls back to the node nearest LLState.origin on its level. Both navNodes and
 * origin are force-unwrapped there.
 */
internal fun getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin(llState: LLState, navPath: NavPath): NavNode {
    return if (navPath.navEdges.isNotEmpty()) navPath.navEdges.first().originNavNode else findClosestNavNodeOnSameLevel(llState.navNodes!!, llState.origin!!)
}

/**
 * The sign of the level difference picks the icon: 0 gives the plain icon, positive gives up,
 * negative gives down.
 */
internal fun setNavigationInstructionImageViewResource(levelDifference: Int, navSegmentType: NavSegmentType, imageView: ImageView) {
    val navSegmentIconId = if (0 == levelDifference) {
        NavSegmentType.getResourceId(navSegmentType)
    } else if (levelDifference >= 1) {
        NavSegmentType.getUpResourceId(navSegmentType)
    } else {
        NavSegmentType.getDownResourceId(navSegmentType)
    }
    imageView.setImageResource(navSegmentIconId)
}

/**
 * Does nothing without a selected level or when the label already shows the same text. Each change
 * fades the view in and posts its own hide 5 000 ms later on the main looper, wrapped in
 * LLFaultTolerantRunnable.
 */
internal fun updateLevelStatusMaybe(llViewModel: LLViewModel, llLevelStatus: View, llLevelStatusTextView: TextView) {
    val selectedLevel = llViewModel.llState.value!!.selectedLevel
    if (null != selectedLevel) {
        val levelDetailsAndBuildingName = levelNamePlusDetailsAndBuildingName(selectedLevel)
        // Only show the level status if the text differs from the current one
        if (levelDetailsAndBuildingName != llLevelStatusTextView.text) {
            llLevelStatusTextView.text = levelDetailsAndBuildingName
            val fader = Fader(llLevelStatus)
            fader.show()
            Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable {
                fader.hide()
            }, 5_000)
        }
    }
}

/**
 * With an infinite range, the range check never rejects a node. The result can still throw when no
 * node shares the level ordinal.
 */
internal fun determineOriginNavNode(navNodes: List<NavNode>, origin: LatLngLevel): NavNode? {
    return findClosestNavNodeOnSameLevelWithinRange(navNodes, origin, Double.POSITIVE_INFINITY)
}

internal fun determineDestinationNavNode(navNodes: List<NavNode>, destination: LatLngLevel): NavNode? {
    return findClosestNavNodeOnSameLevelWithinRange(navNodes, destination, Double.POSITIVE_INFINITY)
}

internal fun accessibleNavPathExists(llState: LLState): Boolean {
    return navPathHasNavEdges(llState.accessibleNavPath)
}

internal fun directNavPathExists(llState: LLState): Boolean {
    return navPathHasNavEdges(llState.directNavPath)
}

internal fun navPathHasNavEdges(navPath: NavPath): Boolean {
    return navPath.navEdges.isNotEmpty()
}

/**
 * A tie counts as "as fast", so equal transit times give true.
 */
internal fun accessibleNavPathIsAsFastAsDirectOrFaster(llState: LLState): Boolean {
    return llState.accessibleNavPath.transitTime() <= llState.directNavPath.transitTime()
}

/**
 * A null map, or a map where every list is empty, gives false.
 */
internal fun navSegmentsExistForAtLeastOneAccessibilityType(navSegmentsByNavAccessibilityType: Map<NavAccessibilityType, List<NavSegment>>?): Boolean {
    return navSegmentsByNavAccessibilityType?.values?.any { navSegments -> navSegmentsExist(navSegments) } ?: false
}

internal fun navSegmentsExist(navSegments: List<NavSegment>?): Boolean {
    return navSegments?.isNotEmpty() ?: false
}

/**
 * Airport venues get a hint that includes the airport code. The category must be exactly the
 * lowercase "airport".
 */
internal fun searchTextViewHint(llState: LLState): String {
    val venue = llState.venue!!
    val res = if ("airport" == venue.category) {
        llConfig().requireApplicationContext().getString(R.string.ll_search_venue, venue.airportCode)
    } else {
        llConfig().requireApplicationContext().getString(R.string.ll_search)
    }
    return res
}

internal fun poisOnOrdinal(pois: List<POI>, ordinal: Int): List<POI> {
    return pois.filter { poi ->
        poi.level.ordinal == ordinal
    }
}

/**
 * Fits the radius into half of the smaller map side in dp, then converts meters per pixel to zoom.
 * For example, a 400 dp minimum side and a 100 m radius give 100 / 200 = 0.5 m per pixel, which at
 * the equator is about log2(78271.5 / 0.5) ≈ 17.26.
 */
fun convertRadiusToZoom(
        context: Context,
        radius: Int,
        mapboxMapWidth: Double,
        mapboxMapHeight: Double,
        latitude: Double
): Double {
    // Recall that metersPerPixel = radius / (dp / 2.0)
    val minDp = pxToDP(context, mapboxMapWidth).coerceAtMost(pxToDP(context, mapboxMapHeight))
    val halfMinDp = minDp / 2.0
    val metersPerPixel = radius / halfMinDp

    return getZoomForMetersPerPixel(metersPerPixel, latitude)
}

/**
 * Zero meters per pixel returns 20 instead of dividing by zero, and larger results are capped at
 * 20. There is no lower bound, so very large meters per pixel can give a negative zoom.
 */
internal fun getZoomForMetersPerPixel(metersPerPixel: Double, latitude: Double): Double {
    var zoom = 20.0 // default to most zoomed in for small radius

    if (0.0 != metersPerPixel) {
        zoom = log2(metersPerPixelToZoomConstantAtVenueCenterLat(latitude) / metersPerPixel)
        zoom = if (20.0 < zoom) 20.0 else zoom
    }

    return zoom
}

//
// Inverse of convertRadiusToZoom
//
fun convertZoomToRadius(
        context: Context,
        zoom: Double,
        mapboxMapWidth: Double,
        mapboxMapHeight: Double,
        latitude: Double
): Double {
    // Recall that metersPerPixel = radius / (dp / 2.0)
    val minDp =
            pxToDP(context, mapboxMapWidth).coerceAtMost(pxToDP(context, mapboxMapHeight))
    val halfMinDp = minDp / 2.0
    // Reverses convertRadiusToZoom. At the equator, with 200 as half the side in dp and zoom
    // 17.26, it gives back about 100 m.
    return halfMinDp * (metersPerPixelToZoomConstantAtVenueCenterLat(latitude) / exp2(zoom))
}

/**
 * The constant scales with the cosine of latitude. It is about 78271.5 at latitude 0 and about
 * 39135.8 at latitude 60.
 */
internal fun metersPerPixelToZoomConstantAtVenueCenterLat(latitude: Double): Double {
    // Earth's equatorial circumference at this latitude spread over a 256-pixel tile
    return cos(latitude * Math.PI / 180) * Math.PI * 6378137 / 256.0
}

internal fun aNavPathGoesThroughSecurityCheckpoint(navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath>): Boolean {
    return navPathsByNavAccessibilityType.values.any { navPath ->
        navPath.passesThroughSecurityCheckpoint()
    }
}

/**
 * The lane type's id must be exactly "SecurityLane". Returns null when absent.
 */
internal fun queueTypeTypeSecurityLane(queueTypes: List<QueueType>): QueueType? {
    return queueTypes.find { queueType ->
        "SecurityLane" == queueType.id
    }
}

/**
 * Null when there is no lane type, no subtype list, or no subtype with id "general".
 */
internal fun queueTypeTypeSecurityLaneGeneral(queueTypes: List<QueueType>): QueueSubtype? {
    return queueTypeTypeSecurityLane(queueTypes)?.queueSubtypes?.find { queueSubtype ->
        "general" == queueSubtype.id
    }
}

/**
 * True only when the whole string lowercases to "about:". A null input gives false.
 */
internal fun tryExtractAboutColon(s: String?): Boolean {
    return "about:" == s?.lowercase(Locale.getDefault())
}

/**
 * Checks only that the venue list file exists, not what it contains.
 */
fun isVenueListAvailableOnDevice(): Boolean {
    return fileForVenueList().exists()
}

/**
 * Together with the longitude offset, this moves the target a fixed 0.00002 degrees opposite the
 * bearing. Bearing 0 gives latitude -0.00002 and longitude 0. Bearing 90 gives about 0 latitude
 * and -0.00002 longitude.
 */
internal fun calculateLatitudeOffsetToCenterPOIInVisibleAreaOfMapAbovePOIView(bearing: Double): Double {
    // offset against the bearing, therefore -
    return cos(Math.toRadians(bearing)) * -0.00002
}

internal fun calculateLongitudeOffsetToCenterPOIInVisibleAreaOfMapAbovePOIView(bearing: Double): Double {
    // offset against the bearing, therefore -
    return sin(Math.toRadians(bearing)) * -0.00002
}

/**
 * A second longitude at or below the first is read as wrapping past 180. Equal longitudes also
 * count as spanning.
 */
internal fun doesBoundingBoxSpanAntiMeridian(boundingBox: Pair<LatLng, LatLng>): Boolean {
    return (boundingBox.second.longitude <= boundingBox.first.longitude)
}

/**
 * Tries in order: a lone building is returned without any check. Otherwise only buildings whose
 * bounding box holds the point remain, giving null if none do. One survivor is returned. Among
 * several, the first whose floor polygon contains the point wins, and failing that, the one whose
 * center is nearest.
 */
internal fun findClosestBuilding(buildings: List<Building>, latLng: LatLng): Building? {
    if (1 == buildings.size) {
        return buildings.first()
    }

    val buildingsContainingLatLng = buildings.filter { building -> isLatLngInBoundingBox(latLng, building.boundingBox) }
    if (buildingsContainingLatLng.isEmpty()) {
        return null
    }

    if (1 == buildingsContainingLatLng.size) {
        return buildingsContainingLatLng.first()
    }

    val buildingWithLatLngInsideOfItsFloorplan = buildingsContainingLatLng.find { building -> isLatLngInBoundsPolygon(latLng, building.boundsPolygon) }
    val buildingWithCenterClosestToLatLng = buildingWithLatLngInsideOfItsFloorplan ?: buildingsContainingLatLng.minBy { building ->
        distanceInMeters(latLng, building.center)
    }
    return buildingWithCenterClosestToLatLng
}

/**
 * Latitude is checked independently of corner order. For a box that crosses the antimeridian, with
 * first longitude 170 and second -170, the check splits into 170 to 180 and lngMin() to -170.
 */
internal fun isLatLngInBoundingBox(latLng: LatLng, boundingBox: Pair<LatLng, LatLng>): Boolean {
    // boundingBox could be reversed i.e. first and second reversed
    val latitudeMinimum = minOf(boundingBox.first.latitude, boundingBox.second.latitude)
    val latitudeMaximum = maxOf(boundingBox.first.latitude, boundingBox.second.latitude)
    val insideLatitude = (latitudeMinimum <= latLng.latitude) && (latLng.latitude <= latitudeMaximum)

    if (!doesBoundingBoxSpanAntiMeridian(boundingBox)) {
        val longitudeMinimum = minOf(boundingBox.first.longitude, boundingBox.second.longitude)
        val longitudeMaximum = maxOf(boundingBox.first.longitude, boundingBox.second.longitude)
        val insideLongitude = longitudeMinimum <= latLng.longitude && (latLng.longitude <= longitudeMaximum)
        return insideLatitude && insideLongitude
    } else {
        // Interpret this bounding box as two boxes. One from (first.lat,first.lng) to (second.lat,180),
        // and another from (first.lat, lngMin) to (second.lat, second.lng)
        // Then check recursively whether the latLng is in either one of them.
        val boundingBox1 = Pair<LatLng, LatLng>(LatLng(boundingBox.first.latitude, boundingBox.first.longitude), LatLng(boundingBox.second.latitude, 180.0))
        val boundingBox2 = Pair<LatLng, LatLng>(LatLng(boundingBox.first.latitude, lngMin()), LatLng(boundingBox.second.latitude, boundingBox.second.longitude))
        if (isLatLngInBoundingBox(latLng, boundingBox1) || isLatLngInBoundingBox(latLng, boundingBox2)) {
            return true
        }
    }
    return false
}

/**
 * Every corner coordinate must be within range. The lower longitude bound comes from lngMin().
 */
internal fun isBoundingBoxValid(boundingBox: Pair<LatLng, LatLng>): Boolean {
    val isLongitudesValid: Boolean = isLongitudeInValidRange(boundingBox.first.longitude) && isLongitudeInValidRange(boundingBox.second.longitude)
    val isLatitudesValid: Boolean = isLatitudeInValidRange(boundingBox.first.latitude) && isLatitudeInValidRange(boundingBox.second.latitude)
    return isLongitudesValid && isLatitudesValid
}

internal fun isLongitudeInValidRange(longitude: Double): Boolean {
    val isValid = (lngMin() <= longitude && longitude <= 180.0)
    return isValid
}

internal fun isLatitudeInValidRange(latitude: Double): Boolean {
    val isValid = (-90.0 <= latitude && latitude <= 90.0)
    return isValid
}

// Ray casting: counts how many times a ray cast eastward from the point crosses an edge of the polygon.
// An odd number of crossings means the point is inside, an even number means it is outside.
internal fun isLatLngInBoundsPolygon(point: LatLng, boundsPolygon: List<LatLng>): Boolean {
    var crossings = 0
    for (i in boundsPolygon.indices) {
        val a = boundsPolygon[i]
        // Wraps from the last vertex back to the first, so the polygon need not repeat its
        // starting point. If it does, that closing pair is equal and is skipped below.
        val b = boundsPolygon[if (i + 1 > boundsPolygon.size - 1) 0 else i + 1]

        // Account for the scenario when the begin and end points are the same
        if (a != b) {
            if (rayCrossesSegment(point, a, b)) {
                crossings++
            }
        }
    }
    // If the number of crossings is odd, the point is in the polygon
    return crossings % 2 == 1
}

/**
 * Orders the endpoints from lower to higher latitude and shifts negative longitudes by 360 so they
 * compare on one scale, then rules out segments above, below or east of the point. Otherwise it
 * compares slopes. For segment (0,0)-(2,2) as lng,lat and point (1,1.5): mRay 1.5 ≥ mSegment 1, so
 * the eastward ray crosses it.
 */
internal fun rayCrossesSegment(point: LatLng, a: LatLng, b: LatLng): Boolean {

    val aX = point.longitude
    val aY = point.latitude
    val bX = a.longitude
    val bY = a.latitude
    val cX = b.longitude
    val cY = b.latitude

    var rayBX = bX
    var rayBY = bY
    var rayCX = cX
    var rayCY = cY

    if (rayBY > rayCY) {
        // Order the segment's endpoints from lower to upper latitude
        rayBX = cX
        rayBY = cY
        rayCX = bX
        rayCY = bY
    }

    var rayAX = aX
    if (rayAX < 0) {
        // Shift longitudes into 0..360
        rayAX += 360
    }

    if (rayBX < 0) {
        // Shift longitudes into 0..360
        rayBX += 360
    }

    if (rayCX < 0) {
        // Shift longitudes into 0..360
        rayCX += 360
    }

    var rayAY = aY
    // Avoid the ray passing exactly through a vertex
    if (rayAY == rayBY || rayAY == rayCY) {
        // Nudging the point up by 1e-8 degrees keeps a ray through a shared vertex from being
        // counted twice.
        rayAY += 1e-08
    }

    // The ray cannot cross a segment that lies entirely above or below it
    if ((rayAY > rayCY) || (rayAY < rayBY)) {
        return false
    }

    // The point is east of both longitudes of the segment, so an eastward ray cannot cross it
    if (rayAX > max(rayBX, rayCX)) {
        return false
    }

    // The point is west of both longitudes of the segment, so an eastward ray crosses it
    if (rayAX < min(rayBX, rayCX)) {
        return true
    }

    // The slope runs from the lower endpoint to the point. It is infinite when the point has the
    // same longitude as that endpoint.
    val mRay = if (rayBX != rayAX) {
        (rayAY - rayBY) / (rayAX - rayBX)
    } else {
        // Vertical
        Double.POSITIVE_INFINITY
    }

    val mSegment = if (rayBX == rayCX) {
        // Vertical
        Double.POSITIVE_INFINITY
    } else {
        (rayCY - rayBY) / (rayCX - rayBX)
    }

    // The point lies west of the segment, so its ray crosses, when its slope from the lower
    // endpoint is at least the segment's own slope.
    return (mRay >= mSegment)
}

/**
 * Keeps only SearchResultPOI entries, in their original order.
 */
internal fun filterOutSearchSuggestionsFromRecentSearches(recentSearches: List<SearchResult>): List<SearchResult> {
    return recentSearches.filterIsInstance<SearchResultPOI>()
}

/**
 * Uses a threshold in degrees that depends on zoom. Returns true when a location exists and either
 * the camera target is not within that threshold of it or the map shows another level ordinal. A
 * null location gives false.
 */
internal fun isCameraTargetNearLocation(cameraTarget: LatLng, location: LatLngLevel?, currentOrdinal: Int, zoom: Double): Boolean {
    val panThresholdInDegrees = followMeModePanThreshold(zoom)
    return location != null && (!latLngNearlyEqual(cameraTarget, location.latLng, panThresholdInDegrees) || currentOrdinal != location.level.ordinal)
}

/**
 * Matches "lastflight" in any letter case. A null-free string is required.
 */
internal fun equalsLastFlight(rawTime: String): Boolean {
    return "lastflight".equals(rawTime, ignoreCase = true)
}

/**
 * A null list gives false. A single placeholder makes the result false, and at least two entries
 * are needed even when none is a placeholder.
 */
internal fun isReadyToShowDirectionsSummaryButton(llState: LLState): Boolean {

    val multipointLocations = llState.multipointLocations ?: return false

    var shouldShowDirectionsSummaryButton = true

    for (location in multipointLocations) {
        // Make sure all the locations are actual searchResults, and that we have at least two valid locations
        if (location.isPlaceholder) {
            shouldShowDirectionsSummaryButton = false
            break
        }
    }
    return shouldShowDirectionsSummaryButton && multipointLocations.size > 1
}

internal fun poiRepresentsASection(poi: POI): Boolean {

    val categoryPrefix = "section."

    val category = poi.category

    return category.startsWith(categoryPrefix)

}

/**
 * A feature with no "category" property gives false instead of reading a missing property. The
 * prefix test is case-sensitive.
 */
internal fun featureRepresentsASection(feature: Feature): Boolean {

    val categoryPrefix = "section."

    if (!feature.hasProperty("category")) {
        return false
    }

    val category = feature.getStringProperty("category")

    return category.startsWith(categoryPrefix)

}

internal fun filterOutNonNavigableLocations(searchResultPOIs: List<SearchResultPOI>): List<SearchResultPOI> {

    return searchResultPOIs.filter { searchResultPOI ->
        searchResultPOI.poi.isNavigable
    }

}

/**
 * The wait shrinks as the query grows. "abc" waits 950 / 3 = 316 ms, and a null or empty query
 * waits 1 000 ms.
 */
internal fun debounceTimeForQuery(query: String?): Long {
    val baseTimeMs = 950
    val queryLength = query?.length ?: 0
    return if (0 == queryLength) {
        1_000L
    } else {
        (baseTimeMs / (queryLength.toDouble())).toLong()
    }
}

/**
 * The returned closure captures one job shared by every call to it. Each call cancels the pending
 * launch, so only the last command within waitMs reaches destinationFunction. Separate factory
 * calls keep separate jobs. Failures go to llFaultTolerantCoroutineExceptionHandler.
 */
internal fun <T> debounceFunctionFactory(waitMs: Long, destinationFunction: (T) -> Unit): (T, CoroutineScope) -> Unit {
    var job: Job? = null

    return { command: T, coroutineScope ->
        job?.cancel()
        job = coroutineScope.launch(llFaultTolerantCoroutineExceptionHandler) {
            delay(waitMs)
            destinationFunction(command)
        }
    }

}

/**
 * Returns the badges only when showing is enabled and the list is non-empty. Otherwise it returns
 * an empty list.
 */
internal fun provideCustomBadgesIfShouldBeShown(areCustomBadgeShown: Boolean, customBadges: List<CustomBadge>): List<CustomBadge> {
    return if(areCustomBadgeShown && customBadges.isNotEmpty()) {
        customBadges
    } else {
        listOf()
    }
}

/**
 * Null, empty and whitespace-only queries all count as unpopulated.
 */
internal fun isSearchFieldPopulated(llState: LLState): Boolean {
    return !llState.query.isNullOrBlank()
}

/**
 * Only reads preferences. It returns true when any current property is missing from storage or
 * differs from the stored string. Call saveAppAndUserProperties afterwards, or the same difference
 * is reported again on the next check.
 */
internal fun doLogAnalyticsEventAppAndUserProperties(accountID: String): Boolean {

    val localLLSharedPreferences = LLSharedPreferences()

    val currentAppAndUserPropertiesMap = getCurrentAppAndUserProperties(accountID)

    var diffFound = false

    for ((key, value) in currentAppAndUserPropertiesMap) {
        if (localLLSharedPreferences.sharedPreferenceForKeyExists(key)) {
            val localValue: String? = localLLSharedPreferences.loadStringSharedPreference(key)
            if (value != localValue) {
                diffFound = true
            }
        } else {
            diffFound = true
        }
    }

    return diffFound

}

/**
 * Overwrites every property with its current value, so the next check returns false until
 * something changes.
 */
internal fun saveAppAndUserProperties(accountID: String) {

    val localLLSharedPreferences = LLSharedPreferences()

    val currentAppAndUserPropertiesMap = getCurrentAppAndUserProperties(accountID)

    for ((key, value) in currentAppAndUserPropertiesMap) {
        localLLSharedPreferences.saveStringSharedPreference(key, value)
    }

}

/**
 * Keys are string resource IDs. Values come from live device state such as the default time zone
 * ID and locale, so a change to either shows up as a difference.
 */
internal fun getCurrentAppAndUserProperties(accountID: String): Map<Int, String> = mapOf(
    R.string.ll_shared_preferences_key_account_id to accountID,
    R.string.ll_shared_preferences_key_locusMapsAndroidSDKVersionName to locusMapsAndroidSDKVersionName,
    R.string.ll_shared_preferences_key_locusMapsAndroidSDKProductName to "LocusMaps Android SDK",
    R.string.ll_shared_preferences_key_time_zone to TimeZone.getDefault().id,
    R.string.ll_shared_preferences_os_version to "$androidVersionCode",
    R.string.ll_shared_preferences_ui_locale to Locale.getDefault().toString(),
    R.string.ll_shared_preferences_host_app_id to hostAppClassAppName,
    R.string.ll_shared_preferences_host_app_version to hostAppVersionName
)

/**
 * "user_id" and "a" pass. "1abc" fails on its first character, "a-b" fails on the dash, and a
 * 129-character key fails on length.
 */
internal fun isValidAnalyticsUserPropertyKey(key: String): Boolean {
    // Satisfied by [a-zA-Z][_a-zA-Z0-9]* and length < 129
    val isValidKey: Boolean = ((1 <= key.length) &&
            ((key.length) < 129) &&
            Pattern.compile("^[a-zA-Z][_a-zA-Z0-9]*$").matcher(key).matches())
    return isValidKey
}

/**
 * Null passes. A 128-character value passes and a 129-character value fails.
 */
internal fun isValidAnalyticsUserPropertyValue(value: String?): Boolean {
    // Satisfied by an absent value, or when present a length < 129
    val isValidValue: Boolean = ((null == value) || ((value.length) < 129))
    return isValidValue
}

/**
 * Keeps rendered features inside the rectangle whose "aiLayer" is "poi" and whose geometry type is
 * point in any case. It returns their "id" properties with duplicates removed, in first-seen
 * order.
 */
internal fun getVisibleEntityIDs(mapboxMap: MapLibreMap, rectF: RectF): List<String> {
    return mapboxMap.queryRenderedFeatures(rectF).filter { feature ->
        "poi" == feature.getStringProperty("aiLayer") && "point" == feature.geometry()?.type()?.lowercase(Locale.getDefault())
    }.map { feature ->
        feature.getStringProperty("id")
    }.distinct()
}

/**
 * An unknown POI ID returns silently without dispatching. Otherwise the whole badge list, with
 * this badge appended, is dispatched as one SetCustomBadges action. Both the state and its pois
 * are force-unwrapped.
 */
internal fun overrideMapBadgeInternal(llViewModel: LLViewModel, poiID: String, mapboxImageID: String) {
    val pois = llViewModel.llState.value!!.pois!!
    val updatedPoi = findPOIByPOIID(pois, poiID) ?: return
    val customBadge: CustomBadge = CustomBadge(updatedPoi, mapboxImageID)
    val customBadges = llViewModel.llState.value!!.customBadges + customBadge
    llViewModel.dispatchAction(LLAction.SetCustomBadges(customBadges))
}

/**
 * With "selectorOrder", buildings sort by their position in that array. IDs not in the array get
 * index -1 and sort before every listed one. The sort is stable, so ties keep input order. Without
 * the array, buildings sort by case-sensitive name.
 */
internal fun orderBuildings(buildings: List<Building>, venueData: JsonObject): List<Building> {
    return if (venueData.has("selectorOrder")) {
        val selectorOrder = venueData.getAsJsonArray("selectorOrder").map { it.asString }
        val ordered = buildings.sortedWith { left, right -> (selectorOrder.indexOf(left.id)).compareTo(selectorOrder.indexOf(right.id)) }
        ordered
    } else {
        buildings.sortedWith { left, right -> (left.name.compareTo(right.name)) }
    }
}

/**
 * Sorts by descending ordinal so the highest level comes first: [0, 2, 1] becomes [2, 1, 0].
 */
internal fun orderLevels(levels: List<Level>): List<Level> {
    return levels.sortedWith { left, right -> (right.ordinal.compareTo(left.ordinal)) }
}

/**
 * Fewer than two waypoints throws. Otherwise it returns the bearing, in degrees, of the waypoint
 * pair nearest the current location.
 */
internal fun calculateHeadingFromCurrentLocation(currentLocation: CurrentLocation, navPath: NavPath): Double {

    if (2 > navPath.wayPoints.size) {
        throw IllegalArgumentException("To calculate heading at least 2 waypoints are required")
    }

    val startIndex = determineClosestStartWaypointIndex(navPath, currentLocation)

    val heading = angleBetweenLatLngs(
        navPath.wayPoints[startIndex].latLng,
        navPath.wayPoints[startIndex + 1].latLng
    )

    return heading

}

/**
 * Returns the start index of the nearest waypoint segment. Only a strictly shorter distance
 * replaces the current best, so the earliest segment wins ties. With fewer than two waypoints the
 * loop never runs and -1 is returned.
 */
internal fun determineClosestStartWaypointIndex(currentNavPath: NavPath, currentLocation: CurrentLocation): Int {

    var shortestDistance = -1.0
    var shortestIndex = -1

    for (i in 0 until currentNavPath.wayPoints.size - 1) {
        val distance = shortestDistanceFromPointToLineSegment(
            currentLocation.latLng,
            currentNavPath.wayPoints[i].latLng,
            currentNavPath.wayPoints[i + 1].latLng
        )
        if (-1 == shortestIndex) {
            shortestIndex = i
            shortestDistance = distance
        } else if (shortestDistance > distance) {
            shortestIndex = i
            shortestDistance = distance
        }
    }

    return shortestIndex
}

internal fun shortestDistanceFromPointToLineSegment(point: LatLng, p1: LatLng, p2: LatLng): Double {
    val closestPointToPointInLineSegment = nearestPointOnLineSegment(point, p1, p2)
    val distanceInMeters = distanceInMeters(point, closestPointToPointInLineSegment)
    return distanceInMeters
}

/**
 * Projects in plain degree space, not on a sphere. For p1 (lat 0, lng 0), p2 (lat 0, lng 2) and
 * point (lat 1, lng 1), u = 2 / 4 = 0.5, giving (0, 1). Values of u outside 0..1 snap to the
 * nearer endpoint.
 */
internal fun nearestPointOnLineSegment(point: LatLng, p1: LatLng, p2: LatLng): LatLng {

    // Project the point onto the segment p1-p2, clamped to the segment's endpoints

    val segmentLengthSquared = (p1.latitude - p2.latitude).pow(2.0) +
            (p1.longitude - p2.longitude).pow(2.0)

    if (0.0 == segmentLengthSquared) {
        return p1
    }

    val u = ((point.latitude - p1.latitude) * (p2.latitude - p1.latitude) +
            (point.longitude - p1.longitude) * (p2.longitude - p1.longitude)
            ) / segmentLengthSquared

    val nearestPointOnLineSegment = if (0 > u) {
        p1
    } else if (1.0 < u) {
        p2
    } else {
        LatLng(
            p1.latitude + (p2.latitude - p1.latitude) * u,
            p1.longitude + u * (p2.longitude - p1.longitude)
        )
    }

    return nearestPointOnLineSegment

}

/**
 * atan2 gives results from -180 to 180 and they are not normalized, so due west is -90 rather than
 * 270.
 */
internal fun angleBetweenLatLngs(p1: LatLng, p2: LatLng): Double {
    // Initial bearing from p1 to p2 in degrees
    val lat1 = toRadians(p1.latitude)
    val lat2 = toRadians(p2.latitude)
    val diffLong = toRadians(p2.longitude - p1.longitude)
    val x = sin(diffLong) * cos(lat2)
    val y = cos(lat1) * sin(lat2) - (sin(lat1) * cos(lat2) * cos(diffLong))
    var initialBearing = atan2(x, y)
    initialBearing = initialBearing * 180 / PI
    return initialBearing
}

fun toRadians(angle: Double): Double = angle * PI / 180

/**
 * Measures only to the path's first waypoint, not to its nearest point. The distance must be
 * strictly greater than the configured threshold.
 */
internal fun isDistanceFromCurrentLocationToNavPathGreaterThanThreshold(currentLocation: CurrentLocation, currentNavPath: NavPath): Boolean {
    val distanceFromCurrentLocationToNavPathInMeters = distanceInMeters(currentLocation.latLng, currentNavPath.wayPoints.first().latLng)
    return distanceFromCurrentLocationToNavPathInMeters > llConfig().distanceFromCurrentLocationToNavPathRequiredToRecalculateRouteInMeters
}

/**
 * Order matters: dropping walked edges first makes the remaining first edge the one being walked,
 * which trimming then clips.
 */
internal fun removeNavEdgesThatHaveAlreadyBeenWalkedAndTrimNavPathsToCurrentLocation(navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath>, currentLocation: CurrentLocation): Map<NavAccessibilityType, NavPath> {
    var navPathsUpdated = removeNavEdgesThatHaveAlreadyBeenWalked(navPathsByNavAccessibilityType, currentLocation)
    navPathsUpdated = trimNavPathsToCurrentLocation(navPathsUpdated, currentLocation)
    return navPathsUpdated
}

/**
 * The waypoint segment index is used directly as the edge index. A -1 index, from fewer than two
 * waypoints, makes subList throw.
 */
internal fun removeNavEdgesThatHaveAlreadyBeenWalked(navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath>, currentLocation: CurrentLocation): Map<NavAccessibilityType, NavPath> {
    return navPathsByNavAccessibilityType.mapValues { (_, navPath) ->
        val startWaypointIndex = determineClosestStartWaypointIndex(navPath, currentLocation)
        val list = navPath.navEdges.subList(startWaypointIndex, navPath.navEdges.size)
        NavPath(list)
    }
}

/**
 * The new first edge keeps the origin node's ID but moves it to the projected point on the user's
 * current level. Its type is forced to Ground and its remaining fields are reset, while the raw
 * transit time is carried over. An empty path is returned unchanged.
 */
internal fun trimNavPathsToCurrentLocation(navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath>, currentLocation: CurrentLocation): Map<NavAccessibilityType, NavPath> {
    return navPathsByNavAccessibilityType.mapValues { (_, navPath) ->
        if (navPath.navEdges.isNotEmpty()) {
            // Replace the first nav edge with a new one between the user's current location and the destination of the first nav edge
            val firstNavEdge = navPath.navEdges.first()
            val clippedOriginLatLng = nearestPointOnLineSegment(currentLocation.latLng, firstNavEdge.originNavNode.latLng, firstNavEdge.destinationNavNode.latLng)
            val clippedFirstNavEdge = NavEdge(
                NavNode(firstNavEdge.originNavNode.id, currentLocation.level, clippedOriginLatLng),
                firstNavEdge.destinationNavNode,
                firstNavEdge.rawTransitTime,
                NavEdgeType.Ground,
                null,
                false,
                false,
                null)
            val list = listOf(clippedFirstNavEdge) + navPath.navEdges.subList(1, navPath.navEdges.size)
            NavPath(list)
        } else {
            navPath
        }
    }
}

/**
 * Zoom 17 falls in the 500 m band, which is about 0.0045 degrees. Zoom 19 and above use 1 m.
 */
internal fun followMeModePanThreshold(zoom: Double): Double {
    // Threshold in meters converted to degrees of latitude
    return when {
        10 > zoom -> 2000
        16 > zoom -> 1500
        19 > zoom -> 500
        else -> 1
    }.toDouble() / 111139
}

/**
 * Skips logging only for a user-initiated view with no referrer. Any referrer, or a view that is
 * not user-initiated, is logged.
 */
internal fun skipLoggingEntityView(referrer: String?, isUserInitiated: Boolean): Boolean {
    val skipLoggingEntityView: Boolean = (null == referrer) &&
            isUserInitiated
    return skipLoggingEntityView
}
