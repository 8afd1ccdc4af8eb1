/*
 * Reacts to a view-model event by showing an error dialog with the event's message and button
 * text.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import android.content.Context

internal class NullDataErrorHandler(
        private val context: Context,
        private val onErrorDialogTap: () -> Unit
) {

    fun handle(event: ChoiceUpgradeViewModel.Event) {
        return when (event) {
            is ChoiceUpgradeViewModel.Event.NullDataError -> run {
                // The positive button runs onErrorDialogTap.
                showErrorDialog(
                        context = context,
                        message = event.message,
                        buttonPositiveText = event.buttonText,
                        callback = onErrorDialogTap
                )
            }
        }
    }
}
