package com.dorvomex.sdk.llprivate

import android.util.Log
import com.google.gson.JsonObject
import com.dorvomex.sdk.R
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.maplibre.android.geometry.LatLng

fun extractPOI(
    buildings: List<Building>,
    poiJsonObject: JsonObject,
    locale: Locale,
    queueTypes: List<QueueType>,
): POI {
    // poiId, position, name, category, floorId and zoomRadius are required. A missing key gives a
    // null element and .asString throws.
    val id = poiJsonObject["poiId"].asString
    val position = poiJsonObject["position"].asJsonObject
    val additionalAttributes = poiJsonObject["additionalAttributes"]?.asJsonObject
    val queueProperties = extractQueueProperties(poiJsonObject)
    // id and position are read before this check so the exception message can include them.
    if (position.has("latitude") && position.has("longitude")) {
        val coordinate = LatLng(position["latitude"].asDouble, position["longitude"].asDouble)
        val images = extractPOIImages(poiJsonObject)
        val meetingRoomCapacity = extractMeetingRoomCapacity(poiJsonObject)
        val weeklyOperatingHours = extractWeeklyOperatingHours(poiJsonObject, locale)
        val amenities = extractAmenities(poiJsonObject)
        val queueSubtypeForSecurityPOIs: Map.Entry<QueueType, QueueSubtype>? =
            extractQueueSubtypeForSecurityPOIs(queueProperties, queueTypes)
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

fun extractTagsIfExist(poiJsonObject: JsonObject): List<String> {
    return extractTagTypeIfExist(poiJsonObject, "isUserSearchable", true)
}

fun extractDisplayTagsIfExist(poiJsonObject: JsonObject): List<String> {
    return extractTagTypeIfExist(poiJsonObject, "isDisplayed", true)
}

/**
 * Regular and programmatic tags are split by the same flag, true for one and false for the other.
 * A keyword that lacks the flag throws.
 */
fun extractProgrammaticSearchTagsIfExist(poiJsonObject: JsonObject): List<String> {
    return extractTagTypeIfExist(poiJsonObject, "isUserSearchable", false)
}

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
    // Without "keywords" the result is an empty list, never null.
    return tags
}

/**
 * Returns null when "links" is absent but an empty list when the array is empty.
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
            // An unknown link type throws and discards every link of this POI.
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
 * The order matters: spaces go first, then a scheme is added, because URL() throws
 * MalformedURLException when no known protocol is present. An invalid result is only logged and
 * still returned.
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
 * The whole query is encoded as one value, so "a=1&b=2" becomes "a%3D1%26b%3D2". A fragment after
 * "#" is never carried into the result.
 */
fun encodeURLQuery(url: String): String {
    val theURL = URL(url)
    val queryPart = theURL.query
    val encodedQueryPart = if (queryPart.isNullOrBlank()) {
        ""
    } else {
        URLEncoder.encode(queryPart, StandardCharsets.UTF_8.toString())
    }
    // Rebuilt from parts: a port of -1 means none was given and is omitted, and a blank path
    // becomes "/".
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

fun extractMeetingRoomCapacity(poiJsonObject: JsonObject): String? {
    // String.replace with a String argument is literal, so this removes the two-character sequence
    // backslash-pipe, not a regex match.
    val capacity = poiJsonObject["capacity"]?.asString?.replace("\\|", "")
    return capacity
}

fun extractWeeklyOperatingHours(poiJsonObject: JsonObject, locale: Locale): WeeklyOperatingHours? {
    val rawHours = poiJsonObject["operationHours"]?.asString
    val weeklyOperatingHours = if (rawHours != null) {
        deriveWeeklyOperatingHours(rawHours, locale)
    } else {
        null
    }
    return weeklyOperatingHours
}

fun deriveWeeklyOperatingHours(rawHours: String, locale: Locale): WeeklyOperatingHours {
    // There is one clause list per weekday, in WEEKDAY_2_LETTER_ABBREVIATIONS order. A day can
    // collect several clauses from separate ";" parts.
    val clausesPerDayOfWeekInEnglish: MutableList<MutableList<OperatingHoursClause>> = mutableListOf()
    for (dayOfWeekIndex in WEEKDAY_2_LETTER_ABBREVIATIONS.indices) {
        clausesPerDayOfWeekInEnglish.add(mutableListOf<OperatingHoursClause>())
    }

    val clausesRawArray = rawHours.split(";".toRegex())
    for (clauseRaw in clausesRawArray) {
        // Each clause is a day or day range, an optional start time and an optional end time or
        // "lastflight", e.g. "mo-fr 08:00-20:00" or "sa 10:00-lastflight".
        val parsePattern = Regex("(su|mo|tu|we|th|fr|sa)-?(su|mo|tu|we|th|fr|sa)?\\s*(\\d+:\\d+)?-?((\\d+:\\d+)|lastflight)?")
        val result = parsePattern.matchEntire(clauseRaw.lowercase(locale).trim())
        var matchResult: MatchResult? = null
        if (null != result) {
            matchResult = result
        } else {
            // A clause that does not match is logged and skipped, while the other clauses are
            // still applied.
            Log.w("dorvomex", "Could not parse rawHours |" + clauseRaw + "|")
        }
        if (null != matchResult) {
            val groupValues = matchResult.groupValues
            val rawStartDay = groupValues[1]
            val rawEndDay: String? = nullIfBlank(groupValues[2])
            val rawStartTime: String? = nullIfBlank(groupValues[3])
            val rawEndTime: String? = nullIfBlank(groupValues[4])
            val dayDayList = convertDayRangeToDayList(rawStartDay, rawEndDay)
            for (day in dayDayList) {
                // The day must appear in WEEKDAY_2_LETTER_ABBREVIATIONS, otherwise indexOf gives
                // -1 and this lookup throws.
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

fun nullIfBlank(s: String): String? = if (s.isBlank()) {
    null
} else {
    s
}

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
    // Equal times mean open all day. This also holds when both times are missing (-1 == -1), so a
    // bare "mo" is shown as open 24 hours, as is "08:00-08:00".
    val operatingHoursText = if ((startHourOfDay == endHourOfDay) && (startMinuteOfHour == endMinuteOfHour)) {
        llConfig().requireApplicationContext().getString(R.string.ll_open_24_hours)
    } else {
        // With only a start time, the text is that time alone.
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

fun deriveDayNameFromAbbreviation(twoLetterDayAbbreviation: String, locale: Locale): String {
    val threeLetterDayAbbreviation =
        WEEKDAY_2_LETTER_ABBREVIATION_TO_3_LETTER.getValue(twoLetterDayAbbreviation)
    // The parsed Date only carries the day of week; it is parsed with the fixed US names and then
    // formatted in the target locale's full day name.
    val date = SimpleDateFormat("EE", Locale.US).parse(threeLetterDayAbbreviation)
    val dayName = SimpleDateFormat("EEEE", locale).format(date)
    return dayName
}

fun deriveTime(rawTime: String?, locale: Locale): String {
    val time = if (null != rawTime) {
        val labelMaybe = if (equalsLastFlight(rawTime)) {
            llConfig().requireApplicationContext().getString(R.string.ll_last_flight)
        } else {
            // Parsed with Locale.US so the digits read the same on any device. The SHORT format
            // then localizes, e.g. "20:00" shows as "8:00 PM" in en-US.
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
 * -1 stands for a missing time or "lastflight". SimpleDateFormat is lenient by default, so "24:00"
 * yields hour 0.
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
    val date = SimpleDateFormat("H:mm", Locale.US).parse(rawTime)
    val calendar = Calendar.getInstance(locale)
    calendar.setTime(date)
    val minuteOfHour = calendar.get(Calendar.MINUTE)
    minuteOfHour
} else {
    -1
}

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
