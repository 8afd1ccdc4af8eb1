/*
 * Supplies a dialog's negative button label as a three-argument composable function over a row
 * scope, usable wherever a row-scoped content block is expected.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class ChauffeurDriveDialogNegativeButtonText(
    private val state: ChauffeurDriveViewViewModel.State.Loaded.Dialog
) : Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // The label comes from the captured dialog state's negativeButton.
        Text(state.negativeButton)
    }
}
