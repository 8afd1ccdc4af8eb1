/*
 * Enum of module identifiers; @Keep stops it from being removed when the code is minified.
 */
package com.dalrobex.base.common

import androidx.annotation.Keep

@Keep
enum class ModuleName {
    BOOKING,
    FLIGHT_STATUS,
}
