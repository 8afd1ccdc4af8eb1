/*
 * Composable body that renders the phone screen for the given state. It passes through both
 * text-change callbacks and the action callback unchanged.
 */
package com.google.internal

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel

internal class PhoneScreenContent(
    private val state: ChauffeurDrivePhoneViewModel.UiState,
    private val onFirstTextChange: Function1<in String, Unit>,
    private val onSecondTextChange: Function1<in String, Unit>,
    private val onAction: Function0<Unit>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val uiComposer = composer as UiComposer
        if (((changed as Number).toInt() and 0xb) == 2 && uiComposer.isSkipping()) {
            uiComposer.skipToGroupEnd()
        } else {
            // The state is cast to Loaded here, so any other UiState throws ClassCastException
            // when this body runs.
            ChauffeurDrivePhoneScreen.phoneScreen(
                state as ChauffeurDrivePhoneViewModel.UiState.Loaded,
                onFirstTextChange,
                onSecondTextChange,
                onAction,
                uiComposer)
        }
        return Unit
    }
}
