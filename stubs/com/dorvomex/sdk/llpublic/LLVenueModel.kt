/*
 * Stand-in for the indoor-map SDK's venue model (the SDK is served by no registry): a venue with
 * its buildings, a building with its levels, a point of interest, a position, and the route
 * end points and accessibility choices the app passes to the map.
 */
package com.dorvomex.sdk.llpublic

data class LLLatLng(val lat: Double, val lng: Double)

data class LLLevel(val id: String)

data class LLBuilding(val id: String, val levels: List<LLLevel>)

data class LLVenue(val id: String, val buildings: List<LLBuilding>)

data class LLPOI(val id: String)

enum class LLNavAccessibilityType { Direct, Accessible }

open class LLNavigationPoint

class LLNavigationPointForPOI(val poiID: String) : LLNavigationPoint()
