package com.dalrobex.newmytrips.chauffeur.ui.pickuptime

/**
 * Stepping from 180 to 300 by 30 gives five values: 180, 210, 240, 270 and 300.
 */
private const val MINUTE_SLOT = 30L
private const val MAX_MINUTES = 300L
private const val MIN_MINUTES = 180L
