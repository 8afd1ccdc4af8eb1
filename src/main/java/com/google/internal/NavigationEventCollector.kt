/*
 * Forwards each Navigate event's route to the navigator. Any other event, including null, throws
 * NoWhenBranchMatchedException.
 */
package com.google.internal

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel

internal class NavigationEventCollector<T>(
    private val navigator: BaseNavigator,
) : ValueCollector<T> {
    override fun emit(value: T, continuation: SuspendContinuation<in Unit>): Any? {
        val event = value as ChauffeurDrivePhoneViewModel.Event?
        if (event !is ChauffeurDrivePhoneViewModel.Event.Navigate) {
            throw NoWhenBranchMatchedException()
        }
        // The navigator must be a RouteNavigator, or this cast throws.
        RouteNavigator.navigate(navigator as RouteNavigator, event.route, null, 6)
        return Unit
    }
}
