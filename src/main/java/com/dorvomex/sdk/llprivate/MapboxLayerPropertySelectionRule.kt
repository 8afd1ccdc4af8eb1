package com.dorvomex.sdk.llprivate

import android.util.Log
import org.maplibre.android.style.expressions.Expression

/**
 * Holds three appearances for one layer property: with no selection active, for the selected
 * thing, and for everything else while a selection is active.
 */
internal class MapboxLayerPropertySelectionRule(val property:String, val propertyAppearanceWhileNotInSelectionMode: Expression, val propertyAppearanceWhileInSelectionModeAndThisThingIsSelected: Expression, val propertyAppearanceWhileInSelectionModeButNotTheThingSelected: Expression) {

    /**
     * Valid only when property is a key of PropertyNamesToPropertyValues. doWarn false checks
     * silently.
     */
    fun isValid(doWarn:Boolean):Boolean {
        val valid = PropertyNamesToPropertyValues.keys.contains(property)
        if (doWarn && !valid) {
            Log.w("dorvomex", "MapboxLayerPropertySelectionRule is invalid because |${property}| not found in PropertyNamesToPropertyValues.  Tips: 1) In LocusMaps Android SDK update Mapbox SDK Version (build.gradle) 2) Update PropertyNamesToPropertyValues")
        }
        return valid
    }
}
