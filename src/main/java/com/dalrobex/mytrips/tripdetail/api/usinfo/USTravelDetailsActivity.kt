/*
 * Runs a form screen where one passenger enters or edits US travel details: country of residence,
 * address, city, state, zip, redress number and a permanent-resident card number. Each text field
 * sends every change, together with a minimum length, to the view model for validation. It then
 * re-checks whether Save may be enabled, by asking the view model whether the data changed and
 * checking the network. The view model's state flow drives progress, field values, field
 * visibility and errors, or clears the form. Its events open pickers, dialogs and errors or close
 * the screen. Picker results come back through the activity-result launcher and PickerManager into
 * viewModel.setSelectedValue.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AfterTextChangedTextWatcher
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.common.ClearableEditTextWIthInfo
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityUsTravelDetailsBinding
import com.dalrobex.newmytrips.common.PickerActivity
import com.dalrobex.newmytrips.utils.Utility
import com.dalrobex.userinterface.common.ClearableEditText
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Holds the same text as the screen-name literal passed to setScreenNameWithPnr in onCreate, so
 * keep the two in step if either changes.
 */
private const val SCREEN_NAME_ID = "myb-us-travel-details"

/**
 * Public top-level keys for intent extras, so code outside this class can build the intent for
 * this screen.
 */
const val EXTRA_PNR = "pnr"

const val EXTRA_LAST_NAME = "lastName"

const val EXTRA_PASSENGER_ID = "passengerId"

@AndroidEntryPoint
class USTravelDetailsActivity : Hilt_USTravelDetailsActivity(),
    ClearableEditTextWIthInfo.InformationIconClickListener, ClearableEditText.Listener {

    /**
     * Supplies every hint, title and label text on this screen, plus the mask string compared in
     * setupFocusChangeListener.
     */
    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * Scoped to this activity by the viewModels() delegate; it is the only source of state and
     * events rendered here.
     */
    private val viewModel: USTravelDetailsViewModel by viewModels()

    private lateinit var binding: ActivityUsTravelDetailsBinding
    /**
     * Set whenever the state carries a selected country, and read by the Save click as a fallback
     * code when the country spinner shows no text.
     */
    private var selectedCountry: PickerData? = null
    /**
     * Same role as selectedCountry, for the state spinner.
     */
    private var selectedState: PickerData? = null
    /**
     * Holds the dialog opened by showError so dismissDialog can close it, and is null when none is
     * shown.
     */
    private var errorDialog: AlertDialog? = null
    private val LEFT_BRACKET = "("
    private val RIGHT_BRACKET = ")"
    /**
     * Lazy because the provider is injected after construction. A field that gains focus while its
     * text equals exactly this string is emptied.
     */
    private val mask by lazy {
        translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record")
    }

    /**
     * Registered in a field initializer because an activity must register result callbacks before
     * it starts. Every result is handed to pickerManager whatever the result code; pickerManager
     * is declared below but is set by the time any result arrives.
     */
    private val pickerActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pickerManager.onActivityResult(it.data)
        }

    private val pickerManager =
        PickerManager<PickerActivity, PickerData>(
            PickerActivity::class.java,
            object : PickerManager.Listener<PickerData> {
                // Forwards the chosen item and its own pickerType, so one callback serves both the
                // country and the state picker. A cancel does nothing.
                override fun onSelected(item: PickerData) = viewModel.setSelectedValue(item,
                    item.pickerType)

                override fun onCanceled() = Unit
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupToolbar and setUpLayout, since every setup step reads
        // views from it.
        binding =
            DataBindingUtil.setContentView(this@USTravelDetailsActivity,
                R.layout.activity_us_travel_details)
        setupToolbar()
        setUpLayout()
        setScreenNameWithPnr("myb-us-travel-details",
            intent.requirePnr())
        // Each emission first applies the progress and Save flags. When clearAllFields is set,
        // only the clear runs, so field values and errors in that same emission are not applied.
        collectStateOnCreate(viewModel.state) { state ->
            showProgress(state.showProgress)
            enableSaveButton(state.enableSaveButton)
            if (state.clearAllFields) {
                clearAllFields()
            } else {
                setOtherFieldValues(state)
                setEditableFieldValues(state)
                setFieldErrors(state)
            }
        }
        // One-shot events from the view model, each mapped to a local handler.
        handleEvents(viewModel.events) {
            when (it) {
                is USTravelDetailsViewModel.Events.ShowPicker -> showPicker(it.selectedCode,
                    it.pickerType)
                is USTravelDetailsViewModel.Events.ShowDialogWithTitleAndContent -> showDialogWithTitleAndContent(
                    it.title, it.message)
                is USTravelDetailsViewModel.Events.ShowError -> showError(it.errorMessage,
                    it.closeAfter)
                USTravelDetailsViewModel.Events.CloseScreen -> closeScreen()
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The action bar exists here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle")
    }

    private fun setUpLayout() {
        setUpMandatoryAddressField()
        setUpCityField()
        setUpZipField()
        setUpRedressField()
        setUpCountryOfResidenceSpinner()
        setUpStateSpinner()
        setUpIsPermanentResidentCheckbox()
        setUpPermanentResidentNumber()

        binding.saveButton.text =
            translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save")
        binding.isPermanentResOptionCheckbox.text =
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.Question.PermanentResident")

        // Sends the visible spinner text for country and state. Only when that text is empty does
        // it fall back to the cached picker code, and it sends null if nothing is cached. Example:
        // spinner text "" with a cached code "X" sends "X".
        binding.saveButton.setOnClickListener {
            viewModel.onProcessSaveButtonClicked(
                isPermanentResOptionCheckbox = binding.isPermanentResOptionCheckbox.isChecked,
                country = binding.usCorSpinner.selectedText.toString().ifEmpty {
                    selectedCountry?.code
                },
                address = binding.usAddMandatoryEdit.text.toString(),
                city = binding.usCityEdit.text.toString(),
                state = binding.usStateSpinner.selectedText.toString().ifEmpty { selectedState?.code },
                zip = binding.usZipEdit.text.toString(),
                redressNumber = binding.usRedressEdit.text.toString(),
                prc = binding.usPermanentResidentEdit.text.toString()
            )
        }
    }

    private fun setUpIsPermanentResidentCheckbox() {
        // Also fires when showPermanentResidentView sets isChecked from state and the value
        // actually changes, so the view model hears about it again then.
        binding.isPermanentResOptionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPermanentResidentChecked(isChecked)
            shouldEnableSaveButton()
        }

    }

    private fun setUpPermanentResidentNumber() {
        binding.usPermanentResident.hint =
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber")
        // The length filter caps typing at the US_PRC_Max_length resource. The minimum length sent
        // for validation comes from getAllowedMinimumLength, keyed by the layout id and not the
        // edit text id.
        binding.usPermanentResidentEdit.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.US_PRC_Max_length)))
        binding.usPermanentResidentEdit.setListener(this)

        binding.usPermanentResidentEdit.setupFocusChangeListener()
        binding.usPermanentResidentEdit.addTextChangedListener(object :
            AfterTextChangedTextWatcher() {
            // On every change the text goes to the view model for validation. Save enablement is
            // then recomputed, and that reads each layout's isErrorEnabled.
            override fun afterTextChanged(editable: Editable) {
                val source = editable.toString()
                viewModel.onPrcValidation(source,
                    getAllowedMinimumLength(binding.usPermanentResident.id))
                shouldEnableSaveButton()
            }
        })
    }

    /**
     * Same pattern as the other text fields: hint, length cap, clear listener, mask-clearing focus
     * listener, and a watcher that validates and then re-checks Save.
     */
    private fun setUpMandatoryAddressField() {
        binding.usAddMandatory.hint =
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.USAddress1")
        binding.usAddMandatoryEdit.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.US_ADD1_Max_length)))
        binding.usAddMandatoryEdit.setListener(this)

        binding.usAddMandatoryEdit.setupFocusChangeListener()
        binding.usAddMandatoryEdit.addTextChangedListener(object :
            AfterTextChangedTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val source = editable.toString()
                viewModel.onAddressValidation(source,
                    getAllowedMinimumLength(binding.usAddMandatory.id))
                shouldEnableSaveButton()
            }
        })
    }

    /**
     * City field, set up like the address field with its own length resources.
     */
    private fun setUpCityField() {
        binding.usCity.hint =
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.CityTown")
        binding.usCityEdit.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.US_CITY_Max_length)))
        binding.usCityEdit.setListener(this)

        binding.usCityEdit.setupFocusChangeListener()
        binding.usCityEdit.addTextChangedListener(object : AfterTextChangedTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val source = editable.toString()
                viewModel.onCityValidation(source,
                    getAllowedMinimumLength(binding.usCity.id))
                shouldEnableSaveButton()
            }
        })
    }

    /**
     * The LengthFilter set here can later be replaced by handleZipCodeFilter on every state
     * emission.
     */
    private fun setUpZipField() {
        binding.usZip.hint =
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.ZipCode")
        binding.usZipEdit.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.US_ZIP_Max_length)))
        binding.usZipEdit.setListener(this)
        binding.usZipEdit.setupFocusChangeListener()
        binding.usZipEdit.addTextChangedListener(object : AfterTextChangedTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val source = editable.toString()
                viewModel.onZipCodeValidation(source,
                    getAllowedMinimumLength(binding.usZip.id))
                shouldEnableSaveButton()
            }
        })
    }

    private fun setUpRedressField() {
        // The hint is built as label, a space, then the translated optional word in round
        // brackets, for example "A (B)".
        binding.usRedress.hint = translationProvider
            .getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.RedressNumber") +
                " " + LEFT_BRACKET + translationProvider.getValueForTridionKey("olciRewrite.passenger.info_optional") + RIGHT_BRACKET
        binding.usRedressEdit.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.US_REDRESS_Max_length)))
        binding.usRedressEdit.setListener(this)

        binding.usRedressEdit.setupFocusChangeListener()
        // Registers the REDRESS constant, which is what onInformationIconClicked later receives
        // for this field.
        binding.usRedressEdit.setOnInformationIconClickListener(this,
            AppConstant.UsAdditionalInfo.REDRESS)
        binding.usRedressEdit.addTextChangedListener(object : AfterTextChangedTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val source = editable.toString()
                viewModel.onRedressNumberValidation(source,
                    getAllowedMinimumLength(binding.usRedress.id))
                shouldEnableSaveButton()
            }
        })
    }

    /**
     * A view keeps one focus listener, so calling this replaces any focus listener the field had.
     * Text is only emptied on gaining focus, and only when it matches mask exactly.
     */
    private fun ClearableEditText.setupFocusChangeListener() {
        this.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && text.toString() == mask) {
                setText("")
            }
        }
    }

    /**
     * Set up Country of residence spinner
     */
    private fun setUpCountryOfResidenceSpinner() {
        binding.usCorSpinner.setHint(
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.CountryOfResidence"))
        // Asks the view model with no preselected code. The picker opens only if the view model
        // emits ShowPicker. Save is re-checked at click time, and again later when
        // setSelectedCountry runs on the result.
        binding.usCorSpinner.setOnClickListener() {
            viewModel.showPicker(null, 3)
            shouldEnableSaveButton()
        }
    }

    /**
     * Set up state spinner
     */
    private fun setUpStateSpinner() {
        binding.usStateSpinner.setHint(
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.State"))
        binding.usStateSpinner.setOnClickListener {
            // Passes "" rather than null, so showPicker builds a PickerData with an empty code;
            // for the country spinner, null means no PickerData at all.
            viewModel.showPicker("", 2)
            shouldEnableSaveButton()
        }
    }

    /**
     * The checkbox shows only for non-US nationals. The card field needs both show and non-US.
     * Example: (false, true) shows both and checks the box; (true, true) hides both but still
     * checks the box, which fires its listener.
     */
    private fun showPermanentResidentView(isUSNational: Boolean, show: Boolean) {
        binding.isPermanentResOptionCheckbox.visibility =
            if (isUSNational.not()) View.VISIBLE else View.GONE
        binding.usPermanentResident.visibility =
            if (show && isUSNational.not()) View.VISIBLE else View.GONE
        binding.isPermanentResOptionCheckbox.isChecked = show
    }

    /**
     * The container is visible if either flag is true, and the country-only flag hides the four
     * inner fields. Example: (false, true) shows the container with only country of residence,
     * (true, false) shows everything, (false, false) hides it all.
     */
    private fun showAddressFormView(
        showUsAddressFormView: Boolean,
        showCountryOfResidenceOnly: Boolean
    ) {
        showUSAddressFormView(showUsAddressFormView || showCountryOfResidenceOnly)
        showUSTransitFormView(showOnlyCountryOfResidence = showCountryOfResidenceOnly)
    }

    private fun showUSAddressFormView(show: Boolean) {
        binding.notResContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showUSTransitFormView(showOnlyCountryOfResidence: Boolean) {
        binding.usCity.visibility = if (showOnlyCountryOfResidence) View.GONE else View.VISIBLE
        binding.usAddMandatory.visibility =
            if (showOnlyCountryOfResidence) View.GONE else View.VISIBLE
        binding.usStateSpinner.visibility =
            if (showOnlyCountryOfResidence) View.GONE else View.VISIBLE
        binding.usZip.visibility = if (showOnlyCountryOfResidence) View.GONE else View.VISIBLE
    }

    /**
     * isErrorEnabled is also read by isDataUpdated, so showing or clearing an error here changes
     * whether Save can be enabled.
     */
    private fun showFieldError(
        editTextLayout: TextInputLayoutNoPadding,
        showError: Boolean,
        errorMessage: String?
    ) {
        editTextLayout.isErrorEnabled = showError
        editTextLayout.error = errorMessage
    }

    /**
     * Maps a TextInputLayout id to the minimum length resource used for validation. Any other id
     * gives 0.
     */
    private fun getAllowedMinimumLength(resourceId: Int): Int {
        return when (resourceId) {
            R.id.us_add_mandatory -> resources.getInteger(R.integer.address_min_length)
            R.id.us_city -> resources.getInteger(R.integer.city_min_length)
            R.id.us_zip -> resources.getInteger(R.integer.US_ZIP_Max_length)
            R.id.us_permanent_resident -> resources.getInteger(R.integer.US_PRC_Min_length)
            R.id.us_redress -> resources.getInteger(R.integer.US_REDRESS_Min_length)
            else -> 0
        }
    }

    /**
     * Hiding progress also forces the redress field and Save visible. Showing progress leaves them
     * as they are.
     */
    private fun showProgress(showProgress: Boolean) {
        if (!showProgress) {
            binding.usRedress.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
        }
        binding.progress.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    private fun showError(errorMessage: String?, closeAfter: Boolean) {
        // The dialog cannot be cancelled, so only its button closes it. That button goes through
        // dismissDialog, which may also finish the screen.
        val dialog: AlertDialog =
            dialogMaker.prepare().tridionMessage(errorMessage).tridionYes("Ok_Button")
                .yesCallback { _, _ -> this.dismissDialog(closeAfter) }.cancellable(false).create()
        dialog.show()
        this.errorDialog = dialog
    }

    /**
     * Does nothing when no dialog is stored. Otherwise it dismisses the dialog, finishes the
     * activity if asked, and then drops the reference.
     */
    private fun dismissDialog(closeAfter: Boolean) {
        if (null != errorDialog) {
            errorDialog!!.dismiss()
            if (closeAfter) {
                finish()
            }
            errorDialog = null
        }
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Sends the toolbar up arrow through the normal back handling and returns true to mark it
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showPicker(selectedCode: String?, pickerType: Int) {
        // Hides the keyboard first so it does not stay over the picker screen.
        Utility.showHideKeyboard(binding.root.context, false, binding.root)
        val pickerData =
            selectedCode?.let { PickerData(null, it, pickerType) }
        val intent = pickerManager.prepareStartPickerIntent(this,
            pickerData)
        // The picker type is also sent as its own extra, next to whatever PickerManager puts in
        // the intent.
        intent.putExtra("EXTRA_PICKER_TYPE", pickerType)
        pickerActivityLauncher.launch(intent)
    }

    /**
     * A null entry means that field is left as it is. Runs after setOtherFieldValues, so a state
     * display name set here wins over the name from selectedState in the same emission.
     */
    private fun setEditableFieldValues(state: USTravelDetailsViewModel.USTravelDetailsState) {
        state.setAddress?.let { setAddress(it.mask, it.isOnFile) }
        state.setCity?.let { setCity(it.mask, it.isOnFile) }
        state.stateDisplayName?.let { setStateDisplayName(it) }
        state.setZipCode?.let { setZipCode(it.mask, it.isOnFile) }
        state.setPermanentResidentNumber?.let { setPermanentResidentNumber(it.mask, it.isOnFile) }
        state.setRedressNumber?.let { setRedressNumber(it.mask, it.isOnFile) }
    }

    /**
     * Country display name is applied after selectedCountry, so if both are present the spinner
     * shows countryDisplayName. Form visibility and the zip filter are reapplied on every
     * emission.
     */
    private fun setOtherFieldValues(state: USTravelDetailsViewModel.USTravelDetailsState) {
        state.selectedCountry?.let { setSelectedCountry(it) }
        state.selectedState?.let { setSelectedState(it) }
        state.showPermanentResidentView?.let {
            showPermanentResidentView(it.first,
                it.second)
        }
        showAddressFormView(state.showUsAddressFormView, state.showCountryOfResidenceOnly)
        handleZipCodeFilter(state.handleZipCodeFilter)
        state.countryDisplayName?.let { setCountryDisplayName(it) }
    }

    /**
     * Only non-null entries touch a field's error; a null entry leaves its current error
     * unchanged.
     */
    private fun setFieldErrors(state: USTravelDetailsViewModel.USTravelDetailsState) {
        state.showHidePrcError?.let { showHidePrcError(it.errorMessage,
            it.show) }
        state.showHideAddressError?.let { showHideAddressError(it.errorMessage,
            it.show) }
        state.showHideCityError?.let { showHideCityError(it.errorMessage,
            it.show) }
        state.showHideZipCodeError?.let { showHideZipCodeError(it.errorMessage,
            it.show) }
        state.showHideRedressNumberError?.let { showHideRedressNumberError(it.errorMessage,
            it.show) }
    }

    /**
     * Caches the picker item for the Save fallback, puts the chevron at the end of the spinner and
     * shows its display name. A null item clears the cache.
     */
    private fun setSelectedCountry(selectedCountry: PickerData?) {
        this.selectedCountry = selectedCountry
        binding.usCorSpinner.setCompoundDrawablesWithIntrinsicBounds(0,
            0,
            com.dalrobex.base.R.drawable.icn_chevron_down,
            0)
        binding.usCorSpinner.setText(selectedCountry?.displayName)
        shouldEnableSaveButton()
    }

    /**
     * Set the country of residence display name
     *
     * @param countryName country name to be displayed in Country of residence field
     */
    private fun setCountryDisplayName(countryName: String) {
        binding.usCorSpinner.setCompoundDrawablesWithIntrinsicBounds(0,
            0,
            com.dalrobex.base.R.drawable.icn_chevron_down,
            0)
        binding.usCorSpinner.setText(countryName)
        shouldEnableSaveButton()
    }

    /**
     * Set the state display name
     *
     * @param stateName State name to be displayed in State field
     */
    private fun setStateDisplayName(stateName: String) {
        binding.usStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0,
            0,
            com.dalrobex.base.R.drawable.icn_chevron_down,
            0)
        binding.usStateSpinner.setText(stateName)
        shouldEnableSaveButton()
    }

    /**
     * Caches the state item for the Save fallback and shows its display name with the chevron.
     */
    private fun setSelectedState(selectedState: PickerData?) {
        this.selectedState = selectedState
        binding.usStateSpinner.setCompoundDrawablesWithIntrinsicBounds(0,
            0,
            com.dalrobex.base.R.drawable.icn_chevron_down,
            0)
        binding.usStateSpinner.setText(selectedState?.displayName)
        shouldEnableSaveButton()
    }

    private fun setAddress(address: String, isOnFile: Boolean) {
        // The isOnFile flag is passed straight through to the field's two-argument setText.
        binding.usAddMandatoryEdit.setText(address, isOnFile)
    }

    private fun setCity(city: String, isOnFile: Boolean) {
        binding.usCityEdit.setText(city, isOnFile)
    }

    private fun setZipCode(zipcode: String, isOnFile: Boolean) {
        binding.usZipEdit.setText(zipcode, isOnFile)
    }

    private fun setRedressNumber(redressNumber: String, isOnFile: Boolean) {
        binding.usRedressEdit.setText(redressNumber, isOnFile)
    }

    private fun setPermanentResidentNumber(prcNumber: String, isOnFile: Boolean) {
        binding.usPermanentResidentEdit.setText(prcNumber, isOnFile)
    }

    /**
     * Clears the text of all seven inputs with the on-file flag false. The cached selectedCountry
     * and selectedState and the checkbox stay as they are, so an empty spinner can still send a
     * cached code on Save.
     */
    private fun clearAllFields() {
        binding.usPermanentResidentEdit.setText("", false)
        binding.usZipEdit.setText("", false)
        binding.usCityEdit.setText("", false)
        binding.usStateSpinner.setText("")
        binding.usCorSpinner.setText("")
        binding.usRedressEdit.setText("", false)
        binding.usAddMandatoryEdit.setText("", false)
    }

    /**
     * Enables the save button only when the network is available and the form data has changed.
     */
    private fun shouldEnableSaveButton() {
        // With no network the && stops early, so the view model's isDataUpdated is not called at
        // all.
        val isNetworkAvailable = connectivityUtil.isNetworkAvailable()
        val shouldEnableSaveButton = isNetworkAvailable && isDataUpdated()
        binding.saveButton.isEnabled = shouldEnableSaveButton
    }

    /**
     * OnClick Handling of Additional Information Icon
     */
    override fun onInformationIconClicked(usAdditionalInfo: AppConstant.UsAdditionalInfo) {
        // Reached from the redress field with the REDRESS constant registered in
        // setUpRedressField.
        viewModel.onAdditionalInfoTap(usAdditionalInfo)
    }

    private fun showDialogWithTitleAndContent(title: String?, message: String?) {
        // Title and message go to the shared helper unchanged, together with the translation
        // provider.
        Utility.showDialogWithTitleAndContent(this@USTravelDetailsActivity,
            translationProvider,
            title,
            message)
    }

    private fun handleZipCodeFilter(isOnFile: Boolean) {
        // Called on every state emission and replaces the whole filter array. An empty array
        // removes the length cap so an on-file value can exceed US_ZIP_Max_length. Otherwise the
        // cap is restored.
        if (isOnFile) {
            binding.usZipEdit.filters = arrayOf()
        } else {
            binding.usZipEdit.filters =
                arrayOf(
                    InputFilter.LengthFilter(
                        resources.getInteger(R.integer.US_ZIP_Max_length)))
        }
    }

    /**
     * A call back triggered when a on file value is deleted by the user
     * @param isOnfileCleared If true, on-file is deleted by the user.
     */
    override fun didClearText(isOnfileCleared: Boolean) {
        // Reached from every field that registered this activity with setListener.
        viewModel.onClearText()
    }

    /**
     * These five wrappers each route a state error entry to the matching TextInputLayout through
     * showFieldError.
     */
    private fun showHidePrcError(errorMessage: String?, show: Boolean) {
        showFieldError(binding.usPermanentResident, show, errorMessage)
    }

    private fun showHideAddressError(errorMessage: String?, show: Boolean) {
        showFieldError(binding.usAddMandatory, show, errorMessage)
    }

    private fun showHideCityError(errorMessage: String?, show: Boolean) {
        showFieldError(binding.usCity, show, errorMessage)
    }

    private fun showHideZipCodeError(errorMessage: String?, show: Boolean) {
        showFieldError(binding.usZip, show, errorMessage)
    }

    private fun showHideRedressNumberError(errorMessage: String?, show: Boolean) {
        showFieldError(binding.usRedress, show, errorMessage)
    }

    /**
     * Applies the view model's flag, but no network always disables Save. Both this and
     * shouldEnableSaveButton set isEnabled, so the most recent call wins until the next emission
     * or text change.
     */
    private fun enableSaveButton(enableSaveButton: Boolean) {
        val isNetworkAvailable = connectivityUtil.isNetworkAvailable()
        if (isNetworkAvailable) {
            binding.saveButton.isEnabled = enableSaveButton
        } else {
            binding.saveButton.isEnabled = false
        }
    }

    /**
     * Sends the current text of each input and each layout's isErrorEnabled by position, so the
     * order must match the view model's parameter order. The view model alone decides whether
     * anything changed.
     */
    private fun isDataUpdated() = viewModel.isDataUpdated(binding.isPermanentResOptionCheckbox.isChecked,
        binding.usCorSpinner.selectedText.toString(),
        binding.usAddMandatoryEdit.text.toString(),
        binding.usAddMandatory.isErrorEnabled,
        binding.usCityEdit.text.toString(),
        binding.usCity.isErrorEnabled,
        binding.usStateSpinner.selectedText.toString(),
        binding.usZipEdit.text.toString(),
        binding.usZip.isErrorEnabled,
        binding.usPermanentResidentEdit.text.toString(),
        binding.usPermanentResident.isErrorEnabled,
        binding.usRedressEdit.text.toString(),
        binding.usRedress.isErrorEnabled)
}
