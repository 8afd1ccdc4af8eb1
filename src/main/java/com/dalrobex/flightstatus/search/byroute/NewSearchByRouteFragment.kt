/*
 * Runs the search-by-route screen for flight status, where the user picks a departure and an
 * arrival airport and then starts a search. Taps on the fields and the button go to the view
 * model. The view model answers with one-time events that open an airport picker, navigate or show
 * an error. Picker results come back through the two result launchers and are handed to the view
 * model as AirportData. The view model's state then redraws the form, so views change only from
 * state and never directly from picker results.
 */
package com.dalrobex.flightstatus.search.byroute

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dalrobex.base.common.ModuleName
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.airportpicker.launchFromAirportActivity
import com.dalrobex.book.airportpicker.launchToAirportActivity
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.network.SearchType
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.NewFragmentSearchByRouteBinding
import com.dalrobex.flightstatus.FlightStatusUtils
import com.dalrobex.flightstatus.main.NewFlightStatusCallback
import com.dalrobex.flightstatus.search.RouteField
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult
import com.dalrobex.flightstatus.searchresults.repository.AirportData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewSearchByRouteFragment : Hilt_NewSearchByRouteFragment() {
    private lateinit var binder: NewFragmentSearchByRouteBinding

    @Inject
    lateinit var callback: NewFlightStatusCallback

    @Inject
    lateinit var translationProvider: TranslationProvider

    private val viewModel by viewModels<NewSearchByRouteViewModel>()

    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment is started. Any result code other than RESULT_OK, such as the
     * user backing out of the picker, is ignored and leaves the current selection unchanged.
     */
    private val fromAirportPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The picker returns a StationUiModel under the "selected_airport" extra. Its
                    // airportCode becomes the code and its station becomes the display name.
                    val selectedAirports = data?.getSerializableExtra("selected_airport") as StationUiModel

                    viewModel.onDepartureDataReceived(
                            AirportData(
                                    code = selectedAirports.airportCode,
                                    name = selectedAirports.station
                            )
                    )
                }
            }
    /**
     * Same flow as the departure launcher, but the chosen station is reported to the view model as
     * the arrival airport.
     */
    private val toAirportPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val selectedAirports = data?.getSerializableExtra("selected_airport") as StationUiModel

                    viewModel.onArrivalDataReceived(
                            AirportData(
                                    code = selectedAirports.airportCode,
                                    name = selectedAirports.station,
                            )
                    )
                }
            }
    /**
     * SCREEN_NAME_ID is applied in onActivityCreated, and the page name is what getBoxeverPageName
     * returns.
     */
    companion object {
        private const val SCREEN_NAME_ID = "flight-status-by-route"
        private const val BOXEVER_SEARCH_BY_ROUTE_PAGE = "Flight Route"
    }

    override fun getBoxeverPageName(): String = BOXEVER_SEARCH_BY_ROUTE_PAGE


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // The hints and button label are set here from translation keys, before any state is
        // drawn.
        binder = DataBindingUtil.inflate(
            inflater, R.layout.new_fragment_search_by_route, container, false
        )
        binder.arrivalLayout.hint = translationProvider.getValueForTridionKey("flightstatusRewrite.searchbyRoute.arriving")
        binder.departureLayout.hint = translationProvider.getValueForTridionKey("flightstatusRewrite.searchbyRoute.departing")
        binder.searchByRouteButton.text = translationProvider.getValueForTridionKey("flightstatusRewrite.button.findFlt")
        return binder.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Events are single actions such as navigation, errors or opening a picker. The state
        // collected below is instead redrawn in full on every emission.
        this.handleEvents(viewModel.events) { events ->
            when (events) {
                is NewSearchByRouteViewModel.Event.NavigateToSearchResultsScreen -> {
                    navigateToSearchResultsScreen(events.flightStatusSearchResult)
                }

                is NewSearchByRouteViewModel.Event.ShowError -> {
                    showError(events.errorCode)
                }

                is NewSearchByRouteViewModel.Event.ShowFromAirportSelectionScreen -> {
                    // The from-airport picker is given only the arrival code as toAirportCode; the
                    // departure data and routeField go no further than this method's parameters.
                    showFromAirportSelectionScreen(
                        events.departureAirportData,
                        events.arrivalAirportData,
                        events.routeField,
                    )
                }

                is NewSearchByRouteViewModel.Event.ShowToAirportSelectionScreen -> {
                    // The to-airport picker receives the departure code as fromAirportCode, or
                    // null when no departure has been chosen yet.
                    showToAirportSelectionScreen(events.departureAirportData)
                }
            }
        }
        // Each emission redraws the progress indicator, the button and both fields. A null airport
        // clears its field, so a selection removed in the view model also disappears on screen.
        this.collectStateOnStart(viewModel.newSearchByRouteState) { state ->
            showProgress(state.enableProgress)
            enableSubmitButton(state.enableSubmitButton)

            if (state.departureAirportData != null) {
                updateDepartureAirport(state.departureAirportData)
            } else {
                clearDepartureAirport()
            }
            if (state.arrivalAirportData != null) {
                updateArrivalAirport(state.arrivalAirportData)
            } else {
                clearArrivalAirport()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The container and its inner editor both get the same listener, so a tap on either one
        // reaches the view model's click handler.
        binder.departureLayout.setOnClickListener {
            viewModel.onDepartureAirportClicked()
        }

        binder.departureTextEditor.setOnClickListener {
            viewModel.onDepartureAirportClicked()
        }

        binder.arrivalLayout.setOnClickListener {
            viewModel.onArrivalAirportClicked()
        }

        binder.arrivalTextEditor.setOnClickListener {
            viewModel.onArrivalAirportClicked()
        }

        // The button's enabled state comes only from state.enableSubmitButton, set in the state
        // collector.
        binder.searchByRouteButton.setOnClickListener {
            viewModel.searchFlightByRoute()
        }

        setScreenNameId(SCREEN_NAME_ID)
    }

    private fun showToAirportSelectionScreen(departureAirportData: AirportData?) {
        launchToAirportActivity(
            redeemSelected = false,
            fromAirportCode = departureAirportData?.code,
            searchType = SearchType.ONEWAY,
            promoCode = null,
            offerId = null,
            callerModule = ModuleName.FLIGHT_STATUS,
            activityResultLauncher = toAirportPickerLauncher,
        )
    }

    private fun showFromAirportSelectionScreen(
        departureAirportData: AirportData?,
        arrivalAirportData: AirportData?,
        routeField: RouteField,
    ) {
        launchFromAirportActivity(
            redeemSelected = false,
            toAirportCode = arrivalAirportData?.code,
            searchType = SearchType.ONEWAY,
            promoCode = null,
            offerId = null,
            callerModule = ModuleName.FLIGHT_STATUS,
            activityResultLauncher = fromAirportPickerLauncher,
        )
    }

    override fun onResume() {
        super.onResume()
        // A view event is sent on every resume, but only when isBoxeverViewEnabled reports true.
        if (isBoxeverViewEnabled()) sendBoxeverViewEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the views are torn down, so the view model can react to the screen losing its
        // views.
        viewModel.onViewDestroyed()
    }

    /**
     * Shows the airport name, draws its code as a drawable on the editor, and puts the cursor at
     * the end of the name. For a name of 5 characters the selection becomes 5.
     */
    private fun updateDepartureAirport(selectedAirport: AirportData) {
        binder.departureTextEditor.setText(selectedAirport.name)
        FlightStatusUtils.setAirportCodeDrawable(binder.departureTextEditor, selectedAirport.code)
        binder.departureTextEditor.setSelection(selectedAirport.name.length)
    }

    private fun clearDepartureAirport() {
        // Passing 0 for all four resource ids removes every compound drawable, which erases the
        // code drawn by setAirportCodeDrawable.
        binder.departureTextEditor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binder.departureTextEditor.setText("")
        // Resets the cursor to 0, the only valid position in the now empty text.
        binder.departureTextEditor.setSelection(0)
    }

    /**
     * Mirrors updateDepartureAirport for the arrival editor.
     */
    private fun updateArrivalAirport(selectedAirport: AirportData) {
        binder.arrivalTextEditor.setText(selectedAirport.name)
        FlightStatusUtils.setAirportCodeDrawable(binder.arrivalTextEditor, selectedAirport.code)
        binder.arrivalTextEditor.setSelection(selectedAirport.name.length)
    }

    private fun clearArrivalAirport() {
        // Clears the arrival code drawable, text and cursor in the same way as the departure
        // field.
        binder.arrivalTextEditor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binder.arrivalTextEditor.setText("")
        binder.arrivalTextEditor.setSelection(0)
    }

    private fun enableSubmitButton(enableIt: Boolean) {
        // isClickable is set together with isEnabled, so both flags always hold the same value.
        binder.searchByRouteButton.isEnabled = enableIt
        binder.searchByRouteButton.isClickable = enableIt
    }

    private fun showProgress(showIt: Boolean) {
        // GONE rather than INVISIBLE, so the progress layout takes no space while hidden.
        binder.progressLayout.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    /**
     * Navigation to results and error display are both handed to the injected callback rather than
     * handled here.
     */
    private fun navigateToSearchResultsScreen(flightStatusSearchResult: FlightStatusSearchResult) {
        callback.navigateToSearchResultsScreen(flightStatusSearchResult)
    }

    private fun showError(errorCode: String?) {
        callback.showError(errorCode)
    }
}
