/*
 * Holds one map marker: its id, position, ordinal, bitmap, and a click listener that may be null.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.Bitmap
import com.dorvomex.sdk.llpublic.LLOnMarkerClickListener
import org.maplibre.android.geometry.LatLng

internal data class Marker(val id:String, val position: LatLng, val ordinal: Int, val bitmap: Bitmap, val onMarkerClickCallback: LLOnMarkerClickListener?)
