/*
 * Shows the online check-in travel-details form for one passenger and hands its submission to
 * TravelDetailsOlciViewModel. The view model's state drives the screen. Loading toggles the
 * progress bar. Loaded sets the toolbar title and swaps in a newly built form view. Error hides
 * the progress bar and shows a dialog. The form view reports back through this fragment's
 * TravelDetailsViewCallback and through the country-of-issuance click handler, which opens
 * PickerActivity with the activity-result launcher. Picker results reach the form through
 * pickerManagerListener, which is set when a form is built and cleared together with the view.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CheckResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityTravelDetailsBinding
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form.CanadaTravelDetailsView
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form.TravelDetailsView
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form.TravelDetailsViewCallback
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsState
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData
import com.dalrobex.newmytrips.common.PickerActivity
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TravelDetailsOlciFragment : TravelDetailsViewCallback, Hilt_TravelDetailsOlciFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the binding getter
     * throws from checkNotNull.
     */
    private var _binding: ActivityTravelDetailsBinding? = null
    private val binding: ActivityTravelDetailsBinding get() = checkNotNull(_binding)

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker
    /**
     * Current target for picker results: the form view built most recently, or null after the view
     * is destroyed, in which case results are dropped.
     */
    private var pickerManagerListener: PickerManager.Listener<PickerData>? = null
    /**
     * Registered as a property initializer because AndroidX requires result callbacks to be
     * registered before the fragment starts. pickerManager is declared below, but the lambda runs
     * only when a result arrives, and by then pickerManager is initialized.
     */
    private val pickerActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pickerManager.onActivityResult(result.data)
        }

    /**
     * Its listener is fixed at construction, so it forwards to the mutable pickerManagerListener
     * to reach whichever form view is current.
     */
    private val pickerManager = PickerManager(
        PickerActivity::class.java,
        object : PickerManager.Listener<PickerData> {
            override fun onCanceled() {
                pickerManagerListener?.onCanceled()
            }

            override fun onSelected(country: PickerData) {
                pickerManagerListener?.onSelected(country)
            }
        }
    )
    private val viewModel: TravelDetailsOlciViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenNameId(viewModel.screenNameId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_travel_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        with(viewModel) {
            // A null content ends the callback without acting on the event.
            action.observe(viewLifecycleOwner) { event ->
                when (event.contentIfNotHandled ?: return@observe) {
                    TravelDetailsOlciViewModel.Action.GoBack -> {
                        requireActivity().onBackPressed()
                    }
                }
            }
            state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is TravelDetailsState.Loading -> showProgress(state.loading)
                    is TravelDetailsState.Loaded -> {
                        showProgress(false)
                        binding.toolbar.title = state.title
                        // Clearing first makes each Loaded state replace the previous form instead
                        // of stacking a second one.
                        binding.scrollView.removeAllViews()
                        binding.scrollView.addView(
                            createLayout(state = state, context = requireContext())
                        )
                    }
                    is TravelDetailsState.Error -> {
                        showProgress(false)
                        // The text comes from getTranslate, so it is either a translated key or
                        // the throwable's own text.
                        onError(getTranslate(state.throwable))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the listener keeps the fragment from holding on to the
        // destroyed view hierarchy.
        _binding = null
        pickerManagerListener = null
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationContentDescription(com.dalrobex.base.R.string.action_close)
            setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    @CheckResult
    private fun createLayout(state: TravelDetailsState.Loaded, context: Context): TravelDetailsView {
        return when (state) {
            is TravelDetailsState.Loaded.Canada -> {
                // The view becomes the picker listener, so it must implement
                // PickerManager.Listener. Every dependency is assigned before initialize(), which
                // runs last so setup sees them all.
                CanadaTravelDetailsView(context).apply {
                    pickerManagerListener = this
                    onCountryOfIssuanceClicked = ::onCountryOfIssuanceClicked
                    viewCallback = this@TravelDetailsOlciFragment
                    translationProvider = this@TravelDetailsOlciFragment.translationProvider
                    travelDetailsLoaded = state
                    connectivityUtil = this@TravelDetailsOlciFragment.connectivityUtil
                    initialize()
                }
            }
        }
    }

    override fun onSubmit(formData: TravelDetailsFormData) {
        viewModel.onSubmit(formData)
    }

    @CheckResult
    private fun getTranslate(throwable: Throwable): String {
        // The throwable's message is used as a translation key; when there is no message, its
        // toString is shown instead.
        return throwable.message?.let { translationProvider.getValueForTridionKey(it) }
            ?: throwable.toString()
    }

    /**
     * Shows a dialog that cannot be dismissed by cancelling; its only button closes it.
     */
    private fun onError(message: String) {
        dialogMaker.prepare()
            .tridionMessage(message)
            .tridionYes("Ok_Button")
            .yesCallback { dialog, _ ->
                dialog.cancel()
            }
            .cancellable(false)
            .create()
            .show()
    }

    private fun onCountryOfIssuanceClicked(
        countryOfIssuanceSelectedCode: String?,
        pickerData: List<PickerData>
    ) {
        // With a current code, the picker starts with that code preselected; with null, it starts
        // with no selection.
        val pickerIntent = countryOfIssuanceSelectedCode?.let { countryCode ->
            PickerData(displayName = null, code = countryCode, pickerType = 4)
                .let { selectedData ->
                    pickerManager.prepareStartPickerIntent(requireActivity(), selectedData)
                }
        } ?: pickerManager.prepareStartPickerIntent(requireActivity(), null)

        pickerIntent.apply {
            putExtra(
                "EXTRA_PICKER_TYPE",
                4
            )
            // The list is copied into an ArrayList because this Intent extra accepts only that
            // type.
            putParcelableArrayListExtra(
                "EXTRA_PICKER_CUSTOM_DATA",
                ArrayList(pickerData)
            )
        }.also(pickerActivityLauncher::launch)
    }

    companion object {
        internal const val ARGUMENT_PASSENGER_ID = "passengerId"
        internal const val ARGUMENT_IS_INFANT = "isInfant"
        internal const val ARGUMENT_OLCI_DATA = "olciData"

        /**
         * Packs the passenger id, infant flag and check-in data into the fragment arguments under
         * the keys above, so they survive fragment recreation.
         */
        fun newInstance(
            passengerId: String,
            isInfant: Boolean,
            olciData: OlciData,
        ) = TravelDetailsOlciFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_PASSENGER_ID, passengerId)
                putBoolean(ARGUMENT_IS_INFANT, isInfant)
                putParcelable(ARGUMENT_OLCI_DATA, olciData)
            }
        }
    }
}
