/*
 * An activity that shows a travel-details form and sends submitted data to its view model. It
 * watches the view model's state: loading toggles a progress view, errors open a dialog with a
 * translated message, and each loaded state replaces the scroll view's content with a newly built
 * form view. When the form asks for a country of issuance, the activity launches a picker
 * activity. The picker's result is passed to a long-lived PickerManager, whose listener forwards
 * it to whichever form view was built last.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityTravelDetailsBinding
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form.CanadaTravelDetailsView
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form.TravelDetailsView
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form.TravelDetailsViewCallback
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsState
import com.dalrobex.newmytrips.common.PickerActivity
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TravelDetailsMybActivity : Hilt_TravelDetailsMybActivity(),
    TravelDetailsViewCallback {

    @Inject
    lateinit var translationProvider: TranslationProvider

    private lateinit var binding: ActivityTravelDetailsBinding

    /**
     * Set to the newest form view in createLayout and null before the first Loaded state, when the
     * safe calls below drop any picker result.
     */
    private var pickerManagerListener: PickerManager.Listener<PickerData>? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Every result, including a cancel, is handed to pickerManager.
     */
    private val pickerActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pickerManager.onActivityResult(result.data)
        }

    /**
     * The listener forwards through pickerManagerListener rather than holding a view, because the
     * form view is rebuilt on every Loaded state while this manager lives as long as the activity.
     */
    private val pickerManager: PickerManager<PickerActivity, PickerData> = PickerManager(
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

    private val viewModel: TravelDetailsMybViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupToolbar and the observers, since showProgress and the Loaded branch
        // read binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_travel_details
        )
        setupToolbar()

        setScreenNameId(viewModel.screenNameId)

        // A null content is ignored, so the back navigation runs only for a GoBack action.
        viewModel.action.observe(this) {
            when (it.contentIfNotHandled) {
                TravelDetailsMybViewModel.Action.GoBack -> onBackPressed()
                null -> return@observe
            }
        }
        viewModel.state
            .observe(this) { state ->
                when (state) {
                    is TravelDetailsState.Loading -> {
                        showProgress(state.loading)
                    }
                    is TravelDetailsState.Loaded -> {
                        showProgress(false)
                        title = state.title
                        // Clearing first keeps exactly one form in the scroll view; each Loaded
                        // state discards the old form and rebinds the picker listener to the new
                        // one.
                        binding.scrollView.removeAllViews()
                        binding.scrollView.addView(createLayout(state, this))
                    }
                    is TravelDetailsState.Error -> showError(
                        dialogMaker,
                        getTranslate(state.throwable)
                    )
                }
            }
    }

    override fun onSubmit(formData: TravelDetailsFormData) {
        viewModel.onSubmit(formData)
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // Depends on the layout having R.id.toolbar; without it supportActionBar is null and the
        // !! throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * The up arrow takes the same path as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The when covers every Loaded subtype, and Canada is its only branch, so the cast below
     * cannot fail; adding a subtype needs a new branch and a change to that cast.
     */
    private fun createLayout(loaded: TravelDetailsState.Loaded, context: Context): TravelDetailsView =
        when (loaded) {
            is TravelDetailsState.Loaded.Canada -> CanadaTravelDetailsView(context)
        }.also { view ->
            pickerManagerListener = view
            view.onCountryOfIssuanceClicked = this::onCountryOfIssuanceClicked
            view.viewCallback = this
            view.translationProvider = translationProvider
            view.travelDetailsLoaded = loaded as TravelDetailsState.Loaded.Canada
            view.connectivityUtil = connectivityUtil
            view.countryOfIssuance
            view.initialize()
        }

    /**
     * The exception message is used as a translation key. If the message is null or has no
     * translation, the raw toString is returned; for example, RuntimeException("X") gives
     * "java.lang.RuntimeException: X".
     */
    private fun getTranslate(throwable: Throwable): String {
        throwable.message?.let { message ->
            translationProvider.getValueForTridionKey(message)?.let {
                return it
            }
        }
        return throwable.toString()
    }

    /**
     * Builds a dialog that cannot be cancelled and whose single button only dismisses it.
     */
    fun onError(message: String) {
        dialogMaker
            .prepare()
            .tridionMessage(message)
            .tridionYes("Ok_Button")
            .yesCallback { dialogInterface: DialogInterface, which: Int -> dialogInterface.cancel() }
            .cancellable(false)
            .create()
            .show()
    }

    /**
     * A non-null code is wrapped in PickerData and passed as the current selection; a null code
     * passes no selection. Either branch yields an intent that then gets the picker type and
     * option list before launch.
     */
    internal fun onCountryOfIssuanceClicked(
        countryOfIssuanceSelectedCode: String?,
        pickerData: List<PickerData>
    ) {
        (countryOfIssuanceSelectedCode?.let {
            val selectedCountry = PickerData(null, countryOfIssuanceSelectedCode, 1)

            pickerManager.prepareStartPickerIntent(this, selectedCountry)

        } ?: pickerManager.prepareStartPickerIntent(this, null))
            .apply {
                // Picker type for the country-of-issuance list
                putExtra("EXTRA_PICKER_TYPE", 4)
                putParcelableArrayListExtra(
                    "EXTRA_PICKER_CUSTOM_DATA",
                    ArrayList(pickerData)
                )
                // The chosen item comes back through pickerActivityLauncher's callback, not as a
                // return value here.
                pickerActivityLauncher.launch(this)
            }
    }

    companion object {
        const val PASSENGER_ID = "passengerId"
        const val PNR = "pnr"
        const val LAST_NAME = "lastName"
    }
}
