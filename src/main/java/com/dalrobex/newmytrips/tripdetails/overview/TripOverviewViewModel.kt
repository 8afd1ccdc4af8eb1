package com.dalrobex.newmytrips.tripdetails.overview

import java.util.Optional

/**
 * Bridges java.util.Optional to Kotlin nullability: empty becomes null.
 */
internal fun <T> Optional<T>.getOrNull():T? {
    return if (isPresent) {
        get()
    } else {
       null
    }

}
