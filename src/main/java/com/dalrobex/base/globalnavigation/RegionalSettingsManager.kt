/*
 * Emits a one-shot event asking the view to show regional settings when it starts. This happens at
 * most once per manager instance, and only while no country code has been selected.
 */
package com.dalrobex.base.globalnavigation

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.more.language.repository.RegionalSettingsRepository
import javax.inject.Inject

class RegionalSettingsManager @Inject constructor(
    private val regionalSettingsRepository: RegionalSettingsRepository,
) {
    /**
     * Instance flag that stops a repeat event on later starts, even if a country is still
     * unselected.
     */
    private var shown = false

    private val _events = OneShotEvents<ShowRegionalSettingsEvent>()
    val events: OneShotEventsReceive<ShowRegionalSettingsEvent> = _events.receiveOnly()

    fun onViewStarted() {
        if (shown || isRegionalSettingShown()) {
            return
        }

        // The flag is set before sending, so the event is not sent twice for this instance.
        shown = true

        _events.send(ShowRegionalSettingsEvent)
    }

    fun isRegionalSettingShown(): Boolean {
        return regionalSettingsRepository.getSelectedCountryCode() != null
    }
}
