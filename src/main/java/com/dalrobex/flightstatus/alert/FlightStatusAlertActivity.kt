/*
 * Lets the user pick push and email alerts for one flight and send that choice for it. Switch
 * changes, email text and the Accept tap go to FlightStatusAlertViewModel, and the screen redraws
 * itself from each state the view model emits. Its events close the screen or show an error
 * dialog. The flight id comes from the launching intent and is read only when Accept is tapped.
 * Offline changes from the base activity are also passed on to the view model.
 */
package com.dalrobex.flightstatus.alert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requireStringExtra
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.DebounceClickListener
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.databinding.ActivityFlightStatusAlertBinding
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FlightStatusAlertActivity : Hilt_FlightStatusAlertActivity() {
    companion object {
        private const val SCREEN_NAME_ID = "flight-status-set-up-alerts"
        private const val FLIGHT_STATUS_ALERT_SCREEN_CLOSE_BUTTON = "flightstatus_alert_screen_closebutton"
        private const val FLIGHT_STATUS_ALERT_TEXT_FIELD_EMAIL = "flightStatusAlert_textField_email"
        private const val FLIGHT_STATUS_ALERT_TEXT_FIELD_EMAIL_ERROR = "flightStatusAlert_textField_email_error"

        const val EXTRA_FLIGHT_ID = "flight_id"

        /**
         * Builds the launch intent under EXTRA_FLIGHT_ID, the key the Accept handler reads back
         * with requireStringExtra, so launching this screen any other way must still set that
         * extra.
         */
        fun getStartIntent(
            context: Context,
            flightId: String
        ): Intent {
            return Intent(context, FlightStatusAlertActivity::class.java).apply {
                putExtra(EXTRA_FLIGHT_ID, flightId)
            }
        }
    }

    /**
     * Assigned in onCreate before any setUp method runs, and every method below reads it, so none
     * may be called earlier.
     */
    private lateinit var binding: ActivityFlightStatusAlertBinding

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var uiUtils: UiUtils

    /**
     * Comes from the viewModels() delegate, so it is scoped to this activity and outlives
     * configuration changes; the UI keeps no copy of its state.
     */
    private val viewModel: FlightStatusAlertViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnimationViewHelper.enterFromBottomAnimation(this)
        // Must come before the setUp calls, which all write through binding.
        binding = DataBindingUtil.setContentView(this, com.dalrobex.ek.android.R.layout.activity_flight_status_alert)
        setUpToolbar()
        setUpSwitchPush()
        setUpSwitchEmail()
        setUpEmailBox()
        setUpDisclaimerInfo()
        setScreenNameId(SCREEN_NAME_ID)

        collectStateOnStart(viewModel.state) { state ->
            enablePushNotification(state.isPushSwitchVisible)
            // Text is written only when it differs. Otherwise the view model's echo of typed text
            // would call setText, fire the text-changed listener and call onEmailUpdated again.
            // For example, typing "a@b" yields state.email "a@b", so no write happens.
            if (binding.flightStatusAlertTextFieldEmail.text.toString() != state.email) {
                binding.flightStatusAlertTextFieldEmail.setText(state.email)
            }
            binding.flightStatusAlertLayoutEmail.isVisible = state.isEmailChecked
            // A non-null error shows its text, and the asterisk follows emailAsteriskVisible; a
            // null error clears the field's error display.
            state.emailValidationError?.let {
                binding.flightStatusAlertTextFieldEmail.setErrorText(it)
                when {
                    state.emailAsteriskVisible -> binding.flightStatusAlertTextFieldEmail.showAsteriskSymbol()
                    else -> binding.flightStatusAlertTextFieldEmail.hideAsteriskSymbol()
                }
            } ?: binding.flightStatusAlertTextFieldEmail.hideError()
            binding.flightStatusAlertProgress.isVisible = state.isProgressVisible
            binding.toolbarAcceptBtn.isVisible = state.isAcceptButtonVisible
        }
        handleEvents(viewModel.events) { event ->
            when (event) {
                // Closing from the view model uses the same exit path, with the same animation, as
                // the toolbar close icon.
                FlightStatusAlertContract.Event.CloseScreen -> onExit()
                is FlightStatusAlertContract.Event.ShowErrorDialog -> showErrorDialog(event.message, event.dismissText)
            }
        }
    }

    private fun setUpToolbar() {
        binding.flightStatusSetAlertTitle.text = uiUtils
            .setTypeFaceToolbarTitle(
                this,
                getValueForTridionKey("flightstatusRewrite.flightStatus.setAlert")
            )
        binding.flightStatusSetAlertTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.normal_text_color
            )
        )
        binding.flightStatusAlertToolbarView.setNavigationIcon(R.drawable.icn_close_toolbar_red)
        binding.flightStatusAlertToolbarView.setNavigationContentDescription(
            FLIGHT_STATUS_ALERT_SCREEN_CLOSE_BUTTON
        )
        binding.flightStatusAlertToolbarView.setNavigationOnClickListener { onExit() }
        binding.toolbarAcceptBtn.setOnClickListener {
            // Reads the flight id from the launching intent at tap time, so it always matches the
            // intent this activity was started with.
            viewModel.onAcceptButtonClicked(intent.requireStringExtra(EXTRA_FLIGHT_ID))
        }
    }

    private fun setUpSwitchPush() {
        binding.flightStatusAlertSwitchSelectPush.text =
            getValueForTridionKey("flightstatusRewrite.flightStatus.pn")
        // Passes only the new boolean; the switch itself holds no state the activity reads back.
        binding.flightStatusAlertSwitchSelectPush.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPushChecked(isChecked)
        }
    }

    private fun setUpSwitchEmail() {
        binding.flightStatusAlertSwitchSelectEmail.text =
            getValueForTridionKey("flightstatusRewrite.flightStatus.email")
        binding.flightStatusAlertSwitchSelectEmail.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEmailChecked(isChecked)
        }
        // The email switch has a checked-change listener and a click listener; the click one only
        // hides the keyboard, through DebounceClickListener, while the toggle goes through the
        // listener above.
        binding.flightStatusAlertSwitchSelectEmail.setOnClickListener(DebounceClickListener {
            hideSoftKeyboard()
        })
    }

    private fun setUpEmailBox() {
        binding.flightStatusAlertTextFieldEmail.setContentDescription(
            FLIGHT_STATUS_ALERT_TEXT_FIELD_EMAIL,
            FLIGHT_STATUS_ALERT_TEXT_FIELD_EMAIL_ERROR
        )
        binding.flightStatusAlertTextFieldEmail.setHint(
            getValueForTridionKey("flightstatusRewrite.flightStatus.enterEmail"))
        binding.flightStatusAlertTextFieldEmail.editText.isFocusableInTouchMode = true
        binding.flightStatusAlertTextFieldEmail.hideError()
        // Sends the field's full current text on every change, not the delta, so the view model
        // always holds the whole address.
        binding.flightStatusAlertTextFieldEmail.setOnTextChangedListener { _, _ ->
            viewModel.onEmailUpdated(binding.flightStatusAlertTextFieldEmail.getText())
        }
        // Shows the asterisk from the start; later the state collector switches it only while a
        // validation error is present.
        binding.flightStatusAlertTextFieldEmail.showAsteriskSymbol()
        binding.flightStatusAlertLayoutEmail.isFocusableInTouchMode = true
    }

    private fun setUpDisclaimerInfo() {
        val notificationDisclaimer = SpannableStringBuilder()
        notificationDisclaimer.append(getValueForTridionKey("flightstatusRewrite.flightStatus.pndisclaimer"))

        binding.flightStatusAlertNotificationInformation.text = notificationDisclaimer
        binding.flightStatusAlertNotificationInformation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.normal_text_color
            )
        )
    }

    private fun showErrorDialog(message: String, dismissText: String) {
        CustomDialog(this).showDialogWithDimissButton(
            message,
            dismissText
        )
    }

    /**
     * One flag drives all three views: the push switch, its separator and the notification block
     * show or hide together.
     */
    private fun enablePushNotification(enableIt: Boolean) {
        binding.flightStatusAlertSwitchSelectPush.isVisible = enableIt
        binding.optionsSeparator.isVisible = enableIt
        binding.notificationLayout.isGone = !enableIt
    }

    private fun onExit() {
        // The exit animation runs right after finish() so that the transition applies to this
        // closing activity.
        finish()
        AnimationViewHelper.exitToBottomAnimation(this)
    }

    /**
     * After the base class handles the offline panel, the view model is told the device is offline
     * (true), the counterpart of hideOfflineInfoPanel below.
     */
    override fun showOfflineInfoPanelOrShake() {
        super.showOfflineInfoPanelOrShake()
        viewModel.onOfflineStatusChanged(true)
    }

    /**
     * The base class hides the panel first; the view model is then told the device is back online.
     */
    override fun hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel()
        viewModel.onOfflineStatusChanged(false)
    }

    /**
     * Uses the window's decor view token with no flags, so the keyboard is hidden whichever view
     * has focus.
     */
    private fun hideSoftKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            window.decorView.windowToken,
            0
        )
    }

    private fun getValueForTridionKey(tridionKey: String): String {
        // Every label, hint and disclaimer on this screen is looked up by key through
        // translationProvider, so no visible text is fixed in the code.
        return translationProvider.getValueForTridionKey(tridionKey)
    }
}
