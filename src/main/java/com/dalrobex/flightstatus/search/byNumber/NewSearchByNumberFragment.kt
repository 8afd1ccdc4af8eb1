/*
 * Runs the flight-status search by flight number: typed text goes to SearchByNumberViewModel, and
 * the view model sends back state (progress, flight number, submit enabled) and one-off events.
 * The fragment renders that state on the layout and hands navigation and error events to
 * NewFlightStatusCallback. `binder` is set in onCreateView, while `progress`, the dialog and the
 * text listener are set in onActivityCreated. Any state rendered before onActivityCreated would
 * reach the unset `progress`.
 */
package com.dalrobex.flightstatus.search.byNumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.Util
import com.dalrobex.base.utils.ViewUtils
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.NewFragmentSearchByNumberBinding
import com.dalrobex.flightstatus.main.NewFlightStatusCallback
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

@AndroidEntryPoint
class NewSearchByNumberFragment : Hilt_NewSearchByNumberFragment() {
    @Inject
    lateinit var tridionTripsUtils: TridionTripsUtils

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var newFlightStatusCallback: NewFlightStatusCallback

    private val searchByNumberViewModel: SearchByNumberViewModel by viewModels()

    private lateinit var binder: NewFragmentSearchByNumberBinding

    private var customDialog: CustomDialog? = null

    companion object {
        /**
         * Page name returned by getBoxeverPageName for view tracking.
         */
        private const val BOXEVER_NAME_SEARCH_BY_NUMBER_PAGE =
            "Flight Number"        // Flight Status by Flight Number
        private const val SCREEN_NAME_ID =
            "flight-status-by-number" //Boxever SCREEN_NAME_ID
    }

    private lateinit var progress: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, since the fragment's container adds the returned
        // root view itself.
        binder =
            DataBindingUtil.inflate<NewFragmentSearchByNumberBinding>(
                inflater,
                R.layout.new_fragment_search_by_number, container, false
            ).apply {
                // The hint is two translated strings joined by a single space.
                newSearchByFlightEditText.hint =
                    translationProvider.getValueForTridionKey("flightstatusRewrite.tab.flightNum") + StringUtils.SPACE + translationProvider.getValueForTridionKey(
                        "flightstatusRewrite.flightStatus.plholderFltNum"
                    )
                newSearchByFlightButton.text =
                    translationProvider.getValueForTridionKey("flightstatusRewrite.button.findFlt")
            }

        return binder.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are one-off actions: a search result opens the results screen and an error code
        // goes to the callback.
        handleEvents(searchByNumberViewModel.events) { event ->
            when (event) {
                is Event.NavigateToFlightStatusDetailScreen -> newFlightStatusCallback.navigateToSearchResultsScreen(
                    event.flightStatusSearchResult
                )

                is Event.ShowError -> newFlightStatusCallback.showError(event.errorCode)
            }
        }

        // Each new state applies progress visibility, the flight number and the button state
        // together.
        collectStateOnStart(searchByNumberViewModel.state) { state ->
            showProgress(state.progressVisible)

            // Only push the number into the field when it differs, to avoid echoing the user's own input
            state.flightNumber?.let {
                // setText fires the TextWatcher, which would pass the same text back through
                // onFlightNumberUpdated.
                if (binder.inputFlightCode.text?.toString() != it) {
                    showFlightNumber(it)
                }
            }


            // A state with submit enabled still leaves the button disabled while the field is
            // empty.
            enableSubmitButton(state.submitButtonEnabled)
        }
    }

    override fun onResume() {
        super.onResume()
        // A view event is sent on every resume while tracking is enabled.
        if (isBoxeverViewEnabled()) {
            sendBoxeverViewEvent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        progress = Util.nonNull(binder.progressIndicator, "This layout must contain progress bar from progress.xml")
        customDialog = CustomDialog(context)

        // Passing true only enables the button if the field already holds text, so an empty field
        // on first show keeps it disabled.
        enableSubmitButton(true)
        setScreenNameId(SCREEN_NAME_ID)



        // Every edit forwards the whole current text, not the changed part, so the view model
        // always holds the full field value.
        binder.inputFlightCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchByNumberViewModel.onFlightNumberUpdated(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun showProgress(showIt: Boolean) {
        progress.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    private fun showFlightNumber(flightNumber: String) {
        binder.inputFlightCode.setText(flightNumber)
    }

    override fun getBoxeverPageName(): String = BOXEVER_NAME_SEARCH_BY_NUMBER_PAGE

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // Connectivity changes go to the view model, which can take them into account in later
        // states.
        searchByNumberViewModel.notifyNetworkConnected(true)
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        searchByNumberViewModel.notifyNetworkConnected(false)
    }

    private fun enableSubmitButton(enableIt: Boolean) {
        // For example, true with "EK1" attaches the click listener, while true with "" takes the
        // disabled branch.
        if (enableIt && StringUtils.isNotEmpty(binder.inputFlightCode.getText().toString())) {
            binder.newSearchByFlightButton.setOnClickListener { v ->
                ViewUtils.dismissKeyboard(v)

                // The keyboard is dismissed before the search starts, so it does not stay over the
                // progress indicator or the next screen.
                searchByNumberViewModel.onSubmitButtonClicked()
            }
            binder.newSearchByFlightButton.isEnabled = true
        } else {
            // The listener is also removed, so a disabled button never triggers a submit.
            binder.newSearchByFlightButton.setOnClickListener(null)
            binder.newSearchByFlightButton.isEnabled = false
        }
    }
}
