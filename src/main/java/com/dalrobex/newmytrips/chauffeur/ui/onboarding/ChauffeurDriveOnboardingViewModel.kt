/*
 * Builds the translated welcome text for the chauffeur-drive onboarding screen and reports
 * analytics for it. When the user confirms, it logs a get-started event tagged with the booking
 * reference and stores that onboarding was seen, while the screen-view event is sent on its own
 * through sendScreenEvent.
 */
package com.dalrobex.newmytrips.chauffeur.ui.onboarding

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences
import kotlinx.coroutines.flow.MutableStateFlow

class ChauffeurDriveOnboardingViewModel(
    private val pnr: String,
    private val preferences: ChauffeurDrivePreferences,
    translationProvider: TranslationProvider,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    data class State(
        val headline: String,
        val content: String,
        val buttonText: String
    )

    /**
     * The translations are read once, when the view model is built, and nothing here updates this
     * flow afterwards.
     */
    val state = MutableStateFlow(
        State(
            headline = translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.welcome.headline"),
            content = translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.welcome.content"),
            buttonText = translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.welcome.button")
        )
    )

    /**
     * Because each analytics step is chained with safe calls, a missing builder only skips the
     * event. The preference is still written, so onboarding is recorded as seen either way.
     */
    fun onOnboardingLearned() {
        analyticsHelper
            .event("chauffeur-drive-onboarding-get-started")
            ?.pnr(pnr)
            ?.send()
        preferences.userLearnedOnboarding = true
    }

    fun sendScreenEvent() {
        analyticsHelper
            .screenId("chauffeur-drive-onboarding")
            ?.screenClass("ChauffeurDriveOnboardingComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(pnr))
            ?.send()
    }
}
