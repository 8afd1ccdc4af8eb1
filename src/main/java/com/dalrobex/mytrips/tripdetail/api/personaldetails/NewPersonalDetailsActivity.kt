/*
 * Hosts the personal details screen as a thin view over its view model. Clicks and picker choices
 * are forwarded to the view model, each published state is bound onto the layout, and one-off
 * events open links, dialogs, the date picker or the saved passports screen, or close the screen.
 * The link from a saved passports event is held until that screen returns and is opened only for
 * the continue result. The booking identifiers that the saved passports screen needs come from the
 * intent extras.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityNewPersonalDetailsBinding
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.SavedPassportsActivityInput
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.SavedPassportsActivityResultContract
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.PersonalDetailsEvent
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.PersonalDetailsState
import com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel.NewPersonalDetailsViewModel
import com.dalrobex.newmytrips.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import org.apache.commons.lang3.tuple.Pair

/**
 * These are the intent extra keys. showSavedPassports reads the pnr, last name and passenger id
 * back as strings and requires all three to be present.
 */
const val EXTRA_PNR = "pnr"
const val EXTRA_LAST_NAME = "lastName"
const val EXTRA_PASSENGER_ID = "passengerId"
const val EXTRA_PASSPORT_NUMBER = "passportNumber"
const val EXTRA_PASSPORT_EXPIRY = "passportExpiry"
const val EXTRA_NATIONALITY = "passportCountry"

/**
 * This screen name is passed with the booking reference to setScreenNameWithPnr in onCreate.
 */
private const val SCREEN_NAME_ID = "myb-personal-details"

private const val RESULT_CONTINUE_WITH_PASSPORT = 1

/**
 * The passenger's personal details: name with title, an optional warning, gender and date of
 * birth. Saving goes through [NewPersonalDetailsViewModel]; when no passport is on record the
 * button leads on to the passport link (through the saved passports screen when there are any).
 */
@AndroidEntryPoint
class NewPersonalDetailsActivity : Hilt_NewPersonalDetailsActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    private val viewModel: NewPersonalDetailsViewModel by viewModels()
    private lateinit var binding: ActivityNewPersonalDetailsBinding
    /**
     * Holds the deep link from the last saved passports event, so it can be opened when that
     * screen returns the continue result.
     */
    private var passportLink: String? = null

    // The gender keys the passenger record holds, each with the Tridion key of its label
    private val genders = listOf(
        Pair.of("M", "mytripsRewrite.api.male"),
        Pair.of("F", "mytripsRewrite.api.female"),
        Pair.of("X", "mytripsRewrite.api.gender_undisclosed")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_personal_details)
        setupToolbar()
        setupGender()
        // The field is not focusable, so tapping it opens the date picker through the view model
        // instead of a keyboard.
        binding.dateOfBirth.isFocusable = false
        binding.dateOfBirth.setOnClickListener { viewModel.onOpenDateOfBirthPicker() }
        binding.continueButton.setOnClickListener { viewModel.onButtonClicked() }
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())
        // showState renders every published state in full, so the latest state alone is enough to
        // rebuild the screen.
        collectStateOnCreate(viewModel.state) { showState(it) }
        handleEvents(viewModel.events) { event ->
            when (event) {
                is PersonalDetailsEvent.OpenDeepLinkEvent -> openLink(event.deeplink)
                is PersonalDetailsEvent.ShowErrorEvent -> showError(event.errorMessage, event.closeAfter)
                is PersonalDetailsEvent.CloseScreenEvent -> {
                    // RESULT_OK is set only on this event. Closing from an error dialog or by
                    // going back leaves the default cancelled result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is PersonalDetailsEvent.ShowDateOfBirthPickerEvent -> showDatePicker(event)
                is PersonalDetailsEvent.ShowSavedPassportsEvent -> showSavedPassports(event)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("olciRewrite.passenger.personal_details_screen_title")
    }

    private fun setupGender() {
        binding.genderLayout.setHint(translationProvider.getValueForTridionKey("mytripsRewrite.api.gender"))
        // A selection passes the item's key, not its visible label, to the view model.
        val items = Utility.getGenderAdapterItems(this, translationProvider, genders)
        binding.genderLayout.setAdapter(items)
        binding.genderLayout.setOnItemClickListener { position ->
            viewModel.onGenderSelected(items.getItem(position)!!.itemKey)
        }
    }

    private fun showState(state: PersonalDetailsState) {
        binding.progress.visibility = if (state.showProgress) VISIBLE else GONE
        binding.content.isEnabled = !state.lockContent
        binding.nameWithTitle.text = state.nameWithTitle
        binding.warning.text = state.warningMessage
        binding.warningCardView.visibility = if (state.warningMessage.isEmpty()) GONE else VISIBLE
        binding.genderLayout.visibility = if (state.hideGenderOption) GONE else VISIBLE
        binding.dateOfBirthLayout.visibility = if (state.dateOfBirth.showDateOfBirth) VISIBLE else GONE
        binding.dateOfBirth.setText(state.dateOfBirth.dateOfBirth)
        binding.continueButtonLayout.visibility = if (state.continueButton.show) VISIBLE else GONE
        binding.continueButton.text = state.continueButton.text
        // The button stays disabled while content is locked, even when the state marks it enabled.
        binding.continueButton.isEnabled = state.continueButton.enabled && !state.lockContent
    }

    /**
     * The dialog opens on the preselected date and limits the choice to the event's start and end
     * dates.
     */
    private fun showDatePicker(event: PersonalDetailsEvent.ShowDateOfBirthPickerEvent) {
        val date = event.preselectedDate
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            val selected = Calendar.getInstance()
            // clear() drops the current time of day, so the chosen date carries no stray hours.
            // The picker's zero-based month matches what Calendar expects.
            selected.clear()
            selected.set(year, month, day)
            viewModel.onDateOfBirthSelected(selected)
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = event.startDate.timeInMillis
        dialog.datePicker.maxDate = event.endDate.timeInMillis
        dialog.show()
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * The dialog cannot be cancelled, so the Ok button is the way out and it applies closeAfter.
     */
    private fun showError(message: String, closeAfter: Boolean) {
        dialogMaker
            .prepare()
            .message(message)
            .tridionYes("Ok_Button")
            .yesCallback { dialog, _ ->
                dialog.dismiss()
                if (closeAfter) {
                    finish()
                }
            }
            .cancellable(false)
            .create()
            .show()
    }

    private fun showSavedPassports(event: PersonalDetailsEvent.ShowSavedPassportsEvent) {
        passportLink = event.uriString
        val link = Uri.parse(event.uriString)
        // The booking identifiers come from intent extras and throw if missing. Dob and gender are
        // taken from the link's query parameters and are null when absent.
        savedPassportsLauncher.launch(
            SavedPassportsActivityInput(
                intent.getStringExtra(EXTRA_PNR)!!,
                intent.getStringExtra(EXTRA_LAST_NAME)!!,
                intent.getStringExtra(EXTRA_PASSENGER_ID)!!,
                link.getQueryParameter("dob"),
                event.passportDetails,
                link.getQueryParameter("gender"),
            )
        )
    }

    // Result code 1 goes on to the passport link; any other result stays on this screen
    private val savedPassportsLauncher = registerForActivityResult(SavedPassportsActivityResultContract()) {
        if (it.resultCode == RESULT_CONTINUE_WITH_PASSPORT) {
            passportLink?.let { link -> openLink(link) }
        }
    }

    /**
     * The toolbar's up arrow acts like the back button instead of navigating to a parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
