package com.dalrobex.precaching

/**
 * Base prefix for dining-related work identifiers.
 */
internal const val DINING_WORK_ID_PREFIX = "DINING_WORK"
