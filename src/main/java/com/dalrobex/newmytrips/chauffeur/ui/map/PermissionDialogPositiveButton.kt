/*
 * Shows the permission dialog's positive button label as a Text, read from the given dialog state
 * whenever invoke composes.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class PermissionDialogPositiveButton(
    private val dialog: ChauffeurDriveMapViewModel.State.Loaded.PermissionDialog
) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            text = dialog.positiveButtonText
        )
    }
}
