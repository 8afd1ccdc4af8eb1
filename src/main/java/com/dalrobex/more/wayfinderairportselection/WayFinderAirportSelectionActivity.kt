package com.dalrobex.more.wayfinderairportselection

/**
 * Screen identifier, separate from the title translation key.
 */
private const val SCREEN_NAME_ID = "airport-map-list"
