/*
 * Screen for adding a frequent flyer membership: it renders FrequentFlyerContract.State from
 * FrequentFlyerViewModel and sends user actions back to it. Tapping the airline field asks the
 * view model to open the picker. The view model answers with a LaunchFrequentFlyerProgrammePicker
 * event, which starts AirlinePickerActivity through pickerLauncher. A successful result goes
 * through pickerManager to its listener and back into the view model. Each new state then rewrites
 * the program name, the membership number, the prefix code, the input type, the filters and the
 * save button, while events close the screen or show error dialogs.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityFrequentFlyerBinding
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerContract.Event
import com.dalrobex.presentation.newPicker.airlinepicker.AirlinePickerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TRIDION_KEY_ADD_FF_ADD_MEMBERSHIP_TITLE = "add_ff_add_membership_title"

const val EXTRA_PASSENGER_ID = "passengerId"

const val EXTRA_LAST_NAME = "lastName"

const val EXTRA_PNR = "pnr"

private const val TRIDION_KEY_TITLE_FREQUENT_FLYER = "title_frequent_flyer"

private const val TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN =
        "myAccount.personalDetails.editFF.editBtn"

private const val TRIDION_KEY_ADD_FF_PLACE_HOLDER_ENTER_MEMBERSHIP_NUMBER = "add_ff_place_holder_enter_membership_number"

private const val SCREEN_NAME_ID = "myb-add-membership"

@AndroidEntryPoint
class FrequentFlyerActivity : Hilt_FrequentFlyerActivity() {

    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * Assigned first thing in onCreate; every helper below reads it, so none of them may run
     * before setContentView.
     */
    private lateinit var binding: ActivityFrequentFlyerBinding
    /**
     * Lazily created and scoped to this activity, so the view model and its state survive
     * configuration changes.
     */
    private val viewModel: FrequentFlyerViewModel by viewModels()

    /**
     * The listener trims the chosen name before handing it to the view model, so " Name " arrives
     * as "Name".
     */
    private val pickerManager: PickerManager<AirlinePickerActivity, String> =
        PickerManager(
            AirlinePickerActivity::class.java,
            object : PickerManager.Listener<String> {
                override fun onSelected(item: String) {
                    viewModel.onAirlineNameSelected(item.trim())
                }

                // A cancelled pick leaves the current selection and state untouched.
                override fun onCanceled() {
                    // do nothing
                }
            }
        )

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the result API requires; only RESULT_OK results are forwarded, so backing out of the
     * picker changes nothing.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            pickerManager.onActivityResult(it.data)
        }
    }

    private val membershipTextWatcher = object : TextWatcher {
        // Sends the whole field text after every edit, not just the changed characters, so the
        // view model always sees the complete number.
        override fun afterTextChanged(s: Editable) {
            binding.membershipNumber.text.run {
                viewModel.onFrequentFlyerNumberEditTextChanged(this.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequent_flyer)

        setupToolbar()
        setUpLayout()
        setupClickListener()

        // The pnr comes from the launching intent through requirePnr.
        setScreenNameWithPnr("myb-add-membership", intent.requirePnr())
        showContent()

        // Each emission re-applies every bound property, so the view is rebuilt from the latest
        // state rather than patched.
        collectStateOnStart(viewModel.state) {
            showProgress(it.progressShown)

            // When the content is null, the airline, number and prefix keep their previous text.
            it.frequentFlyerContent?.run {
                setFrequentFlyerProgramName(this.programName)
                setFrequentFlyerNumber(this.number)
                setAirlineCode(this.programCode)
            }

            // A null content counts as not numeric, so the field falls back to plain text input
            // with the alphanumeric filter.
            val isNumericOnly = it.frequentFlyerContent?.isNumericOnly ?: false
            binding.membershipNumber.inputType =
                if (isNumericOnly) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            // The filters are replaced on every emission, so a changed maximum length or numeric
            // flag takes effect at once.
            binding.membershipNumber.filters = getFilters(it.inputTextMaxLength, isNumericOnly)

            enableSaveButton(it.saveButtonEnabled)
        }
        // The when covers every Event subclass; FFPThreatError shows the same dialog as ShowError
        // but finishes the screen once it is confirmed.
        handleEvents(viewModel.events) {
            when (it) {
                Event.CloseScreen -> closeScreen()
                is Event.LaunchFrequentFlyerProgrammePicker -> launchFrequentFlyerProgrammePicker(it.airlineName)
                is Event.ShowError -> showError(it.errorMessage, false)
                is Event.FFPThreatError -> showError(it.errorMessage, true)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar was just called with the toolbar, so the action bar is expected to
        // be present here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("add_ff_add_membership_title")
    }

    private fun setUpLayout() {
        binding.membershipNumberLayout.hint = translationProvider.getValueForTridionKey("add_ff_place_holder_enter_membership_number")
        binding.membershipNumber.addTextChangedListener(membershipTextWatcher)
        binding.membershipNumber.setSelection(0)

        // The edit text and the prefix view below both fill the layout height and centre
        // vertically, so the prefix code and the number sit on one line.
        binding.membershipNumber.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.membershipNumber.gravity = Gravity.CENTER_VERTICAL

        binding.membershipNumberLayout.prefixTextView.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.membershipNumberLayout.prefixTextView.gravity = Gravity.CENTER_VERTICAL

        binding.saveButton.text = translationProvider.getValueForTridionKey("myAccount.personalDetails.editFF.editBtn")
        binding.airlineLayout.hint = translationProvider.getValueForTridionKey("title_frequent_flyer")
    }

    /**
     * Both the outer layout and the inner airline field open the picker, so a tap anywhere on the
     * row works.
     */
    private fun setupClickListener() {
        binding.airlineLayout.setOnClickListener {
            viewModel.onFrequentFlyerProgramListClick()
        }
        binding.airline.setOnClickListener {
            viewModel.onFrequentFlyerProgramListClick()
        }
        binding.saveButton.setOnClickListener {
            viewModel.onSaveClick()
        }
    }

    private fun showProgress(showProgress: Boolean) {
        binding.progress.isVisible = showProgress
    }

    /**
     * The toolbar up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showContent() {
        binding.content.isVisible = true
        // Content is shown before focus is moved away, so the field is visible but not focused on
        // entry.
        looseFocus()
    }

    private fun enableSaveButton(enable: Boolean) {
        binding.saveButton.isEnabled = enable
    }

    private fun setFrequentFlyerProgramName(programName: String) {
        binding.airline.setText(programName)
    }

    private fun setFrequentFlyerNumber(number: String?) {
        // The watcher is detached while the text is set from state, so this update is not echoed
        // back to the view model as typing; it is reattached afterwards, and the cursor is placed
        // at the end of the number.
        binding.membershipNumber.removeTextChangedListener(membershipTextWatcher)
        if (number != null) {
            binding.membershipNumber.setText(number)
            binding.membershipNumber.setSelection(number.length)
        } else {
            binding.membershipNumber.text.clear()
        }
        binding.membershipNumber.addTextChangedListener(membershipTextWatcher)
    }

    private fun setAirlineCode(programCode: String) {
        binding.membershipNumberLayout.setPrefixText(programCode)
    }

    /**
     * Android runs the filters in array order: the length limit first, then the character filter.
     * For example, with a limit of 5 in numeric mode, pasting "12-3456" is cut to "12-34" and then
     * stored as "1234".
     */
    private fun getFilters(inputTextMaxLength: Int, isNumberOnly: Boolean): Array<InputFilter>{
        return arrayOf(
            InputFilter.LengthFilter(inputTextMaxLength),
            if (isNumberOnly) regexFilter(numericRegex) else regexFilter(alphaNumericRegex)
        )
    }

    private fun regexFilter(regex: Regex): InputFilter {
        // Only the inserted range is filtered, with every match of the regex removed. In
        // alphanumeric mode, typing "ab-1#" inserts "ab1", and spaces are kept.
        return InputFilter { source, start, end, _, _, _ ->
            source
                ?.subSequence(start, end)
                ?.replace(regex, "")
        }
    }

    /**
     * When forceClose is true, pressing Ok finishes the activity; otherwise the dialog only
     * dismisses and the user stays on the form.
     */
    private fun showError(errorMessage: String, forceClose: Boolean) {
        dialogMaker.prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ -> if (forceClose) finish() }
            .cancellable(true)
            .create()
            .show()
    }

    private fun launchFrequentFlyerProgrammePicker(airlineName: String?) {
        // The current airline name is passed into the picker intent; the result comes back through
        // pickerLauncher and then the pickerManager listener.
        val intent = pickerManager.prepareStartPickerIntent(this, airlineName)
        pickerLauncher.launch(intent!!)
    }

    private fun closeScreen() {
        onBackPressed()
    }

    /**
     * Both are negated character classes that match the characters to strip, not the ones to keep.
     */
    private val alphaNumericRegex = "[^A-Za-z0-9 ]".toRegex()
    private val numericRegex = "[^0-9]".toRegex()

    private fun looseFocus() {
        // The hidden focusConsumer view takes focus away from the membership field, and then the
        // keyboard is hidden for whichever view holds focus.
        binding.focusConsumer.isVisible = true
        binding.focusConsumer.requestFocus()
        //hide keyboard
        currentFocus?.let { v ->
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
