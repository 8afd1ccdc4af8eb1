package com.dalrobex.book

/**
 * @property displayName The designated display string for the given card type
 */
enum class CardType(val displayName: String) {
    /**
     * Display names are fixed English strings, not localized resources.
     */
    PASSENGERS("Passengers"),
    ADDITIONAL_PASSENGERS("Additional Passengers"),
    CABIN_CLASS("Class"),
}
