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

@SuppressLint("SimpleDateFormat")
fun parseAssetVersion(assetVersion: String) : Calendar {
    // The asset version carries no zone, so it is parsed as UTC
    val mockedTimezoneAssetVersion = assetVersion + "-0000"
    val c = Calendar.getInstance()
    c.timeZone = TimeZone.getTimeZone("UTC")
    // The "Z" pattern needs an RFC 822 offset, so the appended "-0000" lets a zone-less value such
    // as "2020-01-02T03:04:05" parse as "2020-01-02T03:04:05-0000". Malformed input makes parse
    // throw ParseException itself.
    val reformattedAssetVersion = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(mockedTimezoneAssetVersion)
    if(reformattedAssetVersion == null){
        throw ParseException("Could not parse $assetVersion", 0)
    } else {
        c.time = reformattedAssetVersion
        return c
    }

}
internal fun determineVenueCenterAsLatLng(venueID: String, venueDataJsonObject: JsonObject): LatLng {
    val venueCenterJsonArray = venueDataJsonObject.getAsJsonObject(venueID).getAsJsonArray("venueCenter")
    // The first element is used as latitude and the second as longitude.
    val first = venueCenterJsonArray[0].asDouble
    val second = venueCenterJsonArray[1].asDouble
    return LatLng(first,second)
}

internal fun determineVenueRadius(venueID: String, venueDataJsonObject: JsonObject): Int {
    return venueDataJsonObject.getAsJsonObject(venueID).get("venueRadius").asInt
}

internal fun determineDefaultOrdinal(venueID: String, venueDataJsonObject: JsonObject): Int {
    val defaultStructureId = venueDataJsonObject.getAsJsonObject(venueID).get("defaultStructureId").asString
    val defaultLevel = venueDataJsonObject.getAsJsonObject(venueID)
        .getAsJsonObject("structures")
        .getAsJsonObject(defaultStructureId).get("defaultLevelId").asString
    // Here the default level is looked up by its key in "levels", which is taken from
    // "defaultLevelId".
    val defaultOrdinal =  venueDataJsonObject.getAsJsonObject(venueID)
        .getAsJsonObject("structures")
        .getAsJsonObject(defaultStructureId)
        .getAsJsonObject("levels")
        .getAsJsonObject(defaultLevel).get("ordinal").asInt
    return defaultOrdinal
}

internal fun determineQueueTypes(venueID: String, venueDataJsonObject: JsonObject): List<QueueType> {
    val queueTypes = mutableListOf<QueueType>()
    val rawQueueTypes = venueDataJsonObject.getAsJsonObject(venueID).get("queueTypes")
    // A venue without "queueTypes" yields an empty list. Types not in SUPPORTED_QUEUE_TYPES are
    // dropped, but every supported type must have "subtypes".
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

internal fun isNotGlobalStructure(structureId: String): Boolean {
    // Structure IDs ending in "-global" or "-default" are excluded by suffix alone.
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

internal fun extractVenueBounds(venueID: String, venueDataJsonObject: JsonObject): List<LatLng>? {
    val venueBounds = venueDataJsonObject.getAsJsonObject(venueID).getAsJsonObject("bounds")
    var northEastBounds: LatLng? = null
    // A corner counts only when both "lat" and "lng" are present.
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
    // Stays null unless both corners were found. Otherwise the list is [south-west, north-east].
    var venueBoundsList: List<LatLng>? = null
    if(northEastBounds != null && southWestBounds != null) {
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

internal fun extractBuildings(venueID: String, venueDataJsonObject: JsonObject): List<Building> {
    val buildingsTemp = mutableListOf<Building>()
    val structuresJson = venueDataJsonObject.getAsJsonObject(venueID).getAsJsonObject("structures")
    for (structureId: String in structuresJson.keySet()) {
        val levelsTemp = mutableListOf<Level>()
        // We will disregard the data being supplied to us for the '-global' or '-default' structures
        if(isNotGlobalStructure(structureId)) {
            val structureJSON = structuresJson.get(structureId).asJsonObject
            val name = structureJSON.get("name").asString
            // A missing "shouldDisplay" means the structure is shown.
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
                // The default level is matched on each level's "id" field, not on its key in
                // "levels". If nothing matches, the throw below aborts the whole building list.
                if (levelsJson.get(levelId).asJsonObject.get("id").asString == defaultLevelId) {
                    defaultLevel = levelTemp
                }
            }

            if (defaultLevel != null) {
                // The levels are ordered before the Building is built, so building.levels holds
                // the ordered copy.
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
                // Each level's back-reference can only be set once the Building exists, and that
                // Building holds the ordered list.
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
 * Expects a closed ring whose last entry repeats the first. A square sent as 5 entries is averaged
 * over its first 4 corners only, so the repeated corner does not pull the center toward it.
 */
internal fun extractCenterOfBoundsPolygon(boundsPolygonJsonArray: JsonArray): LatLng {
    // The divisor is one less than the entry count, so the ring needs at least two entries for the
    // average to be a real number.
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

internal fun extractBoundingBoxOfBoundsPolygon(boundsPolygonJsonArray: JsonArray): Pair<LatLng, LatLng> {
    val numberOfBoundsPolygonPoints: Int = boundsPolygonJsonArray.size() - 1
    // These start at the opposite extremes so the first point replaces all four. An array with no
    // points leaves the box inverted.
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
    // The first element is the north-west corner (max latitude, min longitude) and the second is
    // the south-east corner (min latitude, max longitude).
    return Pair(LatLng(maxLatitude, minLongitude), LatLng(minLatitude, maxLongitude))
}

internal fun isBoundingBox1BiggerThanBoundingBox2(
    boundingBox1: Pair<LatLng, LatLng>,
    boundingBox2: Pair<LatLng, LatLng>
): Boolean {
    return boundingBoxArea(boundingBox1) > boundingBoxArea(boundingBox2)
}

/**
 * The area is in square degrees, not square meters, so it is only useful for comparing boxes. The
 * abs calls make corner order irrelevant; 0.01 by 0.02 degrees gives 0.0002.
 */
internal fun boundingBoxArea(boundingBox: Pair<LatLng, LatLng>): Double {
    val latitudeAbsoluteValue = boundingBox.first.latitude - boundingBox.second.latitude
    val longitutdeAbsoluteValue = boundingBox.first.longitude - boundingBox.second.longitude
    return abs(latitudeAbsoluteValue) * abs(longitutdeAbsoluteValue)
}

internal fun buildingRadiusApproximation(building: Building): Int {
    // Radius approximation based on the distance between opposite corners of the bounding box
    val boundingBox: Pair<LatLng, LatLng> = building.boundingBox
    val ne: LatLng = boundingBox.first
    val sw: LatLng = boundingBox.second
    // Half of the corner-to-corner distance, truncated by toInt. A 301.8 m diagonal gives 150.
    return (distanceInMeters(ne, sw) / 2).toInt()
}

/**
 * Polygon points are [latitude, longitude], with latitude at index 0.
 */
internal fun extractLatitudeFromBoundsPolygonJsonArrayPoint(pointJsonArray: JsonArray): Double {
    return pointJsonArray[0].asDouble
}

internal fun extractLongitudeFromBoundsPolygonJsonArrayPoint(pointJsonArray: JsonArray): Double {
    return pointJsonArray[1].asDouble
}

internal fun extractPOIs(
    buildings: List<Building>,
    poiJsonObjects: JsonObject,
    locale: Locale,
    queueTypes: List<QueueType>,
): List<POI> {
    val poiProcessed = mutableListOf<POI>()
    for (poiEntry in poiJsonObjects.entrySet()) {
        // A POI that fails to parse is logged and skipped, so one bad entry does not drop the
        // rest.
        try {
            val poiJsonObject = poiEntry.value.asJsonObject
            val extractedPOI = extractPOI(buildings, poiJsonObject, locale, queueTypes)
            // POIs that represent sections are left out of the result.
            if (!poiRepresentsASection(extractedPOI)) {
                poiProcessed.add(extractedPOI)
            }
        } catch (e: Throwable) {
            llLogWarning(e)
        }
    }
    return poiProcessed
}

internal fun extractQueueProperties(poiJsonObject: JsonObject): JsonObject? {
    // Returns null when the POI has no "queue" key.
    return if(poiJsonObject.has("queue")) {
        poiJsonObject.get("queue").asJsonObject
    } else {
        null
    }
}
