package com.dalrobex.base.globalnavigation

/**
 * Global event requesting the regional settings view to be shown.
 */
object ShowRegionalSettingsEvent
