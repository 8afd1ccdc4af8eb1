/*
 * Turns downloaded venue JSON into the SDK's in-memory model, and turns that model into map
 * features, style JSON and stored strings. Buildings and their levels must be extracted first.
 * POIs, navigation nodes and simulated positions resolve their floor IDs against those levels
 * through determineLevel, and POIs and nodes must exist before extractNavEdges can link edges to
 * them. The style pipeline rewrites a raw style document one layer at a time. applyMapTheme reads
 * the theme rules held on LLState, picks a mode by llConfig().darkMode and writes the rules into
 * GeoJSON features. Paired ObjToJSON and JSONToObj functions round-trip recent searches, queue
 * subtypes and the venue list.
 */
package com.dorvomex.sdk.llprivate

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.maplibre.android.geometry.LatLng
import android.util.Log
import com.dorvomex.sdk.R
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.maplibre.android.style.expressions.Expression
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import android.location.Location
import com.google.gson.JsonPrimitive
import com.dorvomex.sdk.llprotected.LLBeaconRegionEntry
import com.dorvomex.sdk.llpublic.LLBuilding
import com.dorvomex.sdk.llpublic.LLLatLng
import com.dorvomex.sdk.llpublic.LLLevel
import com.dorvomex.sdk.llpublic.LLVenueFiles
import com.dorvomex.sdk.llpublic.LLVenueList
import com.dorvomex.sdk.llpublic.LLVenueListEntry
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import java.io.File
import com.dorvomex.sdk.llpublic.LLNavAccessibilityType
import com.dorvomex.sdk.llpublic.LLNavigationPoint
import com.dorvomex.sdk.llpublic.LLNavigationPointForCurrentLocation
import com.dorvomex.sdk.llpublic.LLNavigationPointForPOI
import com.dorvomex.sdk.llpublic.LLNavigationPointForPosition
import java.util.Date
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLngBounds

/**
 * Appending "-0000" supplies the offset that the Z pattern letter needs, so input shaped
 * yyyy-MM-dd'T'HH:mm:ss is read with a zero offset. The returned Calendar is set to UTC, so its
 * fields read back the same wall-clock values as the input. Input of any other shape makes
 * SimpleDateFormat.parse throw ParseException.
 */
@SuppressLint("SimpleDateFormat")
fun parseAssetVersion(assetVersion: String) : Calendar {
    // The asset version carries no zone, so it is parsed as UTC
    val mockedTimezoneAssetVersion = assetVersion + "-0000"
    val c = Calendar.getInstance()
    c.timeZone = TimeZone.getTimeZone("UTC")
    val reformattedAssetVersion = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(mockedTimezoneAssetVersion)
    if(reformattedAssetVersion == null){
        throw ParseException("Could not parse $assetVersion", 0)
    } else {
        c.time = reformattedAssetVersion
        return c
    }

}
/**
 * The venueCenter array is read as [latitude, longitude]: index 0 is latitude and index 1 is
 * longitude. The polygon helpers below use the same order.
 */
internal fun determineVenueCenterAsLatLng(venueID: String, venueDataJsonObject: JsonObject): LatLng {
    val venueCenterJsonArray = venueDataJsonObject.getAsJsonObject(venueID).getAsJsonArray("venueCenter")
    val first = venueCenterJsonArray[0].asDouble
    val second = venueCenterJsonArray[1].asDouble
    return LatLng(first,second)
}

internal fun determineVenueRadius(venueID: String, venueDataJsonObject: JsonObject): Int {
    return venueDataJsonObject.getAsJsonObject(venueID).get("venueRadius").asInt
}

/**
 * Follows three references in turn. The venue's defaultStructureId names a structure, that
 * structure's defaultLevelId names a key under its levels object, and that level's ordinal is
 * returned. Any missing link makes Gson return null, and the chained call then throws.
 */
internal fun determineDefaultOrdinal(venueID: String, venueDataJsonObject: JsonObject): Int {
    val defaultStructureId = venueDataJsonObject.getAsJsonObject(venueID).get("defaultStructureId").asString
    val defaultLevel = venueDataJsonObject.getAsJsonObject(venueID)
        .getAsJsonObject("structures")
        .getAsJsonObject(defaultStructureId).get("defaultLevelId").asString
    val defaultOrdinal =  venueDataJsonObject.getAsJsonObject(venueID)
        .getAsJsonObject("structures")
        .getAsJsonObject(defaultStructureId)
        .getAsJsonObject("levels")
        .getAsJsonObject(defaultLevel).get("ordinal").asInt
    return defaultOrdinal
}

/**
 * Builds QueueType objects only for IDs listed in SUPPORTED_QUEUE_TYPES, in JSON order; other
 * types are skipped without error. A venue with no queueTypes key yields an empty list. Each
 * supported type must carry a subtypes array whose entries all have id, displayText and default,
 * or parsing throws.
 */
internal fun determineQueueTypes(venueID: String, venueDataJsonObject: JsonObject): List<QueueType> {
    val queueTypes = mutableListOf<QueueType>()
    val rawQueueTypes = venueDataJsonObject.getAsJsonObject(venueID).get("queueTypes")
    if(rawQueueTypes != null) {
        val rawQueueTypesArray = rawQueueTypes.asJsonArray
        for(rawQueueType in rawQueueTypesArray) {
            val rawQueueTypeObject = rawQueueType.asJsonObject
            val queueTypeID = rawQueueTypeObject.get("id").asString
            if(queueTypeID in SUPPORTED_QUEUE_TYPES) {
                val queuesSubtypes = mutableListOf<QueueSubtype>()
                val rawQueuesSubtypes = rawQueueTypeObject.get("subtypes").asJsonArray
                for(rawQueueSubtype in rawQueuesSubtypes) {
                    val rawQueueSubtypeObject = rawQueueSubtype.asJsonObject
                    val queueSubtypeID = rawQueueSubtypeObject.get("id").asString
                    val queueSubtypeDisplayText = rawQueueSubtypeObject.get("displayText").asString
                    val isQueueSubtypeDefault = rawQueueSubtypeObject.get("default").asBoolean
                    queuesSubtypes.add(QueueSubtype(queueSubtypeID, queueSubtypeDisplayText, isQueueSubtypeDefault))
                }
                queueTypes.add(QueueType(queueTypeID, queuesSubtypes))
            }
        }
    }

    return queueTypes
}

/**
 * Only the suffix is checked. For example, "t1-global" and "t1-default" return false, while "t1"
 * returns true.
 */
internal fun isNotGlobalStructure(structureId: String): Boolean {
    return !(structureId.endsWith("-global") || structureId.endsWith("-default"))
}

internal fun extractVenueCategory(venueID: String, venueDataJsonObject: JsonObject): String {
    return venueDataJsonObject.getAsJsonObject(venueID).get("category").asString
}

internal fun extractVenueName(venueID: String, venueDataJsonObject: JsonObject): String {
    return venueDataJsonObject.getAsJsonObject(venueID).get("name").asString
}

internal fun extractAirportCode(venueID: String, venueDataJsonObject: JsonObject): String {
    return venueDataJsonObject.getAsJsonObject(venueID).get("airportCode").asString
}

internal fun extractVenueDetails(venueID: String, venueDataJsonObject: JsonObject): String {
    return venueDataJsonObject.getAsJsonObject(venueID).get("details").asString
}

internal fun extractEnableGrab(venueID: String, venueDataJsonObject: JsonObject): Boolean {
    val venueJsonObject = venueDataJsonObject.getAsJsonObject(venueID)
    return extractBooleanPropertyIfExists(venueJsonObject, "enableGrab", false)
}

/**
 * Returns [southwest, northeast] only when both corners exist with both lat and lng. If either
 * corner is absent or incomplete, the result is null rather than a partial list. The venue must
 * still have a bounds object, because getAsJsonObject returns null for a missing key and the has
 * call would then throw.
 */
internal fun extractVenueBounds(venueID: String, venueDataJsonObject: JsonObject): List<LatLng>? {
    val venueBounds = venueDataJsonObject.getAsJsonObject(venueID).getAsJsonObject("bounds")
    var northEastBounds: LatLng? = null
    if(venueBounds.has("ne")) {
        val neBounds = venueBounds.getAsJsonObject("ne")
        if(neBounds.has("lat") && neBounds.has("lng")) {
            northEastBounds = LatLng(neBounds.get("lat").asDouble, neBounds.get("lng").asDouble)
        }
    }
    var southWestBounds: LatLng? = null
    if(venueBounds.has("sw")) {
        val swBounds = venueBounds.getAsJsonObject("sw")

        if(swBounds.has("lat") && swBounds.has("lng")) {
            southWestBounds = LatLng(swBounds.get("lat").asDouble, swBounds.get("lng").asDouble)
        }
    }
    var venueBoundsList: List<LatLng>? = null
    if(northEastBounds != null && southWestBounds != null) {
        // Callers depend on this order: southwest comes first and northeast second.
        venueBoundsList = listOf(southWestBounds, northEastBounds)
    }
    return venueBoundsList
}

internal fun determineHasDynamicPOIs(venueID: String, venueDataJsonObject: JsonObject): Boolean {
    val venueJsonObject = venueDataJsonObject.getAsJsonObject(venueID)
    return extractBooleanPropertyIfExists(venueJsonObject, "hasDynamicPOIs", false)
}

internal fun determineHasDynamicSecurityWaitTimePOIs(venueID: String, venueDataJsonObject: JsonObject): Boolean {
    val venueJsonObject = venueDataJsonObject.getAsJsonObject(venueID)
    return extractBooleanPropertyIfExists(venueJsonObject, "hasDynamicSecurityWaitTimePOIs", false)
}

/**
 * Processes every structure that isNotGlobalStructure accepts. For each one it builds the levels,
 * finds the default level, computes geometry from boundsPolygon and creates a Building; the list
 * is then ordered by orderBuildings using the venue object. A structure whose defaultLevelId
 * matches no level's id field aborts the whole extraction with JsonParseException.
 */
internal fun extractBuildings(venueID: String, venueDataJsonObject: JsonObject): List<Building> {
    val buildingsTemp = mutableListOf<Building>()
    val structuresJson = venueDataJsonObject.getAsJsonObject(venueID).getAsJsonObject("structures")
    for (structureId: String in structuresJson.keySet()) {
        val levelsTemp = mutableListOf<Level>()
        // We will disregard the data being supplied to us for the '-global' or '-default' structures
        if(isNotGlobalStructure(structureId)) {
            val structureJSON = structuresJson.get(structureId).asJsonObject
            val name = structureJSON.get("name").asString
            // shouldDisplay defaults to true when the key is absent.
            val shouldDisplay = if(structureJSON.has("shouldDisplay")) { structureJSON.get("shouldDisplay").asBoolean } else { true }
            val defaultLevelId = structureJSON.get("defaultLevelId").asString
            val levelsJson = structureJSON.get("levels").asJsonObject

            var defaultLevel: Level? = null

            for (levelId in levelsJson.keySet()) {
                val ordinal = levelsJson.get(levelId).asJsonObject.get("ordinal").asInt
                val levelName = levelsJson.get(levelId).asJsonObject.get("name").asString
                val levelDetails = levelsJson.get(levelId).asJsonObject.get("details").asString
                val levelTemp = Level(
                    levelId, ordinal,
                    levelName,
                    levelDetails,
                )
                levelsTemp.add(levelTemp)
                // The default level is matched on the level object's own id field, not on its key
                // in the levels object, so the two must agree. If several levels share that id,
                // the last one wins.
                if (levelsJson.get(levelId).asJsonObject.get("id").asString == defaultLevelId) {
                    defaultLevel = levelTemp
                }
            }

            if (defaultLevel != null) {
                // Ordering is applied before the Building is made. defaultLevel still refers to
                // the Level object created in the loop above.
                val levels = orderLevels(levelsTemp)
                val boundsPolygonJsonArray = structureJSON.get("boundsPolygon").asJsonArray
                val centerPoint = extractCenterOfBoundsPolygon(boundsPolygonJsonArray)
                val boundingBox = extractBoundingBoxOfBoundsPolygon(boundsPolygonJsonArray)
                val boundsPolygon = extractBoundsPolygon(boundsPolygonJsonArray)
                val building = Building(
                    structureId,
                    name,
                    shouldDisplay,
                    levels,
                    defaultLevel,
                    centerPoint,
                    boundingBox,
                    boundsPolygon
                )
                buildingsTemp.add(building)
                // Levels are created before their Building exists, so the back-reference is
                // assigned here, after construction. Every level in the building's level list
                // receives it.
                for (level in building.levels) {
                    level.building = building
                }
            } else {
                throw JsonParseException("Could not determine defaultLevel for |$structureId|")
            }
        }
    }
    val buildings = buildingsTemp
    val venueJsonObject = venueDataJsonObject.getAsJsonObject(venueID)
    return orderBuildings(buildings, venueJsonObject)
}

/**
 * Converts every point of the ring into a LatLng, including the closing point that repeats the
 * first. Each point is a [latitude, longitude] array. Unlike the center and bounding-box helpers,
 * this function drops no point.
 */
internal fun extractBoundsPolygon(boundsPolygonJsonArray: JsonArray): List<LatLng> {
    val boundsPolygon = ArrayList<LatLng>(boundsPolygonJsonArray.size())
    for (locationJsonArray in boundsPolygonJsonArray) {
        val locationPointJSONArray = locationJsonArray.asJsonArray
        val latitude = extractLatitudeFromBoundsPolygonJsonArrayPoint(locationPointJSONArray)
        val longitude = extractLongitudeFromBoundsPolygonJsonArrayPoint(locationPointJSONArray)
        boundsPolygon.add(LatLng(latitude, longitude))
    }
    return boundsPolygon
}

/**
 * Averages the latitudes and longitudes of every point except the last. Example: four corners
 * (0,0), (0,2), (2,2), (2,0) plus the repeated (0,0) sum to (4,4) over the first four points;
 * dividing by 4 gives (1,1).
 */
internal fun extractCenterOfBoundsPolygon(boundsPolygonJsonArray: JsonArray): LatLng {
    val numberOfBoundsPolygonPoints: Int = boundsPolygonJsonArray.size() - 1
    // The last JSON point is the same as the first, so we will disregard it.
    var lats = 0.0
    var lons = 0.0
    val boundsSize = numberOfBoundsPolygonPoints
    for (i in 0 until boundsSize) {
        lats += extractLatitudeFromBoundsPolygonJsonArrayPoint(boundsPolygonJsonArray[i].asJsonArray)
        lons += extractLongitudeFromBoundsPolygonJsonArrayPoint(boundsPolygonJsonArray[i].asJsonArray)
    }
    val centerPoint = LatLng(
        lats / numberOfBoundsPolygonPoints,
        lons / numberOfBoundsPolygonPoints
    )
    return centerPoint
}

/**
 * Scans every point except the closing one for the extreme latitudes and longitudes. The starting
 * values lie at the edges of the valid range, so any real point replaces them. The first LatLng is
 * (max latitude, min longitude) and the second is (min latitude, max longitude). Example:
 * latitudes from 1 to 3 and longitudes from 10 to 14 give ((3,10), (1,14)).
 */
internal fun extractBoundingBoxOfBoundsPolygon(boundsPolygonJsonArray: JsonArray): Pair<LatLng, LatLng> {
    val numberOfBoundsPolygonPoints: Int = boundsPolygonJsonArray.size() - 1
    var maxLatitude = -90.0
    var minLatitude = 90.0
    var maxLongitude = -180.0
    var minLongitude = 180.0
    // The last JSON point is the same as the first, so we will disregard it
    for (i in 0 until numberOfBoundsPolygonPoints) {
        val latitude =
            extractLatitudeFromBoundsPolygonJsonArrayPoint(boundsPolygonJsonArray[i].asJsonArray)
        val longitude =
            extractLongitudeFromBoundsPolygonJsonArrayPoint(boundsPolygonJsonArray[i].asJsonArray)
        if (latitude > maxLatitude) {
            maxLatitude = latitude
        }
        if (latitude < minLatitude) {
            minLatitude = latitude
        }
        if (longitude < minLongitude) {
            minLongitude = longitude
        }
        if (longitude > maxLongitude) {
            maxLongitude = longitude
        }
    }
    return Pair(LatLng(maxLatitude, minLongitude), LatLng(minLatitude, maxLongitude))
}

/**
 * Compares the areas computed by boundingBoxArea. Equal areas return false.
 */
internal fun isBoundingBox1BiggerThanBoundingBox2(
    boundingBox1: Pair<LatLng, LatLng>,
    boundingBox2: Pair<LatLng, LatLng>
): Boolean {
    return boundingBoxArea(boundingBox1) > boundingBoxArea(boundingBox2)
}

/**
 * Returns the area in squared degrees: the absolute latitude span times the absolute longitude
 * span, so corner order does not matter. Example: ((3,10), (1,14)) gives 2 * 4 = 8.
 */
internal fun boundingBoxArea(boundingBox: Pair<LatLng, LatLng>): Double {
    val latitudeAbsoluteValue = boundingBox.first.latitude - boundingBox.second.latitude
    val longitutdeAbsoluteValue = boundingBox.first.longitude - boundingBox.second.longitude
    return abs(latitudeAbsoluteValue) * abs(longitutdeAbsoluteValue)
}

/**
 * Returns half the distance in meters between the two stored corners, truncated to Int.
 * building.boundingBox holds (max latitude, min longitude) first and (min latitude, max longitude)
 * second, as extractBoundingBoxOfBoundsPolygon builds it.
 */
internal fun buildingRadiusApproximation(building: Building): Int {
    // Radius approximation based on the distance between opposite corners of the bounding box
    val boundingBox: Pair<LatLng, LatLng> = building.boundingBox
    val ne: LatLng = boundingBox.first
    val sw: LatLng = boundingBox.second
    return (distanceInMeters(ne, sw) / 2).toInt()
}

/**
 * Polygon points are [latitude, longitude] arrays. Index 0 is latitude; index 1, read by the next
 * function, is longitude.
 */
internal fun extractLatitudeFromBoundsPolygonJsonArrayPoint(pointJsonArray: JsonArray): Double {
    return pointJsonArray[0].asDouble
}

internal fun extractLongitudeFromBoundsPolygonJsonArrayPoint(pointJsonArray: JsonArray): Double {
    return pointJsonArray[1].asDouble
}

/**
 * Parses each POI entry on its own. Any Throwable from extractPOI, such as a missing required key,
 * an unknown floorId or an unrecognized link type, is logged through llLogWarning, and only that
 * POI is skipped. POIs for which poiRepresentsASection returns true are also left out. Map keys
 * are ignored; each POI's ID comes from its poiId.
 */
internal fun extractPOIs(
    buildings: List<Building>,
    poiJsonObjects: JsonObject,
    locale: Locale,
    queueTypes: List<QueueType>,
): List<POI> {
    val poiProcessed = mutableListOf<POI>()
    for (poiEntry in poiJsonObjects.entrySet()) {
        try {
            val poiJsonObject = poiEntry.value.asJsonObject
            val extractedPOI = extractPOI(buildings, poiJsonObject, locale, queueTypes)
            if (!poiRepresentsASection(extractedPOI)) {
                poiProcessed.add(extractedPOI)
            }
        } catch (e: Throwable) {
            llLogWarning(e)
        }
    }
    return poiProcessed
}

/**
 * Returns the raw queue object when present. It stays on the POI, and extractCheckpoints and
 * deriveSecurityLanesForSecurityPOIs later read primaryQueueId and queueType from it.
 */
internal fun extractQueueProperties(poiJsonObject: JsonObject): JsonObject? {
    return if(poiJsonObject.has("queue")) {
        poiJsonObject.get("queue").asJsonObject
    } else {
        null
    }
}

/**
 * Required keys are poiId, position, name, category and zoomRadius, plus floorId, latitude and
 * longitude inside position; every other field is optional. floorId is resolved with
 * determineLevel, so buildings must be extracted first, and an unknown floor throws. Exceptions
 * propagate to the caller, which in extractPOIs means the POI is dropped.
 */
fun extractPOI(
    buildings: List<Building>,
    poiJsonObject: JsonObject,
    locale: Locale,
    queueTypes: List<QueueType>,
): POI {
    // The ID is read before the position check so that the exception thrown below can name the
    // POI.
    val id = poiJsonObject["poiId"].asString
    val position = poiJsonObject["position"].asJsonObject
    val additionalAttributes = poiJsonObject["additionalAttributes"]?.asJsonObject
    val queueProperties = extractQueueProperties(poiJsonObject)
    if (position.has("latitude") && position.has("longitude")) {
        val coordinate = LatLng(position["latitude"].asDouble, position["longitude"].asDouble)
        val images = extractPOIImages(poiJsonObject)
        val meetingRoomCapacity = extractMeetingRoomCapacity(poiJsonObject)
        val weeklyOperatingHours = extractWeeklyOperatingHours(poiJsonObject, locale)
        val amenities = extractAmenities(poiJsonObject)
        // If a queue object is present but has no queueSubtype, this falls back to the
        // SecurityLane type's general subtype. It throws if the venue defines no SecurityLane
        // type. Without a queue object the result is null.
        val queueSubtypeForSecurityPOIs: Map.Entry<QueueType, QueueSubtype>? =
            extractQueueSubtypeForSecurityPOIs(queueProperties, queueTypes)
        // True only when the resolved queue type's id is exactly SecurityLane. A POI without queue
        // data is never a lane.
        val isSecurityLane =
            (queueSubtypeForSecurityPOIs != null && "SecurityLane" == queueSubtypeForSecurityPOIs.key.id)
        val name = poiJsonObject["name"].asString
        val description = extractStringPropertyIfExists(poiJsonObject, "description")
        val mapLabel = extractStringPropertyIfExists(poiJsonObject, "mapLabel")
        val category = poiJsonObject["category"].asString
        val icon = extractStringPropertyIfExists(poiJsonObject, "icon")
        val levelId = position["floorId"].asString
        val level = determineLevel(buildings, levelId)
        val nearbyLandmark = extractStringPropertyIfExists(poiJsonObject, "nearbyLandmark")
        val afterSecurity = extractBooleanPropertyIfExists(poiJsonObject, "isAfterSecurity", false)
        val zoomRadius = poiJsonObject["zoomRadius"].asInt
        val tags = extractTagsIfExist(poiJsonObject)
        val displayTags = extractDisplayTagsIfExist(poiJsonObject)
        val programmaticSearchTags = extractProgrammaticSearchTagsIfExist(poiJsonObject)
        val phone = extractStringPropertyIfExists(poiJsonObject, "phone")
        val links = extractLinksIfExist(poiJsonObject)
        val isNavigable = extractBooleanPropertyIfExists(poiJsonObject, "isNavigable", true)
        val showWindowIcon = extractBooleanPropertyIfExists(poiJsonObject, "showWindow", true)
        val externalIds = extractExternalIdsIfExist(poiJsonObject)
        return POI(
            id,
            name,
            description,
            mapLabel,
            category,
            icon,
            coordinate,
            level,
            nearbyLandmark,
            afterSecurity,
            isSecurityLane,
            zoomRadius,
            tags,
            displayTags,
            programmaticSearchTags,
            images,
            phone,
            links,
            meetingRoomCapacity,
            weeklyOperatingHours,
            amenities,
            queueSubtypeForSecurityPOIs,
            isNavigable,
            false,
            additionalAttributes,
            queueProperties,
            showWindowIcon,
            externalIds,
            emptyMap(),
        )
    } else {
        throw IllegalArgumentException(
            ("POI lacking missing fully-formed position object "
                        + "poiID=|" + id + "| "
                        + "position=|" + position + "|")
        )
    }
}

/**
 * Tags are the keywords whose isUserSearchable is true. Example: a keyword with isUserSearchable
 * false and isDisplayed true lands in the display tags and the programmatic search tags, but not
 * here.
 */
fun extractTagsIfExist(poiJsonObject: JsonObject): List<String> {
    return extractTagTypeIfExist(poiJsonObject, "isUserSearchable", true)
}

fun extractDisplayTagsIfExist(poiJsonObject: JsonObject): List<String> {
    return extractTagTypeIfExist(poiJsonObject, "isDisplayed", true)
}

fun extractProgrammaticSearchTagsIfExist(poiJsonObject: JsonObject): List<String> {
    return extractTagTypeIfExist(poiJsonObject, "isUserSearchable", false)
}

/**
 * Collects, in array order, the names of keywords whose boolean under keyForInclusionTest equals
 * requiredValue. A POI without a keywords key gives an empty list. Every keyword object must
 * contain the tested key and a name; otherwise reading it throws, and extractPOIs then drops the
 * whole POI.
 */
fun extractTagTypeIfExist(
    poiJsonObject: JsonObject,
    keyForInclusionTest: String,
    requiredValue: Boolean,
): List<String> {
    var tags: MutableList<String> = mutableListOf<String>()
    if (poiJsonObject.has("keywords")) {
        tags = mutableListOf<String>()
        val keywordListJsonArray = poiJsonObject["keywords"].asJsonArray

        for (keywordObject in keywordListJsonArray!!) {
            val keywordJsonObject = keywordObject.asJsonObject
            val valueForInclusionTest = keywordJsonObject[keyForInclusionTest].asBoolean
            if ((requiredValue == valueForInclusionTest)) {
                val name = keywordJsonObject["name"].asString
                tags.add(name)
            }
        }
    }
    return tags
}

/**
 * Returns null when the POI has no links key, but an empty list when the key holds an empty array,
 * so callers can tell the two apart. Each link needs a type and a url, and the url is passed
 * through repairInvalidURL.
 */
fun extractLinksIfExist(poiJsonObject: JsonObject): List<Link>? {
    var links: MutableList<Link>? = null
    if (poiJsonObject.has("links")) {
        val poiLinksJsonArray = poiJsonObject["links"].asJsonArray
        links = mutableListOf<Link>()
        for (linkObject in poiLinksJsonArray) {
            val linkJsonObject = linkObject.asJsonObject
            val urlType = linkJsonObject.get("type").asString
            val urlOriginal = linkJsonObject.get("url").asString
            val label = extractStringPropertyIfExists(linkJsonObject, "label")
            val linkType: LinkType? = when (urlType) {
                "primary" -> LinkType.PRIMARY
                "menu" -> LinkType.MENU
                "shop" -> LinkType.SHOP
                "grab" -> LinkType.GRAB
                else -> null
            }
            // Any type other than primary, menu, shop or grab aborts parsing of this whole POI,
            // not just this link.
            if (null == linkType) {
                throw Exception("Unrecognized URL type |" + urlType + "|")
            }

            val url = repairInvalidURL(urlOriginal)

            links.add(Link(linkType, url, label))
        }
    }
    return links
}

/**
 * Normalizes in a fixed order: spaces become %20, a scheme is prepended if missing, and then the
 * query is re-encoded. The scheme must come before encodeURLQuery, because java.net.URL throws
 * MalformedURLException for a string with no protocol. A URL that isURLValid rejects is only
 * logged and is still returned.
 */
fun repairInvalidURL(urlOriginal: String): String {
    val urlWithoutSpaces = replaceSpacesInURL(urlOriginal)
    val urlWithPrependedHTTPSIfNeeded = prependHTTPSIfMissingFromURL(urlWithoutSpaces)
    val url = encodeURLQuery(urlWithPrependedHTTPSIfNeeded)
    if (!isURLValid(url)) {
        llLogWarning(IllegalArgumentException("Found invalid URL |" + url + "| in POI links"))
    }
    return url
}

fun replaceSpacesInURL(url: String): String {
    val newUrl = url.replace(" ", "%20")
    return newUrl
}

fun prependHTTPSIfMissingFromURL(url: String): String {
    val newUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) {
        "https://$url"
    } else {
        url
    }
    return newUrl
}

/**
 * Rebuilds the URL from its parts. It joins the protocol, any userInfo followed by @, the host,
 * and the port only when one is set (URL reports -1 otherwise). The path follows, or "/" when
 * blank, then the whole query passed through URLEncoder. URLEncoder also escapes = and &, so a
 * query a=1&b=2 becomes a%3D1%26b%3D2.
 */
fun encodeURLQuery(url: String): String {
    val theURL = URL(url)
    val queryPart = theURL.query
    val encodedQueryPart = if (queryPart.isNullOrBlank()) {
        ""
    } else {
        URLEncoder.encode(queryPart, StandardCharsets.UTF_8.toString())
    }
    val result =
        theURL.protocol +
                "://" +
                (if (theURL.userInfo.isNullOrBlank()) "" else theURL.userInfo + "@") +
                theURL.host +
                (if (-1 == theURL.port) "" else ":" + theURL.port) +
                (if (theURL.path.isNullOrBlank()) "/" else theURL.path) +
                (if (encodedQueryPart.isNotBlank()) "?$encodedQueryPart" else "")
    return result
}

/**
 * Reads each externalIds entry as a (type, id) pair, in array order. A POI without the key gives
 * an empty list, and an entry lacking type or id throws.
 */
fun extractExternalIdsIfExist(poiJsonObject: JsonObject): List<Pair<String, String>> {
    var externalIds: MutableList<Pair<String, String>> = mutableListOf()
    if (poiJsonObject.has("externalIds")) {
        val externalIdListJsonArray = poiJsonObject["externalIds"].asJsonArray
        externalIds = mutableListOf<Pair<String, String>>()

        for (externalIdObject in externalIdListJsonArray!!) {
            val externalIdJsonObject = externalIdObject.asJsonObject
            val type = externalIdJsonObject["type"].asString
            val id = externalIdJsonObject["id"].asString
            externalIds.add(Pair<String, String>(type, id))
        }
    }
    return externalIds
}

/**
 * Null when the POI has no capacity key. String.replace with a String argument matches literally,
 * so it removes each occurrence of the two-character sequence backslash followed by pipe.
 */
fun extractMeetingRoomCapacity(poiJsonObject: JsonObject): String? {
    val capacity = poiJsonObject["capacity"]?.asString?.replace("\\|", "")
    return capacity
}

/**
 * Null when operationHours is absent; otherwise deriveWeeklyOperatingHours parses the raw string.
 */
fun extractWeeklyOperatingHours(poiJsonObject: JsonObject, locale: Locale): WeeklyOperatingHours? {
    val rawHours = poiJsonObject["operationHours"]?.asString
    val weeklyOperatingHours = if (rawHours != null) {
        deriveWeeklyOperatingHours(rawHours, locale)
    } else {
        null
    }
    return weeklyOperatingHours
}

/**
 * Creates one clause list for each entry of WEEKDAY_2_LETTER_ABBREVIATIONS, in that list's order,
 * then fills the lists from semicolon-separated clauses. Each clause is lowercased with the given
 * locale, trimmed, and must match the pattern in full. A clause that does not match is logged and
 * skipped, including the empty piece after a trailing semicolon. A day named by several clauses
 * gets several OperatingHoursClause entries, in clause order.
 */
fun deriveWeeklyOperatingHours(rawHours: String, locale: Locale): WeeklyOperatingHours {
    val clausesPerDayOfWeekInEnglish: MutableList<MutableList<OperatingHoursClause>> = mutableListOf()
    for (dayOfWeekIndex in WEEKDAY_2_LETTER_ABBREVIATIONS.indices) {
        clausesPerDayOfWeekInEnglish.add(mutableListOf<OperatingHoursClause>())
    }

    val clausesRawArray = rawHours.split(";".toRegex())
    for (clauseRaw in clausesRawArray) {
        // Groups: 1 is the start day, 2 an optional end day, 3 an optional start time, and 4 an
        // optional end time or lastflight. Example: "Mo-Fr 9:00-17:00" is lowercased and gives mo,
        // fr, 9:00, 17:00. "sa 10:00-lastflight" gives sa, blank, 10:00, lastflight.
        val parsePattern = Regex("(su|mo|tu|we|th|fr|sa)-?(su|mo|tu|we|th|fr|sa)?\\s*(\\d+:\\d+)?-?((\\d+:\\d+)|lastflight)?")
        val result = parsePattern.matchEntire(clauseRaw.lowercase(locale).trim())
        var matchResult: MatchResult? = null
        if (null != result) {
            matchResult = result
        } else {
            Log.w("dorvomex", "Could not parse rawHours |" + clauseRaw + "|")
        }
        if (null != matchResult) {
            val groupValues = matchResult.groupValues
            val rawStartDay = groupValues[1]
            // Optional groups that took no part in the match come back as empty strings in
            // groupValues. nullIfBlank turns them into null for the helpers below.
            val rawEndDay: String? = nullIfBlank(groupValues[2])
            val rawStartTime: String? = nullIfBlank(groupValues[3])
            val rawEndTime: String? = nullIfBlank(groupValues[4])
            val dayDayList = convertDayRangeToDayList(rawStartDay, rawEndDay)
            for (day in dayDayList) {
                // The day's position in WEEKDAY_2_LETTER_ABBREVIATIONS decides which list receives
                // the clause.
                val operatingHoursListPerDay =
                    clausesPerDayOfWeekInEnglish[WEEKDAY_2_LETTER_ABBREVIATIONS.indexOf(day)]
                operatingHoursListPerDay.add(
                    extractOperatingHoursClause(
                        day,
                        rawStartTime,
                        rawEndTime,
                        locale
                    )
                )
            }
        }
    }
    return WeeklyOperatingHours(clausesPerDayOfWeekInEnglish)
}

// Note: This does NOT do validation of day start and day end, e.g. Saturday to Monday
fun convertDayRangeToDayList(rawStartDay: String, rawEndDay: String?): List<String> {
    // A lone start day yields a one-element list. Otherwise days are taken by index in
    // WEEKDAY_2_LETTER_ABBREVIATIONS, inclusive at both ends, and wrap past the end of the list
    // when the end index is smaller. Example with a seven-entry list: start index 5 and end index
    // 1 give indices 5, 6, 0, 1, while start 1 and end 3 give 1, 2, 3.
    val dayList = if (null == rawEndDay) {
        listOf<String>(rawStartDay)
    } else {
        var startDayIndex = WEEKDAY_2_LETTER_ABBREVIATIONS.indexOf(rawStartDay)
        val endDayIndex = WEEKDAY_2_LETTER_ABBREVIATIONS.indexOf(rawEndDay)
        val newDayList: MutableList<String> = mutableListOf<String>()
        if (startDayIndex <= endDayIndex) {
            // If normal ordering
            while (startDayIndex <= endDayIndex) {
                newDayList.add(WEEKDAY_2_LETTER_ABBREVIATIONS[startDayIndex])
                ++startDayIndex
            }
        } else {
            // If we have to wrap around end of week
            while (startDayIndex < WEEKDAY_2_LETTER_ABBREVIATIONS.size) {
                newDayList.add(WEEKDAY_2_LETTER_ABBREVIATIONS[startDayIndex])
                ++startDayIndex
            }
            var indexDay = 0
            while (indexDay <= endDayIndex) {
                newDayList.add(WEEKDAY_2_LETTER_ABBREVIATIONS[indexDay])
                ++indexDay
            }
        }
        newDayList
    }
    return dayList
}

/**
 * Empty and whitespace-only strings both map to null.
 */
fun nullIfBlank(s: String): String? = if (s.isBlank()) {
    null
} else {
    s
}

/**
 * Pairs localized display times with numeric hour and minute fields; hour and minute are -1 for a
 * missing time or for lastflight. When start and end hours and minutes all agree, the text is the
 * open-24-hours string. That covers a clause with no times at all, where all four values are -1,
 * and a clause like 9:00-9:00. Otherwise the from-to string is used when there is an end time, and
 * the start text alone when there is none.
 */
fun extractOperatingHoursClause(
    rawDay: String,
    rawStartTime: String?,
    rawEndTime: String?,
    locale: Locale,
): OperatingHoursClause {
    val startTime = deriveTime(rawStartTime, locale)
    val startHourOfDay = deriveHourOfDayFromTime(rawStartTime, locale)
    val startMinuteOfHour = deriveMinuteOfHourFromTime(rawStartTime, locale)
    val endTime = deriveTime(rawEndTime, locale)
    val endHourOfDay = deriveHourOfDayFromTime(rawEndTime, locale)
    val endMinuteOfHour = deriveMinuteOfHourFromTime(rawEndTime, locale)
    val operatingHoursText = if ((startHourOfDay == endHourOfDay) && (startMinuteOfHour == endMinuteOfHour)) {
        llConfig().requireApplicationContext().getString(R.string.ll_open_24_hours)
    } else {
        if ("" != endTime) {
            llConfig().requireApplicationContext().getString(R.string.ll_from_start_time_to_end_time, startTime, endTime)
        } else {
            startTime
        }
    }
    val ooc = OperatingHoursClause(
        startHourOfDay,
        endHourOfDay,
        startMinuteOfHour,
        endMinuteOfHour,
        startTime,
        endTime,
        deriveDayNameFromAbbreviation(rawDay, locale),
        operatingHoursText
    )
    return ooc
}

/**
 * Maps the two-letter code to a three-letter one with getValue, which throws
 * NoSuchElementException for a code missing from the map. It parses that as an English weekday and
 * formats it as the full weekday name in the requested locale. Example: if the map yields Mon, a
 * French locale gives lundi.
 */
fun deriveDayNameFromAbbreviation(twoLetterDayAbbreviation: String, locale: Locale): String {
    val threeLetterDayAbbreviation =
        WEEKDAY_2_LETTER_ABBREVIATION_TO_3_LETTER.getValue(twoLetterDayAbbreviation)
    val date = SimpleDateFormat("EE", Locale.US).parse(threeLetterDayAbbreviation)
    val dayName = SimpleDateFormat("EEEE", locale).format(date)
    return dayName
}

/**
 * Returns an empty string for a missing time, and the localized last-flight string for lastflight.
 * Any other value is parsed as H:mm and reformatted in the locale's short time style; 17:00 in
 * Locale.US becomes a 12-hour form such as 5:00 PM. extractOperatingHoursClause compares against
 * the empty string to detect a missing end time.
 */
fun deriveTime(rawTime: String?, locale: Locale): String {
    val time = if (null != rawTime) {
        val labelMaybe = if (equalsLastFlight(rawTime)) {
            llConfig().requireApplicationContext().getString(R.string.ll_last_flight)
        } else {
            val date = SimpleDateFormat("H:mm", Locale.US).parse(rawTime)
            val formattedTime = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date)
            formattedTime
        }

        labelMaybe
    } else {
        ""
    }
    return time
}

/**
 * Parses H:mm and reads HOUR_OF_DAY, so 17:05 gives 17; null or lastflight gives -1. The parser
 * and the calendar both use the default time zone, so the hour comes back unshifted.
 */
fun deriveHourOfDayFromTime(rawTime: String?, locale: Locale): Int = if ((null != rawTime) && !equalsLastFlight(rawTime)) {
    val date = SimpleDateFormat("H:mm", Locale.US).parse(rawTime)
    val calendar: Calendar? = Calendar.getInstance(locale)
    calendar?.setTime(date)
    val hourOfDay = calendar!!.get(Calendar.HOUR_OF_DAY)
    hourOfDay
} else {
    -1
}

// Same parsing as deriveHourOfDayFromTime, but yields the minute of the hour
fun deriveMinuteOfHourFromTime(rawTime: String?, locale: Locale): Int = if ((null != rawTime) && !equalsLastFlight(rawTime)) {
    // For 17:05 this returns 5. Null and lastflight give -1, the same as the hour function, so
    // extractOperatingHoursClause can compare the two pairs.
    val date = SimpleDateFormat("H:mm", Locale.US).parse(rawTime)
    val calendar = Calendar.getInstance(locale)
    calendar.setTime(date)
    val minuteOfHour = calendar.get(Calendar.MINUTE)
    minuteOfHour
} else {
    -1
}

/**
 * Reads each amenities element as a string, in array order. A POI without the key gives an empty
 * list, and a non-primitive element throws.
 */
fun extractAmenities(poiJsonObject: JsonObject): List<String> {
    var amenities: MutableList<String> = mutableListOf<String>()
    if (poiJsonObject.has("amenities")) {
        amenities = mutableListOf<String>()
        val amenitiesJsonArray = poiJsonObject["amenities"].asJsonArray
        for (amenityElement in amenitiesJsonArray) {
            val amenityValue = amenityElement.asString
            amenities.add(amenityValue)
        }
    }
    return amenities
}

fun extractPOIImages(poiJsonObject: JsonObject): List<String> {
    return extractJsonPropertyAsStringListIfExists(poiJsonObject, "images")
}

/**
 * Links each security checkpoint POI to the other lanes that share its primary queue.
 * extractCheckpoints first groups POIs by primary POI; each checkpoint with a primaryQueueId then
 * receives its group minus itself. Example: lanes A and B that both point at primary P give A the
 * list [B] and B the list [A]. A checkpoint whose primary exists but has no group keeps its
 * previous otherSecurityLanes.
 */
internal fun deriveSecurityLanesForSecurityPOIs(
        pois: List<POI>,
        poisByID: Map<String, POI>,
        queueTypes: List<QueueType>
) {
    val checkpoints = extractCheckpoints(pois, poisByID, queueTypes)

    for (poi in pois) {
        if (poi.isSecurityCheckpoint) {
            val queueProperties = poi.queueProperties
            if (queueProperties == null || !queueProperties.has("primaryQueueId")) {
                continue
            }
            val primaryQueueID: String =
                queueProperties.get("primaryQueueId")?.asString!!
            val primaryPOI = lookupPOIById(poisByID, primaryQueueID)

            if (primaryPOI != null) {
                // A copy is taken, so removing this POI does not change the group that the other
                // lanes share.
                val lanes = checkpoints[primaryPOI]?.toMutableList()
                if (lanes != null) {
                    lanes.remove(poi)
                    poi.otherSecurityLanes = lanes
                }
            } else {
                logPrimaryQueueIDNotFound(poi, primaryQueueID)
            }
        }
    }
}

internal fun logPrimaryQueueIDNotFound(
        poi: POI,
        primaryQueueId: String
) {
    Log.d("dorvomex", "POI |$poi| has |primaryQueueId| of |$primaryQueueId| but no |queueType|")
}

/**
 * Groups POIs under the POI named by their primaryQueueId, keeping the order in which they are
 * met. A POI is grouped only if its queue object has both a primaryQueueId and a queueType
 * matching one of queueTypes, and the primary ID resolves in poisByID. An unknown queueType is
 * skipped silently, a missing queueType is logged through logPrimaryQueueIDNotFound, and a missing
 * primary POI is logged. POI equality and hashing decide the map keys.
 */
internal fun extractCheckpoints(
        pois: List<POI>,
        poisByID: Map<String, POI>,
        queueTypes: List<QueueType>
): Map<POI, List<POI>> {
    val checkpoints = HashMap<POI, MutableList<POI>>()
    for (poi in pois) {
        val queueProperties = poi.queueProperties
        if (queueProperties == null) {
            continue
        }
        val primaryQueueID: String? =
            queueProperties.get("primaryQueueId")?.asString
        if (primaryQueueID == null) {
            continue
        }
        if (queueProperties.has("queueType")) {
            val queueTypeString: String =
                queueProperties.get("queueType")?.asString!!
            var queueType: QueueType? = null
            for (qt in queueTypes) {
                if (qt.id == queueTypeString) {
                    queueType = qt
                    break
                }
            }
            if (queueType != null) {
                val primaryPOI = lookupPOIById(poisByID, primaryQueueID)
                if (primaryPOI != null) {
                    if (!checkpoints.containsKey(primaryPOI)) {
                        checkpoints[primaryPOI] = mutableListOf()
                    }
                    checkpoints.getValue(primaryPOI).add(poi)
                } else {
                    Log.d("dorvomex", "primaryQueueId |$primaryQueueID| could not be found")
                }
            }
        } else {
            logPrimaryQueueIDNotFound(poi, primaryQueueID)
        }
    }
    return checkpoints
}

/**
 * Resolves in this order. No queue object gives null, and a queue object without queueSubtype
 * gives the default SecurityLane general pair. Otherwise the queueType and queueSubtype IDs are
 * looked up; either one being unknown is logged and null is returned. A queue object with a
 * queueSubtype must also have a queueType key.
 */
internal fun extractQueueSubtypeForSecurityPOIs(
        queuePropertiesJsonObject: JsonObject?,
        queueTypes: List<QueueType>
    ): Map.Entry<QueueType, QueueSubtype>? {
        if (queuePropertiesJsonObject == null) {
            return null
        }
        if (!queuePropertiesJsonObject.has("queueSubtype")) {
            return defaultQueueTypeAndQueueSubtype(queueTypes)
        }
        val queueTypeID =
            queuePropertiesJsonObject.get("queueType").asString
        val queueSubtypeID =
            queuePropertiesJsonObject.get("queueSubtype").asString
        val queueType =
            queueTypes.firstOrNull { it.id == queueTypeID }
        if (queueType == null) {
            Log.w("dorvomex", "Unsupported Queue Type |$queueTypeID|")
            return null
        }
        val queueSubtype = queueType.queueSubtypes.firstOrNull { it.id == queueSubtypeID }
        if (queueSubtype == null) {
            Log.w("dorvomex", "Unsupported Queue Subtype |$queueSubtypeID|")
            return null
        }
        return constructQueueTypeAndQueueSubtype(queueType, queueSubtype)
    }

/**
 * Both parts must exist. A missing SecurityLane type fails requireNotNull with
 * IllegalArgumentException, and a missing general subtype fails the !! with NullPointerException.
 */
internal fun defaultQueueTypeAndQueueSubtype(
        queueTypes: List<QueueType>
    ): Map.Entry<QueueType, QueueSubtype> {
        val queueType = queueTypeTypeSecurityLane(queueTypes)
        requireNotNull(queueType) {"Could not find Queue Type type |SecurityLane| in $queueTypes"}
        val queueSubtype =
            queueTypeTypeSecurityLaneGeneral(queueTypes)!!
        return constructQueueTypeAndQueueSubtype(queueType, queueSubtype)
    }

/**
 * The anonymous entry does not override equals or hashCode, so two entries for the same pair
 * compare by identity only.
 */
internal fun constructQueueTypeAndQueueSubtype(
        queueType: QueueType,
        queueSubtype: QueueSubtype
    ): Map.Entry<QueueType, QueueSubtype> {
        return object : Map.Entry<QueueType, QueueSubtype> {
            override val key: QueueType = queueType
            override val value: QueueSubtype = queueSubtype
        }
    }

/**
 * Every node needs floorId, id, lat and lng. The floor is resolved with determineLevel, so a
 * single node on an unknown floor throws and aborts the whole extraction. Nodes keep their array
 * order.
 */
internal fun extractNavNodes(navJsonObjects: JsonObject, buildings: List<Building>): List<NavNode> {
    val navNodes = mutableListOf<NavNode>()

    val jsonArrayOfNodes = navJsonObjects.get("nodes").asJsonArray
    for (jsonElementOfNode in jsonArrayOfNodes) {
        val jsonNode = jsonElementOfNode.asJsonObject

        val floorID = jsonNode.get("floorId").asString
        val navNodeID = jsonNode.get("id").asString
        val latitude = jsonNode.get("lat").asDouble
        val longitude = jsonNode.get("lng").asDouble
        val latLng = LatLng(latitude, longitude)

        val level = determineLevel(buildings, floorID)

        val navNode =
            NavNode(navNodeID, level, latLng)
        navNodes.add(navNode)
    }

    return navNodes
}

/**
 * A duplicate ID replaces the earlier node but keeps the earlier insertion position, as
 * LinkedHashMap does on re-insertion.
 */
internal fun indexNavNodesById(navNodes: List<NavNode>): Map<String, NavNode> {
    val indexedMap = LinkedHashMap<String, NavNode>()
    for (navNode in navNodes) {
        indexedMap[navNode.id] = navNode
    }
    return indexedMap
}

internal fun indexNavEdgesByHashId(navEdges: List<NavEdge>): Map<String, NavEdge> {
    val indexedMap = LinkedHashMap<String, NavEdge>()
    for (navEdge in navEdges) {
        indexedMap[navEdgeHashId(navEdge)] = navEdge
    }
    return indexedMap
}

internal fun navEdgeHashId(navEdge: NavEdge): String {
    return navEdgeHashId(navEdge.originNavNode, navEdge.destinationNavNode)
}

/**
 * The key is the text of Pair.toString, in the form "(origin, destination)", so it depends on
 * NavNode.toString. Direction matters: A to B and B to A get different keys.
 */
internal fun navEdgeHashId(originNavNode: NavNode, destinationNavNode: NavNode): String {
    return Pair(originNavNode, destinationNavNode).toString()
}

/**
 * Groups edges by origin node, preserving both the order in which nodes are first seen and each
 * node's edge order. NavNode equality and hashing decide the keys.
 */
internal fun indexNavEdgesByOrigin(navEdges: List<NavEdge>): Map<NavNode, List<NavEdge>> {
    val indexedMap = LinkedHashMap<NavNode, MutableList<NavEdge>>()
    for (navEdge in navEdges) {
        val originNavNode = navEdge.originNavNode
        var edges = indexedMap[originNavNode]
        if (edges == null) {
            edges = mutableListOf()
        }
        edges.add(navEdge)
        indexedMap[originNavNode] = edges
    }
    return indexedMap
}

fun indexPOIsById(pois: List<POI>): Map<String, POI> {
    val indexedMap = LinkedHashMap<String, POI>()
    for (poi in pois) {
        indexedMap[poi.id] = poi
    }
    return indexedMap
}

/**
 * Reads these keys from each edge: s is the origin node ID, d the destination node ID, l the
 * transit time value, t the edge type and o an optional POI ID. x is walked, with false passed as
 * the default, h is forward, with true passed as the default, and p is the Bezier path. Node IDs
 * must exist in navNodes, since the !! lookups throw on an unknown ID and abort the call.
 * rawTransitTimeOrCalculateTransitTime derives the transit time from l and both endpoints.
 */
internal fun extractNavEdges(navJsonObjects: JsonObject, navNodes: List<NavNode>, pois: List<POI>): List<NavEdge> {
    val navNodesByID = indexNavNodesById(navNodes)
    val poisByID = indexPOIsById(pois)

    var poisNotFound = false

    val navEdges = mutableListOf<NavEdge>()

    val jsonArrayOfEdges = navJsonObjects.get("edges").asJsonArray
    for (jsonElementOfEdge in jsonArrayOfEdges) {
        val jsonEdge = jsonElementOfEdge.asJsonObject

        val originNavNodeID = jsonEdge.get("s").asString
        val destinationNavNodeID = jsonEdge.get("d").asString
        val calculatedTransitTime = jsonEdge.get("l").asDouble
        val serializedNavEdgeType = jsonEdge.get("t").asString
        val poiID = extractStringPropertyIfExists(jsonEdge, "o")
        val walked = extractBooleanPropertyIfExists(jsonEdge, "x", false)
        val forward = extractBooleanPropertyIfExists(jsonEdge, "h", true)
        val bezierDefinition = extractBezierPathDefinition(jsonEdge)

        val originNavNode = navNodesByID[originNavNodeID]!!
        val destinationNavNode = navNodesByID[destinationNavNodeID]!!
        // A missing POI is logged and recorded rather than thrown. Every remaining edge is
        // therefore still checked and logged before the result is discarded below.
        val poi: POI? = if (poiID != null) {
            if (poisByID.containsKey(poiID)) {
                poisByID[poiID]!!
            } else {
                poisNotFound = true
                llLogWarning(IllegalStateException(
                    "POI ID |$poiID| does not exist for nav edge |$originNavNodeID| -> |$destinationNavNodeID|"))
                null
            }
        } else null
        val navEdgeType = NavEdgeType.navEdgeTypeFor(serializedNavEdgeType, walked)
        var transitTime = rawTransitTimeOrCalculateTransitTime(calculatedTransitTime, originNavNode.latLng, destinationNavNode.latLng)
        val navEdge = NavEdge(originNavNode, destinationNavNode, transitTime, navEdgeType, poi, walked, forward, bezierDefinition)
        navEdges.add(navEdge)
    }

    // A single edge referencing an unknown POI invalidates the whole edge list
    return if (poisNotFound) emptyList() else navEdges
}

/**
 * Returns null, not an empty list, when there is no p key; convertNavEdgeToLineStringFeature then
 * draws a straight segment. Each p entry needs s, i, o and e arrays, read as the curve's start,
 * two control points and end.
 */
internal fun extractBezierPathDefinition(navJsonObject: JsonObject): List<BezierDefinition>? {
    if (navJsonObject.has("p")) {
        val bezierDefinitions = mutableListOf<BezierDefinition>()
        val jsonArrayOfEdges = navJsonObject.get("p").asJsonArray
        for (jsonElementOfEdge in jsonArrayOfEdges) {
            val jsonBlob = jsonElementOfEdge.asJsonObject
            val s = jsonBlob.get("s").asJsonArray
            val source = extractLatLngFromJsonArray(s)
            val i = jsonBlob.get("i").asJsonArray
            val innerControlPoint = extractLatLngFromJsonArray(i)
            val o = jsonBlob.get("o").asJsonArray
            val outerControlPoint = extractLatLngFromJsonArray(o)
            val e = jsonBlob.get("e").asJsonArray
            val destination = extractLatLngFromJsonArray(e)
            val bezierDefinition = BezierDefinition(source, innerControlPoint, outerControlPoint, destination)
            bezierDefinitions.add(bezierDefinition)
        }
        return bezierDefinitions
    }
    return null
}

/**
 * Searches buildings in order, then their levels, and returns the first level with the ID. It
 * throws IllegalStateException when none matches. lookupLevelById is the nullable variant, and
 * findLevelById throws IllegalArgumentException instead.
 */
internal fun determineLevel(buildings: List<Building>, levelId: String): Level {
    for (building in buildings) {
        for (level in building.levels) {
            if (level.id == levelId) {
                return level
            }
        }
    }
    throw IllegalStateException("Could not find Level for |$levelId|")
}

/**
 * Splits the theme into two maps keyed by layer ID: true holds dark-mode rules and false holds
 * light-mode rules. Attributes with the dark prefix are renamed and routed to the dark map. Only
 * names listed in THEME_ATTRIBUTES after renaming are kept, and only primitive values. Example:
 * basemap.venue with fillColor "#eeeeee" and darkFillColor "#222222" yields fillColor "#eeeeee"
 * under false and "#222222" under true, if fillColor is listed. Layer values that are not objects
 * are ignored.
 */
internal fun deriveMapBoxThemeRules(themeJsonObject: JsonObject): Map<Boolean, MutableMap<String, MutableMap<String, Any?>>> {
    val isDarkMap = mutableMapOf<Boolean, MutableMap<String, MutableMap<String, Any?>>>()
    val layerIdsToDarkMapPropertyRules = mutableMapOf<String, MutableMap<String, Any?>>()
    val layerIdsToLightMapPropertyRules = mutableMapOf<String, MutableMap<String, Any?>>()

    for ((layerId, layerJsonValue) in themeJsonObject.entrySet()) {
        val lightMapPropertyRule = mutableMapOf<String, Any?>()
        val darkMapPropertyRule = mutableMapOf<String, Any?>()
        if (layerJsonValue.isJsonObject) {
            val layerJsonObject = layerJsonValue.asJsonObject
            for ((rawAttribute, rawAttributeJsonValue) in layerJsonObject.entrySet()) {
                var attribute = rawAttribute
                val isDarkMapAttribute = isDarkMapThemePropertyName(attribute)
                if (isDarkMapAttribute) {
                    attribute = convertDarkMapThemePropertyNamesToRegularPropertyNames(attribute)
                }
                // Membership is checked on the renamed attribute, so darkFillColor passes whenever
                // fillColor is listed.
                if (THEME_ATTRIBUTES.contains(attribute)) {
                    if (rawAttributeJsonValue.isJsonPrimitive) {
                        val mapPropertyRule = (if (isDarkMapAttribute) darkMapPropertyRule else lightMapPropertyRule)
                        val layerIdsToMapPropertyRules = (if (isDarkMapAttribute) layerIdsToDarkMapPropertyRules else layerIdsToLightMapPropertyRules)
                        val attributeJsonPrimitive = rawAttributeJsonValue.asJsonPrimitive
                        val rule = (when {
                            attributeJsonPrimitive.isBoolean -> {
                                attributeJsonPrimitive.asBoolean
                            }
                            attributeJsonPrimitive.isNumber -> {
                                attributeJsonPrimitive.asNumber
                            }
                            attributeJsonPrimitive.isString -> {
                                attributeJsonPrimitive.asString
                            }
                            else -> {
                                throw IllegalArgumentException("Unhandled JsonPrimitive |$attributeJsonPrimitive| while parsing to Mapbox Expression")
                            }
                        })
                        mapPropertyRule[attribute] = rule
                        // A layer appears in a mode's map only after at least one attribute for
                        // that mode has been accepted.
                        layerIdsToMapPropertyRules[layerId] = mapPropertyRule
                    } else {
                        Log.w("dorvomex", "Expected map theme rule |$layerId.${rawAttribute}| to have JsonPrimitive value but got |$rawAttributeJsonValue|")
                    }
                }
            }
        }
    }

    isDarkMap[true] = layerIdsToDarkMapPropertyRules
    isDarkMap[false] = layerIdsToLightMapPropertyRules
    return isDarkMap
}

/**
 * At least one character must follow the prefix, so "dark" on its own counts as a regular name.
 */
internal fun isDarkMapThemePropertyName(rawPropertyName: String): Boolean {
    return rawPropertyName.startsWith("dark") && rawPropertyName.length > "dark".length
}

/**
 * Drops the prefix and lowercases the next character, so darkFillColor becomes fillColor. Names
 * without the prefix are returned unchanged.
 */
internal fun convertDarkMapThemePropertyNamesToRegularPropertyNames(rawPropertyName: String): String {
    if (isDarkMapThemePropertyName(rawPropertyName)) {
        val darkPrefixRemoved = rawPropertyName.substring("dark".length)
        return darkPrefixRemoved[0].lowercaseChar() + darkPrefixRemoved.substring(1)
    }
    return rawPropertyName
}

/**
 * Handles every style layer that has metadata.selection. For each listed property it creates one
 * MapboxLayerPropertySelectionRule from three expressions: the layer's current paint or layout
 * value, the selected value and the notSelected value. Rules are collected per layer ID, so a
 * second layer with the same ID adds to the same set.
 */
internal fun deriveMapBoxLayerPropertySelectionRules(mapboxStyle: JsonObject): Map<String, Set<MapboxLayerPropertySelectionRule>> {
    val result = mutableMapOf<String, Set<MapboxLayerPropertySelectionRule>>()
    val layers = mapboxStyle.get("layers").asJsonArray
    for (layer in layers) {
        val layerJsonObject = layer.asJsonObject
        val layerId = layerJsonObject.get("id").asString
        if (layerJsonObject.has("metadata")) {
            val metadataJsonObject = layerJsonObject.get("metadata").asJsonObject
            if (metadataJsonObject.has("selection")) {
                val selectionJsonObject = metadataJsonObject.get("selection").asJsonObject
                val propertyKeySetIterator = selectionJsonObject.keySet().iterator()
                for (property in propertyKeySetIterator) {
                    val legalPropertyRules = selectionJsonObject.get(property).asJsonObject
                    val defaultPropertyValues = getPaintOrLayoutProperty(layerJsonObject, property)
                    val notSelectedPropertyValue = legalPropertyRules.get("notSelected")
                    val selectedPropertyValue = legalPropertyRules.get("selected")

                    val mapboxLayerPropertySelectionRule = MapboxLayerPropertySelectionRule(
                        property,
                        parseMapBoxExpression(defaultPropertyValues),
                        parseMapBoxExpression(selectedPropertyValue),
                        parseMapBoxExpression(notSelectedPropertyValue)
                    )
                    mapboxLayerPropertySelectionRule.isValid(true)
                    if (!result.containsKey(layerId)) {
                        result[layerId] = mutableSetOf()
                    }
                    // Set.plus returns a new set, so the result is stored back under the layer ID.
                    val updatedRules = result[layerId]!!.plus(mapboxLayerPropertySelectionRule)
                    result[layerId] = updatedRules
                }
            }
        }
    }
    return result
}

/**
 * The layer must have both a paint object and a layout object, because each is read before the
 * property is checked. A property found in neither throws; one found in both logs a warning.
 */
fun getPaintOrLayoutProperty(layerJsonObject: JsonObject, property: String): JsonElement {
    val paintJsonObject = layerJsonObject.get("paint").asJsonObject
    val hasPaint = paintJsonObject.has(property)
    val layoutJsonObject = layerJsonObject.get("layout").asJsonObject
    val hasLayout = layoutJsonObject.has(property)
    if (hasPaint && hasLayout) {
        Log.w("dorvomex", "Metadata/selection contains property |$property| that's in both paint and layout")
    } else if (!hasPaint && !hasLayout){
        throw IllegalArgumentException("Metadata/selection missing property |$property| from paint or layout")
    }
    // Paint takes precedence when the property is in both
    return if (paintJsonObject.has(property)) getPaintProperty(layerJsonObject, property) else layoutJsonObject.get(property)
}

fun getPaintProperty(layerJsonObject: JsonObject, property: String): JsonElement {
    return layerJsonObject.get("paint").asJsonObject.get(property)
}

/**
 * Replaces or adds one paint property, creating the paint object if the layer has none. The value
 * is written by re-parsing the expression's toString output with JsonParser, so that text must be
 * valid JSON.
 */
fun setPaintProperty(layerJsonObject: JsonObject, property: String, expression: Expression) {
    val paintJsonObject : JsonObject
    if (layerJsonObject.has("paint")) {
        paintJsonObject = layerJsonObject.get("paint").asJsonObject
        paintJsonObject.remove(property)
    } else {
        paintJsonObject = JsonObject()
        layerJsonObject.add("paint", paintJsonObject)
    }
    paintJsonObject.add(
        property,
        JsonParser.parseString(expression.toString())
    )
}

/**
 * Arrays and objects become raw expressions built from their JSON text, for example
 * ["get","name"]. String and number primitives become literals, for example "#ffffff". Boolean
 * primitives and JSON null throw IllegalArgumentException.
 */
fun parseMapBoxExpression(jsonElement: JsonElement): Expression {
    return if (jsonElement.isJsonArray) {
        Expression.raw(jsonElement.asJsonArray.toString())
    } else if (jsonElement.isJsonObject) {
        Expression.raw(jsonElement.asJsonObject.toString())
    } else if (jsonElement.isJsonPrimitive) {
        val jsonPrimitive = jsonElement.asJsonPrimitive
        val extractedPrimitive: Serializable = if (jsonPrimitive.isString) {
            jsonPrimitive.asString
        } else if (jsonPrimitive.isNumber) {
            jsonPrimitive.asNumber
        } else {
            throw IllegalArgumentException("Unhandled JsonPrimitive |$jsonPrimitive| while parsing to Mapbox Expression")
        }
        Expression.literal(extractedPrimitive)
    } else {
        throw IllegalArgumentException("Unhandled JsonElement |$jsonElement| while parsing to Mapbox Expression")
    }
}

/**
 * Runs the steps in order: the glyphs and sprite entries are replaced, each layer is rewritten or
 * dropped, and the sources section is removed last. The result is serialized back to a string.
 * Malformed JSON, or a layer lacking a required key, throws JSONException.
 */
@Throws(JSONException::class)
fun transformStyleJSON(
    accountID: String,
    venueID: String,
    venueVersion: String,
    rawStyleJSON: String,
    darkMode: Boolean,
    mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
): String {
    val styleJSONObject = JSONObject(rawStyleJSON)
    transformStyleGlyphs(styleJSONObject)
    transformStyleSprite(accountID, venueID, venueVersion, styleJSONObject)
    transformStyleLayersJSON(styleJSONObject, darkMode, mapBoxThemeRules)
    removeSourcesSectionFromStyleJSON(styleJSONObject)
    return styleJSONObject.toString()
}

@Throws(JSONException::class)
fun transformStyleGlyphs(styleJSONObject: JSONObject){
    styleJSONObject.put("glyphs", glyphsFilesBaseNameInAssetsDir())
}

@Throws(JSONException::class)
fun transformStyleSprite(accountID: String, venueID: String, venueVersion: String, styleJSONObject: JSONObject){
    styleJSONObject.put("sprite",  spriteSheetFileBaseNameInCacheDir(accountID, venueID, venueVersion))
}

fun spriteSheetFileBaseNameInCacheDir(accountID: String, venueID: String, venueVersion: String): String {
    // Base name of the spritesheet files, without the .png/.json extension
    return spriteSheetFilesPathInCacheDir(
        accountID,
        venueID,
        venueVersion
    ) + "spritesheet"
}

/**
 * Builds a new layers array in the original order. Each layer first gets a source if it lacks one,
 * because getString throws JSONException when the key is missing. Layers whose source is composite
 * are dropped unless their ID is background, so composite never reaches validateSourceName. Kept
 * layers are validated, lose source-layer and have text-font forced; the background layer also
 * takes the theme's venue fill color.
 */
@Throws(JSONException::class)
fun transformStyleLayersJSON(
    styleJSONObject: JSONObject,
    darkMode: Boolean,
    mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
) {
    val layersArrayIn = styleJSONObject.getJSONArray("layers")
    val layersArrayOut = JSONArray()
    val arrayLength = layersArrayIn.length();
    for (i in 0 until arrayLength) {
        val layerJSONObject = layersArrayIn.getJSONObject(i)

        val layerJSONObjectReferencesSource = addSourceToLayerIfMissing(layerJSONObject)
        val layerJSONObjectSource = layerJSONObjectReferencesSource.getString("source")
        val layerJSONObjectID = layerJSONObjectReferencesSource.getString("id")
        if ("composite" == layerJSONObjectSource && "background" != layerJSONObjectID) {
            Log.i("dorvomex", "Filtered out a layer with |source| == |composite|")
        } else {
            // Common post processing
            validateSourceName(layerJSONObjectReferencesSource)
            var layerJSONObjectSourceReplaced = removeSourceLayer(layerJSONObjectReferencesSource)
            // Force the text font to one of the Noto Sans glyphs
            var layerJSONObjectSourceReplacedAndFontFixed = forceFontGlyphsToNotoSans(
                layerJSONObjectSourceReplaced
            )
            // The "background" layer takes the theme's venue fill color
            if (
                "background" == layerJSONObjectID
            ) {
                layerJSONObjectSourceReplacedAndFontFixed =
                    setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor(
                        layerJSONObjectSourceReplacedAndFontFixed,
                        darkMode,
                        mapBoxThemeRules
                    )
            }
            layersArrayOut.put(layerJSONObjectSourceReplacedAndFontFixed)
        }
    }

    styleJSONObject.put("layers", layersArrayOut)
}

@Throws(JSONException::class)
fun setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor(
    layerJSONObject: JSONObject,
    darkMode: Boolean,
    mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
): JSONObject {
    // Only the "background" layer is changed
    if ("background" != layerJSONObject.getString("id")) {
        return layerJSONObject
    }
    // getValue throws NoSuchElementException if the rules lack the mode, the basemap.venue layer
    // or its fillColor, so any theme used with this style must define all three.
    val basemapVenueFillColorHex = mapBoxThemeRules.getValue(darkMode).getValue("basemap.venue")
        .getValue("fillColor")
    // Modify the layer through Gson, then convert back
    val layerJSONObjectWithGson = convertJSONObjectToGsonJsonObject(layerJSONObject)
    setPaintProperty(layerJSONObjectWithGson, "background-color", Expression.ExpressionLiteral(basemapVenueFillColorHex))
    val layerJSONObjectWithJSON = convertGsonJsonObjectToJSONObject(layerJSONObjectWithGson)
    return layerJSONObjectWithJSON
}

fun removeSourcesSectionFromStyleJSON(styleJSONObject: JSONObject){
    if (styleJSONObject.has("sources")){
        styleJSONObject.remove("sources")
    }
}

/**
 * Every layer except background must name a source listed in SOURCES_LL; otherwise
 * IllegalArgumentException is thrown. This runs after composite layers have been filtered out.
 */
@Throws(JSONException::class)
fun validateSourceName(layerJSONObject: JSONObject) {
    val layerJSONObjectSource = layerJSONObject.getString("source")
    val layerJSONObjectID = layerJSONObject.getString("id")
    if (!SOURCES_LL.contains(layerJSONObjectSource) && "background" != layerJSONObjectID) {
        throw IllegalArgumentException("Unrecognized source |$layerJSONObjectSource| on layer")
    }
}

/**
 * Only layers without a source are changed: substituteSourceLayer derives the source from
 * source-layer. The layer object is mutated and then returned.
 */
@Throws(JSONException::class)
fun addSourceToLayerIfMissing(layerJSONObject: JSONObject): JSONObject {
    if (!layerJSONObject.has("source")) {
        if (!layerJSONObject.has("id")) {
            throw JSONException("Missing key |id| in |${layerJSONObject}|")
        }
        val id = layerJSONObject.getString("id")

        layerJSONObject.put("source", substituteSourceLayer(layerJSONObject, id))
    }
    return layerJSONObject
}

/**
 * A non-empty source-layer is mapped by substituteLegacySourceLayer. Without one, an ID listed in
 * SOURCE_IDS_TO_IGNORE gets the source composite, which transformStyleLayersJSON then drops unless
 * the ID is background. Any other ID throws.
 */
@Throws(JSONException::class)
fun substituteSourceLayer(layersJSONObject: JSONObject, layerID: String): String {
    var sourceLayerRaw = layersJSONObject.optString("source-layer")
    if (sourceLayerRaw.length > 0) {
        return substituteLegacySourceLayer(sourceLayerRaw, layerID)
    } else {
        if (SOURCE_IDS_TO_IGNORE.contains(layerID)) {
            // Layers without a source-layer that may be ignored are marked "composite"
            return "composite"
        } else {
            throw JSONException("Expected each layer to contain a |source-layer| but none for |id| in |$layersJSONObject|")
        }
    }
}

/**
 * Checks run in order and the first hit wins. The layer IDs building labels and nav - line
 * animation are matched exactly before any pattern. After that, source-layer is tried against the
 * nav, ordinal and background patterns. A source-layer that matches none of them throws
 * JSONException.
 */
@Throws(JSONException::class)
fun substituteLegacySourceLayer(sourceLayer: String, layerID: String): String {
    var sourceLayerSubstitution = ""
    if ("building labels" == layerID) {
        sourceLayerSubstitution = "llBuildingLabelsSource"
    } else if ("nav - line animation" == layerID) {
        sourceLayerSubstitution = "llAnimatedNavSource"
    } else if (SOURCE_LEGACY_LAYER_NAV_REGEX.matches(sourceLayer)) {
        sourceLayerSubstitution = "llNavSource"
    } else if (SOURCE_LEGACY_LAYER_ORDINAL_REGEX.matches(sourceLayer)) {
        sourceLayerSubstitution = "llOrdinalSource"
    } else if (SOURCE_LEGACY_LAYER_BACKGROUND_REGEX.matches(sourceLayer)) {
        sourceLayerSubstitution = "llBackgroundSource"
    } else {
        throw JSONException("Don't understand |source-layer| |$sourceLayer| in layer |${layerID}|")
    }
    return sourceLayerSubstitution
}

/**
 * Runs after addSourceToLayerIfMissing has used source-layer; removing it any earlier would leave
 * substituteSourceLayer without its input.
 */
@Throws(JSONException::class)
fun removeSourceLayer(layerJSONObject: JSONObject): JSONObject {
    val sourceLayerRaw = layerJSONObject.optString("source-layer")
    if (sourceLayerRaw.length > 0) {
        layerJSONObject.remove("source-layer")
    }
    return layerJSONObject
}

/**
 * Replaces any text-font array with a single font: Noto Sans Regular if it appeared anywhere in
 * the array, otherwise Noto Sans Bold. Example: ["Some Font Medium"] becomes ["Noto Sans Bold"].
 * Layers without layout, without text-font, or whose text-font is not an array are returned
 * unchanged.
 */
@Throws(JSONException::class)
fun forceFontGlyphsToNotoSans(layerJSONObject: JSONObject): JSONObject {
    var layoutJSONObject : JSONObject? = null
    if (layerJSONObject.has("layout")) {
        layoutJSONObject = layerJSONObject.optJSONObject("layout")
    }
    if (layoutJSONObject != null) {
        if (layoutJSONObject.has("text-font")) {
            val textFontJsonArray = layoutJSONObject.optJSONArray("text-font")
            if (textFontJsonArray != null) {
                val length = textFontJsonArray.length()
                var fontHasNotoSansRegular = false;
                for (i in 0 until length) {
                    if ("Noto Sans Regular" == textFontJsonArray.getString(i)) {
                        fontHasNotoSansRegular = true;
                    }
                }
                val newTextFontJsonArray = JSONArray()
                if (fontHasNotoSansRegular) {
                    newTextFontJsonArray.put("Noto Sans Regular")
                } else {
                    newTextFontJsonArray.put("Noto Sans Bold")
                }
                layoutJSONObject.remove("text-font")
                layoutJSONObject.put("text-font", newTextFontJsonArray)

            }

        }

    }
    return layerJSONObject
}

fun lookupPOIById(poisByID: Map<String, POI>, id: String): POI? {
    return poisByID.get(id)
}

fun lookupBuildingById(buildings: List<Building>, id: String): Building? {
    return buildings.find { it.id == id }
}

/**
 * Returns the first level with that ordinal in the building's level order, or the building's
 * default level when no level has it.
 */
fun lookupLevelInBuildingForOrdinalOrBuildingDefault(
    building: Building,
    ordinal: Int
): Level {
    val correspondingLevelOrDefault = building.levels.find { it.ordinal == ordinal }
    return correspondingLevelOrDefault ?: building.defaultLevel
}

fun lookupLevelById(buildings: List<Building>, levelID: String): Level? {
    // First level with a matching ID in any building, or null if none
    for (building in buildings) {
        val optionalLevel = building.levels.find { levelID == it.id }
        if (optionalLevel != null) {
            return optionalLevel
        }
    }
    return null
}

fun findLevelById(buildings: List<Building>, levelID: String): Level {
    return lookupLevelById(buildings, levelID)
        ?: throw IllegalArgumentException("No level matching |$levelID| found among buildings |${buildings}|")
}

/**
 * Requires llState.venue to be set. Creates one point feature for each building from
 * visibleBuildings, at the building's center, with a subid formed by appending "a" to the ID, so
 * B1 gives B1a. The category dynamicLabel lets applyMapTheme add any theme rules keyed
 * dynamicLabel.
 */
fun createFeatureCollectionForStructureLabels(llState: LLState): FeatureCollection {
    val venue = llState.venue!!
    val dynamicLabelsForBuildings = venue.visibleBuildings().map { building ->
        val labelForBuilding = Feature.fromGeometry(
            createPointGeometryFromLatLng(building.center),
            JsonObject().apply {
                addProperty("id", building.id)
                addProperty("subid", "${building.id}a")
                addProperty("dynamicLabel", "building")
                addProperty("text", building.name)
                addProperty("category", "dynamicLabel")
                addProperty("buildingIdToShow", building.id)
            }
        )
        labelForBuilding
    }
    val featureCollection = FeatureCollection.fromFeatures(dynamicLabelsForBuildings)
    val themed = applyMapTheme(llState, featureCollection)
    return themed
}

// Functions that turn navigation edges, nodes, POIs, custom actions and recent searches into map features
// and JSON, and back again.

fun convertEdgesToFeatureCollection(originNavNode: NavNode, shortestPath: NavPath, isPrimary: Boolean, llState: LLState): List<Feature> {
    // Adds an optional start badge first, then one line per edge, the security badges, the portal
    // badges and finally the end badges. The start badge is left out only when a current location
    // exists and equals the origin. An end badge goes at the destination of every stop edge, and
    // another at the final edge's destination. An empty path produces at most the start badge.
    val features = mutableListOf<Feature>()
    if (llState.currentLocation == null || (llState.currentLocation != llState.origin)) {
        features.add(createFeatureForBadge(originNavNode, "wayfinding.start"))
    }

    shortestPath.navEdges.forEach {
        features.add(convertNavEdgeToLineStringFeature(it, isPrimary))
    }
    features.addAll(createFeatureForBadgeForSecurityCheckpoints(shortestPath.navEdges))
    features.addAll(createFeaturesForPortalSegments(shortestPath.navEdges))
    shortestPath.navEdges.forEach {
        if (it.isStop) {
            features.add(createFeatureForBadge(it.destinationNavNode, "wayfinding.end"))
        }
    }
    shortestPath.navEdges.lastOrNull()?.let {
        features.add(createFeatureForBadge(it.destinationNavNode, "wayfinding.end"))
    }
    return features
}

/**
 * Emits one badge for each run of consecutive SecurityCheckpoint edges. Example with types Ground,
 * Sec, Sec, Ground, Sec: at i = 1 the run ends at 2, so i jumps to 2 and then to 3. At i = 4 the
 * run ends at 4, so two badges result. Each badge uses the ordinal of its run's first origin node.
 */
fun createFeatureForBadgeForSecurityCheckpoints(navEdges: List<NavEdge>): List<Feature> {
    val features = mutableListOf<Feature>()
    var i = 0

    while (i < navEdges.size) {
        if (NavEdgeType.SecurityCheckpoint == navEdges[i].navEdgeType) {
            val ordinalId = navEdges[i].originNavNode.level.ordinal
            val lastIndex = findIndexOfLastEdgeOfSecurityCheckpoint(navEdges, i)
            features.add(createFeatureForBadgeForSecurityBadge(navEdges, i, lastIndex, ordinalId))
            // jump the outer loop past all these edges
            i = lastIndex
        }
        i++
    }
    return features
}

/**
 * Puts a badge at each end of every edge that is neither Ground nor SecurityCheckpoint, named
 * after its type in lower case; Bus gives wayfinding.bus. Ends that are the path's first origin or
 * last destination are skipped, since convertEdgesToFeatureCollection places its start and end
 * badges there.
 */
fun createFeaturesForPortalSegments(navEdges: List<NavEdge>): List<Feature> {
    val features = mutableListOf<Feature>()

    for (navEdge in navEdges) {
        if (navEdge.navEdgeType != NavEdgeType.Ground && navEdge.navEdgeType != NavEdgeType.SecurityCheckpoint) {
            val badgeName = "wayfinding.${navEdge.navEdgeType.name.lowercase(Locale.getDefault())}"
            if (navEdge.originNavNode != navEdges.first().originNavNode) {
                features.add(createFeatureForBadge(navEdge.originNavNode, badgeName))
            }
            if (navEdge.destinationNavNode != navEdges.last().destinationNavNode) {
                features.add(createFeatureForBadge(navEdge.destinationNavNode, badgeName))
            }
        }
    }

    return features
}

/**
 * Expects navEdges[firstIndex] to be a checkpoint edge. Returns the index of the last edge in its
 * run, which is firstIndex itself when the next edge differs or the list ends.
 */
fun findIndexOfLastEdgeOfSecurityCheckpoint(navEdges: List<NavEdge>, firstIndex: Int): Int {
    var lastIndex = firstIndex + 1
    while (lastIndex < navEdges.size &&
        NavEdgeType.SecurityCheckpoint == navEdges[lastIndex].navEdgeType
    ) {
        lastIndex++
    }
    return lastIndex - 1
}

/**
 * Places the badge midway between the run's first origin and last destination, by plain averaging
 * of latitude and longitude.
 */
fun createFeatureForBadgeForSecurityBadge(
    navEdges: List<NavEdge>,
    firstIndex: Int,
    lastIndex: Int,
    ordinal: Int
): Feature {
    val start = navEdges[firstIndex].originNavNode.latLng
    val end = navEdges[lastIndex].destinationNavNode.latLng
    val midpointLat = (start.latitude + end.latitude) / 2.0
    val midpointLng = (start.longitude + end.longitude) / 2.0
    return createFeatureForBadge(LatLng(midpointLat, midpointLng), ordinal, "security")
}

fun createFeatureForBadge(navNode: NavNode, badgeProperty: String): Feature {
    return createFeatureForBadge(navNode.latLng, navNode.level.ordinal, badgeProperty)
}

/**
 * ordinalId is added as an Int, which navigationFeaturesForOrdinal relies on when filtering.
 */
fun createFeatureForBadge(latLng: LatLng, ordinal: Int, badgeProperty: String): Feature {
    val geometry = createPointGeometryFromLatLng(latLng)
    val properties = JsonObject()
    properties.addProperty("badge", badgeProperty)
    properties.addProperty("ordinalId", ordinal)
    return Feature.fromGeometry(geometry, properties)
}

/**
 * The marker position becomes a GeoJSON point in longitude, latitude order, tagged with the marker
 * ID and the image ID.
 */
internal fun createFeatureForCustomMarker(marker: Marker, imageID: String): Feature {
    val feature =
        Feature.fromGeometry(
            Point.fromLngLat(
                marker.position.longitude,
                marker.position.latitude
            )
        )
    feature.addStringProperty("custom-marker-id", marker.id)
    feature.addStringProperty("custom-marker-image", imageID)
    return feature
}

/**
 * GeoJSON puts longitude first, the reverse of LatLng's order.
 */
fun createPointGeometryFromLatLng(latLng: LatLng): Point {
    return Point.fromLngLat(latLng.longitude, latLng.latitude)
}

/**
 * Without a Bezier path the line is the straight segment from origin to destination. With one, the
 * sampled curve points sit between the two ends.
 */
fun convertNavEdgeToLineStringFeature(navEdge: NavEdge, isPrimary: Boolean): Feature {
    val points = mutableListOf<Point>()

    points.add(
        Point.fromLngLat(
            navEdge.originNavNode.latLng.longitude,
            navEdge.originNavNode.latLng.latitude
        )
    )
    navEdge.bezierPathDefinition?.let {
        points.addAll(convertBezierPathDefinitionToPoints(it))
    }
    points.add(
        Point.fromLngLat(
            navEdge.destinationNavNode.latLng.longitude,
            navEdge.destinationNavNode.latLng.latitude
        )
    )

    val lineString = LineString.fromLngLats(points)
    val properties = makeFeaturePropertiesForNavEdge(navEdge, isPrimary)

    val feature = Feature.fromGeometry(lineString, properties)
    return feature
}

/**
 * Samples each cubic curve at t = 1/40, 2/40 and so on up to 1, using start, in, out and end as
 * the four control points. Each curve contributes 43 points: start twice, 40 samples whose last
 * equals end, then end again. Example at t = 0.5: the four weights are 0.125, 0.375, 0.375 and
 * 0.125.
 */
fun convertBezierPathDefinitionToPoints(bezierPathDefinition: List<BezierDefinition>): List<Point> {

    val points = mutableListOf<Point>()
    bezierPathDefinition.forEach { bez ->
        points.add(Point.fromLngLat(bez.start.longitude, bez.start.latitude))

        val start = Point.fromLngLat( bez.start.longitude, bez.start.latitude )
        val `in` = Point.fromLngLat( bez.`in`.longitude, bez.`in`.latitude )
        val out = Point.fromLngLat( bez.out.longitude, bez.out.latitude )
        val end = Point.fromLngLat( bez.end.longitude, bez.end.latitude )

        points.add(start)

        val numSegments = 40
        for (i in 1..numSegments) {
            val t = i.toDouble() / numSegments.toDouble()
            val omt = 1 - t // "one minus t"

            val `omt²` = omt * omt
            val `omt³` = `omt²`  * omt
            val `t²` = t * t
            val `t³` = `t²` * t

            // The Bezier Curve formula:
            // B(t) = P₀ * (1−t)³ + P₁ * 3 * (1−t)² * t + P₂ * 3 * (1−t) * t² + P₃ * t³
            val location =
                Point.fromLngLat(
                    (`omt³` * start.longitude()) + (`omt²` * 3 * t * `in`.longitude()) + (omt * 3 * `t²` * out.longitude()) + (`t³` * end.longitude()),
                    (`omt³`  * start.latitude())  + (`omt²` * 3 * t * `in`.latitude())  + (omt * 3 * `t²`  * out.latitude())  + (`t³`  * end.latitude())
                )
            points.add(location)
        }

        points.add(Point.fromLngLat(bez.end.longitude, bez.end.latitude))
    }
    return points
}

/**
 * Sets ordinalId from the origin node's level, s and d from the node IDs, a fixed strokeColor and
 * a category. On a primary path the category follows the edge type: Train gives nav.train and
 * Ground gives nav.primary. An alternative path always gets nav.alternative.
 */
fun makeFeaturePropertiesForNavEdge(
    navEdge: NavEdge,
    isPrimary: Boolean
): JsonObject {
    val ordinal = navEdge.originNavNode.level.ordinal
    val id = navEdge.originNavNode.id
    val tid = navEdge.destinationNavNode.id
    val hex = "#ff00ff"
    val properties = JsonObject() // Remember that JsonObject is a com.google.gson.JsonObject
    properties.addProperty("ordinalId", ordinal)
    properties.addProperty("s", id)
    properties.addProperty("d", tid)
    properties.addProperty("strokeColor", hex)

    val category =
        if (isPrimary) {
            when (navEdge.navEdgeType) {
                NavEdgeType.Bus -> "nav.transit"
                NavEdgeType.Train -> "nav.train"
                NavEdgeType.SecurityCheckpoint -> "nav.secure"
                else -> "nav.primary"
            }
        } else {
            "nav.alternative"
        }
    properties.addProperty("category", category)
    return properties
}

/**
 * Keeps the features whose ordinalId is a Kotlin Int equal to the ordinal. Properties added as
 * Int, as createFeatureForBadge and makeFeaturePropertiesForNavEdge add them, pass this test; a
 * number of another boxed type does not. The collection must have a features list.
 */
fun navigationFeaturesForOrdinal(
    featureCollectionForNavigation: FeatureCollection,
    ordinal: Int
): FeatureCollection {
    val featuresForOrdinal = mutableListOf<Feature>()
    featureCollectionForNavigation.features()!!.forEach {
        if (it.hasProperty("ordinalId")) {
            val ordinalForFeature = it.getNumberProperty("ordinalId")
            if (ordinalForFeature is Int && (ordinal == ordinalForFeature.toInt())) {
                featuresForOrdinal.add(it)
            }
        }
    }
    val featureCollectionForOrdinal = FeatureCollection.fromFeatures(featuresForOrdinal)
    return featureCollectionForOrdinal
}

/**
 * Joins the string form of each way point with ->, so a, b, c gives a->b->c.
 */
fun navEdgesToString(navPath: NavPath): String {
    var navEdgesString = ""
    for (navEdge in navPath.wayPoints) {
        navEdgesString += if (navEdgesString.isNotBlank()) "->" else ""
        navEdgesString += navEdge
    }
    return navEdgesString
}

/**
 * An empty path gives an empty list. Otherwise require checks that the edges are contiguous,
 * throwing IllegalArgumentException if not. The result is the first origin followed by each edge's
 * destination, so n edges give n + 1 nodes.
 */
fun navPathToNavNodeList(navPath: NavPath): List<NavNode> {
    return if (navPath.navEdges.isEmpty()) {
        listOf()
    } else {
        require(isPathFromOriginToDestination(navPath.navEdges, navPath.navEdges.first().originNavNode, navPath.navEdges.last().destinationNavNode)
        ) {
            "Expected contiguous path but got |${navPath.navEdges}|"
        }

        var navNodes = listOf(navPath.navEdges.first().originNavNode)
        for (navEdge in navPath.navEdges) {
            navNodes = navNodes + navEdge.destinationNavNode
        }

        navNodes
    }
}

/**
 * Reads the asset through the application context and expects a places array of objects, each with
 * behavior, value, name, icon and normalColor. Any failure is rethrown as a single
 * JsonParseException naming the file and the original exception. That covers a missing file, bad
 * JSON, a missing key, a non-object entry and any error inside createCustomAction, so callers see
 * one exception type.
 */
fun loadCustomActions(customActionsFilePath: String): List<CustomAction> {
    val customActions = mutableListOf<CustomAction>()
    try {
        val customActionsOutput = readAssetFromAssetsDirectoryAsString(
            llConfig().requireApplicationContext(),
            customActionsFilePath
        )
        val json = JsonParser.parseString(customActionsOutput).asJsonObject

        if (json.has("places")) {
            val places = json["places"].asJsonArray
            places.forEachIndexed { index, place ->
                if (place is JsonObject) {
                    val requiredKeys = listOf(
                        "behavior",
                        "value",
                        "name",
                        "icon",
                        "normalColor"
                    )
                    for (requiredKey in requiredKeys) {
                        if (!place.has(requiredKey)) {
                            throw JsonParseException(
                                "expected JSON to contain key |$requiredKey| of type String at index |$index|"
                            )
                        }
                    }
                    val customAction = createCustomAction(
                        place["behavior"].asString,
                        place["value"].asString,
                        place["name"].asString,
                        place["icon"].asString,
                        place["normalColor"].asString
                    )
                    customActions.add(customAction)
                } else {
                    throw JsonParseException("expected JSON to contain key places of type JsonObject but received type |${place.javaClass}| at index |$index|")
                }
            }
        } else {
            throw JsonParseException("expected JSON to be a JsonObject containing key places")
        }
    } catch (e: Throwable) {
        throw JsonParseException("Expected custom actions file |$customActionsFilePath| to be available and in proper form but got exception |$e]")
    }
    return customActions
}

/**
 * Null input gives null, and an empty list gives an empty map. Example: two POIs on level L1 and
 * one on L2 give {L1=2, L2=1}. Level equality decides the grouping.
 */
fun calculateResultCountByLevel(
    searchResultPOIs: List<POI>?
): MutableMap<Level, Int>? {
    if (searchResultPOIs == null) {
        return null
    }
    val resultCountByLevel = mutableMapOf<Level, Int>()
    for (searchResultPOI in searchResultPOIs) {
        var currentCountForLevel = resultCountByLevel[searchResultPOI.level]
        currentCountForLevel = currentCountForLevel ?: 0
        resultCountByLevel[searchResultPOI.level] = currentCountForLevel + 1
    }
    return resultCountByLevel
}

fun getSearchResultPOIsForLevel(
    searchResultPOIs: List<POI>?,
    level: Level
): List<POI> {
    return searchResultPOIs?.filter { it.level == level } ?: listOf()
}

/**
 * Writes a JSON array by hand, one object per result with a type and a value: a suggestion stores
 * its text and a POI result stores the POI's ID. Example: a suggestion coffee gives
 * [{"type":"SearchSuggestion","value":"coffee"}]. Any subclass other than these two throws.
 */
fun recentSearchesObjToJSON(recentSearches: List<SearchResult>): String {
    val recentSearchesJSON = StringBuilder("[")
    for (i in recentSearches.indices) {
        val searchResult = recentSearches[i]

        recentSearchesJSON.append("{\"type\":\"")
        recentSearchesJSON.append(
            when (searchResult) {
                is SearchSuggestion -> "SearchSuggestion"
                is SearchResultPOI -> "SearchResultPOI"
                else -> throw IllegalArgumentException("Can't get type for SearchResult subclass |$searchResult|")
            }
        )
        recentSearchesJSON.append("\",\"value\":\"")
        recentSearchesJSON.append(
            when (searchResult) {
                is SearchSuggestion -> {
                    searchResult.searchSuggestion
                }
                is SearchResultPOI -> {
                    searchResult.poi.id
                }
                else -> throw IllegalArgumentException("Can't get value for SearchResult subclass |$searchResult|")
            }
        )
        recentSearchesJSON.append("\"}")

        if (i != recentSearches.lastIndex) {
            recentSearchesJSON.append(",")
        }
    }
    recentSearchesJSON.append("]")

    return recentSearchesJSON.toString()
}

/**
 * Rebuilds the results in stored order. POI entries are resolved through poisByID and silently
 * dropped when the POI no longer exists. Entries of any other type are dropped as well.
 */
fun recentSearchesJSONToObj(
    json: String,
    poisByID: Map<String, POI>
): List<SearchResult> {
    val recentSearches = mutableListOf<SearchResult>()

    val jsonElements = JsonParser.parseString(json).asJsonArray
    jsonElements.forEach { jsonElement ->
        val jsonObject = jsonElement.asJsonObject
        val type = jsonObject["type"].asString
        val value = jsonObject["value"].asString

        if (type == "SearchSuggestion") {
            val searchSuggestion = SearchSuggestion(value)
            recentSearches.add(searchSuggestion)
        } else if (type == "SearchResultPOI") {
            val poi = lookupPOIById(poisByID, value)
            if (poi != null) {
                val searchResultPOI = SearchResultPOI(poi)
                recentSearches.add(searchResultPOI)
            }
        }
    }
    return recentSearches
}

/**
 * Example: subtypes with IDs a and b give ["a","b"], and an empty list gives [].
 */
fun queueSubtypesObjToJSON(selectedQueueSubtypes: List<QueueSubtype>): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("[")
    for ((i, selectedQueueSubtype) in selectedQueueSubtypes.withIndex()) {
        stringBuilder.append("\"${selectedQueueSubtype.id}\"")
        if (i != selectedQueueSubtypes.lastIndex) {
            stringBuilder.append(",")
        }
    }
    stringBuilder.append("]")
    return stringBuilder.toString()
}

/**
 * Maps each stored ID to the first available subtype with that ID. An ID missing from
 * availableQueueSubtypes makes first throw NoSuchElementException.
 */
fun queueSubtypesJSONToObj(json: String, availableQueueSubtypes: List<QueueSubtype>): MutableList<QueueSubtype> {
    val subtypeIds: JsonArray = JsonParser.parseString(json).asJsonArray
    val queueSubtypes: MutableList<QueueSubtype> = mutableListOf()
    for (qstString: JsonElement in subtypeIds) {
        queueSubtypes.add(
            availableQueueSubtypes.first { it.id == qstString.asString }
        )
    }
    return queueSubtypes
}

/**
 * Concatenates each type ID with its subtype array, in map iteration order.
 * calculateCacheKeyForNavEdgesFiltered embeds this string in a cache key, so equal selections must
 * iterate in the same order to produce the same key.
 */
fun selectedQueueSubtypesObjToJSON(selectedQueueSubtypes: Map<QueueType, List<QueueSubtype>>): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("[")
    selectedQueueSubtypes.forEach {
        stringBuilder.append("\"${it.key.id}\":")
        stringBuilder.append(queueSubtypesObjToJSON(it.value))
    }
    stringBuilder.append("]")
    return stringBuilder.toString()
}

/**
 * Writes one object per entry, keyed by the entry's id, in key order. beaconRegions and
 * positioningSupported are written only when non-empty, each followed by a comma so the next field
 * can come after it. venueFilesObjToJSON writes the files part, and venueListJSONtoObj reads this
 * form back.
 */
fun venueListObjToJSON(venueList: LLVenueList): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("{")
    for ((i, venueListEntryKey) in venueList.keys.withIndex()) {
        val venueListEntry = venueList.getValue(venueListEntryKey)
        stringBuilder.append("\"${venueListEntry.id}\":{")
        stringBuilder.append("\"airportCode\":\"${venueListEntry.airportCode}\",")
        stringBuilder.append("\"assetVersion\":\"${venueListEntry.assetVersion}\",")
        val beaconRegions: List<LLBeaconRegionEntry>? = venueListEntry.beaconRegions
        if (beaconRegions != null && beaconRegions.isNotEmpty()) {
            stringBuilder.append("\"beaconRegions\":[")
            for ((i, venueListEntry) in beaconRegions.withIndex()) {
                stringBuilder.append("{")
                stringBuilder.append("\"uuid\":\"${venueListEntry.uuid}\"")
                stringBuilder.append("}")
                if (i != beaconRegions.size - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append("],")
        }
        stringBuilder.append("\"hasDynamicPOIs\":\"${venueListEntry.hasDynamicPOIs}\",")
        stringBuilder.append("\"hasDynamicSecurityWaitTimePOIs\":\"${venueListEntry.hasDynamicSecurityWaitTimePOIs}\",")
        stringBuilder.append("\"id\":\"${venueListEntry.id}\",")
        stringBuilder.append("\"locale\":\"${venueListEntry.locale}\",")
        val positioningSupported: List<String>? = venueListEntry.positioningSupported
        if (positioningSupported != null && positioningSupported.isNotEmpty()) {
            stringBuilder.append("\"positioningSupported\":[")
            for ((i, venueListEntry) in positioningSupported.withIndex()) {
                stringBuilder.append("\"${venueListEntry}\"")
                if (i != positioningSupported.size - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append("],")
        }
        stringBuilder.append("\"name\":\"${venueListEntry.name}\",")
        stringBuilder.append("\"files\":")
        stringBuilder.append(venueFilesObjToJSON(venueListEntry.files))
        stringBuilder.append("}")

        // The key list is rebuilt on each iteration to find the last index, so no comma follows
        // the final entry.
        if (i != venueList.keys.toList().lastIndex) {
            stringBuilder.append(",")
        }
    }
    stringBuilder.append("}")
    return stringBuilder.toString()
}

/**
 * A null pois is written as MISSING_POIS_FILE, which validPOISFileNameForData3Point0Format
 * rejects, so such a venue is skipped when venueListJSONtoObj reads the string back.
 */
fun venueFilesObjToJSON(venueFiles: LLVenueFiles): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("{")
    stringBuilder.append("\"nav\":\"${venueFiles.nav}\",")
    stringBuilder.append("\"geoJson\":\"${venueFiles.geoJson}\",")
    stringBuilder.append("\"pois\":\"${venueFiles.pois ?: "MISSING_POIS_FILE"}\",")
    stringBuilder.append("\"spritesheet\":\"${venueFiles.spritesheet}\",")
    stringBuilder.append("\"style\":\"${venueFiles.style}\",")
    stringBuilder.append("\"theme\":\"${venueFiles.theme}\",")
    stringBuilder.append("\"venueData\":\"${venueFiles.venueData}\"")
    stringBuilder.append("}")
    return stringBuilder.toString()
}

fun extractLLVenueFilesFromVenueListEntryJsonObject(venueListEntryJsonObject: JsonObject): LLVenueFiles? {
    return extractLLVenueFilesFromFilesJsonObject(venueListEntryJsonObject["files"].asJsonObject)
}

/**
 * Returns null unless pois is present and accepted by validPOISFileNameForData3Point0Format. Once
 * it is, geoJson, nav, spritesheet, style, theme and venueData are all required, and a missing one
 * throws.
 */
fun extractLLVenueFilesFromFilesJsonObject(filesJsonObject: JsonObject): LLVenueFiles? {
    var llVenueFiles: LLVenueFiles? = null
    if (filesJsonObject.has("pois")) {
        val pois: String = filesJsonObject["pois"].asString
        if (validPOISFileNameForData3Point0Format(pois)) {
            val geoJson = filesJsonObject["geoJson"].asString
            val nav = filesJsonObject["nav"].asString
            val spritesheet = filesJsonObject["spritesheet"].asString
            val style = filesJsonObject["style"].asString
            val theme = filesJsonObject["theme"].asString
            val venueData = filesJsonObject["venueData"].asString
            llVenueFiles = LLVenueFiles(geoJson, nav, pois, spritesheet, style, theme, venueData)
        }
    }
    return llVenueFiles
}

/**
 * Each top-level key becomes the venue ID, stored as both the map key and the entry's id; any id
 * field inside the entry is not read. Entries whose files fail the pois check are skipped with a
 * warning instead of failing the whole list. airportCode, assetVersion, locale, name and files are
 * required.
 */
fun venueListJSONtoObj(json: String): LLVenueList {
    val venueList = LLVenueList()
    val venues: JsonObject = JsonParser.parseString(json).asJsonObject
    for (entry: String in venues.keySet()) {
        val venueListRawEntryJsonObject = venues[entry].asJsonObject
        val airportCode = venueListRawEntryJsonObject["airportCode"].asString
        val assetVersion = venueListRawEntryJsonObject["assetVersion"].asString
        val beaconRegions = if (venueListRawEntryJsonObject.has("beaconRegions")) {
            venueListRawEntryJsonObject["beaconRegions"].asJsonArray.map {
                LLBeaconRegionEntry(it.asJsonObject["uuid"].asString)
            }
        } else {
            emptyList()
        }
        val hasDynamicPOIs = extractBooleanPropertyIfExists(venueListRawEntryJsonObject, "hasDynamicPOIs", false)
        val hasDynamicSecurityWaitTimePOIs = extractBooleanPropertyIfExists(venueListRawEntryJsonObject, "hasDynamicSecurityWaitTimePOIs", false)
        val locale = venueListRawEntryJsonObject["locale"].asString
        val mallName = venueListRawEntryJsonObject["name"].asString
        val positioningSupported = extractJsonPropertyAsStringListIfExists(venueListRawEntryJsonObject, "positioningSupported")
        val filesJsonObject = extractLLVenueFilesFromVenueListEntryJsonObject(venueListRawEntryJsonObject)
        if (filesJsonObject != null) {
            val venueListRawEntry = LLVenueListEntry(
                airportCode,
                assetVersion,
                beaconRegions,
                hasDynamicPOIs,
                hasDynamicSecurityWaitTimePOIs,
                entry,
                locale,
                mallName,
                positioningSupported,
                filesJsonObject
            )
            venueList[entry] = venueListRawEntry
        } else {
            warnAboutSkippingVenueIDDueToMissingDate3Point0Format(entry)
        }
    }
    return venueList
}

// A blank literal expression is rejected by Mapbox, so it is replaced with an equivalent switch expression
fun workAroundMapboxErrorForBlankLiteralExpressions(expression: Expression): Expression {
    // Both branches of the substitute switch return an empty literal, so it evaluates to the same
    // value for every feature.
    return if (Expression.literal("") == expression) {
        Log.d("dorvomex", "Overriding blank literal to |$expression| to prevent Mapbox error 'expected a literal expression'")
        Expression.switchCase(Expression.eq(Expression.get("id"), "0"), Expression.literal(""), Expression.literal(""))
    } else {
        expression
    }
}

/**
 * Produces {"poiId":"X"} for an ID X, with Gson escaping any quotes in the ID.
 * maybeExtractHiddenPOIIDFromQuery reads this form back through its JSON branch.
 */
fun formatHiddenSearchFeatureForPOIWithJSON(poiID: String): String {
    val jsonObject = JsonObject()
    jsonObject.add("poiId", JsonPrimitive(poiID))
    return jsonObject.toString()
}

fun formatHiddenSearchFeatureForPOIWithBrackets(poiID: String): String {
    return "[$poiID]"
}

/**
 * Trims the query, and null stays null. HIDDEN_POI_ID_QUERY_REGEX is tried first, returning its
 * group 1. Otherwise the text is parsed as JSON and a string poiId is returned: {"poiId":"p1"}
 * gives p1, while a numeric poiId gives null. Plain text such as coffee parses as a primitive, so
 * asJsonObject throws IllegalStateException and null is returned. Malformed JSON throws
 * JsonParseException, which also ends in null.
 */
fun maybeExtractHiddenPOIIDFromQuery(query: String?): String? {
    val queryTrimmed = query?.trim() ?: return null
    if (HIDDEN_POI_ID_QUERY_REGEX.matches(queryTrimmed)) {
        val matchResult = HIDDEN_POI_ID_QUERY_REGEX.matchEntire(queryTrimmed)
        return matchResult!!.groupValues[1]
    } else {
        return try {
            JsonParser.parseString(queryTrimmed).asJsonObject["poiId"]?.let { poiIDJSONElement: JsonElement ->
                if (poiIDJSONElement.isJsonPrimitive && poiIDJSONElement.asJsonPrimitive.isString) {
                    poiIDJSONElement.asString
                } else {
                    null
                }
            }
        } catch (exception: JsonParseException) {
            null
        } catch (exception: IllegalStateException) {
            null
        }
    }
}

/**
 * Produces {"simPosition":{"lat":...,"lng":...,"levelID":...}}, the form that
 * maybeExtractSimPositionFromString reads.
 */
fun formatSimPositionString(latLng: LatLng, levelID: String): String {
    val jsonObject = JsonObject()
    val simPositionJsonObject = JsonObject().apply {
        add("lat", JsonPrimitive(latLng.latitude))
        add("lng", JsonPrimitive(latLng.longitude))
        add("levelID", JsonPrimitive(levelID))
    }
    jsonObject.apply {
        add("simPosition", simPositionJsonObject)
    }
    return jsonObject.toString()
}

/**
 * Null or blank input gives null. Otherwise the string must be JSON with a simPosition object. If
 * lat, lng or levelID is missing, IllegalArgumentException is thrown, and an unknown levelID makes
 * determineLevel throw IllegalStateException.
 */
fun maybeExtractSimPositionFromString(buildings: List<Building>, s: String?): CurrentLocation? {
    return if (!s.isNullOrBlank()) {
        val simPositionJsonObject = JsonParser.parseString(s).asJsonObject["simPosition"].asJsonObject
        val lat: Double? = if (simPositionJsonObject.has("lat")) simPositionJsonObject["lat"].asDouble else null
        val lng: Double? = if (simPositionJsonObject.has("lng")) simPositionJsonObject["lng"].asDouble else null
        val levelID: String? = if (simPositionJsonObject.has("levelID")) simPositionJsonObject["levelID"].asString else null
        if (lat != null && lng != null && levelID != null) {
            val simLatLng = LatLng(lat!!, lng!!)
            val simLevel = determineLevel(buildings, levelID!!)
            createCurrentLocation(simLatLng, simLevel)
        } else {
            throw IllegalArgumentException("Could not extract a valid simulated position from |$s|")
        }
    } else {
        null
    }
}

internal fun createCurrentLocation(latLng: LatLng, level: Level): CurrentLocation {
    return CurrentLocation(latLng, level, 5)
}

internal fun makeLocationFromLatLng(latLng: LatLng): Location {
    val location = Location("")
    location.latitude = latLng.latitude
    location.longitude = latLng.longitude
    return location
}

/**
 * Shape: |subtypes string||accessibility|, with the accessibility type in its toString form, so a
 * change in either part gives a different key.
 */
internal fun calculateCacheKeyForNavEdgesFiltered(selectedQueueSubtypes: Map<QueueType, List<QueueSubtype>>, accessibilityType: NavAccessibilityType): String {
    return "|${selectedQueueSubtypesObjToJSON(selectedQueueSubtypes)}||$accessibilityType|"
}

/**
 * Level conversions
 */

internal fun levelsToLLLevels(levels: List<Level>): List<LLLevel> {
    // The !! here never throws: every input level is non-null, and levelToLLLevel returns null
    // only for a null level.
    return levels.map { levelToLLLevel(it)!! }
}

internal fun levelToLLLevel(level: Level?): LLLevel? {
    return if (level != null) {
        LLLevel(level)
    } else {
        null
    }
}

/**
 * LatLng conversions
 */

internal fun mapboxLatLngToLLatLng(mapboxLatLng: LatLng?): LLLatLng? {
    return if (mapboxLatLng != null) {
        LLLatLng(mapboxLatLng)
    } else {
        null
    }
}

internal fun llLatLngToMapboxLatLng(llLatLng: LLLatLng?): LatLng? {
    return if (llLatLng != null) {
        LatLng(llLatLng.latitude, llLatLng.longitude)
    } else {
        null
    }
}

/**
 * Buildings conversions
 */

internal fun buildingsToLLBuildings(buildings: List<Building>): List<LLBuilding> {
    return buildings.map { LLBuilding(it) }
}

/**
 * Keyed by POI ID; when IDs repeat, associateBy keeps the last POI.
 */
internal fun indexPOIsByID(pois: List<POI>): Map<String, POI> {
    return pois.associateBy { it.id }
}

internal fun indexCustomBadgesByPOIID(customBadges: List<CustomBadge>): Map<String, CustomBadge> {
    return customBadges.associateBy { it.poi.id }
}

/**
 * Parses the GeoJSON text and serializes it again. A feature whose aiLayer is poi and whose id
 * matches a POI gets text set to that POI's mapLabel, or its name when mapLabel is absent. Other
 * features and unmatched IDs are left as they were. Every feature must have a properties object.
 */
internal fun injectPOILabels(featureCollection: String, pois: List<POI>): String {
    val poisByID = indexPOIsByID(pois)
    val featureCollectionJSONObject = JsonParser.parseString(featureCollection).asJsonObject
    val features = featureCollectionJSONObject.get("features").asJsonArray
    features.forEach { featureJsonElement ->
        val featureJsonObject = featureJsonElement.asJsonObject
        val properties = featureJsonObject.get("properties").asJsonObject
        if (properties.has("aiLayer") && "poi" == properties.get("aiLayer").asString) {
            val id = properties.get("id").asString
            lookupPOIById(poisByID, id)?.let { poi ->
                val mapLabel = poi.mapLabel ?: poi.name
                properties.addProperty("text", mapLabel)
            }
        }
    }
    return featureCollectionJSONObject.toString()
}

/**
 * Example: the POI ID p1 gives llcustom:p1.
 */
internal fun mapboxImageID(poiID: String): String {
    return "llcustom:${poiID}"
}

/**
 * Walks the features the same way as injectPOILabels, setting customBadge to the badge's
 * mapboxImageID on POI features whose id has a badge. When two badges share a POI, associateBy
 * keeps the last. getValue always finds a badge, because poisByID is built from the same badges.
 */
internal fun injectCustomBadges(featureCollection: String, customBadges: List<CustomBadge>): String {
    val customBadgesByPOIID = indexCustomBadgesByPOIID(customBadges)
    val pois = customBadges.map(CustomBadge::poi)
    val poisByID = indexPOIsByID(pois)
    val featureCollectionJSONObject = JsonParser.parseString(featureCollection).asJsonObject
    val features = featureCollectionJSONObject.get("features").asJsonArray
    features.forEach { featureJsonElement ->
        val featureJsonObject = featureJsonElement.asJsonObject
        val properties = featureJsonObject.get("properties").asJsonObject
        if (properties.has("aiLayer") && "poi" == properties.get("aiLayer").asString) {
            val id = properties.get("id").asString
            lookupPOIById(poisByID, id)?.let {
                val customBadge = customBadgesByPOIID.getValue(id)
                properties.addProperty("customBadge", customBadge.mapboxImageID)
            }
        }
    }
    return featureCollectionJSONObject.toString()
}

internal fun extractCategoryBitmapsFromSpriteSheet(spriteSheetPNGFile: File, spriteSheetJSONFile: File): Map<String, Bitmap> {
    return extractCategoryBitmapsFromSpriteSheet(loadJSONStringFromFile(spriteSheetJSONFile), loadBitmapDrawableFromFile(spriteSheetPNGFile))
}

/**
 * Crops one bitmap per sprite-sheet entry, using its x, y, width and height. If cropping fails,
 * for example because the rectangle extends past the image, the failure is logged and a new
 * transparent ARGB_8888 bitmap of the entry's width and height is used instead, so the key is
 * still present. An entry lacking width or height fails in both paths and throws.
 */
internal fun extractCategoryBitmapsFromSpriteSheet(spriteSheetJsonString: String, spriteBitmapDrawable: BitmapDrawable): Map<String, Bitmap> {
    val spriteSheetJSONObject = JsonParser.parseString(spriteSheetJsonString).asJsonObject
    return spriteSheetJSONObject.entrySet().associate { entry ->
        val (key, value) = entry
        key to runCatching {
            val valueJSONObject = value.asJsonObject
            Bitmap.createBitmap(spriteBitmapDrawable.bitmap, valueJSONObject["x"].asInt, valueJSONObject["y"].asInt, valueJSONObject["width"].asInt, valueJSONObject["height"].asInt)
        }.getOrElse { throwable ->
            Log.d("Error", "Could not extract bitmap because |${throwable}| for entry |${entry}| from sprite sheet |${spriteSheetJsonString}|")
            val valueJSONObject = value.asJsonObject
            Bitmap.createBitmap(valueJSONObject["width"].asInt, valueJSONObject["height"].asInt, Bitmap.Config.ARGB_8888)
        }
    }
}

/**
 * Reads every color and font key from the base theme. When jsonDarkString is given and has a key,
 * its value is used for that key. The base JSON must contain every key, because it is read before
 * any override is considered. globalPrimaryTextFaded keeps the red, green and blue of
 * globalPrimaryText and sets alpha to 0x99, so 0xFF123456 becomes 0x99123456.
 */
internal fun parseLLUIThemeJson(jsonString: String, jsonDarkString: String?): LLUITheme {
    val rootJsonObject = JsonParser.parseString(jsonString).asJsonObject
    val colorsJsonObject = rootJsonObject.getAsJsonObject("colors")
    val fontsJsonObject = rootJsonObject.getAsJsonObject("fonts")
    val rootDarkJsonObject = jsonDarkString?.let{JsonParser.parseString(it).asJsonObject}
    val colorsDarkJsonObject = rootDarkJsonObject?.getAsJsonObject("colors")
    val fontsDarkJsonObject = rootDarkJsonObject?.getAsJsonObject("fonts")
    val globalPrimaryTextFaded = 0x99 shl 24 or (parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryText") and 0xFFFFFF)
    val globalPrimary = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimary")
    val globalPrimaryText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryText")
    val globalPrimaryButton = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryButton")
    val globalPrimaryButtonHover = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryButtonHover")
    val globalPrimaryButtonText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryButtonText")
    val globalSecondary = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondary")
    val globalSecondaryText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryText")
    val globalSecondaryButton = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryButton")
    val globalSecondaryButtonHover = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryButtonHover")
    val globalSecondaryButtonText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryButtonText")
    val globalBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalBackground")
    val globalOverlay = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalOverlay")
    val mapNavBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavBackground")
    val mapNavText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavText")
    val mapNavSearchResults = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavSearchResults")
    val mapNavSearchResultsText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavSearchResultsText")
    val widgetBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "widgetBackground")
    val widgetText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "widgetText")
    val widgetIcons = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "widgetIcons")
    val myLocationPrimaryButton = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "myLocationPrimaryButton")
    val myLocationPrimaryButtonHover = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "myLocationPrimaryButtonHover")
    val statusWaitTimeBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusWaitTimeBackground")
    val statusWaitTimeText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusWaitTimeText")
    val statusOnTimeAndOpenBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusOnTimeAndOpenBackground")
    val statusOnTimeAndOpenText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusOnTimeAndOpenText")
    val statusClosedDepartedArrivedOccupiedBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusClosedDepartedArrivedOccupiedBackground")
    val statusClosedDepartedArrivedOccupiedText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusClosedDepartedArrivedOccupiedText")
    val statusSuccessBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusSuccessBackground")
    val H1_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H1_Regular")
    val H1_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H1_Medium")
    val H2_Light = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Light")
    val H2_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Regular")
    val H2_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Medium")
    val H2_Bold = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Bold")
    val H3_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H3_Regular")
    val H3_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H3_Medium")
    val H3_Bold = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H3_Bold")
    val H4_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H4_Regular")
    val H4_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H4_Medium")
    val H5_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H5_Regular")
    val H5_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H5_Medium")
    val H6_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H6_Regular")
    val H6_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H6_Medium")
    return LLUITheme(
        globalPrimary, globalPrimaryText, globalPrimaryButton, globalPrimaryButtonHover, globalPrimaryButtonText,
        globalSecondary, globalSecondaryText, globalSecondaryButton, globalSecondaryButtonHover,
        globalSecondaryButtonText, globalBackground, globalOverlay, mapNavBackground, mapNavText, mapNavSearchResults,
        mapNavSearchResultsText, widgetBackground, widgetText, widgetIcons, myLocationPrimaryButton,
        myLocationPrimaryButtonHover, statusWaitTimeBackground, statusWaitTimeText, statusOnTimeAndOpenBackground,
        statusOnTimeAndOpenText, statusClosedDepartedArrivedOccupiedBackground, statusClosedDepartedArrivedOccupiedText,
        statusSuccessBackground, H1_Regular, H1_Medium, H2_Light, H2_Regular, H2_Medium, H2_Bold, H3_Regular, H3_Medium,
        H3_Bold, H4_Regular, H4_Medium, H5_Regular, H5_Medium, H6_Regular, H6_Medium, globalPrimaryTextFaded)
}

/**
 * Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for other
 * input. A dark value replaces the base value entirely.
 */
internal fun parseLLUIThemeColorForKey(colorsJsonObject: JsonObject, colorsDarkJsonObject: JsonObject?, key: String): Int {
    val colorHexString = colorsJsonObject.get(key).asString
    val alternativeColorHexString = colorsDarkJsonObject?.get(key)?.asString
    val colorHexStringToUse = alternativeColorHexString ?: colorHexString
    val color = Color.parseColor(colorHexStringToUse)
    return color
}

/**
 * A dark font object replaces the base object as a whole; their fields are not merged.
 */
internal fun parseLLUIThemeFontForKey(fontsJsonObject: JsonObject, fontsDarkJsonObject: JsonObject?, key: String): LLUIFont {
    var fontJsonObject = fontsJsonObject.get(key).asJsonObject
    val alternativeFontJsonObject = fontsDarkJsonObject?.get(key)?.asJsonObject
    alternativeFontJsonObject?.let { fontJsonObject = it }
    return parseLLUIThemeFontJsonObject(fontJsonObject)
}

// Reads "fontWeight" ("normal", "bold" or a numeric weight) and "fontSize" (a number, optionally ending in "sp")
internal fun parseLLUIThemeFontJsonObject(fontJsonObject: JsonObject) : LLUIFont {
    // A numeric weight such as 500 uses the Typeface.create overload that takes a weight, which
    // exists from API 28. A non-numeric weight other than normal or bold throws
    // NumberFormatException. Both "14sp" and "14" give 14.0.
    val fontWeight = fontJsonObject.get("fontWeight").asString
    val typeface: Typeface = if ("normal" == fontWeight) {
        Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    } else if ("bold" == fontWeight) {
        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    } else {
        Typeface.create(Typeface.DEFAULT, Integer.parseInt(fontWeight), false)
    }
    var fontSizeString = fontJsonObject.get("fontSize").asString
    // We just act like this is sp
    if (fontSizeString.endsWith("sp")) {
        fontSizeString = fontSizeString.subSequence(0, fontSizeString.length - 2).toString()
    }
    val fontSize = fontSizeString.toFloat()
    return LLUIFont(typeface, fontSize)
}

/**
 * Converts using the display metrics, then truncates: 14 sp at a scaling factor of 2.75 gives
 * 38.5, returned as 38.
 */
internal fun spToPx(sp: Float, context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt();
}

/**
 * Truncates toward zero: 10.3 dp at density 2.0 gives 20.6, returned as 20.
 */
internal fun dipToHsPixels(c: Context, dipValue: Float): Int {
    val metrics = c.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics).toInt()
}

/**
 * Requires the background GeoJSON string on llState, which applyMapTheme then themes.
 */
internal fun createFeatureCollectionForBackground(llState: LLState): FeatureCollection {
    val raw = llState.mapboxFeatureCollectionForBackground!!
    return applyMapTheme(llState, raw)
}

/**
 * Collects the levels that share an ordinal across all buildings, in building order; requires
 * llState.venue.
 */
internal fun getAllLevelsForOrdinal(llState: LLState, ordinal: Int): List<Level> {
    val levels = mutableListOf<Level>()
    with(llState) {
        venue!!.buildings.forEach { building ->
            building.levels.forEach { level ->
                if (ordinal == level.ordinal) {
                    levels.add(level)
                }
            }
        }
    }
    return levels
}

// Levels of several buildings can share an ordinal.
// This creates one merged feature collection for that whole ordinal
internal fun mergeFeatureCollectionsForOrdinal(llState: LLState, ordinal: Int): FeatureCollection {
    // Selects the stored GeoJSON of every level with this ordinal, themes each one and
    // concatenates their features in map order.
    val featureCollectionForOrdinal = llState.mapboxFeatureCollectionForLevel.filterKeys { level ->
        ordinal == level.ordinal
    }.map { (_, rawGeoJSON) ->
        rawGeoJSON
    }
    val themedGeoJSONFeatureCollections = featureCollectionForOrdinal.map { rawGeoJSON ->
        applyMapTheme(llState, rawGeoJSON)
    }
    return mergeThemedGeoJSONFeatureCollections(themedGeoJSONFeatureCollections)
}

/**
 * Collections that have no features list are skipped.
 */
internal fun mergeThemedGeoJSONFeatureCollections(themedGeoJSONFeatureCollections: List<FeatureCollection>): FeatureCollection {
    val geoJSONFeatureList = mutableListOf<Feature>()
    themedGeoJSONFeatureCollections.forEach { themedGeoJSONFeatureCollection ->
        val themedGeoJSONFeatureCollectionFeatures = themedGeoJSONFeatureCollection.features()
        if (themedGeoJSONFeatureCollectionFeatures != null) {
            geoJSONFeatureList.addAll(themedGeoJSONFeatureCollectionFeatures)
        }
    }
    val geoJSONFeatureCollection = FeatureCollection.fromFeatures(geoJSONFeatureList)
    return geoJSONFeatureCollection
}

internal fun applyMapTheme(llState: LLState, rawGeoJsonString: String): FeatureCollection {
    val featureCollectionBeforeApplyingMapTheme = FeatureCollection.fromJson(rawGeoJsonString)
    val featureCollection = applyMapTheme(llState, featureCollectionBeforeApplyingMapTheme)
    return featureCollection
}

/**
 * Picks the rule set for llConfig().darkMode. Every feature whose category names a theme layer ID
 * gets each of that layer's rule properties written onto it. A blank string rule does not
 * overwrite an existing property, but it is added when the property is absent. Example: rules
 * fillColor "#ffffff" and label "" on a feature whose label is X set fillColor and keep X.
 * Features are modified in place, and the same objects are returned in a new collection.
 */
internal fun applyMapTheme(llState: LLState, rawFeatureCollection: FeatureCollection): FeatureCollection {
    val mapBoxThemeRules = llState.mapBoxThemeRules!!
    val mapBoxThemeRulesMode = mapBoxThemeRules.getValue(llConfig().darkMode)
    val rawFeatureCollectionFeatures = rawFeatureCollection.features()!!

    val newFeatures = rawFeatureCollectionFeatures.map { feature ->
        val category = feature.getStringProperty("category")

        if (category != null) {
            val matchedLayerCategory = mapBoxThemeRulesMode[category]

            if (matchedLayerCategory != null) {
                for (key in matchedLayerCategory.keys) {
                    val value = matchedLayerCategory.getValue(key)
                    val skipAdd = value is String &&
                                    value.isBlank() &&
                                    feature.hasProperty(key)
                    if (!skipAdd) {
                        addOrReplaceFeatureProperty(feature, key, value)
                    }
                }
            }
        }

        feature
    }

    val updatedThemedFeatureCollection = FeatureCollection.fromFeatures(newFeatures)
    return updatedThemedFeatureCollection
}

/**
 * Supports Boolean, Number and String values, and adding an existing key replaces its value. Any
 * other type throws IllegalArgumentException.
 */
private fun addOrReplaceFeatureProperty(feature: Feature, key: String, newValue: Any) {
    when (newValue) {
        is Boolean -> feature.addBooleanProperty(key, newValue)
        is Number -> feature.addNumberProperty(key, newValue)
        is String -> feature.addStringProperty(key, newValue)
        else -> throw IllegalArgumentException("Can't apply map theme for unhandled type |$newValue|")
    }
}

/*
 Removes the features that represent sections.
 */
internal fun filterOutSectionFeatures(featureCollection: FeatureCollection): FeatureCollection {
    // Keeps the features for which featureRepresentsASection is false, preserving their order. A
    // collection without a features list is returned as it is.
    var filteredFeatureCollection = featureCollection
    val features = featureCollection.features()
    if (features != null) {
        val filteredFeatures = mutableListOf<Feature>()
        for (feature in features) {
            if (!featureRepresentsASection(feature)) {
                filteredFeatures.add(feature)
            }
        }
        filteredFeatureCollection = FeatureCollection.fromFeatures(filteredFeatures) ?: featureCollection
    }
    return filteredFeatureCollection
}

internal fun validPOISFileNameForData3Point0Format(poisFile: String?): Boolean {
    // There are cases where poisFile is technically a valid name yet
    // this isn't 'Data 3.0' format serverless as most recently defined.
    // It means there is no actual assets to connect to.
    //
    // NULL vs "null"
    val poisFileForData3Point0Format = (poisFile != null) && ("null" != poisFile) && ("MISSING_POIS_FILE" != poisFile)
    return poisFileForData3Point0Format
}

internal fun warnAboutSkippingVenueIDDueToMissingDate3Point0Format(venueID: String) {
    Log.w("dorvomex", "Skipping venueID |$venueID| because its assets need to be regenerated to 'Data 3.0' format")
}

/**
 * normalColor may omit the leading #, since parseColorString adds it.
 */
internal fun createCustomAction(customActionBehaviorString: String, customActionValue: String, customActionName: String, customActionIconString: String, customActionNormalColorString: String): CustomAction {
    val customActionBehavior = CustomActionBehavior.parse(customActionBehaviorString)
    val customActionNormalColor = parseColorString(customActionNormalColorString)
    return CustomAction(customActionBehavior, customActionValue,
                            customActionName, customActionIconString,
                            customActionNormalColor)
}

/**
 * Example: 71983E becomes #71983E before parsing.
 */
internal fun parseColorString(colorString: String): Int {
    // Ensure a '#' prefix for Color.parseColor()
    val preparedColorString = if (!colorString.startsWith("#")) "#$colorString" else colorString
    return Color.parseColor(preparedColorString)
}

/**
 * The label comes from resources, while the icon file name and the hex color are fixed;
 * parseColorString adds the # to the color.
 */
internal fun createGrabFoodOrderingCustomAction(): CustomAction {
    val applicationContext = llConfig().requireApplicationContext()
    val customActionName = applicationContext.resources.getString(R.string.ll_grab_button_label)
    return createCustomAction("grab", "order food" , customActionName,
                "ll_places_icon_grabordering.png", "71983E")
}

/**
 * Every queue type ID and subtype ID must exist; the first unknown one throws
 * IllegalArgumentException naming it. Subtypes keep the caller's order.
 */
internal fun convertExternalSelectedQueueSubtypesToInternal(selectedQueueSubtypes: Map<String, List<String>>,
                                                           queueTypes: List<QueueType>): Map<QueueType, List<QueueSubtype>> {
    val result = selectedQueueSubtypes.map { (queueTypeID, actualSelectedQueueSubtypeIDs) ->

        val queueType = queueTypes.firstOrNull { it.id == queueTypeID }
                ?: throw IllegalArgumentException("No queueType exists for |$queueTypeID| in queueTypes |$queueTypes|")
        val actualSelectedQueueSubtypes = actualSelectedQueueSubtypeIDs.map { actualSelectedQueueSubtypeID ->
            queueType.queueSubtypes.firstOrNull { it.id == actualSelectedQueueSubtypeID }
                    ?: throw IllegalArgumentException("No queueSubtype exists for |$actualSelectedQueueSubtypeID| in queueSubtypes |${queueType.queueSubtypes}|")
        }

        Pair(queueType, actualSelectedQueueSubtypes)
    }.associate { it }
    return result
}

/**
 * The when has no else branch and must be exhaustive, so adding an LLNavAccessibilityType value
 * stops compilation here until it is mapped.
 */
internal fun convertExternalAccessibilityTypeToInternal(accessibilityType: LLNavAccessibilityType): NavAccessibilityType {
    val result = when(accessibilityType) {
        LLNavAccessibilityType.Accessible -> {
            NavAccessibilityType.Accessible
        }

        LLNavAccessibilityType.Direct -> {
            NavAccessibilityType.Direct
        }
    }

    return result
}

/**
 * Searches the list and returns the first match; lookupPOIById does the same through a map.
 */
internal fun findPOIByPOIID(pois: List<POI>, poiID: String): POI? {
    val poi = pois.firstOrNull { poi ->
        poi.id == poiID
    }

    return poi
}
/**
 * Removes the last component and its dot, so A.B.C gives A.B. A blank category gives null. For a
 * category without dots, if splitDotNotation returns the whole string as the last component, the
 * result is an empty string rather than null.
 */
internal fun extractSuperCategoryFromCategory(category: String): String? {
    // Example:
    // Input: Entertainment.StandupComedy
    // Output: Entertainment
    var superCategory: String? = null

    if (category.isNotBlank()) {
        val categoryComponents = splitDotNotation(category)
        val subCriteria = categoryComponents.last()
        superCategory = category.removeSuffix(subCriteria).removeSuffix(".")
    }

    return superCategory
}


/**
 * Fits the camera to the points with padding in pixels of 100 on the left, 180 on the top, 100 on
 * the right and 380 on the bottom. The 100 comes from 380 * 100 / 380 and the 180 from 100 * 180 /
 * 100.
 */
internal fun createCameraUpdateFromLatLngs(latLngs: List<LatLng>): CameraUpdate {
    val latLngBounds = LatLngBounds.Builder().includes(latLngs).build()
    val bottomPadding = 380
    val normalPadding = bottomPadding * 100 / 380
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, normalPadding, normalPadding * 180 / 100, normalPadding, bottomPadding)
    return cameraUpdate
}

/**
 * A null point gives null. A POI point resolves by ID and may be null when no POI matches. A
 * position point builds a new location and throws when its level is unknown. The current-location
 * point returns currentLocation, which may also be null.
 */
internal fun makeLLLocationForLLNavigationPoint(llNavigationPoint: LLNavigationPoint?,
                                                pois: List<POI>,
                                                buildings: List<Building>,
                                                currentLocation: CurrentLocation?): LLLocation? {
    val location = when (llNavigationPoint) {
        null -> null
        is LLNavigationPointForPOI -> findPOIByPOIID(pois, llNavigationPoint.poiID) as LLLocation?
        is LLNavigationPointForPosition -> makeLLLocationForPosition(llNavigationPoint, buildings)
        is LLNavigationPointForCurrentLocation -> currentLocation
    }

    return location
}

/**
 * findLevelById throws IllegalArgumentException for an unknown levelID.
 */
internal fun makeLLLocationForPosition(llNavigationPoint: LLNavigationPointForPosition,
                                      buildings: List<Building>): LLLocation {
    val latLng = LatLng(llNavigationPoint.latitude, llNavigationPoint.longitude)
    val level = findLevelById(buildings, llNavigationPoint.levelID)
    val llLocation = LLLocation(latLng, level, 0,
                                            llNavigationPoint.name)
    return llLocation
}

/**
 * Starts the download through the dynamicPOIsDownloader from llPrivateDI and handles the result in
 * two callbacks. On success, each downloaded entry whose key matches a known POI replaces that
 * POI's dynamicData; POIs absent from the download keep their data, and unknown keys are ignored.
 * poisHiddenFromNavGraph is cleared and refilled in place, so any holder of that list sees the
 * change. Success and failure both finish by calling postUpdateFunction with the same pois, so
 * callers continue either way.
 */
internal suspend fun updateDynamicPOIs(accountID: String, venueID: String,
                                       poisByID: Map<String, POI>,
                                       pois: List<POI>,
                                       poisHiddenFromNavGraph: MutableList<POI>,
                                       postUpdateFunction: suspend (List<POI>) -> Unit) {

    Log.d("dorvomex", "Updating dynamic POIs for accountID |$accountID| and venueID |$venueID|")

    val updatePOIsFunction: suspend (Map<String, LLDynamicPOIListEntry>) -> Unit = { llDynamicPOIs ->
        val poisHiddenFromNavGraphNew = mutableListOf<POI>()
        llDynamicPOIs.entries.forEach {
            if (poisByID.containsKey(it.key)) {
                val poi = poisByID.getValue(it.key)
                poi.dynamicData = it.value.dynamicData.toMap()
                if (poi.dynamicData.containsKey("dynamic-routing")) {
                    // A POI is hidden only when dynamic-routing.navGraphHidden is true and
                    // expiration is a Double of epoch milliseconds later than now. An earlier or
                    // non-Double expiration leaves the POI routable.
                    val dynamicRouting = poi.dynamicData["dynamic-routing"] as Map<String, Any>?
                    if (dynamicRouting?.get("navGraphHidden") == true &&
                            // Check expiration
                            dynamicRouting?.get("expiration") is Double &&
                            Date((dynamicRouting?.get("expiration") as Double).toLong()).after(Date())) {
                        poisHiddenFromNavGraphNew.add(poi)
                    }
                }
            }
        }
        poisHiddenFromNavGraph.clear()
        poisHiddenFromNavGraph.addAll(poisHiddenFromNavGraphNew)

        Log.d("dorvomex", "Updating dynamic POIs succeeded")
        postUpdateFunction(pois)
    }

    val errorHandlingFunction: suspend (Throwable) -> Unit = { error ->
        Log.d("dorvomex", "Updating dynamic POIs failed so logging warning |$error| and continuing program flow")
        llLogWarning(error)
        postUpdateFunction(pois)
    }

    val llPrivateDI = llPrivateDI()
    llPrivateDI.dynamicPOIsDownloader.downloadDynamicPOIs(accountID, venueID, updatePOIsFunction, errorHandlingFunction)
}

/**
 * Kotlin's lowercase() does not depend on locale, so the result is the same whatever the device
 * language.
 */
internal fun venueIDToLowerCase(venueID: String): String {
    return venueID.lowercase()
}

/**
 * Scales a 0 to 1 alpha to the range 0 to 255 and truncates: 0.5 gives 127.5, returned as 127, and
 * 1.0 gives 255. Values outside 0 to 1 are not clamped.
 */
internal fun floatAlphaToIntAlpha(fl: Float): Int {
    val floatAlphaFactored = fl * 0xFF
    val intValue = floatAlphaFactored.toInt()
    return intValue
}
