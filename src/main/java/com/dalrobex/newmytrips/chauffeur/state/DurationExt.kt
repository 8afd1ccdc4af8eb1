package com.dalrobex.newmytrips.chauffeur.state

import java.time.Duration

/**
 * Leftover seconds are dropped: 90 min gives "1h 30m", 120 gives "2h", 45 gives "0h 45m".
 */
val Duration.asDisplayableText: String
    get() {
        val totalMinutes = toMinutes()
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        // Hours are always shown; minutes only when positive
        return buildList {
            add("${hours}h")
            if (minutes > 0) add("${minutes}m")
        }.joinToString(" ")
    }
