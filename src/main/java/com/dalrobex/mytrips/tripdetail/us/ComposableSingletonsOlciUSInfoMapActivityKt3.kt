/*
 * Shows the fixed text Confirm address in the enabled button text color, as content placed inside
 * a row.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

internal object ComposableSingletonsOlciUSInfoMapActivityKt3 {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Confirm address", color = colorResource(com.dalrobex.userinterface.R.color.button_enabled_text_color))
    }
}
