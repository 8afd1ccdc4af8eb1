/*
 * Stand-in for the indoor-map SDK's public venue model (the SDK is served by no registry): a
 * venue with its buildings, a building with its levels, a point of interest, a position, the files
 * a venue is drawn from, the venue list of installed map packs, the route end points and
 * accessibility choices the app passes to the map. The public types wrap the SDK's own model.
 */
package com.dorvomex.sdk.llpublic

import com.dorvomex.sdk.llprivate.Building
import com.dorvomex.sdk.llprivate.Level
import com.dorvomex.sdk.llprivate.POI
import com.dorvomex.sdk.llprivate.Venue
import com.dorvomex.sdk.llprotected.LLBeaconRegionEntry
import org.maplibre.android.geometry.LatLng

data class LLLatLng(val latitude: Double, val longitude: Double) {
    constructor(latLng: LatLng) : this(latLng.latitude, latLng.longitude)
}

class LLLevel internal constructor(level: Level) {
    val id: String = level.id
    val name: String = level.name
    val details: String = level.details
    val ordinal: Int = level.ordinal
}

class LLBuilding internal constructor(building: Building) {
    val id: String = building.id
    val name: String = building.name
    val levels: List<LLLevel> = building.levels.map { LLLevel(it) }
}

class LLVenue internal constructor(venue: Venue) {
    val id: String = venue.id
    val name: String = venue.name
    val assetVersion: String = venue.assetVersion
    val venueFiles: LLVenueFiles = venue.venueFiles
    val buildings: List<LLBuilding> = venue.buildings.map { LLBuilding(it) }
}

class LLPOI internal constructor(poi: POI) {
    val id: String = poi.id
    val name: String = poi.name
    val category: String = poi.category
    val position: LLLatLng = LLLatLng(poi.latLng)
    val level: LLLevel = LLLevel(poi.level)
}

/** The names of the files a venue's map is drawn from. */
data class LLVenueFiles(
    val geoJson: String,
    val nav: String,
    val pois: String?,
    val spritesheet: String,
    val style: String,
    val theme: String,
    val venueData: String,
)

data class LLVenueListEntry(
    val airportCode: String,
    val assetVersion: String,
    val beaconRegions: List<LLBeaconRegionEntry>,
    val hasDynamicPOIs: Boolean,
    val hasDynamicSecurityWaitTimePOIs: Boolean,
    val id: String,
    val locale: String,
    val name: String,
    val positioningSupported: List<String>,
    val files: LLVenueFiles,
)

/** The installed venues by venue id. */
class LLVenueList : HashMap<String, LLVenueListEntry>()

enum class LLNavAccessibilityType { Direct, Accessible }

sealed class LLNavigationPoint

class LLNavigationPointForPOI(val poiID: String) : LLNavigationPoint()

class LLNavigationPointForPosition(val latitude: Double, val longitude: Double, val levelID: String, val name: String) : LLNavigationPoint()

object LLNavigationPointForCurrentLocation : LLNavigationPoint()
