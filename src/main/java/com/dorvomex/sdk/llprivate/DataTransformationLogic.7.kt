package com.dorvomex.sdk.llprivate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.TypedValue
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.maplibre.geojson.FeatureCollection

internal fun injectPOILabels(featureCollection: String, pois: List<POI>): String {
    val poisByID = indexPOIsByID(pois)
    val featureCollectionJSONObject = JsonParser.parseString(featureCollection).asJsonObject
    val features = featureCollectionJSONObject.get("features").asJsonArray
    features.forEach { featureJsonElement ->
        val featureJsonObject = featureJsonElement.asJsonObject
        val properties = featureJsonObject.get("properties").asJsonObject
        // Only features whose aiLayer is "poi" are changed. Every feature must carry a properties
        // object, and POI features need an id, or the reads throw.
        if (properties.has("aiLayer") && "poi" == properties.get("aiLayer").asString) {
            val id = properties.get("id").asString
            // A POI with no match keeps its existing text. A match uses mapLabel and falls back to
            // name.
            lookupPOIById(poisByID, id)?.let { poi ->
                val mapLabel = poi.mapLabel ?: poi.name
                properties.addProperty("text", mapLabel)
            }
        }
    }
    // The whole collection is serialized again, with the other features unchanged.
    return featureCollectionJSONObject.toString()
}

internal fun mapboxImageID(poiID: String): String {
    // Example: POI id "123" gives image id "llcustom:123".
    return "llcustom:${poiID}"
}

internal fun injectCustomBadges(featureCollection: String, customBadges: List<CustomBadge>): String {
    val customBadgesByPOIID = indexCustomBadgesByPOIID(customBadges)
    // Indexes only POIs that have a badge, so features of other POIs find no match below and stay
    // unbadged.
    val pois = customBadges.map(CustomBadge::poi)
    val poisByID = indexPOIsByID(pois)
    val featureCollectionJSONObject = JsonParser.parseString(featureCollection).asJsonObject
    val features = featureCollectionJSONObject.get("features").asJsonArray
    features.forEach { featureJsonElement ->
        val featureJsonObject = featureJsonElement.asJsonObject
        val properties = featureJsonObject.get("properties").asJsonObject
        if (properties.has("aiLayer") && "poi" == properties.get("aiLayer").asString) {
            val id = properties.get("id").asString
            lookupPOIById(poisByID, id)?.let {
                // getValue throws NoSuchElementException if the POI matched but no badge is
                // indexed under the same id.
                val customBadge = customBadgesByPOIID.getValue(id)
                properties.addProperty("customBadge", customBadge.mapboxImageID)
            }
        }
    }
    return featureCollectionJSONObject.toString()
}

internal fun extractCategoryBitmapsFromSpriteSheet(spriteSheetPNGFile: File, spriteSheetJSONFile: File): Map<String, Bitmap> {
    return extractCategoryBitmapsFromSpriteSheet(loadJSONStringFromFile(spriteSheetJSONFile), loadBitmapDrawableFromFile(spriteSheetPNGFile))
}

internal fun extractCategoryBitmapsFromSpriteSheet(spriteSheetJsonString: String, spriteBitmapDrawable: BitmapDrawable): Map<String, Bitmap> {
    val spriteSheetJSONObject = JsonParser.parseString(spriteSheetJsonString).asJsonObject
    return spriteSheetJSONObject.entrySet().associate { entry ->
        val (key, value) = entry
        // A bad entry, such as a rectangle reaching past the sprite sheet's edge, gets a blank
        // transparent bitmap of the declared size, so the other icons still load. If width or
        // height is missing, the fallback throws too and the whole call fails.
        key to runCatching {
            val valueJSONObject = value.asJsonObject
            // Each entry is a pixel rectangle inside the sheet, e.g. "gate":
            // {"x":0,"y":32,"width":32,"height":32}.
            Bitmap.createBitmap(spriteBitmapDrawable.bitmap, valueJSONObject["x"].asInt, valueJSONObject["y"].asInt, valueJSONObject["width"].asInt, valueJSONObject["height"].asInt)
        }.getOrElse { throwable ->
            Log.d("Error", "Could not extract bitmap because |${throwable}| for entry |${entry}| from sprite sheet |${spriteSheetJsonString}|")
            val valueJSONObject = value.asJsonObject
            Bitmap.createBitmap(valueJSONObject["width"].asInt, valueJSONObject["height"].asInt, Bitmap.Config.ARGB_8888)
        }
    }
}

internal fun parseLLUIThemeJson(jsonString: String, jsonDarkString: String?): LLUITheme {
    val rootJsonObject = JsonParser.parseString(jsonString).asJsonObject
    val colorsJsonObject = rootJsonObject.getAsJsonObject("colors")
    val fontsJsonObject = rootJsonObject.getAsJsonObject("fonts")
    // With no dark JSON, every value comes from the light theme.
    val rootDarkJsonObject = jsonDarkString?.let{JsonParser.parseString(it).asJsonObject}
    val colorsDarkJsonObject = rootDarkJsonObject?.getAsJsonObject("colors")
    val fontsDarkJsonObject = rootDarkJsonObject?.getAsJsonObject("fonts")
    // Fades globalPrimaryText by forcing its alpha byte to 0x99 (about 60% opaque) while keeping
    // its RGB, e.g. 0xFF336699 becomes 0x99336699. It reads the same key as globalPrimaryText, so
    // any dark override applies here too.
    val globalPrimaryTextFaded = 0x99 shl 24 or (parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryText") and 0xFFFFFF)
    val globalPrimary = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimary")
    val globalPrimaryText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryText")
    val globalPrimaryButton = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryButton")
    val globalPrimaryButtonHover = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryButtonHover")
    val globalPrimaryButtonText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalPrimaryButtonText")
    val globalSecondary = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondary")
    val globalSecondaryText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryText")
    val globalSecondaryButton = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryButton")
    val globalSecondaryButtonHover = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryButtonHover")
    val globalSecondaryButtonText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalSecondaryButtonText")
    val globalBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalBackground")
    val globalOverlay = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "globalOverlay")
    val mapNavBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavBackground")
    val mapNavText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavText")
    val mapNavSearchResults = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavSearchResults")
    val mapNavSearchResultsText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "mapNavSearchResultsText")
    val widgetBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "widgetBackground")
    val widgetText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "widgetText")
    val widgetIcons = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "widgetIcons")
    val myLocationPrimaryButton = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "myLocationPrimaryButton")
    val myLocationPrimaryButtonHover = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "myLocationPrimaryButtonHover")
    val statusWaitTimeBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusWaitTimeBackground")
    val statusWaitTimeText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusWaitTimeText")
    val statusOnTimeAndOpenBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusOnTimeAndOpenBackground")
    val statusOnTimeAndOpenText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusOnTimeAndOpenText")
    val statusClosedDepartedArrivedOccupiedBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusClosedDepartedArrivedOccupiedBackground")
    val statusClosedDepartedArrivedOccupiedText = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusClosedDepartedArrivedOccupiedText")
    val statusSuccessBackground = parseLLUIThemeColorForKey(colorsJsonObject, colorsDarkJsonObject, "statusSuccessBackground")
    val H1_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H1_Regular")
    val H1_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H1_Medium")
    val H2_Light = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Light")
    val H2_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Regular")
    val H2_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Medium")
    val H2_Bold = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H2_Bold")
    val H3_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H3_Regular")
    val H3_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H3_Medium")
    val H3_Bold = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H3_Bold")
    val H4_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H4_Regular")
    val H4_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H4_Medium")
    val H5_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H5_Regular")
    val H5_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H5_Medium")
    val H6_Regular = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H6_Regular")
    val H6_Medium = parseLLUIThemeFontForKey(fontsJsonObject, fontsDarkJsonObject, "H6_Medium")
    return LLUITheme(
        globalPrimary, globalPrimaryText, globalPrimaryButton, globalPrimaryButtonHover, globalPrimaryButtonText,
        globalSecondary, globalSecondaryText, globalSecondaryButton, globalSecondaryButtonHover,
        globalSecondaryButtonText, globalBackground, globalOverlay, mapNavBackground, mapNavText, mapNavSearchResults,
        mapNavSearchResultsText, widgetBackground, widgetText, widgetIcons, myLocationPrimaryButton,
        myLocationPrimaryButtonHover, statusWaitTimeBackground, statusWaitTimeText, statusOnTimeAndOpenBackground,
        statusOnTimeAndOpenText, statusClosedDepartedArrivedOccupiedBackground, statusClosedDepartedArrivedOccupiedText,
        statusSuccessBackground, H1_Regular, H1_Medium, H2_Light, H2_Regular, H2_Medium, H2_Bold, H3_Regular, H3_Medium,
        H3_Bold, H4_Regular, H4_Medium, H5_Regular, H5_Medium, H6_Regular, H6_Medium, globalPrimaryTextFaded)
}

/**
 * The dark value wins when that key exists there; otherwise the light value is used. The light key
 * must always exist because it is read first, and the value must be a format Color.parseColor
 * accepts, or it throws.
 */
internal fun parseLLUIThemeColorForKey(colorsJsonObject: JsonObject, colorsDarkJsonObject: JsonObject?, key: String): Int {
    val colorHexString = colorsJsonObject.get(key).asString
    val alternativeColorHexString = colorsDarkJsonObject?.get(key)?.asString
    val colorHexStringToUse = alternativeColorHexString ?: colorHexString
    val color = Color.parseColor(colorHexStringToUse)
    return color
}

/**
 * Same override rule as colors: a dark entry replaces the whole light font object, but the light
 * entry is still required.
 */
internal fun parseLLUIThemeFontForKey(fontsJsonObject: JsonObject, fontsDarkJsonObject: JsonObject?, key: String): LLUIFont {
    var fontJsonObject = fontsJsonObject.get(key).asJsonObject
    val alternativeFontJsonObject = fontsDarkJsonObject?.get(key)?.asJsonObject
    alternativeFontJsonObject?.let { fontJsonObject = it }
    return parseLLUIThemeFontJsonObject(fontJsonObject)
}

// Reads "fontWeight" ("normal", "bold" or a numeric weight) and "fontSize" (a number, optionally ending in "sp")
internal fun parseLLUIThemeFontJsonObject(fontJsonObject: JsonObject) : LLUIFont {
    val fontWeight = fontJsonObject.get("fontWeight").asString
    val typeface: Typeface = if ("normal" == fontWeight) {
        // Style 0 is Typeface.NORMAL; style 1 on the next branch is Typeface.BOLD.
        Typeface.create(Typeface.DEFAULT, 0)
    } else if ("bold" == fontWeight) {
        Typeface.create(Typeface.DEFAULT, 1)
    } else {
        // Any weight other than "normal" or "bold" must be an integer string such as "500", or
        // parseInt throws. This three-argument create needs API 28.
        Typeface.create(Typeface.DEFAULT, Integer.parseInt(fontWeight), false)
    }
    var fontSizeString = fontJsonObject.get("fontSize").asString
    // We just act like this is sp
    if (fontSizeString.endsWith("sp")) {
        // Turns "14sp" into "14". Any other unit suffix is left on, and toFloat then throws
        // NumberFormatException.
        fontSizeString = fontSizeString.subSequence(0, fontSizeString.length - 2).toString()
    }
    val fontSize = fontSizeString.toFloat()
    return LLUIFont(typeface, fontSize)
}

internal fun spToPx(sp: Float, context: Context): Int {
    // Truncates toward zero, e.g. 14sp at a scaled density of 2.625 gives 36.75, which becomes
    // 36px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt();
}

internal fun dipToHsPixels(c: Context, dipValue: Float): Int {
    val metrics = c.resources.displayMetrics
    // Truncates like spToPx, e.g. 10dip at density 2.625 gives 26.25, which becomes 26px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics).toInt()
}

internal fun createFeatureCollectionForBackground(llState: LLState): FeatureCollection {
    // Throws NullPointerException if the background collection has not been loaded into the state
    // yet.
    val raw = llState.mapboxFeatureCollectionForBackground!!
    return applyMapTheme(llState, raw)
}

internal fun getAllLevelsForOrdinal(llState: LLState, ordinal: Int): List<Level> {
    val levels = mutableListOf<Level>()
    with(llState) {
        // Venue must be loaded. Results follow building order, then level order within each
        // building.
        venue!!.buildings.forEach { building ->
            building.levels.forEach { level ->
                if (ordinal == level.ordinal) {
                    levels.add(level)
                }
            }
        }
    }
    return levels
}

// Levels of several buildings can share an ordinal.
// This creates one merged feature collection for that whole ordinal
internal fun mergeFeatureCollectionsForOrdinal(llState: LLState, ordinal: Int): FeatureCollection {
    // Collections are matched by the ordinal of their Level key, so levels from different
    // buildings that share an ordinal are themed separately and then merged.
    val featureCollectionForOrdinal = llState.mapboxFeatureCollectionForLevel.filterKeys { level ->
        ordinal == level.ordinal
    }.map { (_, rawGeoJSON) ->
        rawGeoJSON
    }
    val themedGeoJSONFeatureCollections = featureCollectionForOrdinal.map { rawGeoJSON ->
        applyMapTheme(llState, rawGeoJSON)
    }
    return mergeThemedGeoJSONFeatureCollections(themedGeoJSONFeatureCollections)
}
