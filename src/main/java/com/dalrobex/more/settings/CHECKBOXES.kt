package com.dalrobex.more.settings

/**
 * The debug menu's checkboxes; each one's value is saved in preferences under its name.
 */
enum class CHECKBOXES {
    SEATMAP,
    CHAT,
    DEEPLINK
}
