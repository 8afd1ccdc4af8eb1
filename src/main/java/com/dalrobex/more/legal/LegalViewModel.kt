/*
 * Converts a clicked option key into a one-shot event for the legal screen. The network check runs
 * first, so while offline every click, even one with an unknown key, produces
 * ShowOfflineInfoPanelOrShake. Otherwise the key picks one of three screen events.
 */
package com.dalrobex.more.legal

import androidx.lifecycle.ViewModel
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import javax.inject.Inject
import timber.log.Timber

class LegalViewModel @Inject constructor(
    private val connectivityUtil: ConnectivityUtil
) : ViewModel() {

    sealed interface Events {
        object ShowOfflineInfoPanelOrShake : Events

        object OpenPrivacyPolicyScreen : Events

        object OpenTermsAndConditionsScreen : Events

        object OpenSkywardsRulesScreen : Events
    }

    /**
     * Only this class can send; the activity sees only the receive-only view exposed below.
     */
    private val _events = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = _events.receiveOnly()

    fun onItemClicked(id: String) {
        if (!connectivityUtil.isNetworkAvailable()) {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
            return
        }
        // An unmatched key sends no event and is logged at debug level.
        when (id) {

            "myAccounts.AppSettingsVC.privacyPolicyLbl" ->
                _events.send(Events.OpenPrivacyPolicyScreen)

            "about.landing_page.link.terms_conditions" ->
                _events.send(Events.OpenTermsAndConditionsScreen)

            "about.landing_page.link.skywards_rules" ->
                _events.send(Events.OpenSkywardsRulesScreen)

            else -> Timber.d("clicked: %s", id)
        }
    }
}
