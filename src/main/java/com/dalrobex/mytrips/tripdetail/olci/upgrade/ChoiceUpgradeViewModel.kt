/*
 * Builds the choice-upgrade screen state once, at construction, from the response held by the
 * upgrade repository, and exposes it as a StateFlow that starts at Loading. When there is no
 * response, the state stays Loading and a NullDataError event with translated message and button
 * text is sent instead. The response is first copied into a ChoiceUpgradeScreenData and then
 * mapped into one tab per upgrade option, each with its carousel, flight cards, analytics event
 * and footer. Separately, onViewChoiceUpgrade sends a view analytics event decoded from JSON held
 * in the SavedStateHandle.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.analytics.AnalyticsContext
import com.dalrobex.analytics.mapEcommerceToAnalytics
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository
import com.dalrobex.mytrips.tripdetail.olci.upgrade.components.ChoiceUpgradeFooterState
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeScreenData
import com.dalrobex.network.services.mytrips.servermodel.GaEvent
import com.dalrobex.network.services.mytrips.servermodel.CarouselData
import com.dalrobex.network.services.mytrips.servermodel.TermsAndConditionsContent
import com.dalrobex.base.model.Cta
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The translation provider and repository are not properties, so they can be used only during
 * construction, as init does.
 */
class ChoiceUpgradeViewModel @Inject constructor(
    translationProvider: TranslationProvider,
    upgradeRepository: UpgradeRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsContext: AnalyticsContext,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * NullDataError is the only event type; it carries already-translated message and button text,
     * so the UI needs no translation lookup.
     */
    sealed class Event {
        data class NullDataError(
            val message: String,
            val buttonText: String,
        ) : Event()
    }

    // one-shot events
    private val _event = OneShotEvents<Event>()
    val event: OneShotEventsReceive<Event> = _event.receiveOnly()

    // state
    private val _state = MutableStateFlow<ChoiceUpgradeUiState>(ChoiceUpgradeUiState.Loading)
    /**
     * Only init writes this state, so without a response it remains Loading for the life of this
     * instance.
     */
    val state: StateFlow<ChoiceUpgradeUiState> = _state.asStateFlow()

    init {
        // Read once, synchronously; a later change in the repository is not reflected in state.
        val response = upgradeRepository.getResponse()
        if (response == null) {
            _event.send(
                Event.NullDataError(
                    translationProvider.getValueForTridionKey("001.detail"),
                    translationProvider.getValueForTridionKey("Ok_Button")
                )
            )
        } else {
            // Of the response's gaEvent only ctaAttributes is kept, and a null gaEvent gives null
            // ctaAttributes.
            _state.update {
                populateStateFromResponse(
                    ChoiceUpgradeScreenData(
                        screenTitle = response.screenTitle,
                        milesCTA = response.milesCTA,
                        cashCTA = response.cashCTA,
                        upgradeOptions = response.upgradeOptions,
                        termsAndConditions = response.termsAndConditions,
                        ctaAttributes = response.gaEvent?.ctaAttributes
                    )
                )
            }
        }
    }

    /**
     * Each upgrade option becomes one TabContent in the same order, and each of its upgradeFlights
     * becomes one CardData. A tab's footer gets the screen cash or miles CTA only when that
     * option's hasCashUpgrade or hasMilesUpgrade is true; for example hasCashUpgrade true and
     * hasMilesUpgrade false gives a footer with the cash CTA and a null miles CTA. Every footer
     * shares the same terms title, and the unfiltered screen CTAs and terms are also kept on the
     * content.
     */
    private fun populateStateFromResponse(screenData: ChoiceUpgradeScreenData): ChoiceUpgradeUiState {
        return ChoiceUpgradeUiState.Initialized(
            ChoiceUpgradeScreenContent(
                screenTitle = screenData.screenTitle,
                listOfTabData = screenData.upgradeOptions.map { upgradeOption ->
                    TabContent(
                        choiceUpgradeTab = ChoiceUpgradeTab(
                            title = upgradeOption.classTitle,
                            subtitle = upgradeOption.price,
                            tabId = upgradeOption.id,
                            cabinClass = upgradeOption.upgradeClass
                        ),
                        carouselItems = upgradeOption.carouselImages,
                        cards = upgradeOption.upgradeFlights.map { details ->
                            CardData(
                                id = details.id,
                                title = details.title,
                                cabinClass = details.type,
                                price = details.price,
                                miles = details.miles
                            )
                        },
                        gaEvent = upgradeOption.gaEvent,
                        footerState = ChoiceUpgradeFooterState(
                            termsAndConditionsTitle = screenData.termsAndConditions.title,
                            cashUpgradeCta = if (upgradeOption.hasCashUpgrade) screenData.cashCTA else null,
                            milesUpgradeCta = if (upgradeOption.hasMilesUpgrade) screenData.milesCTA else null
                        )
                    )
                },
                screenMilesUpgradeCta = screenData.milesCTA,
                screenCashUpgradeCta = screenData.cashCTA,
                screenTermsAndConditions = screenData.termsAndConditions,
                ctaAttributes = screenData.ctaAttributes
            ),
        )
    }

    /**
     * Each call sends the event again; nothing is sent when the view_item_event key is absent or
     * its JSON does not decode.
     */
    fun onViewChoiceUpgrade(pnr: String) {
        savedStateHandle.get<String>("view_item_event")?.let { rawEvent ->
            val viewGaEvent = try {
                // Uses the default Json configuration, so the string must match GaEvent's
                // serialized form, and an unknown key fails decoding.
                Json.decodeFromString<GaEvent>(rawEvent)
            } catch (e: Exception) {
                // Any decoding failure is logged and swallowed, so it never reaches analytics or
                // the caller.
                Timber.e(e, "Error parsing gaEvent")
                null
            }
            viewGaEvent?.let {
                // The event's attributes and the analytics context's global properties both pass
                // through mapEcommerceToAnalytics to form the attributes sent under the event's
                // name.
                analyticsHelper.eventWithAttributes(
                    it.name,
                    mapEcommerceToAnalytics(
                        it.attributes,
                        analyticsContext.globalProperties
                    )
                ).send()
            }
        }
    }

    /**
     * Fixed literals, not built from any response, so the preview needs no ViewModel instance.
     */
    companion object {
        /**
         * Sample content for the screen's preview: one tab with two carousel entries, one card and
         * a footer offering cash.
         */
        internal val tempUpgradeContentUiModel = ChoiceUpgradeScreenContent(
            screenTitle = "Upgrade all passengers",
            listOfTabData = listOf(
                TabContent(
                    choiceUpgradeTab = ChoiceUpgradeTab(
                        title = "First Class",
                        subtitle = "From AED 4,052",
                        tabId = "tab id 1",
                        cabinClass = "F",
                    ),
                    carouselItems = listOf(
                        CarouselData("carousel 1", "image url 1", "Lounge Access 1", "Relax at the lounge until your flight departs 1"),
                        CarouselData("carousel 2", "image url 2", "Lounge Access 2", "Relax at the lounge until your flight departs 2"),
                    ),
                    cards = listOf(
                        CardData(
                            id = "card 1",
                            title = "Dubai (DXB) to Bangkok (BKK)",
                            cabinClass = "Premium Economy",
                            price = "AED 4,051",
                            miles = "or 60,001 Miles",
                        ),
                    ),
                    gaEvent = null,
                    footerState = ChoiceUpgradeFooterState("Terms and Conditions", Cta("Upgrade with Cash", ""), null),
                ),
            ),
            screenMilesUpgradeCta = Cta("Upgrade with Miles", ""),
            screenCashUpgradeCta = Cta("Upgrade with Cash", ""),
            screenTermsAndConditions = TermsAndConditionsContent(
                title = "Terms and Conditions",
                content = "<a href=\"https://terms.com\">Terms and conditions</a>",
            ),
        )
    }
}
