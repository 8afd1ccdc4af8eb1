/*
 * Helpers for flight search result cards: one turns a card model's style into the opacity it is
 * drawn with, the other tells whether a position in a list of result models is not the final one.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import unnamed.Aircraft
import unnamed.FlightCabinClassComponentModel
import unnamed.FlightCardComponentModel
import unnamed.FlightInfoComponentContent
import unnamed.FlightInfoComponentModel
import unnamed.FlightMetaInfoComponentsContent
import unnamed.FlightMetaInfoComponentsModel
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

/**
 * Style id that marks a card as greyed out; applyAlpha compares the card's style id against it.
 */
const val COMPONENT_GREY_OUT = "component.grey.out"

// Greyed-out cards are drawn at half opacity.
fun FlightCardComponentModel.applyAlpha(): Float {
    // A null style or a null id never matches, so the card keeps full opacity of 1f.
    return if (this.style?.id == COMPONENT_GREY_OUT) {
        0.5f
    } else {
        1f
    }
}

/**
 * Returns true for every index except size - 1; for example, a list of size 3 gives false only at
 * index 2. An empty list has a last index of -1, so any index of 0 or above returns true, and
 * indexes outside the list are not checked.
 */
fun List<SearchResultBaseComponentModel>.isNotLast(index: Int): Boolean =
    (this.size - 1 != index)
