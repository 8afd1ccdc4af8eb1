/*
 * Parses nullable ISO-8601 duration text and formats durations as hours:minutes, passing null
 * through.
 */
package com.dalrobex.newmytrips.chauffeur.utils.functions

import java.time.Duration
import java.util.Locale

    fun parseDuration(input: String?): Duration? {
        return input?.let { Duration.parse(it) }
    }

fun Duration?.formatDuration(): String? {
   return this?.let{
       // Hours are not wrapped at 24, so PT25H5M formats as 25:05.
       val minutes = (this.toMinutes() % 60)
       String.format(Locale.ENGLISH, "%02d:%02d", this.toHours(), minutes)
   }
}
