/*
 * Converts "h:mm:ss"-style text into a Duration, exposes its hour, minute and second parts, and
 * formats it back as colon-separated two-digit fields.
 */
package com.dalrobex.ice.utils.extensions

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.utils.translation.DurationTranslation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun String.parseDuration(): Duration {
    // Parts are reversed so the last is seconds, e.g. "1:02:03" gives 3+2*60+1*3600 = 3723 s.
    // Non-numeric parts are dropped, shifting later parts, and parts beyond three are ignored.
    val duration = split(":")
        .mapNotNull { it.toIntOrNull() }
        .reversed()

    val hour = duration.getOrNull(2) ?: 0
    val minutes = duration.getOrNull(1) ?: 0
    val seconds = duration.getOrNull(0) ?: 0

    return (hour * 3600 + minutes * 60 + seconds).toDuration(DurationUnit.SECONDS)
}

fun Duration.with(translationProvider: TranslationProvider): DurationTranslation {
    return DurationTranslation(this, translationProvider)
}

val Duration.hours get() = this.inWholeHours

val Duration.minutes get() = toComponents { _, minutes, _, _ -> minutes }

val Duration.seconds get() = toComponents { _, _, seconds, _ -> seconds }

/**
 * Hours appear only when nonzero, and each field is zero-padded, so 3723 s shows "01:02:03" and
 * 330 s shows "05:30".
 */
val Duration.displayValueShort: String
  get() = listOfNotNull(
        if (hours != 0L) hours else null,
        minutes,
        seconds
    ).joinToString(":") { it.toString().let { if (it.length == 1) "0$it" else it } }
