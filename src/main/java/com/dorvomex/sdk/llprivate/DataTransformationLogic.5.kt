package com.dorvomex.sdk.llprivate

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.util.Locale
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

// Functions that turn navigation edges, nodes, POIs, custom actions and recent searches into map features
// and JSON, and back again.

fun convertEdgesToFeatureCollection(originNavNode: NavNode, shortestPath: NavPath, isPrimary: Boolean, llState: LLState): List<Feature> {
    val features = mutableListOf<Feature>()
    // The start badge is left out only when the current location is known and equals the origin.
    if (llState.currentLocation == null || (llState.currentLocation != llState.origin)) {
        features.add(createFeatureForBadge(originNavNode, "wayfinding.start"))
    }

    shortestPath.navEdges.forEach {
        features.add(convertNavEdgeToLineStringFeature(it, isPrimary))
    }
    features.addAll(createFeatureForBadgeForSecurityCheckpoints(shortestPath.navEdges))
    features.addAll(createFeaturesForPortalSegments(shortestPath.navEdges))
    shortestPath.navEdges.forEach {
        if (it.isStop) {
            features.add(createFeatureForBadge(it.destinationNavNode, "wayfinding.end"))
        }
    }
    // The path's final node always gets an end badge, whether or not its edge is a stop. An empty
    // path adds none.
    shortestPath.navEdges.lastOrNull()?.let {
        features.add(createFeatureForBadge(it.destinationNavNode, "wayfinding.end"))
    }
    return features
}

fun createFeatureForBadgeForSecurityCheckpoints(navEdges: List<NavEdge>): List<Feature> {
    val features = mutableListOf<Feature>()
    var i = 0

    while (i < navEdges.size) {
        if (NavEdgeType.SecurityCheckpoint == navEdges[i].navEdgeType) {
            // The badge takes its level from the origin of the run's first edge.
            val ordinalId = navEdges[i].originNavNode.level.ordinal
            val lastIndex = findIndexOfLastEdgeOfSecurityCheckpoint(navEdges, i)
            features.add(createFeatureForBadgeForSecurityBadge(navEdges, i, lastIndex, ordinalId))
            // jump the outer loop past all these edges
            i = lastIndex
        }
        // After a run, i was set to the run's last index, so this moves to the first edge after
        // the run. Each run of consecutive checkpoint edges gets exactly one badge.
        i++
    }
    return features
}

fun createFeaturesForPortalSegments(navEdges: List<NavEdge>): List<Feature> {
    val features = mutableListOf<Feature>()

    for (navEdge in navEdges) {
        // Every edge that is neither Ground nor SecurityCheckpoint gets a badge at both ends,
        // named from its type, so Train gives "wayfinding.train". An end is skipped when it is the
        // path's overall start or finish.
        if (navEdge.navEdgeType != NavEdgeType.Ground && navEdge.navEdgeType != NavEdgeType.SecurityCheckpoint) {
            val badgeName = "wayfinding.${navEdge.navEdgeType.name.lowercase(Locale.getDefault())}"
            if (navEdge.originNavNode != navEdges.first().originNavNode) {
                features.add(createFeatureForBadge(navEdge.originNavNode, badgeName))
            }
            if (navEdge.destinationNavNode != navEdges.last().destinationNavNode) {
                features.add(createFeatureForBadge(navEdge.destinationNavNode, badgeName))
            }
        }
    }

    return features
}

/**
 * Returns the index of the last edge in the unbroken SecurityCheckpoint run starting at
 * firstIndex. For types [Ground, Security, Security, Ground] and firstIndex 1, the loop stops at 3
 * and this returns 2. A run of one edge returns firstIndex.
 */
fun findIndexOfLastEdgeOfSecurityCheckpoint(navEdges: List<NavEdge>, firstIndex: Int): Int {
    var lastIndex = firstIndex + 1
    while (lastIndex < navEdges.size &&
        NavEdgeType.SecurityCheckpoint == navEdges[lastIndex].navEdgeType
    ) {
        lastIndex++
    }
    return lastIndex - 1
}

fun createFeatureForBadgeForSecurityBadge(
    navEdges: List<NavEdge>,
    firstIndex: Int,
    lastIndex: Int,
    ordinal: Int
): Feature {
    val start = navEdges[firstIndex].originNavNode.latLng
    val end = navEdges[lastIndex].destinationNavNode.latLng
    // The badge sits at the plain average of the run's first origin and last destination. For (10,
    // 20) and (12, 24) this gives (11, 22).
    val midpointLat = (start.latitude + end.latitude) / 2.0
    val midpointLng = (start.longitude + end.longitude) / 2.0
    return createFeatureForBadge(LatLng(midpointLat, midpointLng), ordinal, "security")
}

fun createFeatureForBadge(navNode: NavNode, badgeProperty: String): Feature {
    return createFeatureForBadge(navNode.latLng, navNode.level.ordinal, badgeProperty)
}

/**
 * navigationFeaturesForOrdinal reads ordinalId to pick out each level's features.
 */
fun createFeatureForBadge(latLng: LatLng, ordinal: Int, badgeProperty: String): Feature {
    val geometry = createPointGeometryFromLatLng(latLng)
    val properties = JsonObject()
    properties.addProperty("badge", badgeProperty)
    properties.addProperty("ordinalId", ordinal)
    return Feature.fromGeometry(geometry, properties)
}

fun createFeatureForCustomMarker(marker: Marker, imageID: String): Feature {
    val feature =
        Feature.fromGeometry(
            Point.fromLngLat(
                marker.position.longitude,
                marker.position.latitude
            )
        )
    feature.addStringProperty("custom-marker-id", marker.id)
    feature.addStringProperty("custom-marker-image", imageID)
    return feature
}

/**
 * GeoJSON points take longitude first, then latitude.
 */
fun createPointGeometryFromLatLng(latLng: LatLng): Point {
    return Point.fromLngLat(latLng.longitude, latLng.latitude)
}

fun convertNavEdgeToLineStringFeature(navEdge: NavEdge, isPrimary: Boolean): Feature {
    val points = mutableListOf<Point>()

    points.add(
        Point.fromLngLat(
            navEdge.originNavNode.latLng.longitude,
            navEdge.originNavNode.latLng.latitude
        )
    )
    navEdge.bezierPathDefinition?.let {
        points.addAll(convertBezierPathDefinitionToPoints(it))
    }
    points.add(
        Point.fromLngLat(
            navEdge.destinationNavNode.latLng.longitude,
            navEdge.destinationNavNode.latLng.latitude
        )
    )

    val lineString = LineString.fromLngLats(points)
    val properties = makeFeaturePropertiesForNavEdge(navEdge, isPrimary)

    val feature = Feature.fromGeometry(lineString, properties)
    return feature
}

/**
 * Each definition adds 43 points: its start twice, 40 curve samples, and its end. The last sample
 * (t = 1) already falls on the end.
 */
fun convertBezierPathDefinitionToPoints(bezierPathDefinition: List<BezierDefinition>): List<Point> {

    val points = mutableListOf<Point>()
    bezierPathDefinition.forEach { bez ->
        points.add(Point.fromLngLat(bez.start.longitude, bez.start.latitude))

        val start = Point.fromLngLat( bez.start.longitude, bez.start.latitude )
        val `in` = Point.fromLngLat( bez.`in`.longitude, bez.`in`.latitude )
        val out = Point.fromLngLat( bez.out.longitude, bez.out.latitude )
        val end = Point.fromLngLat( bez.end.longitude, bez.end.latitude )

        points.add(start)

        val numSegments = 40
        for (i in 1..numSegments) {
            // Sampling starts at i = 1, so t runs 1/40, 2/40 … 1. The t = 0 point is skipped
            // because it equals the start that was just added.
            val t = i.toDouble() / numSegments.toDouble()
            val omt = 1 - t // "one minus t"

            val `omt²` = omt * omt
            val `omt³` = `omt²`  * omt
            val `t²` = t * t
            val `t³` = `t²` * t

            // The Bezier Curve formula:
            // B(t) = P₀ * (1−t)³ + P₁ * 3 * (1−t)² * t + P₂ * 3 * (1−t) * t² + P₃ * t³
            val location =
                Point.fromLngLat(
                    (`omt³` * start.longitude()) + (`omt²` * 3 * t * `in`.longitude()) + (omt * 3 * `t²` * out.longitude()) + (`t³` * end.longitude()),
                    (`omt³`  * start.latitude())  + (`omt²` * 3 * t * `in`.latitude())  + (omt * 3 * `t²`  * out.latitude())  + (`t³`  * end.latitude())
                )
            points.add(location)
        }

        points.add(Point.fromLngLat(bez.end.longitude, bez.end.latitude))
    }
    return points
}

fun makeFeaturePropertiesForNavEdge(
    navEdge: NavEdge,
    isPrimary: Boolean
): JsonObject {
    // An edge is drawn on its origin node's level, even when its destination lies on another
    // level.
    val ordinal = navEdge.originNavNode.level.ordinal
    val id = navEdge.originNavNode.id
    val tid = navEdge.destinationNavNode.id
    val hex = "#ff00ff"
    val properties = JsonObject() // Remember that JsonObject is a com.google.gson.JsonObject
    properties.addProperty("ordinalId", ordinal)
    properties.addProperty("s", id)
    properties.addProperty("d", tid)
    properties.addProperty("strokeColor", hex)

    // Every non-primary edge is "nav.alternative", whatever its type.
    val category =
        if (isPrimary) {
            when (navEdge.navEdgeType) {
                NavEdgeType.Bus -> "nav.transit"
                NavEdgeType.Train -> "nav.train"
                NavEdgeType.SecurityCheckpoint -> "nav.secure"
                else -> "nav.primary"
            }
        } else {
            "nav.alternative"
        }
    properties.addProperty("category", category)
    return properties
}

fun navigationFeaturesForOrdinal(
    featureCollectionForNavigation: FeatureCollection,
    ordinal: Int
): FeatureCollection {
    val featuresForOrdinal = mutableListOf<Feature>()
    // Throws if the collection has no feature list.
    featureCollectionForNavigation.features()!!.forEach {
        if (it.hasProperty("ordinalId")) {
            val ordinalForFeature = it.getNumberProperty("ordinalId")
            // Only features whose ordinalId number is held as an Int match. Features without
            // ordinalId, such as custom markers, are always dropped.
            if (ordinalForFeature is Int && (ordinal == ordinalForFeature.toInt())) {
                featuresForOrdinal.add(it)
            }
        }
    }
    val featureCollectionForOrdinal = FeatureCollection.fromFeatures(featuresForOrdinal)
    return featureCollectionForOrdinal
}

/**
 * Joins the waypoints with "->", for example "A->B->C". The separator is added only once the
 * string is non-blank.
 */
fun navEdgesToString(navPath: NavPath): String {
    var navEdgesString = ""
    for (navEdge in navPath.wayPoints) {
        navEdgesString += if (navEdgesString.isNotBlank()) "->" else ""
        navEdgesString += navEdge
    }
    return navEdgesString
}

fun navPathToNavNodeList(navPath: NavPath): List<NavNode> {
    return if (navPath.navEdges.isEmpty()) {
        listOf()
    } else {
        // Throws IllegalArgumentException unless the edges form one connected chain from the first
        // origin to the last destination.
        require(isPathFromOriginToDestination(navPath.navEdges, navPath.navEdges.first().originNavNode, navPath.navEdges.last().destinationNavNode)
        ) {
            "Expected contiguous path but got |${navPath.navEdges}|"
        }

        // The result holds one node more than there are edges, so 3 edges give 4 nodes.
        var navNodes = listOf(navPath.navEdges.first().originNavNode)
        for (navEdge in navPath.navEdges) {
            navNodes = navNodes + navEdge.destinationNavNode
        }

        navNodes
    }
}

/**
 * Any failure is rethrown as a JsonParseException naming the file, including a missing asset, a
 * missing key, or a non-object entry. One bad entry fails the whole load, and no partial list is
 * returned.
 */
fun loadCustomActions(customActionsFilePath: String): List<CustomAction> {
    val customActions = mutableListOf<CustomAction>()
    try {
        val customActionsOutput = readAssetFromAssetsDirectoryAsString(
            llConfig().requireApplicationContext(),
            customActionsFilePath
        )
        val json = JsonParser.parseString(customActionsOutput).asJsonObject

        if (json.has("places")) {
            val places = json["places"].asJsonArray
            places.forEachIndexed { index, place ->
                if (place is JsonObject) {
                    val requiredKeys = listOf(
                        "behavior",
                        "value",
                        "name",
                        "icon",
                        "normalColor"
                    )
                    for (requiredKey in requiredKeys) {
                        if (!place.has(requiredKey)) {
                            throw JsonParseException(
                                "expected JSON to contain key |$requiredKey| of type String at index |$index|"
                            )
                        }
                    }
                    val customAction = createCustomAction(
                        place["behavior"].asString,
                        place["value"].asString,
                        place["name"].asString,
                        place["icon"].asString,
                        place["normalColor"].asString
                    )
                    customActions.add(customAction)
                } else {
                    throw JsonParseException("expected JSON to contain key places of type JsonObject but received type |${place.javaClass}| at index |$index|")
                }
            }
        } else {
            throw JsonParseException("expected JSON to be a JsonObject containing key places")
        }
    } catch (e: Throwable) {
        throw JsonParseException("Expected custom actions file |$customActionsFilePath| to be available and in proper form but got exception |$e]")
    }
    return customActions
}

/**
 * A null input returns null rather than an empty map. Levels with no POIs are absent, not mapped
 * to 0.
 */
fun calculateResultCountByLevel(
    searchResultPOIs: List<POI>?
): MutableMap<Level, Int>? {
    if (searchResultPOIs == null) {
        return null
    }
    val resultCountByLevel = mutableMapOf<Level, Int>()
    for (searchResultPOI in searchResultPOIs) {
        var currentCountForLevel = resultCountByLevel[searchResultPOI.level]
        currentCountForLevel = currentCountForLevel ?: 0
        resultCountByLevel[searchResultPOI.level] = currentCountForLevel + 1
    }
    return resultCountByLevel
}

fun getSearchResultPOIsForLevel(
    searchResultPOIs: List<POI>?,
    level: Level
): List<POI> {
    // A null input gives an empty list.
    return searchResultPOIs?.filter { it.level == level } ?: listOf()
}

/**
 * Produces entries like {"type":"SearchSuggestion","value":"..."}. An empty list gives "[]", and
 * any other SearchResult subclass throws.
 */
fun recentSearchesObjToJSON(recentSearches: List<SearchResult>): String {
    val recentSearchesJSON = StringBuilder("[")
    for (i in recentSearches.indices) {
        val searchResult = recentSearches[i]

        recentSearchesJSON.append("{\"type\":\"")
        recentSearchesJSON.append(
            when (searchResult) {
                is SearchSuggestion -> "SearchSuggestion"
                is SearchResultPOI -> "SearchResultPOI"
                else -> throw IllegalArgumentException("Can't get type for SearchResult subclass |$searchResult|")
            }
        )
        recentSearchesJSON.append("\",\"value\":\"")
        recentSearchesJSON.append(
            when (searchResult) {
                is SearchSuggestion -> {
                    searchResult.searchSuggestion
                }
                is SearchResultPOI -> {
                    searchResult.poi.id
                }
                else -> throw IllegalArgumentException("Can't get value for SearchResult subclass |$searchResult|")
            }
        )
        recentSearchesJSON.append("\"}")

        if (i != recentSearches.lastIndex) {
            recentSearchesJSON.append(",")
        }
    }
    recentSearchesJSON.append("]")

    return recentSearchesJSON.toString()
}

fun recentSearchesJSONToObj(
    json: String,
    poisByID: Map<String, POI>
): List<SearchResult> {
    val recentSearches = mutableListOf<SearchResult>()

    // Entries of an unknown type are skipped. So are POI entries whose id is not found in
    // poisByID.
    val jsonElements = JsonParser.parseString(json).asJsonArray
    jsonElements.forEach { jsonElement ->
        val jsonObject = jsonElement.asJsonObject
        val type = jsonObject["type"].asString
        val value = jsonObject["value"].asString

        if (type == "SearchSuggestion") {
            val searchSuggestion = SearchSuggestion(value)
            recentSearches.add(searchSuggestion)
        } else if (type == "SearchResultPOI") {
            val poi = lookupPOIById(poisByID, value)
            if (poi != null) {
                val searchResultPOI = SearchResultPOI(poi)
                recentSearches.add(searchResultPOI)
            }
        }
    }
    return recentSearches
}
