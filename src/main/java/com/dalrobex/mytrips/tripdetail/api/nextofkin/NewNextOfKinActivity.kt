/*
 * Shows and edits a passenger's next-of-kin details, drawing each state from NewNextOfKinViewModel
 * onto the form and sending every user action back to it. The view model owns the data: text
 * watchers, focus changes, clear icons, the checkbox, the relationship popup and the country
 * picker all report to it, and the fields change only when the next state arrives. Text watchers
 * and the checkbox listener are detached while a state is applied, so those writes do not loop
 * back as user input. One-off events close the screen, show an error dialog or open the picker,
 * whose result returns through the activity result launcher.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityNewNextOfKinBinding
import com.dalrobex.newmytrips.common.PickerActivity
import com.dalrobex.newmytrips.tripdetail.api.nextofkin.PopupListHelper
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val EXTRA_PNR = "pnr"
const val EXTRA_LAST_NAME = "lastName"
const val EXTRA_PASSENGER_ID = "passengerId"
private const val SCREEN_NAME_ID = "myb-next-of-kin"

@AndroidEntryPoint
class NewNextOfKinActivity : Hilt_NewNextOfKinActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    /**
     * Obtained through viewModels, so the same view model survives configuration changes and keeps
     * the form state while the activity is recreated.
     */
    private val viewModel by viewModels<NewNextOfKinViewModel>()

    /**
     * Reference to the open error dialog, kept so dismissDialog can close it and cleared back to
     * null afterwards.
     */
    private var errorDialog: AlertDialog? = null

    lateinit var binding: ActivityNewNextOfKinBinding

    lateinit var onRecordText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRecordText = translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record")
        // The binding must exist before setupToolbar and setupTextFields, which both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_next_of_kin)
        setupToolbar()
        setupTextFields()

        val pnr = intent.requirePnr()
        setScreenNameWithPnr("myb-next-of-kin", pnr)

        val owner = this
        // Each state repaints the whole form; watchers come off first and go back on at the end,
        // so setText calls made here are not reported to the view model as typing.
        owner.collectStateOnStart(viewModel.state) { state ->
            removeTextChangedListeners()
            showProgress(state.showProgress)
            showPreferNotProvide(state.preferNotProvide)
            showNextOfKinDetailsForm(state.showNextOfKinDetailsForm)
            showFirstName(state.firstName)
            showLastName(state.lastName)
            showPhoneCountry(state.phoneCountry)
            showPhoneNumber(state.phoneNumber)
            showRelationship(state.relationship)
            enableSaveButton(state.enableSaveButton)
            blockUi(state.blockUi)

            // A null error message clears the layout's error, so a corrected field loses its
            // message on the next state.
            if (state.showFirstNameError != null) {
                showFirstNameError(state.showFirstNameError)
            } else {
                hideFirstNameError()
            }

            if (state.showLastNameError != null) {
                showLastNameError(state.showLastNameError)
            } else {
                hideLastNameError()
            }

            if (state.showPhoneNumberError != null) {
                showPhoneNumberError(state.showPhoneNumberError)
            } else {
                hidePhoneNumberError()
            }
            addTextChangedListeners()
        }
        // Events are one-off actions, unlike the state, which is redrawn in full each time.
        owner.handleEvents(viewModel.events) { event ->
            when (event) {
                is NewNextOfKinViewModel.Event.NavigateBack -> closeScreen()
                is NewNextOfKinViewModel.Event.ShowError -> showError(
                    event.errorMessage,
                    event.closeAfter
                )
                is NewNextOfKinViewModel.Event.ShowNationalityPicker -> showPhoneNumberPicker(
                    event.previouslySelected
                )
            }
        }
    }

    /**
     * The watchers are fields, so the same instances are added here and found again by
     * removeTextChangedListeners.
     */
    private fun addTextChangedListeners() {
        binding.firstName.addTextChangedListener(firstNameTextWatcher)
        binding.lastName.addTextChangedListener(lastNameTextWatcher)
        binding.phoneNumber.addTextChangedListener(phoneNumberTextWatcher)
    }

    private fun removeTextChangedListeners() {
        binding.firstName.removeTextChangedListener(firstNameTextWatcher)
        binding.lastName.removeTextChangedListener(lastNameTextWatcher)
        binding.phoneNumber.removeTextChangedListener(phoneNumberTextWatcher)
    }

    /**
     * Dims the content to half opacity and disables the listed inputs while blocked; the save
     * button is not in the list and follows enableSaveButton instead.
     */
    private fun blockUi(blockUi: Boolean) {
        val alpha = if (blockUi) {
            0.5f
        } else {
            1f
        }
        binding.content.alpha = alpha
        val layouts = listOf<View>(
            binding.phoneLayout,
            binding.firstName,
            binding.firstnameLayout,
            binding.lastName,
            binding.lastnameLayout,
            binding.preferToNotProvideCheckbox,
            binding.nextOfKinInformation,
            binding.relationship,
            binding.relationshipLayout,
            binding.phoneNumber,
            binding.phoneNumberLayout,
            binding.phoneCountry,
        )
        for (layout in layouts) {
            layout.isEnabled = !blockUi
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertions hold because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.NextOfKin")
    }

    private fun setupTextFields() {
        binding.nextOfKinInformation.text =
            translationProvider.getValueForTridionKey("olciRewrite.nextofkin_describtion")
        binding.preferToNotProvideCheckbox.text =
            translationProvider.getValueForTridionKey("olciRewrite.apd.nextOfKin.optional_info_messaage")

        binding.firstnameLayout.hint =
            translationProvider.getValueForTridionKey("myTrips.OLCIPassengerDetails.pfn")
        binding.lastnameLayout.hint =
            translationProvider.getValueForTridionKey("myTrips.OLCIPassengerDetails.fam")
        binding.phoneLayout.hint =
            translationProvider.getValueForTridionKey("olciRewrite.common.lbl_country")
        binding.saveButton.text =
            translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save")
        binding.relationshipLayout.hint =
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relationship")

        binding.phoneNumber.hint =
            translationProvider.getValueForTridionKey("olciRewrite.common.lbl_number")
        // Gaining focus on any of the three text fields calls onFieldFocussed; losing focus is
        // ignored.
        binding.phoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onFieldFocussed()
            }
        }
        // The clear icon sends an empty value to the view model instead of editing the field; the
        // text empties when the next state is drawn.
        binding.phoneNumberLayout.setEndIconOnClickListener {
            viewModel.onPhoneNumberUpdated("")
        }

        binding.firstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onFieldFocussed()
            }
        }
        binding.firstnameLayout.setEndIconOnClickListener {
            viewModel.onFirstNameUpdated("")
        }

        binding.lastName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onFieldFocussed()
            }
        }
        binding.lastnameLayout.setEndIconOnClickListener {
            viewModel.onLastNameUpdated("")
        }

        val relationTypes = arrayOf(
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_friend"),
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_relative")
        )
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, relationTypes)
        // Positions follow the relationTypes array: 0 is the friend label and FRIEND, 1 the
        // relative label and RELATIVE; any other position is ignored.
        val helper = PopupListHelper(
            binding.relationship,
            adapter
        ) { position ->
            if (position == 0) {
                viewModel.onRelationshipUpdated(Relationship.FRIEND)
            }
            if (position == 1) {
                viewModel.onRelationshipUpdated(Relationship.RELATIVE)
            }
        }
        // Field and layout share one handler: tell the view model, drop focus so the keyboard
        // closes, then open the popup list.
        binding.relationship.setOnClickListener {
            viewModel.onRelationshipClicked()
            looseFocus()
            helper.showPopupWindow()
        }
        binding.relationshipLayout.setOnClickListener {
            viewModel.onRelationshipClicked()
            looseFocus()
            helper.showPopupWindow()
        }
        // Tapping the country only informs the view model; the picker opens when it answers with a
        // ShowNationalityPicker event.
        binding.phoneLayout.setOnClickListener {
            viewModel.onPhoneNumberClicked()
        }
        binding.phoneCountry.setOnClickListener {
            viewModel.onPhoneNumberClicked()
        }
        binding.preferToNotProvideCheckbox.setOnCheckedChangeListener(checkChangeListener)
        // Saving is left entirely to the view model; whether the button can be pressed comes from
        // state.enableSaveButton.
        binding.saveButton.setOnClickListener {
            viewModel.onSaveClicked()
        }
    }

    /**
     * The picker starts with the previous selection passed in; its result comes back through
     * pickerActivityLauncher into pickerManager, whose listener hands the chosen PickerData to
     * onCountryUpdated.
     */
    private fun showPhoneNumberPicker(previouslySelected: PickerData?) {
        looseFocus()
        val intent = pickerManager.prepareStartPickerIntent(this, previouslySelected)
        intent.putExtra("EXTRA_PICKER_TYPE", 0)
        pickerActivityLauncher.launch(intent)
    }

    private fun showPreferNotProvide(preferNotProvide: Boolean) {
        // The listener is detached while the state value is set; otherwise the programmatic change
        // would call onPreferNotProvideUpdated and echo the state back as a user choice.
        binding.preferToNotProvideCheckbox.setOnCheckedChangeListener(null)
        binding.preferToNotProvideCheckbox.isChecked = preferNotProvide
        binding.preferToNotProvideCheckbox.setOnCheckedChangeListener(checkChangeListener)
    }

    /**
     * Progress and content are exclusive: one is visible, the other gone.
     */
    private fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            binding.progress.visibility = View.VISIBLE
            binding.content.visibility = View.GONE
        } else {
            binding.progress.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
        }
    }

    private fun showError(errorMessage: String, closeAfter: Boolean) {
        // The dialog cannot be cancelled, so only its Ok button closes it, and through
        // dismissDialog it may also finish the screen.
        val dialog = dialogMaker.prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ -> dismissDialog(closeAfter) }
            .cancellable(false)
            .create()
        dialog.show()
        errorDialog = dialog
    }

    private fun dismissDialog(closeAfter: Boolean) {
        // With no stored dialog nothing happens, including no finish, even when closeAfter is
        // true.
        errorDialog?.run {
            dismiss()
            if (closeAfter) {
                finish()
            }
            errorDialog = null
        }
    }

    private fun showFirstName(firstName: String?) {
        // Writes only when the text differs, so a state echoing what the user typed leaves the
        // field and its cursor alone; a null name never equals the field's string and is written
        // on every state.
        if (firstName != binding.firstName.text.toString()) {
            binding.firstName.setText(firstName)
        }
    }

    private fun showLastName(lastName: String?) {
        if (lastName != binding.lastName.text.toString()) {
            binding.lastName.setText(lastName)
        }
    }

    /**
     * The hint follows the country: an empty or null country shows the country label, and any
     * value switches it to the phone number label.
     */
    private fun showPhoneCountry(phoneCountry: CharSequence?) {
        binding.phoneCountry.setText(phoneCountry)
        if (TextUtils.isEmpty(phoneCountry)) {
            binding.phoneLayout.hint =
                translationProvider.getValueForTridionKey("olciRewrite.common.lbl_country")
        } else {
            binding.phoneLayout.hint =
                translationProvider.getValueForTridionKey("olciRewrite.common.lbl_phoneNumber")
        }
    }

    private fun showPhoneNumber(phoneNumber: String?) {
        if (phoneNumber != binding.phoneNumber.text.toString()) {
            binding.phoneNumber.setText(phoneNumber)
        }
    }

    private fun showRelationship(relationship: String?) {
        // Unlike the name and phone fields, relationship and country are written on every state,
        // since no watcher reports them back.
        binding.relationship.setText(relationship)
    }

    private fun showFirstNameError(errorMessage: String) {
        binding.firstnameLayout.error = errorMessage
    }

    private fun hideFirstNameError() {
        binding.firstnameLayout.error = null
    }

    private fun showLastNameError(errorMessage: String) {
        binding.lastnameLayout.error = errorMessage
    }

    private fun hideLastNameError() {
        binding.lastnameLayout.error = null
    }

    private fun showPhoneNumberError(errorMessage: String) {
        binding.phoneNumberLayout.error = errorMessage
    }

    private fun enableSaveButton(enableSaveButton: Boolean) {
        binding.saveButton.isEnabled = enableSaveButton
    }

    private fun hidePhoneNumberError() {
        binding.phoneNumberLayout.error = null
    }

    /**
     * Hiding the form also drops focus, so the keyboard does not stay open for a field that is
     * gone.
     */
    private fun showNextOfKinDetailsForm(showNextOfKinDetailsForm: Boolean) {
        binding.nextOfKinDetailsForm.visibility =
            if (showNextOfKinDetailsForm) View.VISIBLE else View.GONE
        if (!showNextOfKinDetailsForm) {
            looseFocus()
        }
    }

    /**
     * Kept as a field so showPreferNotProvide can re-attach this same instance after silencing it.
     */
    val checkChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.onPreferNotProvideUpdated(isChecked)
    }

    /**
     * focusConsumer is made visible and takes focus away from the text fields; the keyboard is
     * then hidden using the window token of whichever view now holds focus.
     */
    private fun looseFocus() {
        binding.focusConsumer.visibility = View.VISIBLE
        binding.focusConsumer.requestFocus()
        val view = currentFocus
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    /**
     * Only onTextChanged acts, passing the field's full text to the view model on every change;
     * the before and after callbacks do nothing.
     */
    val firstNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onFirstNameUpdated(s.toString())
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    val lastNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onLastNameUpdated(s.toString())
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    val phoneNumberTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onPhoneNumberUpdated(s.toString())
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    /**
     * Created when the activity is constructed; onSelected forwards the picked country, and a
     * cancelled pick changes nothing.
     */
    private val pickerManager: PickerManager<PickerActivity, PickerData> =
        PickerManager(
            PickerActivity::class.java,
            object : PickerManager.Listener<PickerData> {
                override fun onSelected(pickerData: PickerData) {
                    viewModel.onCountryUpdated(pickerData)
                }

                override fun onCanceled() = Unit
            }
        )

    /**
     * Registered as a property initializer, so it is set up before the activity starts, as
     * registerForActivityResult requires; it hands the returned intent to pickerManager.
     */
    private val pickerActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pickerManager.onActivityResult(it.data)
        }
}
