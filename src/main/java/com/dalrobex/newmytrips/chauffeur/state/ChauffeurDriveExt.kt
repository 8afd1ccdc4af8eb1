/*
 * Builds a pickup label from the response date for a given type, moved earlier by the user's
 * chosen lead time. The lead time is also shown as text in hours and minutes.
 */
package com.dalrobex.newmytrips.chauffeur.state

import com.dalrobex.newmytrips.chauffeur.state.pickups.getDate

import java.time.DateTimeException
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun ChauffeurDriveState.getPickupTimeLabel(
    type: String,
    pickupTimePostfix: String
): String? {
    val selectedPickupTimeDuration =
        try {
            Duration.parse(
                chauffeurUserInputState?.pickupTimeState?.selectedTime
            )
        } catch (e : RuntimeException){
            // A null or unparsable selected time is treated as zero lead time, so the date is left
            // unchanged.
            Duration.ofMinutes(0)
        }
    // No response, or no date for this type, makes the whole label null.
    return chauffeurResponse?.getDate(type)?.let {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val date = try {
            LocalDateTime.parse(it, formatter)
        } catch (exception: DateTimeException) {
            // An unparsable date gives null here, leaving neither line in the label.
            null
        }?.minus(selectedPickupTimeDuration)
        val pickupTime = date?.format(DateTimeFormatter.ofPattern("HH:mm"))
        val pickupTimeWithPostFix =
            if (date != null && pickupTime != null) {
                "$pickupTime (${
                    selectedPickupTimeDuration.getAsDisplayableText()
                } $pickupTimePostfix)"
            } else {
                null
            }
        // This returns from the function itself, not just the lambda. The day line comes first.
        // Example: 10:00 with PT30M gives "09:30 (30m postfix)".
        return listOfNotNull(
            date?.format(DateTimeFormatter.ofPattern("E d MMM yy")),
            pickupTimeWithPostFix,
        ).joinToString(
            separator = "\n"
        )
    }
}

/**
 * The pickup lead time as shown to the user, in whole hours and minutes: PT3H gives "3h" and
 * PT3H30M gives "3h 30m".
 */
fun Duration.getAsDisplayableText(): String {
    val hours = toHours()
    val minutes = toMinutes() % 60
    return when {
        // A zero duration takes this branch and reads "0h".
        minutes == 0L -> "${hours}h"
        hours == 0L -> "${minutes}m"
        else -> "${hours}h ${minutes}m"
    }
}
