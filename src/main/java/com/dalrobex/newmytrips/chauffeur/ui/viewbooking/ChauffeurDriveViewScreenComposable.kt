/*
 * Keeps every input of the booking screen content so that Compose can run that content again with
 * the same values. The inputs are the loaded state, the modifier, the sign-in flag, the callbacks
 * and three change-flag words. When invoked, it forwards its stored flags rather than the
 * changedFlags argument it receives.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restart callback that runs the screen content again with the captured arguments and change flags.
class ChauffeurDriveViewScreenComposable(
    val loaded: ChauffeurDriveViewViewModel.State.Loaded,
    val modifier: Modifier,
    val notSignedIn: MutableState<Boolean>,
    val onSignIn: () -> Unit,
    val onOpenBookingExternal: () -> Unit,
    val onGetDirections: () -> Unit,
    val onManageBooking: () -> Unit,
    val onCallUpBtnClick: () -> Unit,
    val onGetOriginDates: (String) -> Unit,
    val unableToReachHost: (String) -> Unit,
    val onDialogDismissed: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int

) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Arguments are positional and must follow ChauffeurDriveViewScreenContent's parameter
        // order, with the composer placed after the last callback and before the three flag words.
        ChauffeurDriveViewScreenContent(
            loaded,
            modifier,
            notSignedIn,
            onSignIn,
            onOpenBookingExternal,
            onGetDirections,
            onManageBooking,
            onCallUpBtnClick,
            onGetOriginDates,
            unableToReachHost,
            onDialogDismissed,
            composer,
            changed,
            changed1,
            changed2
        )
    }
}
