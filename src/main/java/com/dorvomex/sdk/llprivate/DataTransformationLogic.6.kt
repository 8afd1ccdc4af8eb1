package com.dorvomex.sdk.llprivate

import android.location.Location
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.dorvomex.sdk.llprotected.LLBeaconRegionEntry
import com.dorvomex.sdk.llpublic.LLBuilding
import com.dorvomex.sdk.llpublic.LLLatLng
import com.dorvomex.sdk.llpublic.LLLevel
import com.dorvomex.sdk.llpublic.LLVenueFiles
import com.dorvomex.sdk.llpublic.LLVenueList
import com.dorvomex.sdk.llpublic.LLVenueListEntry
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.expressions.Expression

/**
 * Example: subtypes with IDs a and b give ["a","b"]. An empty list gives [].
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

fun queueSubtypesJSONToObj(json: String, availableQueueSubtypes: List<QueueSubtype>): MutableList<QueueSubtype> {
    val obj: JsonArray = JsonParser.parseString(json).asJsonArray
    val queueSubtypes: MutableList<QueueSubtype> = mutableListOf()
    for (qstString: JsonElement in obj) {
        queueSubtypes.add(
            availableQueueSubtypes.first { it.id == qstString.asString }
        )
    }
    return queueSubtypes
}

/**
 * Example: one queue type q with subtypes a and b gives ["q":["a","b"]]. Entries follow the map's
 * iteration order.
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

fun venueListObjToJSON(venueList: LLVenueList): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("{")
    for ((i, venueListEntryKey) in venueList.keys.withIndex()) {
        val venueListEntry = venueList.getValue(venueListEntryKey)
        stringBuilder.append("\"${venueListEntry.id}\":{")
        stringBuilder.append("\"airportCode\":\"${venueListEntry.airportCode}\",")
        stringBuilder.append("\"assetVersion\":\"${venueListEntry.assetVersion}\",")
        val beaconRegions: List<LLBeaconRegionEntry>? = venueListEntry.beaconRegions
        // The optional arrays are written only when non-empty. Each written array ends with a
        // comma so the fixed keys that follow stay separated.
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

        if (i != venueList.keys.toList().lastIndex) {
            stringBuilder.append(",")
        }
    }
    stringBuilder.append("}")
    return stringBuilder.toString()
}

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

/**
 * A venue entry without a "files" object throws here, because Gson returns null for a missing key.
 */
fun extractLLVenueFilesFromVenueListEntryJsonObject(venueListEntryJsonObject: JsonObject): LLVenueFiles? {
    return extractLLVenueFilesFromFilesJsonObject(venueListEntryJsonObject["files"].asJsonObject)
}

fun extractLLVenueFilesFromFilesJsonObject(filesJsonObject: JsonObject): LLVenueFiles? {
    var llVenueFiles: LLVenueFiles? = null
    if (filesJsonObject.has("pois")) {
        val pois: String = filesJsonObject["pois"].asString
        // When pois is absent or fails this check, null is returned and the other file names are
        // never read. When it passes, all six other keys are required and a missing one throws.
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

fun venueListJSONtoObj(json: String): LLVenueList {
    val venueList = LLVenueList()
    val obj: JsonObject = JsonParser.parseString(json).asJsonObject
    for (entry: String in obj.keySet()) {
        val venueListRawEntryJsonObject = obj[entry].asJsonObject
        val airportCode = venueListRawEntryJsonObject["airportCode"].asString
        val assetVersion = venueListRawEntryJsonObject["assetVersion"].asString
        // A missing beaconRegions key gives an empty list, matching how an empty list is omitted
        // when writing.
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
        // A null files object means the entry is skipped and left out of the result.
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
    return if (Expression.literal("") == expression) {
        Log.d("dorvomex", "Overriding blank literal to |$expression| to prevent Mapbox error 'expected a literal expression'")
        // Both branches are the same blank literal, so every feature still evaluates to ""
        // whatever its id.
        Expression.switchCase(Expression.eq(Expression.get("id"), "0"), Expression.literal(""), Expression.literal(""))
    } else {
        expression
    }
}

fun formatHiddenSearchFeatureForPOIWithJSON(poiID: String): String {
    val jsonObject = JsonObject()
    jsonObject.add("poiId", JsonPrimitive(poiID))
    return jsonObject.toString()
}

fun formatHiddenSearchFeatureForPOIWithBrackets(poiID: String): String {
    return "[$poiID]"
}

/**
 * A null query gives null and surrounding whitespace is trimmed. The bracket form is tried first,
 * then the JSON form {"poiId":"..."}, so both formats written above round-trip here.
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

fun maybeExtractSimPositionFromString(buildings: List<Building>, s: String?): CurrentLocation? {
    // A null or blank string gives null, but a non-blank string missing any of lat, lng or levelID
    // throws instead of returning null. Example input:
    // {"simPosition":{"lat":1.5,"lng":2.5,"levelID":"L1"}}.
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
    // Only latitude and longitude are set. Every other Location field keeps its default.
    val location = Location("")
    location.latitude = latLng.latitude
    location.longitude = latLng.longitude
    return location
}

/**
 * The key changes whenever the serialized subtype selection or the accessibility type's string
 * form changes, so the two together identify one filtered edge set.
 */
internal fun calculateCacheKeyForNavEdgesFiltered(selectedQueueSubtypes: Map<QueueType, List<QueueSubtype>>, accessibilityType: NavAccessibilityType): String {
    return "|${selectedQueueSubtypesObjToJSON(selectedQueueSubtypes)}||$accessibilityType|"
}

/**
 * Level conversions
 */

internal fun levelsToLLLevels(levels: List<Level>): List<LLLevel> {
    // The !! cannot fail, because levelToLLLevel returns non-null for every non-null level.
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
 * For duplicate IDs the last POI in the list wins.
 */
internal fun indexPOIsByID(pois: List<POI>): Map<String, POI> {
    return pois.associateBy { it.id }
}

/**
 * One badge per POI. When several badges share a POI, the last one wins.
 */
internal fun indexCustomBadgesByPOIID(customBadges: List<CustomBadge>): Map<String, CustomBadge> {
    return customBadges.associateBy { it.poi.id }
}
