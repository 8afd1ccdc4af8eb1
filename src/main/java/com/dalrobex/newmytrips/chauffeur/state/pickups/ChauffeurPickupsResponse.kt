package com.dalrobex.newmytrips.chauffeur.state.pickups

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Only the exact strings "PICK-UP" and "DROP-OFF" select a leg; any other type, or null, gives
 * null.
 */
fun ChauffeurPickupsResponse.getDate(type: String?): String? {
    return when (type) {
        "DROP-OFF" -> dropOff?.availability?.date
        "PICK-UP" -> pickUp?.availability?.date
        else -> null
    }
}

fun ChauffeurPickupsResponse.formattedDate(type: String?): String? {
    val date = getDate(type) ?: return null
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    // A date that does not match the pattern yields null rather than throwing.
    val localDateTime = try {
        LocalDateTime.parse(date, formatter)
    } catch (exception: DateTimeException){
        null
    }
    return localDateTime?.format(DateTimeFormatter.ofPattern("E d MMM yy"))
}

fun ChauffeurPickupsResponse.formattedTimeLabel(type: String?): String? {
    val date = getDate(type) ?: return null
    // On a parse failure this returns an empty string, while formattedDate returns null.
    return try {
        LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            .format(DateTimeFormatter.ofPattern("HH:mm"))
    } catch (e: Exception) {
        ""
    }
}

fun ChauffeurPickupsResponse.getMileageRestriction(type: String?): ChauffeurPickupsResponse.Drive.MileageRestriction? {
    return when (type) {
        "PICK-UP" -> pickUp?.mileageRestriction
        "DROP-OFF" -> dropOff?.mileageRestriction
        else -> null
    }
}
