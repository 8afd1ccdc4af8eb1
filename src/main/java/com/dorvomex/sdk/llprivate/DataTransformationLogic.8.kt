package com.dorvomex.sdk.llprivate

import android.graphics.Color
import android.util.Log
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llpublic.LLNavAccessibilityType
import com.dorvomex.sdk.llpublic.LLNavigationPoint
import com.dorvomex.sdk.llpublic.LLNavigationPointForCurrentLocation
import com.dorvomex.sdk.llpublic.LLNavigationPointForPOI
import com.dorvomex.sdk.llpublic.LLNavigationPointForPosition
import java.util.Date
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection

internal fun mergeThemedGeoJSONFeatureCollections(themedGeoJSONFeatureCollections: List<FeatureCollection>): FeatureCollection {
    val geoJSONFeatureList = mutableListOf<Feature>()
    themedGeoJSONFeatureCollections.forEach { themedGeoJSONFeatureCollection ->
        val themedGeoJSONFeatureCollectionFeatures = themedGeoJSONFeatureCollection.features()
        // Collections without a features list add nothing; features keep their input order.
        if (themedGeoJSONFeatureCollectionFeatures != null) {
            geoJSONFeatureList.addAll(themedGeoJSONFeatureCollectionFeatures)
        }
    }
    val geoJSONFeatureCollection = FeatureCollection.fromFeatures(geoJSONFeatureList)
    return geoJSONFeatureCollection
}

internal fun applyMapTheme(llState: LLState, rawGeoJsonString: String): FeatureCollection {
    val featureCollectionBeforeApplyingMapTheme = FeatureCollection.fromJson(rawGeoJsonString)
    val featureCollection = applyMapTheme(llState, featureCollectionBeforeApplyingMapTheme)
    return featureCollection
}

internal fun applyMapTheme(llState: LLState, rawFeatureCollection: FeatureCollection): FeatureCollection {
    // Theme rules must be loaded before this is called, and they must hold an entry for the
    // current darkMode value; otherwise this throws.
    val mapBoxThemeRules = llState.mapBoxThemeRules!!
    val mapBoxThemeRulesMode = mapBoxThemeRules.getValue(llConfig().darkMode)
    // A collection without a features list throws here instead of returning an empty collection.
    val rawFeatureCollectionFeatures = rawFeatureCollection.features()!!

    val newFeatures = rawFeatureCollectionFeatures.map { feature ->
        val category = feature.getStringProperty("category")

        if (category != null) {
            val matchedLayerCategory = mapBoxThemeRulesMode[category]

            if (matchedLayerCategory != null) {
                for (key in matchedLayerCategory.keys) {
                    val value = matchedLayerCategory.getValue(key)
                    // A blank string rule only fills in a property the feature lacks, so an
                    // existing value is kept rather than blanked; non-blank values always
                    // overwrite.
                    val skipAdd = value is String &&
                                    value.isBlank() &&
                                    feature.hasProperty(key)
                    if (!skipAdd) {
                        addOrReplaceFeatureProperty(feature, key, value)
                    }
                }
            }
        }

        // The same Feature objects are returned after being changed in place, so the input
        // collection also shows the theme.
        feature
    }

    val updatedThemedFeatureCollection = FeatureCollection.fromFeatures(newFeatures)
    return updatedThemedFeatureCollection
}

private fun addOrReplaceFeatureProperty(feature: Feature, key: String, newValue: Any) {
    // Only Boolean, Number and String rule values are supported; any other type, such as a list or
    // object, aborts theming of the whole collection.
    when (newValue) {
        is Boolean -> feature.addBooleanProperty(key, newValue)
        is Number -> feature.addNumberProperty(key, newValue)
        is String -> feature.addStringProperty(key, newValue)
        else -> throw IllegalArgumentException("Can't apply map theme for unhandled type |$newValue|")
    }
}

/*
 Removes the features that represent sections.
 */
internal fun filterOutSectionFeatures(featureCollection: FeatureCollection): FeatureCollection {
    var filteredFeatureCollection = featureCollection
    val features = featureCollection.features()
    if (features != null) {
        val filteredFeatures = mutableListOf<Feature>()
        for (feature in features) {
            if (!featureRepresentsASection(feature)) {
                filteredFeatures.add(feature)
            }
        }
        // A collection with a null features list is returned unchanged.
        filteredFeatureCollection = FeatureCollection.fromFeatures(filteredFeatures) ?: featureCollection
    }
    return filteredFeatureCollection
}

internal fun validPOISFileNameForData3Point0Format(poisFile: String?): Boolean {
    // There are cases where poisFile is technically a valid name yet
    // this isn't 'Data 3.0' format serverless as most recently defined.
    // It means there is no actual assets to connect to.
    //
    // NULL vs "null"
    val poisFileForData3Point0Format = (poisFile != null) && ("null" != poisFile) && ("MISSING_POIS_FILE" != poisFile)
    return poisFileForData3Point0Format
}

internal fun warnAboutSkippingVenueIDDueToMissingDate3Point0Format(venueID: String) {
    Log.w("dorvomex", "Skipping venueID |$venueID| because its assets need to be regenerated to 'Data 3.0' format")
}

internal fun createCustomAction(customActionBehaviorString: String, customActionValue: String, customActionName: String, customActionIconString: String, customActionNormalColorString: String): CustomAction {
    val customActionBehavior = CustomActionBehavior.parse(customActionBehaviorString)
    val customActionNormalColor = parseColorString(customActionNormalColorString)
    return CustomAction(customActionBehavior, customActionValue,
                            customActionName, customActionIconString,
                            customActionNormalColor)
}

internal fun parseColorString(colorString: String): Int {
    // Ensure a '#' prefix for Color.parseColor()
    val preparedColorString = if (!colorString.startsWith("#")) "#$colorString" else colorString
    return Color.parseColor(preparedColorString)
}

internal fun createGrabFoodOrderingCustomAction(): CustomAction {
    val applicationContext = llConfig().requireApplicationContext()
    val customActionName = applicationContext.resources.getString(R.string.ll_grab_button_label)
    return createCustomAction("grab", "order food" , customActionName,
                "ll_places_icon_grabordering.png", "71983E")
}

internal fun convertExternalSelectedQueueSubtypesToInternal(selectedQueueSubtypes: Map<String, List<String>>,
                                                           queueTypes: List<QueueType>): Map<QueueType, List<QueueSubtype>> {
    val result = selectedQueueSubtypes.map { (queueTypeID, actualSelectedQueueSubtypeIDs) ->

        val queueType = queueTypes.firstOrNull { it.id == queueTypeID }
                ?: throw IllegalArgumentException("No queueType exists for |$queueTypeID| in queueTypes |$queueTypes|")
        // Any unknown queue type or subtype ID throws instead of being dropped; subtypes keep the
        // order in which they were given.
        val actualSelectedQueueSubtypes = actualSelectedQueueSubtypeIDs.map { actualSelectedQueueSubtypeID ->
            queueType.queueSubtypes.firstOrNull { it.id == actualSelectedQueueSubtypeID }
                    ?: throw IllegalArgumentException("No queueSubtype exists for |$actualSelectedQueueSubtypeID| in queueSubtypes |${queueType.queueSubtypes}|")
        }

        Pair(queueType, actualSelectedQueueSubtypes)
    }.associate { it }
    return result
}

internal fun convertExternalAccessibilityTypeToInternal(accessibilityType: LLNavAccessibilityType): NavAccessibilityType {
    val result = when(accessibilityType) {
        LLNavAccessibilityType.Accessible -> {
            NavAccessibilityType.Accessible
        }

        LLNavAccessibilityType.Direct -> {
            NavAccessibilityType.Direct
        }
    }

    return result
}

internal fun findPOIByPOIID(pois: List<POI>, poiID: String): POI? {
    val poi = pois.firstOrNull { poi ->
        poi.id == poiID
    }

    return poi
}
internal fun extractSuperCategoryFromCategory(category: String): String? {
    // Example:
    // Input: Entertainment.StandupComedy
    // Output: Entertainment
    var superCategory: String? = null

    // Only blank input yields null; for "Entertainment.StandupComedy" the last component and the
    // dot before it are removed, giving "Entertainment".
    if (category.isNotBlank()) {
        val categoryComponents = splitDotNotation(category)
        val subCriteria = categoryComponents.last()
        superCategory = category.removeSuffix(subCriteria).removeSuffix(".")
    }

    return superCategory
}


internal fun createCameraUpdateFromLatLngs(latLngs: List<LatLng>): CameraUpdate {
    val latLngBounds = LatLngBounds.Builder().includes(latLngs).build()
    val bottomPadding = 380
    // 380 * 100 / 380 evaluates to 100.
    val normalPadding = bottomPadding * 100 / 380
    // Padding is left 100, top 100 * 180 / 100 = 180, right 100 and bottom 380, which leaves more
    // room below the bounds than above them.
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, normalPadding, normalPadding * 180 / 100, normalPadding, bottomPadding)
    return cameraUpdate
}

internal fun makeLLLocationForLLNavigationPoint(llNavigationPoint: LLNavigationPoint?,
                                                pois: List<POI>,
                                                buildings: List<Building>,
                                                currentLocation: CurrentLocation?): LLLocation? {
    val location = when (llNavigationPoint) {
        null -> null
        is LLNavigationPointForPOI -> findPOIByPOIID(pois, llNavigationPoint.poiID) as LLLocation?
        is LLNavigationPointForPosition -> makeLLLocationForPosition(llNavigationPoint, buildings)
        is LLNavigationPointForCurrentLocation -> currentLocation
    }

    return location
}

internal fun makeLLLocationForPosition(llNavigationPoint: LLNavigationPointForPosition,
                                      buildings: List<Building>): LLLocation {
    val latLng = LatLng(llNavigationPoint.latitude, llNavigationPoint.longitude)
    val level = findLevelById(buildings, llNavigationPoint.levelID)
    val llLocation = LLLocation(latLng, level, 0,
                                            llNavigationPoint.name)
    return llLocation
}

internal suspend fun updateDynamicPOIs(accountID: String, venueID: String,
                                       poisByID: Map<String, POI>,
                                       pois: List<POI>,
                                       poisHiddenFromNavGraph: MutableList<POI>,
                                       postUpdateFunction: suspend (List<POI>) -> Unit) {

    Log.d("dorvomex", "Updating dynamic POIs for accountID |$accountID| and venueID |$venueID|")

    // The hidden list is built in full first and then swapped into the shared list in place, so
    // holders of that list see only the complete new set.
    val updatePOIsFunction: suspend (Map<String, LLDynamicPOIListEntry>) -> Unit = { llDynamicPOIs ->
        val poisHiddenFromNavGraphNew = mutableListOf<POI>()
        llDynamicPOIs.entries.forEach {
            // IDs in the response that match no known POI are ignored, and POIs absent from the
            // response keep their previous dynamicData.
            if (poisByID.containsKey(it.key)) {
                val poi = poisByID.getValue(it.key)
                poi.dynamicData = it.value.dynamicData.toMap()
                if (poi.dynamicData.containsKey("dynamic-routing")) {
                    // A POI is hidden only while navGraphHidden is true and expiration, read as
                    // epoch milliseconds, is still in the future; a missing or non-Double
                    // expiration leaves it routable.
                    val dynamicRouting = poi.dynamicData["dynamic-routing"] as Map<String, Any>?
                    if (dynamicRouting?.get("navGraphHidden") == true &&
                            // Check expiration
                            dynamicRouting?.get("expiration") is Double &&
                            Date((dynamicRouting?.get("expiration") as Double).toLong()).after(Date())) {
                        poisHiddenFromNavGraphNew.add(poi)
                    }
                }
            }
        }
        poisHiddenFromNavGraph.clear()
        poisHiddenFromNavGraph.addAll(poisHiddenFromNavGraphNew)

        Log.d("dorvomex", "Updating dynamic POIs succeeded")
        postUpdateFunction(pois)
    }

    // A failed download still calls postUpdateFunction with the same POIs, so callers continue on
    // either path; the previous hidden list stays unchanged.
    val errorHandlingFunction: suspend (Throwable) -> Unit = { error ->
        Log.d("dorvomex", "Updating dynamic POIs failed so logging warning |$error| and continuing program flow")
        llLogWarning(error)
        postUpdateFunction(pois)
    }

    val llPrivateDI = llPrivateDI()
    llPrivateDI.dynamicPOIsDownloader.downloadDynamicPOIs(accountID, venueID, updatePOIsFunction, errorHandlingFunction)
}

internal fun venueIDToLowerCase(venueID: String): String {
    return venueID.lowercase()
}

internal fun floatAlphaToIntAlpha(fl: Float): Int {
    val floatAlphaFactored = fl * 0xFF
    // The value is truncated and not clamped: 1.0 gives 255, 0.5 gives 127 (from 127.5), and
    // values outside 0 to 1 give results outside 0 to 255.
    val intValue = floatAlphaFactored.toInt()
    return intValue
}
