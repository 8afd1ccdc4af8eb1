package com.dorvomex.sdk.llprivate

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.maplibre.android.style.expressions.Expression
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection

/**
 * Builds, for each layer id, the set of selection rules found under metadata.selection. It throws
 * if "layers" is missing or a layer has no "id". Layers without metadata or selection get no
 * entry.
 */
fun deriveMapBoxLayerPropertySelectionRules(mapboxStyle: JsonObject): Map<String, Set<MapboxLayerPropertySelectionRule>> {
    val result = mutableMapOf<String, Set<MapboxLayerPropertySelectionRule>>()
    val layers = mapboxStyle.get("layers").asJsonArray
    for (layer in layers) {
        val layerJsonObject = layer.asJsonObject
        val layerId = layerJsonObject.get("id").asString
        if (layerJsonObject.has("metadata")) {
            val metadataJsonObject = layerJsonObject.get("metadata").asJsonObject
            if (metadataJsonObject.has("selection")) {
                val selectionJsonObject = metadataJsonObject.get("selection").asJsonObject
                val propertyKeySetIterator = selectionJsonObject.keySet().iterator()
                for (property in propertyKeySetIterator) {
                    val legalPropertyRules = selectionJsonObject.get(property).asJsonObject
                    // Each selection property must already exist in the layer's paint or layout,
                    // or this throws IllegalArgumentException.
                    val defaultPropertyValues = getPaintOrLayoutProperty(layerJsonObject, property)
                    val notSelectedPropertyValue = legalPropertyRules.get("notSelected")
                    val selectedPropertyValue = legalPropertyRules.get("selected")

                    val mapboxLayerPropertySelectionRule = MapboxLayerPropertySelectionRule(
                        property,
                        parseMapBoxExpression(defaultPropertyValues),
                        parseMapBoxExpression(selectedPropertyValue),
                        parseMapBoxExpression(notSelectedPropertyValue)
                    )
                    mapboxLayerPropertySelectionRule.isValid(true)
                    if (!result.containsKey(layerId)) {
                        result[layerId] = mutableSetOf()
                    }
                    // plus returns a new set that replaces the stored one. A rule equal to one
                    // already held is not added twice.
                    val updatedRules = result[layerId]!!.plus(mapboxLayerPropertySelectionRule)
                    result[layerId] = updatedRules
                }
            }
        }
    }
    return result
}

fun getPaintOrLayoutProperty(layerJsonObject: JsonObject, property: String): JsonElement {
    // Both "paint" and "layout" must be present on the layer as objects, even when the property
    // lives in only one of them. A missing section makes this throw before the property is
    // checked.
    val paintJsonObject = layerJsonObject.get("paint").asJsonObject
    val hasPaint = paintJsonObject.has(property)
    val layoutJsonObject = layerJsonObject.get("layout").asJsonObject
    val hasLayout = layoutJsonObject.has(property)
    if (hasPaint && hasLayout) {
        Log.w("dorvomex", "Metadata/selection contains property |$property| that's in both paint and layout")
    } else if (!hasPaint && !hasLayout){
        throw IllegalArgumentException("Metadata/selection missing property |$property| from paint or layout")
    }
    // Paint takes precedence when the property is in both
    return if (paintJsonObject.has(property)) getPaintProperty(layerJsonObject, property) else layoutJsonObject.get(property)
}

fun getPaintProperty(layerJsonObject: JsonObject, property: String): JsonElement {
    return layerJsonObject.get("paint").asJsonObject.get(property)
}

fun setPaintProperty(layerJsonObject: JsonObject, property: String, expression: Expression) {
    val paintJsonObject : JsonObject
    if (layerJsonObject.has("paint")) {
        paintJsonObject = layerJsonObject.get("paint").asJsonObject
        paintJsonObject.remove(property)
    } else {
        // A layer with no paint section gets a new one attached, so the property is always
        // written.
        paintJsonObject = JsonObject()
        layerJsonObject.add("paint", paintJsonObject)
    }
    paintJsonObject.add(
        property,
        JsonParser.parseString(expression.toString())
    )
}

/**
 * Arrays and objects are passed on as raw JSON expression text. Strings and numbers become
 * literals. Booleans throw at the inner check, and JSON null is not a primitive, so it reaches the
 * last branch and throws.
 */
fun parseMapBoxExpression(jsonElement: JsonElement): Expression {
    return if (jsonElement.isJsonArray) {
        Expression.raw(jsonElement.asJsonArray.toString())
    } else if (jsonElement.isJsonObject) {
        Expression.raw(jsonElement.asJsonObject.toString())
    } else if (jsonElement.isJsonPrimitive) {
        val jsonPrimitive = jsonElement.asJsonPrimitive
        val extractedPrimitive: Serializable = if (jsonPrimitive.isString) {
            jsonPrimitive.asString
        } else if (jsonPrimitive.isNumber) {
            jsonPrimitive.asNumber
        } else {
            throw IllegalArgumentException("Unhandled JsonPrimitive |$jsonPrimitive| while parsing to Mapbox Expression")
        }
        Expression.literal(extractedPrimitive)
    } else {
        throw IllegalArgumentException("Unhandled JsonElement |$jsonElement| while parsing to Mapbox Expression")
    }
}

@Throws(JSONException::class)
fun transformStyleJSON(
    accountID: String,
    venueID: String,
    venueVersion: String,
    rawStyleJSON: String,
    darkMode: Boolean,
    mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
): String {
    // Layers read their own "source" field, not the top-level sources section, so dropping that
    // section last does not affect the layer pass.
    val styleJSONObject = JSONObject(rawStyleJSON)
    transformStyleGlyphs(styleJSONObject)
    transformStyleSprite(accountID, venueID, venueVersion, styleJSONObject)
    transformStyleLayersJSON(styleJSONObject, darkMode, mapBoxThemeRules)
    removeSourcesSectionFromStyleJSON(styleJSONObject)
    return styleJSONObject.toString()
}

@Throws(JSONException::class)
fun transformStyleGlyphs(styleJSONObject: JSONObject){
    styleJSONObject.put("glyphs", glyphsFilesBaseNameInAssetsDir())
}

@Throws(JSONException::class)
fun transformStyleSprite(accountID: String, venueID: String, venueVersion: String, styleJSONObject: JSONObject){
    styleJSONObject.put("sprite",  spriteSheetFileBaseNameInCacheDir(accountID, venueID, venueVersion))
}

fun spriteSheetFileBaseNameInCacheDir(accountID: String, venueID: String, venueVersion: String): String {
    // Base name of the spritesheet files, without the .png/.json extension
    return spriteSheetFilesPathInCacheDir(
        accountID,
        venueID,
        venueVersion
    ) + "spritesheet"
}

@Throws(JSONException::class)
fun transformStyleLayersJSON(
    styleJSONObject: JSONObject,
    darkMode: Boolean,
    mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
) {
    // Layers are copied into a new array in their original order, and it replaces the old "layers"
    // array at the end.
    val layersArrayIn = styleJSONObject.getJSONArray("layers")
    val layersArrayOut = JSONArray()
    val arrayLength = layersArrayIn.length();
    for (i in 0 until arrayLength) {
        val layerJSONObject = layersArrayIn.getJSONObject(i)

        // The layer is changed in place and the same object is returned.
        val layerJSONObjectReferencesSource = addSourceToLayerIfMissing(layerJSONObject)
        val layerJSONObjectSource = layerJSONObjectReferencesSource.getString("source")
        val layerJSONObjectID = layerJSONObjectReferencesSource.getString("id")
        // Composite layers are dropped from the output, except "background", which is kept
        // whatever its source.
        if ("composite" == layerJSONObjectSource && "background" != layerJSONObjectID) {
            Log.i("dorvomex", "Filtered out a layer with |source| == |composite|")
        } else {
            // Common post processing
            validateSourceName(layerJSONObjectReferencesSource)
            // This must run after addSourceToLayerIfMissing, because that step reads
            // "source-layer" to choose the source.
            var layerJSONObjectSourceReplaced = removeSourceLayer(layerJSONObjectReferencesSource)
            // Force the text font to one of the Noto Sans glyphs
            var layerJSONObjectSourceReplacedAndFontFixed = forceFontGlyphsToNotoSans(
                layerJSONObjectSourceReplaced
            )
            // The "background" layer takes the theme's venue fill color
            if (
                "background" == layerJSONObjectID
            ) {
                layerJSONObjectSourceReplacedAndFontFixed =
                    setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor(
                        layerJSONObjectSourceReplacedAndFontFixed,
                        darkMode,
                        mapBoxThemeRules
                    )
            }
            layersArrayOut.put(layerJSONObjectSourceReplacedAndFontFixed)
        }
    }

    styleJSONObject.put("layers", layersArrayOut)
}

@Throws(JSONException::class)
fun setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor(
    layerJSONObject: JSONObject,
    darkMode: Boolean,
    mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
): JSONObject {
    // Only the "background" layer is changed
    if ("background" != layerJSONObject.getString("id")) {
        return layerJSONObject
    }
    // getValue throws NoSuchElementException if the theme has no entry for this mode, for
    // "basemap.venue" or for "fillColor".
    val basemapVenueFillColorHex = mapBoxThemeRules.getValue(darkMode).getValue("basemap.venue")
        .getValue("fillColor")
    // Modify the layer through Gson, then convert back
    val layerJSONObjectWithGson = convertJSONObjectToGsonJsonObject(layerJSONObject)
    setPaintProperty(layerJSONObjectWithGson, "background-color", Expression.ExpressionLiteral(basemapVenueFillColorHex))
    val layerJSONObjectWithJSON = convertGsonJsonObjectToJSONObject(layerJSONObjectWithGson)
    return layerJSONObjectWithJSON
}

fun removeSourcesSectionFromStyleJSON(styleJSONObject: JSONObject){
    if (styleJSONObject.has("sources")){
        styleJSONObject.remove("sources")
    }
}

@Throws(JSONException::class)
fun validateSourceName(layerJSONObject: JSONObject) {
    val layerJSONObjectSource = layerJSONObject.getString("source")
    val layerJSONObjectID = layerJSONObject.getString("id")
    // "background" is exempt, matching the filter above that keeps it even with a composite
    // source.
    if (!SOURCES_LL.contains(layerJSONObjectSource) && "background" != layerJSONObjectID) {
        throw IllegalArgumentException("Unrecognized source |$layerJSONObjectSource| on layer")
    }
}

@Throws(JSONException::class)
fun addSourceToLayerIfMissing(layerJSONObject: JSONObject): JSONObject {
    // A layer that already has a source is returned untouched. Its source is only checked later by
    // validateSourceName.
    if (!layerJSONObject.has("source")) {
        if (!layerJSONObject.has("id")) {
            throw JSONException("Missing key |id| in |${layerJSONObject}|")
        }
        val id = layerJSONObject.getString("id")

        layerJSONObject.put("source", substituteSourceLayer(layerJSONObject, id))
    }
    return layerJSONObject
}

@Throws(JSONException::class)
fun substituteSourceLayer(layersJSONObject: JSONObject, layerID: String): String {
    // optString gives an empty string when the key is missing, so a missing "source-layer" and an
    // empty one are treated the same.
    var sourceLayerRaw = layersJSONObject.optString("source-layer")
    if (sourceLayerRaw.length > 0) {
        return substituteLegacySourceLayer(sourceLayerRaw, layerID)
    } else {
        if (SOURCE_IDS_TO_IGNORE.contains(layerID)) {
            // Layers without a source-layer that may be ignored are marked "composite"
            return "composite"
        } else {
            throw JSONException("Expected each layer to contain a |source-layer| but none for |id| in |$layersJSONObject|")
        }
    }
}

@Throws(JSONException::class)
fun substituteLegacySourceLayer(sourceLayer: String, layerID: String): String {
    var sourceLayerSubstitution = ""
    // Layer-id matches are tested before the regexes, so these two ids get their fixed source
    // whatever their source-layer says.
    if ("building labels" == layerID) {
        sourceLayerSubstitution = "llBuildingLabelsSource"
    } else if ("nav - line animation" == layerID) {
        sourceLayerSubstitution = "llAnimatedNavSource"
    } else if (SOURCE_LEGACY_LAYER_NAV_REGEX.matches(sourceLayer)) {
        sourceLayerSubstitution = "llNavSource"
    } else if (SOURCE_LEGACY_LAYER_ORDINAL_REGEX.matches(sourceLayer)) {
        sourceLayerSubstitution = "llOrdinalSource"
    } else if (SOURCE_LEGACY_LAYER_BACKGROUND_REGEX.matches(sourceLayer)) {
        sourceLayerSubstitution = "llBackgroundSource"
    } else {
        throw JSONException("Don't understand |source-layer| |$sourceLayer| in layer |${layerID}|")
    }
    return sourceLayerSubstitution
}

@Throws(JSONException::class)
fun removeSourceLayer(layerJSONObject: JSONObject): JSONObject {
    val sourceLayerRaw = layerJSONObject.optString("source-layer")
    if (sourceLayerRaw.length > 0) {
        layerJSONObject.remove("source-layer")
    }
    return layerJSONObject
}

@Throws(JSONException::class)
fun forceFontGlyphsToNotoSans(layerJSONObject: JSONObject): JSONObject {
    var layoutJSONObject : JSONObject? = null
    if (layerJSONObject.has("layout")) {
        // optJSONObject gives null when "layout" is not an object, so such layers pass through
        // unchanged. A "text-font" that is not an array is also left as is.
        layoutJSONObject = layerJSONObject.optJSONObject("layout")
    }
    if (layoutJSONObject != null) {
        if (layoutJSONObject.has("text-font")) {
            val textFontJsonArray = layoutJSONObject.optJSONArray("text-font")
            if (textFontJsonArray != null) {
                val length = textFontJsonArray.length()
                // A font list that contains "Noto Sans Regular" anywhere becomes ["Noto Sans
                // Regular"]. Any other list, including an empty one, becomes ["Noto Sans Bold"].
                // For example, ["Open Sans Italic", "Arial"] becomes ["Noto Sans Bold"].
                var fontHasNotoSansRegular = false;
                for (i in 0 until length) {
                    if ("Noto Sans Regular" == textFontJsonArray.getString(i)) {
                        fontHasNotoSansRegular = true;
                    }
                }
                val newTextFontJsonArray = JSONArray()
                if (fontHasNotoSansRegular) {
                    newTextFontJsonArray.put("Noto Sans Regular")
                } else {
                    newTextFontJsonArray.put("Noto Sans Bold")
                }
                layoutJSONObject.remove("text-font")
                layoutJSONObject.put("text-font", newTextFontJsonArray)

            }

        }

    }
    return layerJSONObject
}

fun lookupPOIById(poisByID: Map<String, POI>, id: String): POI? {
    return poisByID.get(id)
}

fun lookupBuildingById(buildings: List<Building>, id: String): Building? {
    return buildings.find { it.id == id }
}

fun lookupLevelInBuildingForOrdinalOrBuildingDefault(
    building: Building,
    ordinal: Int
): Level {
    val correspondingLevelOrDefault = building.levels.find { it.ordinal == ordinal }
    // Falls back to the building's default level when no level has this ordinal, so the result is
    // never null.
    return correspondingLevelOrDefault ?: building.defaultLevel
}

fun lookupLevelById(buildings: List<Building>, levelID: String): Level? {
    // First level with a matching ID in any building, or null if none
    for (building in buildings) {
        val optionalLevel = building.levels.find { levelID == it.id }
        if (optionalLevel != null) {
            return optionalLevel
        }
    }
    return null
}

fun findLevelById(buildings: List<Building>, levelID: String): Level {
    return lookupLevelById(buildings, levelID)
        ?: throw IllegalArgumentException("No level matching |$levelID| found among buildings |${buildings}|")
}

fun createFeatureCollectionForStructureLabels(llState: LLState): FeatureCollection {
    // Throws if the venue has not been loaded into the state yet.
    val venue = llState.venue!!
    val dynamicLabelsForBuildings = venue.visibleBuildings().map { building ->
        val labelForBuilding = Feature.fromGeometry(
            createPointGeometryFromLatLng(building.center),
            JsonObject().apply {
                addProperty("id", building.id)
                // The sub-id is the building id with "a" appended, for example "b12" becomes
                // "b12a".
                addProperty("subid", "${building.id}a")
                addProperty("dynamicLabel", "building")
                addProperty("text", building.name)
                addProperty("category", "dynamicLabel")
                addProperty("buildingIdToShow", building.id)
            }
        )
        labelForBuilding
    }
    val featureCollection = FeatureCollection.fromFeatures(dynamicLabelsForBuildings)
    // The theme is applied after all building labels are built, and its result is returned in
    // place of the raw collection.
    val themed = applyMapTheme(llState, featureCollection)
    return themed
}
