package com.dalrobex.countryselector

/**
 * Top-level and public, so any file can use this log tag.
 */
const val TAG = "RegionalSettingsFragment"

/**
 * Visible only inside this file.
 */
private const val TRIDION_KEY_COUNTRY_SELECTOR_FALLBACK = "countryselector.fallback_message"
