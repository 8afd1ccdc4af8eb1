/*
 * Renders a close icon from the ic_close_black vector drawable as a fixed composable body that
 * takes no data.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.dalrobex.home.R
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object BaggageTrackerComponentLambda1 : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Tests find this icon by its testTag string, so renaming the tag breaks those lookups,
        // and the 13dp size fixes its bounds.
        Icon(ImageVector.vectorResource(R.drawable.ic_close_black), "Close", Modifier.size(13.dp).testTag("delayed_baggage_card_close_btn"))
    }
}
