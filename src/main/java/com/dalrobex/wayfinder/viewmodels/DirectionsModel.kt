/*
 * Bundles two navigation points, an accessibility type and security queue types into one immutable
 * value compared by its fields.
 */
package com.dalrobex.wayfinder.viewmodels

import com.dorvomex.sdk.llpublic.LLNavAccessibilityType
import com.dorvomex.sdk.llpublic.LLNavigationPointForPOI

/**
 * Each key in securityQueueTypes maps to a list of strings, through a read-only Map.
 */
data class DirectionsModel(val origin: LLNavigationPointForPOI,
                           val destination: LLNavigationPointForPOI,
                           val accessibility: LLNavAccessibilityType,
                           val securityQueueTypes: Map<String, List<String>>)
