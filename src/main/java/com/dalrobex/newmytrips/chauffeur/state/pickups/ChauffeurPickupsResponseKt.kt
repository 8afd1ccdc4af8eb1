/*
 * Extension helpers that read the pick-up or drop-off leg of a ChauffeurPickupsResponse, chosen by
 * a direction string. The date and time formatters both get their raw value from getDate and parse
 * it with the same fixed pattern. They differ on bad input: the date helper returns null, while
 * the time label returns an empty string.
 */
package com.dalrobex.newmytrips.chauffeur.state.pickups

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Extracts the date string (ISO-like format) for the given pick-up or drop-off type
 *
 * @param type The type of direction: "PICK-UP" or "DROP-OFF"
 * @return The date string, or null if not found
 */
internal fun ChauffeurPickupsResponse.getDate(type: String?): String? {
    // Matching is exact and case-sensitive, so "pick-up", null or any other value gives null.
    return when (type) {
        "DROP-OFF" -> dropOff?.availability?.date
        "PICK-UP" -> pickUp?.availability?.date
        else -> null
    }
}

/**
 * Formats the API date into a human-readable date string (e.g., "Mon 12 Jan 24").
 *
 * @param type The type of direction: "PICK-UP" or "DROP-OFF"
 * @return The formatted date string, or null if input is invalid
 */
internal fun ChauffeurPickupsResponse.formattedDate(type: String?): String? {
    val dateString = getDate(type) ?: return null
    // The pattern needs seconds and allows no offset or fraction: "2024-01-08T14:30:00" parses,
    // but "2024-01-08T14:30" throws.
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    val localDateTime = try {
        LocalDateTime.parse(dateString, inputFormatter)
    } catch (_: DateTimeException) {
        // A parse failure ends the whole function with null, the same as a missing date.
        null
    } ?: return null

    // E = day of week, d = day of month, MMM = month, yy = year
    val outputFormatter = DateTimeFormatter.ofPattern("E d MMM yy")
    // With "2024-01-08T14:30:00" this gives "Mon 8 Jan 24". Day and month names follow the default
    // locale, because no locale is passed.
    return localDateTime.format(outputFormatter)
}

/**
 * Formats the API date into a human-readable time string (e.g., "14:30").
 *
 * @param type The type of direction: "PICK-UP" or "DROP-OFF"
 * @return The formatted time string, an empty string if the date cannot be parsed, or null if not found
 */
internal fun ChauffeurPickupsResponse.formattedTimeLabel(type: String?): String? {
    val dateString = getDate(type) ?: return null
    // Any exception becomes "", so callers can tell an unparsable date ("") from a missing one
    // (null).
    return try {
        val parser = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val localDateTime = LocalDateTime.parse(dateString, parser)

        // 24-hour format (HH)
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        // "2024-01-08T14:30:00" gives "14:30", with hours always on the 24-hour clock.
        localDateTime.format(formatter)
    } catch (_: Exception) {
        ""
    }
}

/**
 * Extracts the mileage restriction rules for the specified flight direction.
 *
 * @param type The type of direction: "PICK-UP" or "DROP-OFF"
 * @return The [ChauffeurPickupsResponse.Drive.MileageRestriction] object, or null if not found
 */
internal fun ChauffeurPickupsResponse.getMileageRestriction(type: String?): ChauffeurPickupsResponse.Drive.MileageRestriction? {
    // The direction strings map to the same legs as in getDate, only in a different branch order.
    return when (type) {
        "PICK-UP" -> pickUp?.mileageRestriction
        "DROP-OFF" -> dropOff?.mileageRestriction
        else -> null
    }
}
