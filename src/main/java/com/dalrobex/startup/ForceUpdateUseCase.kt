/*
 * Turns "APP_FORCE_UPGRADE" messages from the update publisher into one-shot events for a screen
 * to consume. invoke suspends while it collects the stream, so it stays busy until the stream
 * ends. A matching message sends a dialog event with the translated error text. The screen later
 * calls launchForceUpdate to get the store event. Any other message is ignored.
 */
package com.dalrobex.startup

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject
import kotlinx.coroutines.reactive.collect

class ForceUpdateUseCase @Inject constructor(
    private val updatePublisher: UpdatePublisher,
    private val translationProvider: TranslationProvider,
    private val globalAppConfig: GlobalAppConfig
) {

    sealed interface Events {
        data class ShowUpdateDialog(val errorMsg: String) : Events
        data object LaunchGooglePlay : Events
        data object LaunchHuaweiGallery : Events
    }

    /**
     * The sender stays private; consumers get only the receive view, so only this class can emit
     * events.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    suspend operator fun invoke() {
        // The reactive collect suspends on the Publisher until it completes, and rethrows any
        // error it emits.
        updatePublisher.updates.collect { message ->
            when (message) {
                "APP_FORCE_UPGRADE" -> showForceUpdate()
            }
        }
    }

    fun showForceUpdate() {
        oneShotEvents.send(Events.ShowUpdateDialog(translationProvider.getValueForTridionKey("APP_VERSION_ERROR")))
    }

    fun launchForceUpdate() {
        // Google Play is chosen when Google APIs are available; any other device gets the Huawei
        // gallery event.
        oneShotEvents.send(
            if (globalAppConfig.isGoogleApiAvailable()) Events.LaunchGooglePlay
            else Events.LaunchHuaweiGallery
        )
    }
}
