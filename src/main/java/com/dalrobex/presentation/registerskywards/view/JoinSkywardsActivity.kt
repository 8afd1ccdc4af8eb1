/*
 * Hosts the loyalty-program sign-up flow as two Compose routes, a registration form and a welcome
 * screen, inside one activity. Form callbacks feed JoinSkywardsViewModel, which holds the form
 * state. One-off events from that view model either show an error dialog or copy the member's
 * details into JoinSkywardsSuccessViewModel and then move to the welcome route. The activity
 * handles everything that needs an Activity: country and phone-code pickers started for a result,
 * a date-of-birth dialog, external deep links with an offline fallback, and moving on to login.
 */
package com.dalrobex.presentation.registerskywards.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.SkywardsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import com.dalrobex.picker.country.CountryPickerActivityNew
import com.dalrobex.picker.country.model.CountryPickerType
import com.dalrobex.presentation.UIUtil.DialogUtil
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker
import com.dalrobex.presentation.login.LoginActivity
import com.dalrobex.presentation.registerskywards.JoinNowEvents
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessViewModel
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsViewModel
import com.dalrobex.presentation.registerskywards.view.compose.JoinSkywardsScreen
import com.dalrobex.presentation.registerskywards.view.compose.JoinSkywardsWelcomeScreen
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * The activity is also the date picker's listener, so onDateSet and onDatePickerDismissed are
 * invoked by the dialog that showDatePicker creates.
 */
@AndroidEntryPoint
class JoinSkywardsActivity :
    Hilt_JoinSkywardsActivity(),
    MyDatePicker.OnDateSetListener {

    /**
     * Holds the dialog only while it is open. A non-null value blocks a second picker from
     * opening, and onDatePickerDismissed clears it.
     */
    private var datePickerDialog: EkDatePickerDialog? = null

    /**
     * Both view models are created lazily, scoped to this activity, and survive configuration
     * changes, so form input and success details outlive recreation.
     */
    private val joinSkywardsViewModel: JoinSkywardsViewModel by viewModels()
    private val viewModelSuccessViewModel: JoinSkywardsSuccessViewModel by viewModels()

    @Inject
    lateinit var skywardsTranslationProvider: SkywardsTranslationProvider

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    /**
     * Launchers are registered as property initializers so that registration happens before the
     * activity is started, which the Activity Result API requires. A cancelled or failed pick
     * yields null from getSelectedPickerCode, so the phone code is left unchanged.
     */
    private val phoneCountryCodePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            getSelectedPickerCode(result)?.let { selectedPickerCode ->
                joinSkywardsViewModel.onUpdatePhoneCountryCode(selectedPickerCode)
            }
        }

    // Resolves the picked region code to its localized country name.
    private val countryPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful result updates the country. Cancelling the picker keeps the
            // previous selection.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                val pickerCodeSelected = data?.getStringExtra("PICKER_CODE_SELECTED") ?: ""
                // The code is used as a region on a fresh Locale, and displayName renders it in
                // the device's default locale. The view model gets both the readable name and the
                // raw code.
                val displayCountry = Locale.Builder().setRegion(pickerCodeSelected).build().displayName
                joinSkywardsViewModel.onUpdateCountry(displayCountry, pickerCodeSelected)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmiratesTheme {
                Surface {
                    val navController = rememberNavController()
                    val keyboardController = LocalSoftwareKeyboardController.current
                    val registrationState by joinSkywardsViewModel.state.collectAsState()
                    val lifecycleOwner = LocalLifecycleOwner.current

                    // Keyed on the events flow, so collection starts once for this composition and
                    // restarts only if the view model exposes a different flow instance.
                    LaunchedEffect(joinSkywardsViewModel.events) {
                        lifecycleOwner.handleEvents(joinSkywardsViewModel.events) { events ->
                            when (events) {
                                is JoinNowEvents.Error -> showError(events.errorMessage)
                                is JoinNowEvents.Success -> {
                                    // The success details are stored before navigating, so the
                                    // welcome route's first collection of the success state
                                    // already holds the name and details.
                                    viewModelSuccessViewModel.onUpdateState(
                                        events.fullName,
                                        events.detailParam,
                                    )
                                    // The route string must match the composable declared below,
                                    // or navigation fails at runtime.
                                    navController.navigate("RegistrationSuccess")
                                }
                            }
                        }
                    }

                    // The form is the start destination. Going back from the welcome route returns
                    // to it through the nav back stack.
                    NavHost(navController = navController, startDestination = "Registration") {
                        composable("Registration") {
                            JoinSkywardsScreen(
                                joinSkywardsState = registrationState,
                                onTitleUpdate = {
                                    keyboardController?.hide()
                                    joinSkywardsViewModel.showTitlePicker(true)
                                },
                                onChooseTitleFromBottomSheet = { title ->
                                    joinSkywardsViewModel.onUpdateTitle(title)
                                },
                                onFirstNameUpdate = { firstName, isValid ->
                                    joinSkywardsViewModel.onUpdateFirstName(firstName, isValid)
                                },
                                onLastNameUpdate = { lastName, isValid ->
                                    joinSkywardsViewModel.onUpdateLastName(lastName, isValid)
                                },
                                onEmailUpdate = { email, isValid ->
                                    joinSkywardsViewModel.onUpdateEmail(email, isValid)
                                },
                                onPasswordUpdate = { password, isValid ->
                                    joinSkywardsViewModel.onUpdatePassword(password, isValid)
                                },
                                onClickDateOfBirth = {
                                    keyboardController?.hide()
                                    showDatePicker()
                                },
                                onCountryUpdate = {
                                    keyboardController?.hide()
                                    showCountryPicker(
                                        joinSkywardsViewModel.state.value.detailState.countryState.value,
                                    )
                                },
                                onPhoneCountryCodeUpdate = {
                                    keyboardController?.hide()
                                    showCountryPhonePicker(
                                        joinSkywardsViewModel.state.value.detailState.phoneState.countryCode.value,
                                    )
                                },
                                onPhoneNumberUpdate = { phoneNumber, isValid ->
                                    joinSkywardsViewModel.onUpdatePhoneNumber(
                                        phoneNumber,
                                        isValid,
                                    )
                                },
                                onInvitationCodeUpdate = { referralCode, isValid ->
                                    joinSkywardsViewModel.onUpdateInvitationCode(referralCode, isValid)
                                },
                                onInvitationOptionClick = { joinSkywardsViewModel.onUpdateInviteCodeOption(it) },
                                onDismissBottomSheet = { joinSkywardsViewModel.showTitlePicker(false) },
                                onBackPress = {
                                    finish()
                                },
                                onResume = { joinSkywardsViewModel.setScreenEvent() },
                                onEmailLinkClick = { deeplinkUrl, event ->
                                    event?.let { joinSkywardsViewModel.logEvent(it) }
                                    openDeeplink(deeplinkUrl)
                                    finish()
                                },
                                onHtmlLinkClick = { url, eventId -> onHtmlLinkClick(url, eventId) },
                                onJoinNow = {
                                    keyboardController?.hide()
                                    joinSkywardsViewModel.signUp()
                                },
                            )
                        }

                        // The welcome screen collects its own view model's state, which was filled
                        // by the Success event before this route was entered.
                        composable("RegistrationSuccess") {
                            val viewModelSuccessState by viewModelSuccessViewModel.state.collectAsState()
                            JoinSkywardsWelcomeScreen(
                                viewModelSuccessState,
                                {
                                    viewModelSuccessViewModel.logScreenAndSignupEvents()
                                },
                                {
                                    viewModelSuccessViewModel.logLoginClickEvent()
                                    showLogin()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a picker result to the selected code. Any result other than RESULT_OK gives null, and
     * callers treat null as "no change".
     */
    private fun getSelectedPickerCode(result: ActivityResult): String? {
        return if (result.resultCode == RESULT_OK) {
            // A successful result is expected to carry a data intent. The extra itself may still
            // be absent, which also gives null.
            result.data!!.getStringExtra("PICKER_CODE_SELECTED")
        } else {
            null
        }
    }

    /**
     * Logs the analytics event for the tapped HTML link first, then opens its target. Unlike the
     * email link, this leaves the activity open.
     */
    private fun onHtmlLinkClick(deeplink: String, eventId: String) {
        joinSkywardsViewModel.logHtmlLinkClickEvent(eventId)
        openDeeplink(deeplink)
    }

    private fun showDatePicker() {
        // The guard stops repeated taps from stacking dialogs. It depends on the dismiss callback
        // resetting the field, or the picker cannot be opened again.
        if (datePickerDialog == null) {
            datePickerDialog =
                DialogUtil.getDateOfBirthPickerDialog(this, this, translationProvider)
            datePickerDialog?.show()
        }
    }

    override fun onDatePickerDismissed() {
        datePickerDialog = null
    }

    override fun onDateSet(view: MyDatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Joda's LocalDate treats monthOfYear as 1 to 12 and throws on values out of range. The
        // picker's value is passed through unchanged. For example, 1990, 5, 17 becomes 17 May
        // 1990.
        val date = LocalDate(year, monthOfYear, dayOfMonth)
        // The view model receives both a java.util.Date for the request and a device-formatted
        // string for display.
        val formattedDate = DateUtils.getDateInDeviceFormat(date.toDate())
        joinSkywardsViewModel.onUpdateDateOfBirth(date.toDate(), formattedDate!!)
    }

    private fun showCountryPhonePicker(countrySelected: String?) {
        // A missing phone country becomes an empty preselection rather than null. The picker is
        // opened in phone-code mode.
        val intent = CountryPickerActivityNew.getIntent(
            this,
            countrySelected ?: "",
            "MYB / My Trips",
            CountryPickerType.COUNTRY_PHONE,
        )
        phoneCountryCodePickerLauncher.launch(intent)
        // Runs right after launching so the picker slides up from the bottom, with no exit
        // animation for this screen.
        AnimationViewHelper.rtlAnimations(
            this@JoinSkywardsActivity,
            com.dalrobex.userinterface.R.anim.slide_up_from_bottom,
            0,
        )
    }

    private fun showCountryPicker(countryCode: String) {
        // Same picker in plain country mode, preselected with the stored code. Here the slide-up
        // transition is applied directly with overridePendingTransition.
        val intent = CountryPickerActivityNew.getIntent(
            this@JoinSkywardsActivity,
            countryCode,
            "MYB / My Trips",
            CountryPickerType.COUNTRY,
        )
        countryPickerLauncher.launch(intent)

        this@JoinSkywardsActivity.overridePendingTransition(com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0)
    }

    private fun openDeeplink(deeplink: String) {
        // Connectivity is checked before building any intent. When offline, the link is not
        // attempted and a translated offline dialog is shown instead.
        if (connectivityUtil.isNetworkAvailable()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(deeplink)
            intent.data = uri

            // ActivityNotFoundException is a RuntimeException, so a URI that no installed app can
            // handle is logged instead of crashing the screen.
            @Suppress("TooGenericExceptionCaught")
            try {
                startActivity(intent)
            } catch (exception: RuntimeException) {
                Timber.e(exception)
            }
        } else {
            dialogMaker?.prepare()
                ?.tridionTitle("booking.offline_dialog.TITLE")
                ?.tridionMessage(getString(com.dalrobex.ek.android.R.string.sw_offline_dialog_message))
                ?.tridionYes("booking.offline_dialog.OK")
                ?.create()?.show()
        }
    }

    private fun showLogin() {
        // Login is started before this activity finishes, so pressing back from login does not
        // return to the sign-up form. The transition override comes last so it applies to this
        // switch.
        startActivity(LoginActivity.buildIntent(this@JoinSkywardsActivity))
        finish()
        overridePendingTransition(com.dalrobex.base.R.anim.in_from_right, 0)
    }

    /**
     * A null error message is shown as an empty dialog body. The single translated OK button just
     * dismisses the dialog.
     */
    private fun showError(message: String?) {
        dialogMaker
            .prepare()
            .message(message ?: "")
            .tridionYes("Ok_Button")
            .yesCallback { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    companion object {
        const val FROM_GLOBAL_NAV = "extra_from_global_nav"

        /**
         * Builds the launch intent, recording under FROM_GLOBAL_NAV whether the caller came from
         * global navigation.
         */
        fun getStartIntent(activity: Activity, fromGlobalNavigation: Boolean): Intent {
            val intent = Intent(activity, JoinSkywardsActivity::class.java)
            intent.putExtra(FROM_GLOBAL_NAV, fromGlobalNavigation)
            return intent
        }
    }
}
