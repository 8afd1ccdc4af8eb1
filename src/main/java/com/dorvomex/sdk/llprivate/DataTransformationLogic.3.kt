package com.dorvomex.sdk.llprivate

import android.util.Log
import com.google.gson.JsonObject
import org.maplibre.android.geometry.LatLng

internal fun deriveSecurityLanesForSecurityPOIs(
        pois: List<POI>,
        poisByID: Map<String, POI>,
        queueTypes: List<QueueType>
) {
    // Groups lanes by their primary POI. Each security POI then receives the other lanes of its
    // own group.
    val checkpoints = extractCheckpoints(pois, poisByID, queueTypes)

    for (poi in pois) {
        if (poi.isSecurityCheckpoint) {
            val queueProperties = poi.queueProperties
            if (queueProperties == null || !queueProperties.has("primaryQueueId")) {
                continue
            }
            val primaryQueueID: String =
                queueProperties.get("primaryQueueId")?.asString!!
            val primaryPOI = lookupPOIById(poisByID, primaryQueueID)

            if (primaryPOI != null) {
                // Copy the group so that removing this POI does not change the shared list that
                // its sibling lanes also read.
                val lanes = checkpoints[primaryPOI]?.toMutableList()
                if (lanes != null) {
                    // A POI left out of its group (no queueType or an unknown one) removes
                    // nothing, so it gets every lane of the group.
                    lanes.remove(poi)
                    poi.otherSecurityLanes = lanes
                }
            } else {
                logPrimaryQueueIDNotFound(poi, primaryQueueID)
            }
        }
    }
}

internal fun logPrimaryQueueIDNotFound(
        poi: POI,
        primaryQueueId: String
) {
    Log.d("dorvomex", "POI |$poi| has |primaryQueueId| of |$primaryQueueId| but no |queueType|")
}

internal fun extractCheckpoints(
        pois: List<POI>,
        poisByID: Map<String, POI>,
        queueTypes: List<QueueType>
): Map<POI, List<POI>> {
    val checkpoints = HashMap<POI, MutableList<POI>>()
    for (poi in pois) {
        val queueProperties = poi.queueProperties
        if (queueProperties == null) {
            continue
        }
        val primaryQueueID: String? =
            queueProperties.get("primaryQueueId")?.asString
        if (primaryQueueID == null) {
            continue
        }
        // A POI counts as a lane only when its queueType matches a known QueueType. An unknown
        // type is skipped without a log, while a missing type is logged.
        if (queueProperties.has("queueType")) {
            val queueTypeString: String =
                queueProperties.get("queueType")?.asString!!
            var queueType: QueueType? = null
            for (qt in queueTypes) {
                if (qt.id == queueTypeString) {
                    queueType = qt
                    break
                }
            }
            if (queueType != null) {
                val primaryPOI = lookupPOIById(poisByID, primaryQueueID)
                if (primaryPOI != null) {
                    // Keys are POIs, so grouping relies on POI equality. Lanes keep the order of
                    // pois.
                    if (!checkpoints.containsKey(primaryPOI)) {
                        checkpoints[primaryPOI] = mutableListOf()
                    }
                    checkpoints.getValue(primaryPOI).add(poi)
                } else {
                    Log.d("dorvomex", "primaryQueueId |$primaryQueueID| could not be found")
                }
            }
        } else {
            logPrimaryQueueIDNotFound(poi, primaryQueueID)
        }
    }
    return checkpoints
}

internal fun extractQueueSubtypeForSecurityPOIs(
        queuePropertiesJsonObject: JsonObject?,
        queueTypes: List<QueueType>
    ): Map.Entry<QueueType, QueueSubtype>? {
        if (queuePropertiesJsonObject == null) {
            return null
        }
        if (!queuePropertiesJsonObject.has("queueSubtype")) {
            // With no queueSubtype the default SecurityLane/general pair is returned, whatever
            // queueType says.
            return defaultQueueTypeAndQueueSubtype(queueTypes)
        }
        val queueTypeID =
            queuePropertiesJsonObject.get("queueType").asString
        val queueSubtypeID =
            queuePropertiesJsonObject.get("queueSubtype").asString
        val queueType =
            queueTypes.firstOrNull { it.id == queueTypeID }
        if (queueType == null) {
            Log.w("dorvomex", "Unsupported Queue Type |$queueTypeID|")
            return null
        }
        val queueSubtype = queueType.queueSubtypes.firstOrNull { it.id == queueSubtypeID }
        if (queueSubtype == null) {
            Log.w("dorvomex", "Unsupported Queue Subtype |$queueSubtypeID|")
            return null
        }
        return constructQueueTypeAndQueueSubtype(queueType, queueSubtype)
    }

internal fun defaultQueueTypeAndQueueSubtype(
        queueTypes: List<QueueType>
    ): Map.Entry<QueueType, QueueSubtype> {
        val queueType = queueTypeTypeSecurityLane(queueTypes)
        // Throws IllegalArgumentException when the queue types lack a SecurityLane type.
        requireNotNull(queueType) {"Could not find Queue Type type |SecurityLane| in $queueTypes"}
        val queueSubtype =
            queueTypeTypeSecurityLaneGeneral(queueTypes)!!
        return constructQueueTypeAndQueueSubtype(queueType, queueSubtype)
    }

internal fun constructQueueTypeAndQueueSubtype(
        queueType: QueueType,
        queueSubtype: QueueSubtype
    ): Map.Entry<QueueType, QueueSubtype> {
        // The entry does not override equals or hashCode, so two entries with the same pair are
        // not equal.
        return object : Map.Entry<QueueType, QueueSubtype> {
            override val key: QueueType = queueType
            override val value: QueueSubtype = queueSubtype
        }
    }

internal fun extractNavNodes(navJsonObjects: JsonObject, buildings: List<Building>): List<NavNode> {
    val navNodes = mutableListOf<NavNode>()

    val jsonArrayOfNodes = navJsonObjects.get("nodes").asJsonArray
    for (jsonElementOfNode in jsonArrayOfNodes) {
        val jsonNode = jsonElementOfNode.asJsonObject

        val floorID = jsonNode.get("floorId").asString
        val navNodeID = jsonNode.get("id").asString
        val latitude = jsonNode.get("lat").asDouble
        val longitude = jsonNode.get("lng").asDouble
        val latLng = LatLng(latitude, longitude)

        val level = determineLevel(buildings, floorID)

        val navNode =
            NavNode(navNodeID, level, latLng)
        navNodes.add(navNode)
    }

    return navNodes
}

internal fun indexNavNodesById(navNodes: List<NavNode>): Map<String, NavNode> {
    val indexedMap = LinkedHashMap<String, NavNode>()
    for (navNode in navNodes) {
        // On a duplicate id the later node wins but keeps the first one's position in iteration
        // order.
        indexedMap[navNode.id] = navNode
    }
    return indexedMap
}

internal fun indexNavEdgesByHashId(navEdges: List<NavEdge>): Map<String, NavEdge> {
    val indexedMap = LinkedHashMap<String, NavEdge>()
    for (navEdge in navEdges) {
        indexedMap[navEdgeHashId(navEdge)] = navEdge
    }
    return indexedMap
}

internal fun navEdgeHashId(navEdge: NavEdge): String {
    return navEdgeHashId(navEdge.originNavNode, navEdge.destinationNavNode)
}

internal fun navEdgeHashId(originNavNode: NavNode, destinationNavNode: NavNode): String {
    // The key is the Pair's string form, "(origin, destination)", built from NavNode.toString, so
    // A to B and B to A get different keys. Keys stay unique only while that string is distinct
    // per node.
    return Pair(originNavNode, destinationNavNode).toString()
}

internal fun indexNavEdgesByOrigin(navEdges: List<NavEdge>): Map<NavNode, List<NavEdge>> {
    val indexedMap = LinkedHashMap<NavNode, MutableList<NavEdge>>()
    for (navEdge in navEdges) {
        val originNavNode = navEdge.originNavNode
        var edges = indexedMap[originNavNode]
        if (edges == null) {
            edges = mutableListOf()
        }
        edges.add(navEdge)
        // Putting the list back is needed only on first sight. Origins iterate in first-seen
        // order.
        indexedMap[originNavNode] = edges
    }
    return indexedMap
}

fun indexPOIsById(pois: List<POI>): Map<String, POI> {
    val indexedMap = LinkedHashMap<String, POI>()
    for (poi in pois) {
        indexedMap[poi.id] = poi
    }
    return indexedMap
}

internal fun extractNavEdges(navJsonObjects: JsonObject, navNodes: List<NavNode>, pois: List<POI>): List<NavEdge> {
    val navNodesByID = indexNavNodesById(navNodes)
    val poisByID = indexPOIsById(pois)

    var poisNotFound = false

    val navEdges = mutableListOf<NavEdge>()

    val jsonArrayOfEdges = navJsonObjects.get("edges").asJsonArray
    for (jsonElementOfEdge in jsonArrayOfEdges) {
        val jsonEdge = jsonElementOfEdge.asJsonObject

        val originNavNodeID = jsonEdge.get("s").asString
        val destinationNavNodeID = jsonEdge.get("d").asString
        val calculatedTransitTime = jsonEdge.get("l").asDouble
        val serializedNavEdgeType = jsonEdge.get("t").asString
        val poiID = extractStringPropertyIfExists(jsonEdge, "o")
        // Absent flags default to not walked and forward.
        val walked = extractBooleanPropertyIfExists(jsonEdge, "x", false)
        val forward = extractBooleanPropertyIfExists(jsonEdge, "h", true)
        val bezierDefinition = extractBezierPathDefinition(jsonEdge)

        // Throws NullPointerException when an edge names a node id that is not in the node list.
        val originNavNode = navNodesByID[originNavNodeID]!!
        val destinationNavNode = navNodesByID[destinationNavNodeID]!!
        val poi: POI? = if (poiID != null) {
            if (poisByID.containsKey(poiID)) {
                poisByID[poiID]!!
            } else {
                // Parsing continues after a miss so that every unknown POI id gets logged before
                // the list is discarded.
                poisNotFound = true
                llLogWarning(IllegalStateException(
                    "POI ID |$poiID| does not exist for nav edge |$originNavNodeID| -> |$destinationNavNodeID|"))
                null
            }
        } else null
        val navEdgeType = NavEdgeType.navEdgeTypeFor(serializedNavEdgeType, walked)
        var transitTime = rawTransitTimeOrCalculateTransitTime(calculatedTransitTime, originNavNode.latLng, destinationNavNode.latLng)
        val navEdge = NavEdge(originNavNode, destinationNavNode, transitTime, navEdgeType, poi, walked, forward, bezierDefinition)
        navEdges.add(navEdge)
    }

    // A single edge referencing an unknown POI invalidates the whole edge list
    return if (poisNotFound) emptyList() else navEdges
}

/**
 * Returns null when "p" is absent and an empty list when "p" is an empty array.
 */
internal fun extractBezierPathDefinition(navJsonObject: JsonObject): List<BezierDefinition>? {
    if (navJsonObject.has("p")) {
        val bezierDefinitions = mutableListOf<BezierDefinition>()
        val jsonArrayOfEdges = navJsonObject.get("p").asJsonArray
        for (jsonElementOfEdge in jsonArrayOfEdges) {
            val jsonBlob = jsonElementOfEdge.asJsonObject
            val s = jsonBlob.get("s").asJsonArray
            val source = extractLatLngFromJsonArray(s)
            val i = jsonBlob.get("i").asJsonArray
            val innerControlPoint = extractLatLngFromJsonArray(i)
            val o = jsonBlob.get("o").asJsonArray
            val outerControlPoint = extractLatLngFromJsonArray(o)
            val e = jsonBlob.get("e").asJsonArray
            val destination = extractLatLngFromJsonArray(e)
            val bezierDefinition = BezierDefinition(source, innerControlPoint, outerControlPoint, destination)
            bezierDefinitions.add(bezierDefinition)
        }
        return bezierDefinitions
    }
    return null
}

internal fun determineLevel(buildings: List<Building>, levelId: String): Level {
    for (building in buildings) {
        for (level in building.levels) {
            if (level.id == levelId) {
                return level
            }
        }
    }
    // The first matching level in building order wins. A floor id with no level aborts parsing by
    // throwing.
    throw IllegalStateException("Could not find Level for |$levelId|")
}

internal fun deriveMapBoxThemeRules(themeJsonObject: JsonObject): Map<Boolean, MutableMap<String, MutableMap<String, Any?>>> {
    val isDarkMap = mutableMapOf<Boolean, MutableMap<String, MutableMap<String, Any?>>>()
    val layerIdsToDarkMapPropertyRules = mutableMapOf<String, MutableMap<String, Any?>>()
    val layerIdsToLightMapPropertyRules = mutableMapOf<String, MutableMap<String, Any?>>()

    for ((layerId, layerJsonValue) in themeJsonObject.entrySet()) {
        val lightMapPropertyRule = mutableMapOf<String, Any?>()
        val darkMapPropertyRule = mutableMapOf<String, Any?>()
        if (layerJsonValue.isJsonObject) {
            val layerJsonObject = layerJsonValue.asJsonObject
            for ((rawAttribute, rawAttributeJsonValue) in layerJsonObject.entrySet()) {
                var attribute = rawAttribute
                val isDarkMapAttribute = isDarkMapThemePropertyName(attribute)
                if (isDarkMapAttribute) {
                    attribute = convertDarkMapThemePropertyNamesToRegularPropertyNames(attribute)
                }
                // The check runs after the prefix is stripped, so "darkFillColor" is accepted
                // whenever "fillColor" is listed.
                if (THEME_ATTRIBUTES.contains(attribute)) {
                    // JSON null is not a primitive here, so a null value is logged and skipped.
                    if (rawAttributeJsonValue.isJsonPrimitive) {
                        // Dark and light values for the same attribute are kept in separate maps,
                        // so neither overwrites the other.
                        val mapPropertyRule = (if (isDarkMapAttribute) darkMapPropertyRule else lightMapPropertyRule)
                        val layerIdsToMapPropertyRules = (if (isDarkMapAttribute) layerIdsToDarkMapPropertyRules else layerIdsToLightMapPropertyRules)
                        val attributeJsonPrimitive = rawAttributeJsonValue.asJsonPrimitive
                        val rule = (when {
                            attributeJsonPrimitive.isBoolean -> {
                                attributeJsonPrimitive.asBoolean
                            }
                            attributeJsonPrimitive.isNumber -> {
                                attributeJsonPrimitive.asNumber
                            }
                            attributeJsonPrimitive.isString -> {
                                attributeJsonPrimitive.asString
                            }
                            else -> {
                                throw IllegalArgumentException("Unhandled JsonPrimitive |$attributeJsonPrimitive| while parsing to Mapbox Expression")
                            }
                        })
                        mapPropertyRule[attribute] = rule
                        // A layer appears in a theme only after it has at least one accepted
                        // primitive attribute. Layers whose value is not an object are ignored.
                        layerIdsToMapPropertyRules[layerId] = mapPropertyRule
                    } else {
                        Log.w("dorvomex", "Expected map theme rule |$layerId.${rawAttribute}| to have JsonPrimitive value but got |$rawAttributeJsonValue|")
                    }
                }
            }
        }
    }

    isDarkMap[true] = layerIdsToDarkMapPropertyRules
    isDarkMap[false] = layerIdsToLightMapPropertyRules
    return isDarkMap
}

internal fun isDarkMapThemePropertyName(rawPropertyName: String): Boolean {
    // The bare word "dark" is not treated as a dark name, which keeps the substring below
    // non-empty.
    return rawPropertyName.startsWith("dark") && rawPropertyName.length > "dark".length
}

internal fun convertDarkMapThemePropertyNamesToRegularPropertyNames(rawPropertyName: String): String {
    if (isDarkMapThemePropertyName(rawPropertyName)) {
        val darkPrefixRemoved = rawPropertyName.substring("dark".length)
        // Only the first character is lowercased, e.g. "darkFillColor" becomes "fillColor".
        return darkPrefixRemoved[0].toLowerCase() + darkPrefixRemoved.substring(1)
    }
    return rawPropertyName
}
