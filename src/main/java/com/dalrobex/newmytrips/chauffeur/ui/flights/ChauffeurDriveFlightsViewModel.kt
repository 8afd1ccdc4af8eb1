/*
 * Loads the chauffeur-drive flights for one booking, identified by pnr and lastName, and exposes
 * the result as a StateFlow of Loading, Error or Loaded screen states. The flow starts in Loading.
 * load() collects the data provider's stream, logs failures, and turns each successful response
 * that maps without throwing into a Loaded state; if none does, it falls back to a prebuilt error
 * state. setScreenName and onCardClick only send analytics and never touch the state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.network.support.dataprovider.StreamDataProvider
import com.dalrobex.newmytrips.chauffeur.state.flight.ChauffeurFlightsResponse
import com.dalrobex.newmytrips.chauffeur.utils.ext.switchIfEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class ChauffeurDriveFlightsViewModel(
    private val pnr: String,
    private val lastName: String,
    translationProvider: TranslationProvider,
    private val chauffeurDriveFlightsUseCase: StreamDataProvider<ChauffeurFlightsResponse>,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    private val toolbarTitle = translationProvider.getValueForTridionKey("mytripsRewrite.selectflight.title")

    /**
     * Starting in Loading lets the screen show its title, pnr and lastName before load() has
     * emitted anything.
     */
    private val _state = MutableStateFlow<State>(State.Loading(toolbarTitle, pnr, lastName))
    val state = _state.asStateFlow()

    /**
     * Built once at construction, so every failure shows the same translated title and button
     * label.
     */
    private val errorState = State.Error(
        title = translationProvider.getValueForTridionKey("001.detail"),
        pnr = pnr,
        lastName = lastName,
        buttonTitle = translationProvider.getValueForTridionKey("Ok_Button")
    )

    /**
     * Each call launches its own collection, and all of them write to the same _state.
     */
    fun load() = viewModelScope.launch {
        chauffeurDriveFlightsUseCase.execute()
            .onEach(::logError)
            .filterIsInstance<Result.Success<ChauffeurFlightsResponse>>()
            .mapNotNull { it.element as? ChauffeurFlightsResponse }
            .mapNotNull { runCatching { mapToState(it) }.getOrNull() }
            // Falls back to the error state when no successful response was emitted
            .switchIfEmpty(errorState)
            .collect {
                // Every surviving emission replaces the state, so a stream with several successes
                // leaves the latest one showing.
                _state.value = it
            }
    }

    /**
     * Only Error results are logged; onEach passes every result, including errors, on to the
     * success filter unchanged.
     */
    private fun logError(result: Result<ChauffeurFlightsResponse>) {
        if (result is Result.Error) {
            Timber.w(result.exception, "Error fetching chauffeur drive")
        }
    }

    /**
     * Builds one Card per leg in response order, with one Fin per transport. For pnr ABC123,
     * lastName Smith and an action URI ending in ?flightNo=42, the deeplink is
     * Pickups/ABC123/Smith/42. The image name is icn_tail_ followed by the transport's fin value.
     */
    fun mapToState(response: ChauffeurFlightsResponse): State.Loaded {
        return State.Loaded(
            title = toolbarTitle,
            pnr = pnr,
            lastName = lastName,
            disclaimer = response.disclaimer,
            sections = response.legs.map { leg ->
                State.Loaded.Card(
                    deeplink =
                    "Pickups/$pnr/$lastName/${leg.cta.getLegNumber()}",
                    departure = State.Loaded.Card.Destination(
                        date = leg.departure.date,
                        time = leg.departure.time,
                        code = leg.departure.code,
                        city = leg.departure.name,
                    ),
                    arrival = State.Loaded.Card.Destination(
                        date = leg.arrival.date,
                        time = leg.arrival.time,
                        code = leg.arrival.code,
                        city = leg.arrival.name,
                    ),
                    fins = leg.transports.map { fin ->
                        State.Loaded.Card.Fin(
                            image = "icn_tail_${fin.fin}",
                            title = fin.number,
                            description = fin.description
                        )
                    }
                )
            }
        )
    }

    /**
     * Each builder step may return null, in which case the rest of the chain, including send, is
     * skipped.
     */
    fun setScreenName() {
        analyticsHelper
            .screenId("chauffeur-drive-flights")
            ?.screenClass("ChauffeurDriveFlightsComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(pnr))
            ?.send()
    }

    /**
     * The event carries only the pnr, not which card was clicked.
     */
    fun onCardClick() {
        analyticsHelper
            .event("chauffeur-drive-flight")
            ?.pnr(pnr)
            ?.send()
    }

    /**
     * Every state carries title, pnr and lastName, so the header can render in all three cases.
     */
    sealed interface State {
        val title: String
        val pnr: String
        val lastName: String

        data class Loading(
            override val title: String,
            override val pnr: String,
            override val lastName: String,
        ) : State

        data class Error(
            override val title: String,
            override val pnr: String,
            override val lastName: String,
            val buttonTitle: String,
        ) : State

        data class Loaded(
            override val title: String,
            override val pnr: String,
            override val lastName: String,
            val disclaimer: String?,
            val sections: List<Card>,
        ) : State {
            data class Card(
                val deeplink: String,
                val departure: Destination,
                val arrival: Destination,
                val fins: List<Fin>,
            ) {
                data class Destination(
                    val date: String,
                    val time: String,
                    val code: String,
                    val city: String,
                )

                data class Fin(
                    val image: String,
                    val title: String,
                    val description: String?,
                )
            }
        }
    }


    /**
     * Throws NullPointerException when flightNo is absent. load() catches it through runCatching,
     * but a direct call to mapToState does not.
     */
    private fun ChauffeurFlightsResponse.Leg.Cta.getLegNumber(): String = Uri
        .parse(this.actionURI)
        .getQueryParameter("flightNo")!!
}
