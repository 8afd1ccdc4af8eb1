/*
 * Shows a Compose yes/no permanent-resident radio group inside an existing ComposeView, wrapped in
 * the app theme. Callers pass the starting choice, both labels and a callback that receives each
 * new selection.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import kotlin.jvm.JvmStatic

object OlciUSPermanentResidentComposeBinder {
    @JvmStatic
    fun bind(
        composeView: ComposeView,
        initialSelectedIsPermanentResident: Boolean,
        yesLabel: String,
        noLabel: String,
        onSelectionChanged: (Boolean) -> Unit,
    ) {
        // The composition is released only when the hosting view tree's lifecycle is destroyed,
        // not on each window detach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            EmiratesTheme {
                PermanentResidentRadioGroup(
                    initialSelectedIsPermanentResident,
                    yesLabel,
                    noLabel,
                    { selected -> onSelectionChanged(selected) },
                )
            }
        }
    }
}
