/*
 * Turns saved navigation arguments into a model that tells a web view how to open the
 * seat-selection page, and publishes it through a state flow. The flow starts as loading and
 * changes only when initialize runs, so initialize must be called before a result appears. A
 * missing page address or booking reference produces an error state instead. After a successful
 * purchase, onPaidSeatSuccessful asks the trips repository to invalidate trip metadata.
 */
package com.dalrobex.mytrips.tripdetail.paidseats

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.userinterface.state.State
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaidSeatSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val newMyTripsRepository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    private val configurationsRepository: ConfigurationsRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<State<PaidSeatSelectionContract.Model>>(State.Loading)
    val state: StateFlow<State<PaidSeatSelectionContract.Model>> = _state

    fun initialize() {
        val pnr = savedStateHandle.get<String>("pnr")
        val hybridUrl = savedStateHandle.get<String>("hybridUrl")
        // If a payload is stored, the request switches to POST and the payload is passed on as is;
        // without one, the page loads with GET.
        val webviewHeaders = savedStateHandle.get<String>("EXTRA_WEBVIEW_PAYLOAD")
        // The booking reference must be present, but it is never copied into the model.
        if (
            hybridUrl != null &&
            pnr != null
        ) {
            _state.value = State.Success(
                PaidSeatSelectionContract.Model(
                    if(webviewHeaders == null) PaidSeatSelectionContract.Method.GET else PaidSeatSelectionContract.Method.POST,
                    uriParser(hybridUrl),
                    webviewHeaders
                )
            )
        } else {
            _state.value = State.Error(
                Throwable(
                    message = translationProvider.getValueForTridionKey("001.detail")
                )
            )
        }
    }

    fun onPaidSeatSuccessful() {
        newMyTripsRepository.invalidateTripMetaData()
    }

    private fun uriParser(seatMapUrl: String) : Uri {
        return Uri.parse(seatMapUrl)
    }

}
