/*
 * Stand-in for the indoor-map SDK's venue model (the SDK is served by no registry): the venue with
 * its buildings and levels, points of interest, locations, queues, opening hours, the navigation
 * graph (nodes, edges, paths) and the route instructions built from it. Only the members the
 * SDK's in-tree logic, map fragment and screens use; the values come from the venue files, which are read
 * by the SDK's own parsing code.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.Typeface
import com.google.gson.JsonObject
import com.dorvomex.sdk.llpublic.LLVenueFiles
import org.maplibre.android.geometry.LatLng

/** A point on one level of a venue. */
open class LatLngLevel(open val latLng: LatLng, open val level: Level)

/** A place a route can start or end at; placeholders stand for an end the user has yet to pick. */
open class LLLocation(
    latLng: LatLng,
    level: Level,
    val radius: Int,
    val name: String,
    var requestFocus: Boolean = false,
    val isPlaceholder: Boolean = false,
    /** The hint an empty route field shows for this place. */
    var textInputHint: String = "",
) : LatLngLevel(latLng, level) {
    /** The name shown in a route field. */
    open fun fullName(): String = name
}

/** The user's position; its radius is the accuracy in meters. */
class CurrentLocation(latLng: LatLng, level: Level, radius: Int) : LLLocation(latLng, level, radius, "")

class Level(val id: String, val ordinal: Int, val name: String, val details: String) {
    /** Set once the building holding this level has been built. */
    lateinit var building: Building

    /** The level's name, followed by its details when it has any. */
    val nameWithOptionalDetails: String
        get() = if (details.isBlank()) name else levelNamePlusDetails(name, details)

    override fun toString(): String = "Level(id=$id, ordinal=$ordinal, name=$name)"
}

class Building(
    val id: String,
    val name: String,
    val shouldDisplay: Boolean,
    val levels: List<Level>,
    val defaultLevel: Level,
    val center: LatLng,
    val boundingBox: Pair<LatLng, LatLng>,
    val boundsPolygon: List<LatLng>,
) {
    override fun toString(): String = "Building(id=$id, name=$name)"
}

class Venue(
    val id: String,
    val name: String,
    val category: String,
    val airportCode: String,
    val assetVersion: String,
    val venueFiles: LLVenueFiles,
    val buildings: List<Building>,
    val queueTypes: List<QueueType>,
    val venueCenter: LatLng,
    val venueRadius: Int,
    val venueBounds: List<LatLng>?,
) {
    /** The buildings the venue data marks as shown. */
    fun visibleBuildings(): List<Building> = buildings.filter { it.shouldDisplay }
}

data class QueueSubtype(val id: String, val displayText: String, val isDefault: Boolean) {
    companion object {
        /** The SDK's lane icons (by subtype id) do not ship, so every subtype shows its text. */
        fun getDrawableIdIfAvailable(queueSubtype: QueueSubtype): Int? = null

        fun isDrawableAvailable(queueSubtype: QueueSubtype): Boolean = getDrawableIdIfAvailable(queueSubtype) != null
    }
}

data class QueueType(val id: String, val queueSubtypes: List<QueueSubtype>)

data class Link internal constructor(internal val linkType: LinkType, val url: String, val label: String?)

data class OperatingHoursClause(
    val startHourOfDay: Int,
    val endHourOfDay: Int,
    val startMinuteOfHour: Int,
    val endMinuteOfHour: Int,
    val startTime: String,
    val endTime: String,
    val day: String,
    val hours: String,
)

/** One list of clauses per weekday, Sunday first. */
data class WeeklyOperatingHours(val clauses: List<List<OperatingHoursClause>>)

class POI internal constructor(
    val id: String,
    name: String,
    val description: String?,
    val mapLabel: String?,
    val category: String,
    val icon: String?,
    latLng: LatLng,
    level: Level,
    val nearbyLandmark: String?,
    val isAfterSecurity: Boolean,
    val isSecurityCheckpoint: Boolean,
    radius: Int,
    val tags: List<String>,
    val displayTags: List<String>,
    val programmaticSearchTags: List<String>,
    val images: List<String>,
    val phone: String?,
    val links: List<Link>?,
    val meetingRoomCapacity: String?,
    val weeklyOperatingHours: WeeklyOperatingHours?,
    val amenities: List<String>,
    val queueSubtypeForQueueType: Map.Entry<QueueType, QueueSubtype>?,
    val isNavigable: Boolean,
    val isTemporarilyClosed: Boolean,
    val additionalAttributes: JsonObject?,
    val queueProperties: JsonObject?,
    val showWindow: Boolean,
    val externalIds: List<Pair<String, String>>,
    /** Live data (queue times, open or closed, routing) from the dynamic POI service. */
    var dynamicData: Map<String, Any>,
) : LLLocation(latLng, level, radius, name) {
    /** The other lanes of the same security checkpoint. */
    var otherSecurityLanes: List<POI> = emptyList()

    fun hasOtherSecurityLanes(): Boolean = otherSecurityLanes.isNotEmpty()

    private val dynamicQueue: Map<*, *>?
        get() = dynamicData["queue"] as? Map<*, *>

    fun hasDynamicDataQueue(): Boolean = dynamicQueue != null

    fun isTemporarilyClosedAccordingToDynamicDataQueue(): Boolean = dynamicQueue?.get("isTemporarilyClosed") == true

    /** Minutes of wait the queue data reports. */
    fun queueTimeAccordingToDynamicDataQueue(): Int = (dynamicQueue?.get("queueTime") as? Number)?.toInt() ?: 0

    /** A wait time was reported (not the default) and has not expired yet. */
    val isNotQueueTimeDefaultAndNotExpired: Boolean
        get() {
            val queue = dynamicQueue ?: return false
            val expiration = (queue["expiration"] as? Number)?.toLong() ?: return false
            return queue["isQueueTimeDefault"] != true && expiration > System.currentTimeMillis()
        }

    private val dynamicOpenClosed: Map<*, *>?
        get() = dynamicData["openClosed"] as? Map<*, *>

    /** Open or closed data that has not expired. */
    fun hasCurrentDynamicDataOpenClosed(): Boolean {
        val expiration = (dynamicOpenClosed?.get("expiration") as? Number)?.toLong() ?: return false
        return expiration > System.currentTimeMillis()
    }

    fun isOpenAccordingToDynamicDataOpenClosed(): Boolean = dynamicOpenClosed?.get("isOpen") == true

    /** The POI's main web link. */
    fun website(): String? = links?.firstOrNull { LinkType.PRIMARY == it.linkType }?.url

    fun hasHours(): Boolean = null != weeklyOperatingHours

    /** Where the POI is: its landmark and, in an airport, whether it lies before or after security. */
    fun locationWithOptionalNearbyLandmarkSecurity(venueCategory: String?): String {
        val security = if ("airport" == venueCategory) {
            llConfig().requireApplicationContext().getString(if (isAfterSecurity) com.dorvomex.sdk.R.string.ll_after_security else com.dorvomex.sdk.R.string.ll_before_security)
        } else {
            null
        }
        return locationLabel(nearbyLandmark, null, null, security)
    }

    /** Where the POI is: its landmark, then its level, or its building when that has one level. */
    fun locationWithOptionalNearbyLandmarkLevelNameOrBuildingName(): String =
        if (1 < level.building.levels.size) locationLabel(nearbyLandmark, level.name, null, null)
        else locationLabel(nearbyLandmark, null, level.building.name, null)

    override fun toString(): String = "POI(id=$id, name=$name)"
}

data class CustomBadge(val poi: POI, val mapboxImageID: String)

enum class CustomActionBehavior {
    Search, POI, Grab;

    companion object {
        fun parse(behavior: String): CustomActionBehavior = when {
            "grab".equals(behavior, true) -> Grab
            "poi".equals(behavior, true) -> POI
            else -> Search
        }
    }
}

/** A search custom action's value: its search terms, comma-separated. */
fun parseCustomActionValue(value: String): List<String> = value.split(",").map { it.trim() }.filter { it.isNotEmpty() }

data class CustomAction(val behavior: CustomActionBehavior, val value: String, val name: String, val icon: String, val normalColor: Int)

/** A cubic curve of a route line: its end points and the two control points. */
data class BezierDefinition(val start: LatLng, val `in`: LatLng, val out: LatLng, val end: LatLng)

data class NavNode(val id: String, val level: Level, val latLng: LatLng) {
    override fun toString(): String = id
}

enum class NavEdgeType {
    Ground, Train, Stairs, Elevator, Escalator, Ramp, Bus, SecurityCheckpoint;

    companion object {
        /** The venue files name edge types in lower case ("elevator"); an unknown name is ground. */
        fun navEdgeTypeFor(serializedNavEdgeType: String, walked: Boolean): NavEdgeType =
            determineNavEdgeType(serializedNavEdgeType.replaceFirstChar { it.uppercase() }, "securitycheckpoint" == serializedNavEdgeType.lowercase())
    }
}

class NavEdge(
    val originNavNode: NavNode,
    val destinationNavNode: NavNode,
    val rawTransitTime: Double,
    val navEdgeType: NavEdgeType,
    val poi: POI?,
    val walked: Boolean,
    val forward: Boolean,
    val bezierPathDefinition: List<BezierDefinition>?,
) {
    /** A stop of a multi-point route: the place reached at the end of this edge. */
    var location: LLLocation? = null

    val isStop: Boolean
        get() = location != null

    val isAccessible: Boolean
        get() = determineIfIsAccessible(navEdgeType)

    val isSecurityCheckpoint: Boolean
        get() = NavEdgeType.SecurityCheckpoint == navEdgeType

    fun queueType(): QueueType? = poi?.queueSubtypeForQueueType?.key

    fun queueSubtype(): QueueSubtype? = poi?.queueSubtypeForQueueType?.value

    /** Minutes to walk or ride the edge; a closed checkpoint counts as the slowest way. */
    fun effectiveTransitTime(): Double =
        if (null != poi && poi.hasDynamicDataQueue() && poi.isTemporarilyClosedAccordingToDynamicDataQueue()) 999.0 else rawTransitTime

    override fun toString(): String = "$originNavNode->$destinationNavNode"
}

class NavPath(val navEdges: List<NavEdge>) {
    /** The nodes the path passes, origin first. */
    val wayPoints: List<NavNode> by lazy { navPathToNavNodeList(this) }

    fun transitTime(): Double = navEdges.sumOf { it.effectiveTransitTime() }

    fun passesThroughSecurityCheckpoint(): Boolean = navEdges.any { it.isSecurityCheckpoint }
}

enum class NavAccessibilityType { Direct, Accessible }

enum class LevelChangeDirection { Up, Down, Same }

enum class NavSegmentType {
    Starting, Ending, Walk, SecurityCheckpoint, Elevator, Escalator, Ramp, Stairs, Train, Bus;

    companion object {
        fun getResourceId(navSegmentType: NavSegmentType): Int = com.dorvomex.sdk.R.drawable.ll_nav_segment_same

        fun getUpResourceId(navSegmentType: NavSegmentType): Int = com.dorvomex.sdk.R.drawable.ll_nav_segment_up

        fun getDownResourceId(navSegmentType: NavSegmentType): Int = com.dorvomex.sdk.R.drawable.ll_nav_segment_down
    }
}

class NavSegment(
    val instruction: String,
    val destination: String,
    val navSegmentType: NavSegmentType,
    val isTemporarilyClosed: Boolean,
    val segmentClosedText: String,
    val estimatedTimeText: String,
    val levelDifference: Int,
    val estimatedTime: Double,
    val stopsCount: Int,
    val wayPointIndex: Int?,
)

/** One entry of the dynamic POI service's answer. */
class LLDynamicPOIListEntry(val dynamicData: Map<String, Any>)

/** A font of the UI theme: typeface and size in sp. */
data class LLUIFont(val typeface: Typeface, val fontSize: Float)

/** A search around the map centre, with the autocompletions offered for its text. */
class ProximitySearchQuery(
    val query: String?,
    val searchSuggestions: List<SearchSuggestion>?,
    val centerLatLng: LatLng,
    val centerOrdinal: Int,
    val currentLocation: CurrentLocation?,
    val doHighlightResults: Boolean,
    val locale: java.util.Locale,
    val searchMethod: String?,
    val isUserInitiated: Boolean,
    val doLogAnalyticsEvent: Boolean,
)

/** A keyword the fuzzy search matched, and how well (1.0 is exact). */
data class FuzzySearchResult(val keyword: String, val similarity: Double)

/** The POIs by search keyword, by programmatic search tag and by id. */
data class SearchIndices(
    val keywordIndex: Map<String, List<POI>>,
    val programmaticSearchKeywordIndex: Map<String, List<POI>>,
    val allPOIById: Map<String, POI>,
)

/** One section of the POI screen: shown only when the POI has something for it. */
abstract class POIContentItemViewController(val parentView: android.view.View, val poiContentItemViewGroup: android.view.ViewGroup) {
    protected val resources: android.content.res.Resources
        get() = parentView.resources

    abstract fun shouldShow(venue: Venue, poi: POI): Boolean

    abstract fun populateWidgets(llState: LLState)

    abstract fun depopulateWidgets(llState: LLState)

    abstract fun applyLLUITheme(llUITheme: LLUITheme)

    fun show() {
        poiContentItemViewGroup.visibility = android.view.View.VISIBLE
    }

    fun hide() {
        poiContentItemViewGroup.visibility = android.view.View.GONE
    }
}
