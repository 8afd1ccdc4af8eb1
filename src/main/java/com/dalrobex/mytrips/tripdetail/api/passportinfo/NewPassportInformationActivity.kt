/*
 * Hosts the passport-information form and renders each State from NewPassportInformationViewModel.
 * It turns user input (typing, the clear icon, nationality and expiry taps, the continue button)
 * into view-model calls. One-shot events from the view model drive what happens next: the country
 * picker launched through PickerManager, the expiry date dialog, error dialogs, a deep link opened
 * for result, or finishing with RESULT_OK. Picker results go back through onCountrySelected and
 * onExpirationDateSelected, which publish a new State that re-renders the screen. A masked number
 * on record is kept in passportNumberOnRecord, so the field can blank it on focus and restore it
 * on focus loss.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.common.OlciDatePickerDialog
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityNewPassportInformationBinding
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationContract.Event.NavigateBack
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationContract.Event.OpenDeepLink
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationContract.Event.ShowError
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationContract.Event.ShowExpirationDatePicker
import com.dalrobex.mytrips.tripdetail.api.passportinfo.NewPassportInformationContract.Event.ShowNationalityPicker
import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerActivity
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

private const val SCREEN_NAME_ID = "myb-passport-information"

@AndroidEntryPoint
class NewPassportInformationActivity : Hilt_NewPassportInformationActivity() {

    companion object {
        const val EXTRA_PNR = "pnr"
        const val EXTRA_DOB = "dob"
        const val EXTRA_LAST_NAME = "lastName"
        const val EXTRA_PASSENGER_ID = "passengerId"
        const val EXTRA_GENDER = "gender"
    }

    private lateinit var binding: ActivityNewPassportInformationBinding

    private val viewModel: NewPassportInformationViewModel by viewModels()

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    private var errorDialog: AlertDialog? = null

    /**
     * Holds the last rendered number only when it contains '*', which marks it as a masked value
     * on record. It becomes null once the user edits the field, or when a rendered number has no
     * '*'.
     */
    private var passportNumberOnRecord: String? = null

    /**
     * Forwards each user edit to the view model. Every programmatic setText is wrapped in
     * remove/add of this watcher, so rendering does not echo back as an edit. Any edit drops the
     * masked record value, so losing focus no longer restores it.
     */
    private val passportNumberTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            passportNumberOnRecord = null

            viewModel.onPassportNumberUpdate(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Reports RESULT_OK to the caller before closing; this runs on the NavigateBack event that
     * follows a successful save.
     */
    private fun navigateBack() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * While a save runs, the number field is disabled, the content is dimmed to half opacity and
     * the picker click listeners are removed, so no picker event can start. Unblocking reattaches
     * the listeners. This runs on every state render, so the listeners are reset each time.
     */
    private fun blockUI(block: Boolean) {
        if (block) {
            binding.passportNumber.isEnabled = false
            binding.content.alpha = .5f
            clearNationalitySelectorListener()
            clearPassportExpiryDateSelectorListener()
        } else {
            binding.passportNumber.isEnabled = true
            binding.content.alpha = 1f
            setNationalitySelectorListener()
            setPassportExpiryDateSelectorListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_passport_information
        )

        setupToolbar()

        // Set before any state is rendered; each render then overwrites it with state.buttonText.
        binding.continueButton.text = translationProvider.getValueForTridionKey("olciRewrite.paxlist_continue.button")
        binding.passportNumber.setOnFocusChangeListener { _, hasFocus ->
            // A masked number on record is cleared on focus and put back when focus is lost without an edit
            if (hasFocus) {
                // Detaching the watcher first keeps the blanking of the masked text from reaching
                // the view model as an edit.
                binding.passportNumber.removeTextChangedListener(passportNumberTextWatcher)
                if (passportNumberOnRecord != null) {
                    binding.passportNumber.setText("")
                }
                binding.passportNumber.addTextChangedListener(passportNumberTextWatcher)
            } else {
                binding.passportNumber.removeTextChangedListener(passportNumberTextWatcher)
                passportNumberOnRecord?.let {
                    binding.passportNumber.setText(it)
                }
            }
        }
        // Clearing the text and reporting "" directly keeps the view model's validation and save
        // button in step, whether or not the text watcher is attached at that moment.
        binding.passportNumberLayout.setEndIconOnClickListener {
            binding.passportNumber.text.clear()
            viewModel.onPassportNumberUpdate("")
        }

        // The picker listeners start attached; blockUI later removes or restores them according to
        // state.uiBlocked.
        setNationalitySelectorListener()
        setPassportExpiryDateSelectorListener()

        binding.continueButton.setOnClickListener {
            viewModel.onButtonClicked()
        }

        setScreenNameId("myb-passport-information")

        // Applies every State field on each emission. The passport number error is shown when it
        // is non-null and removed when it is null.
        collectStateOnStart(viewModel.state) { state ->
            showProgress(state.progress)
            showContent(state.contentVisible)
            showPassportExpiryWarningMessage(state.showPassportExpiringWarningMessage)
            showNationality(state.flagAndCountryName)
            showExpiryDate(state.expiryDate)
            showExpiryDateHint(state.expiryDateHint)
            showPassportNumber(state.passportNumber)
            state.passportNumberError?.let {
                showPassportNumberError(it)
            } ?: hidePassportNumberError()
            enableSaveButton(state.saveButtonEnabled)
            blockUI(state.uiBlocked)
            setButtonText(state.buttonText)
        }

        // Maps each one-shot view-model event to its screen action.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is ShowNationalityPicker -> showNationalityPicker(event.previouslySelected)
                NavigateBack -> navigateBack()
                is ShowExpirationDatePicker -> showExpirationDatePicker(
                    event.expiryMinimumDate,
                    event.expiryMaximumDate,
                    event.preselectedDate
                )
                is ShowError -> showError(event.errorMessage, event.closeAfter)
                is OpenDeepLink -> openDeepLink(event.deepLink)
            }
        }
    }

    /**
     * Both the text field and its layout open the expiry picker, so a tap on either is caught. The
     * view model decides the date range it offers.
     */
    private fun setPassportExpiryDateSelectorListener() {
        listOf(
            binding.passportExpiryDate,
            binding.passportExpiryDateLayout
        )
            .forEach {
                it.setOnClickListener {
                    viewModel.onExpirationPickerClicked()
                }
            }
    }

    /**
     * Undoes setPassportExpiryDateSelectorListener, so taps do nothing while the UI is blocked.
     */
    private fun clearPassportExpiryDateSelectorListener() {
        listOf(
            binding.passportExpiryDate,
            binding.passportExpiryDateLayout
        )
            .forEach {
                it.setOnClickListener(null)
            }
    }

    /**
     * Both the field and its layout ask the view model to open the country picker.
     */
    private fun setNationalitySelectorListener() {
        listOf(
            binding.nationality,
            binding.nationalityLayout
        )
            .forEach {
                it.setOnClickListener {
                    viewModel.onNationalityClicked()
                }
            }
    }

    /**
     * Undoes setNationalitySelectorListener while the UI is blocked.
     */
    private fun clearNationalitySelectorListener() {
        listOf(
            binding.nationality,
            binding.nationalityLayout
        )
            .forEach {
                it.setOnClickListener(null)
            }
    }

    /**
     * checkNotNull throws IllegalStateException if setSupportActionBar left no action bar. The up
     * arrow is handled by onSupportNavigateUp.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        checkNotNull(supportActionBar).apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        title = translationProvider.getValueForTridionKey("olciRewrite.passenger.info_passport_info")

        binding.passportNumberLayout.hint =
            translationProvider.getValueForTridionKey("olciRewrite.passport.info_passport_number")
        // LengthFilter cuts input at the passport_no_max_length resource value, so the view model
        // never receives a longer number.
        binding.passportNumber.filters = arrayOf(
            InputFilter.LengthFilter(
                resources.getInteger(R.integer.passport_no_max_length)
            )
        )
        binding.nationalityLayout.hint =
            translationProvider.getValueForTridionKey("olciRewrite.passport.info_nationality")
    }

    private fun showProgress(progress: Boolean) {
        binding.progress.visibility = if (progress) VISIBLE else GONE
    }

    private fun showContent(content: Boolean) {
        binding.content.visibility = if (content) VISIBLE else GONE
    }

    private fun enableSaveButton(enable: Boolean) {
        binding.continueButton.isEnabled = enable
    }

    /**
     * The dialog cannot be cancelled, so the OK button is the only way out, and it runs
     * dismissDialog. With closeAfter true, as sent after a failed load, that also finishes the
     * screen.
     */
    private fun showError(errorMessage: String, closeAfter: Boolean) {
        (dialogMaker.prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { dialog, i -> dismissDialog(closeAfter) }
            .cancellable(false)
            .create()).apply {
            show()
            errorDialog = this
        }
    }

    /**
     * Does nothing when no dialog is tracked. The reference is cleared afterwards, so a second
     * call is a no-op.
     */
    private fun dismissDialog(closeAfter: Boolean) {
        errorDialog?.let {
            it.dismiss()
            if (closeAfter) {
                finish()
            }
            errorDialog = null
        }
    }

    /**
     * The number counts as on record only if it contains '*'. The watcher is detached so rendering
     * does not call onPassportNumberUpdate. setText is skipped when the text already matches,
     * which avoids resetting the cursor. For example, typing "A1" sends "A1", the state returns
     * "A1", and the field is left alone.
     */
    private fun showPassportNumber(passportNumber: String) {
        passportNumberOnRecord = passportNumber.takeIf { it.contains('*') }
        binding.passportNumber.removeTextChangedListener(passportNumberTextWatcher)
        if (binding.passportNumber.text.toString() != passportNumber) {
            binding.passportNumber.setText(passportNumber)
        }
        binding.passportNumber.addTextChangedListener(passportNumberTextWatcher)
    }

    private fun showPassportNumberError(errorMessage: String) {
        binding.passportNumberLayout.error = errorMessage
    }

    private fun hidePassportNumberError() {
        binding.passportNumberLayout.error = null
    }

    private fun showNationality(flagAndCountryName: CharSequence) {
        binding.nationality.setText(flagAndCountryName)
    }

    private fun showExpiryDate(expiryDate: String) {
        binding.passportExpiryDate.setText(expiryDate)
    }

    /**
     * Focus is dropped and the keyboard hidden before the picker opens. The PickerManager intent
     * is launched through pickerActivityLauncher, whose result is handed back to pickerManager.
     */
    private fun showNationalityPicker(previouslySelected: PickerData?) {
        looseFocus()
        pickerManager.prepareStartPickerIntent(this, previouslySelected)
            .let {
                pickerActivityLauncher.launch(it!!)
            }
    }

    private fun showExpirationDatePicker(
        expiryMinimumDate: Calendar,
        expiryMaximumDate: Calendar,
        preselectedDate: Calendar?
    ) {
        // The listener builds a US-locale Calendar set to midnight of the chosen day. Tomorrow
        // (now plus one day) is passed as the minimum expiry, which the view model keeps for later
        // validation.
        OlciDatePickerDialog(
            this,
            object : OlciDatePickerDialog.OnDateSetListener {
                override fun onDateSet(day: Int, month: Int, year: Int) {
                    val dateSelected = Calendar.getInstance(Locale.US).apply {
                        set(Calendar.DAY_OF_MONTH, day)
                        set(Calendar.MONTH, month)
                        set(Calendar.YEAR, year)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    viewModel.onExpirationDateSelected(
                        dateSelected,
                        Calendar.getInstance().also {
                            it.add(Calendar.DAY_OF_YEAR, 1)
                        }
                    )
                }

                // Cancelling leaves the current selection and state unchanged.
                override fun onDatePickerCancelled() {
                }
            }
        )
            .apply {
                setTitle(translationProvider.getValueForTridionKey("olciRewrite.passport.info_passport_expiry"))
                setPositiveButtonText(translationProvider.getValueForTridionKey("Ok_Button"))
                setNegativeButtonText(translationProvider.getValueForTridionKey("Cancel_Button"))
                setMinimumDate(expiryMinimumDate.time)
                setMaximumDate(expiryMaximumDate.time)

                // The dialog opens on the user's date, or on the record's date when the user has
                // none; with neither it keeps its own default.
                preselectedDate?.let {
                    updateDate(it.time)
                }

                show()
                // After the dialog is shown, focus moves off the number field and the soft
                // keyboard is hidden.
                looseFocus()
            }
    }

    /**
     * The selected country is forwarded to the view model; a cancel is ignored.
     */
    private val pickerManager = PickerManager<CountryPickerActivity, PickerData>(
        CountryPickerActivity::class.java,
        object : PickerManager.Listener<PickerData> {
            override fun onCanceled() = Unit
            override fun onSelected(countyObject: PickerData) {
                viewModel.onCountrySelected(countyObject)
            }
        }
    )

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the activity is started.
     */
    private val pickerActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pickerManager.onActivityResult(it.data)
        }

    /**
     * The toolbar up arrow behaves like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showExpiryDateHint(updateExpiryDateHint: String) {
        binding.passportExpiryDateLayout.hint = updateExpiryDateHint
    }

    private fun setButtonText(text: String) {
        binding.continueButton.text = text
    }

    /**
     * The intent carries only a URI, with no action or component, so the system resolves the
     * target from the link. It is opened for result so this screen can close when the target
     * reports success.
     */
    private fun openDeepLink(deepLink: String) {
        val deepLinkIntent = Intent()
        deepLinkIntent.data = Uri.parse(deepLink)
        deepLinkLauncher.launch(deepLinkIntent)
    }

    /**
     * focusConsumer takes focus away from the input fields. If a view still holds focus, its
     * window token is used to hide the soft keyboard.
     */
    private fun looseFocus() {
        binding.focusConsumer.requestFocus()
        currentFocus?.let {
            val methodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            methodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Only RESULT_OK from the deep-linked screen closes this one, and it finishes without setting
     * a result of its own. Any other result leaves the form open.
     */
    private val deepLinkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Runs on every state render, so the analytics call is made for each rendered state that shows
     * the warning, not only the first time it appears.
     */
    private fun showPassportExpiryWarningMessage(showPassportExpiringWarningMessage: Boolean) {
        binding.passportWarningMessage.text =
            translationProvider.getValueForTridionKey("myTrips.tripDetails.passportexpiry.warning")
        binding.passportWarningMessageCardview.visibility =
            if (showPassportExpiringWarningMessage) VISIBLE else GONE
        viewModel.sendPassportExpiryWarningAnalytics(showPassportExpiringWarningMessage)
    }
}
