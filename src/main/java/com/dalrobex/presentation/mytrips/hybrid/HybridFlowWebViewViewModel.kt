/*
 * Chooses the web view screen's first step from the global config's web-view flag. It emits
 * InitView when the flag is enabled and ShowWebViewSettingDialog otherwise.
 */
package com.dalrobex.presentation.mytrips.hybrid

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject

class HybridFlowWebViewViewModel @Inject constructor(val globalAppConfig: GlobalAppConfig) :
    ViewModel() {

    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    /**
     * Runs once per ViewModel instance, so the choice is made at creation and not re-evaluated
     * later.
     */
    init {
        if (globalAppConfig.isWebViewEnabled) {
            oneShotEvents.send(Events.InitView)
        } else {
            oneShotEvents.send(Events.ShowWebViewSettingDialog)
        }
    }

    sealed class Events {
        object ShowWebViewSettingDialog : Events()
        object InitView : Events()
    }
}
