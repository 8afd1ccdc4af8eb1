package com.dalrobex.newmytrips.rename

/**
 * Screen name identifier for the trip rename screen.
 */
private const val SCREEN_NAME_ID = "trip-rename"
