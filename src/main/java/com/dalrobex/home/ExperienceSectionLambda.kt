/*
 * Shows the experience section in one of two layouts, chosen by whether a trip exists. Both
 * layouts handle a destination tap the same way: they record an analytics event on the fragment's
 * view model, then pass the call-to-action target to the fragment's deep-link handling.
 */
package com.dalrobex.home

import androidx.compose.runtime.Composable
import com.dalrobex.home.compose.ExperienceComponent
import com.dalrobex.home.compose.ExperienceOnboardComponent

class ExperienceSectionLambda(
    private val experienceSection: RefreshedHomeViewModel.ExperienceContent?,
    private val fragment: RefreshedHomeFragment,
) {
    @Composable
    @Suppress("UNUSED")
    fun Content() {
        // A null section shows nothing.
        experienceSection?.let {
            // With a trip, the onboard layout is used; without one, the plain layout, with
            // identical click handling.
            if (it.hasTrip) {
                ExperienceOnboardComponent(experienceSection = it, onDestinationClick = {
                    fragment.viewModel.trackEventId(it.cta.gaEventId)
                    fragment.handleDeeplink(it.cta.uri, it.cta.action)
                })
            } else {
                ExperienceComponent(experienceSection = it, onDestinationClick = {
                    fragment.viewModel.trackEventId(it.cta.gaEventId)
                    fragment.handleDeeplink(it.cta.uri, it.cta.action)
                })
            }
        }
    }
}
