/*
 * Bundles an optional level, an optional coordinate and an integer radius into one value.
 */
package com.dalrobex.wayfinder.viewmodels

import com.dorvomex.sdk.llpublic.LLLatLng

data class NewPosition(val poiLevel: String?, val latLong: LLLatLng?, val radius: Int)
