/*
 * Shows the details of one flight and lets the user track it, open its alerts or leave. Data
 * enters either as a FlightStatus extra or as a notification payload, which is handed to the view
 * model. The view model answers through two streams: one-off events that drive navigation, results
 * and the max-tracked dialog, and a Loading/Success/Error state that drives rendering. A Success
 * state holding a payload fills only the header, while one holding a remote FlightStatus fills the
 * whole details panel. The binding and the current dialog are shared by every render and error
 * method, so both must exist (set in onCreate and initView) before any state or event arrives.
 */
package com.dalrobex.flightstatus.detailscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.TierBackgroundProvider
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.BaseAsianDateFormatter
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.common.UIUtils
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.FlightStatusDetailsScreenBinding
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity
import com.dalrobex.flightstatus.searchresults.FlightStatusMapping
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.newmytrips.utils.DateUtils
import com.dalrobex.newmytrips.utils.Utility
import com.dalrobex.userinterface.common.UiUtils
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FlightStatusDetailsActivity : Hilt_FlightStatusDetailsActivity() {

    /**
     * Scoped to the activity, so it survives configuration changes while the views below are
     * rebuilt.
     */
    private val viewModel: FlightStatusDetailsViewModel by viewModels()

    /**
     * Assigned in onCreate before initView; every other method writes through it, so none may run
     * before that.
     */
    private lateinit var flightStatusDetailsScreenBinding: FlightStatusDetailsScreenBinding
    /**
     * Holds the newest dialog only: showError and showMaxTrackedFlightsReached replace it, and
     * hideError and updateFlightStatusDetailsView dismiss whichever one it holds.
     */
    private lateinit var dialog: CustomDialog

    @Inject
    lateinit var asianDateFormatter: BaseAsianDateFormatter

    @Inject
    lateinit var sessionHandler: ISessionHandler

    @Inject
    lateinit var tierBackgroundProvider: TierBackgroundProvider

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var uiUtils: UiUtils

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Passes whether this activity is the task root; the view model decides what to do and
        // replies with one of the events handled below.
        handleBackPressed(this) {
            viewModel.onBackPressed(isTaskRoot)
        }

        // Must precede initView and the render methods, which all go through the binding.
        flightStatusDetailsScreenBinding = DataBindingUtil.setContentView(
            this,
            R.layout.flight_status_details_screen,
        )

        setBackground(tierBackgroundProvider.getBackgroundDrawable(this))
        initView()
        // Hands the intent data to the view model; the screen itself is filled later, when the
        // resulting state is collected.
        loadFlightStatusDetails()
        handleEvents(viewModel.events) { event ->
            when (event) {
                FlightStatusDetailsViewModel.Event.CloseScreen -> {
                    // Closing without data reports a cancel, unlike StoreFlightStatusAndClose,
                    // which returns RESULT_OK with the status.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                is FlightStatusDetailsViewModel.Event.NavigateToAlerts -> {
                    startActivity(
                        FlightStatusAlertActivity
                            .getStartIntent(this, event.flightStatus.flightId)
                            .apply {
                                // If an alerts activity is already in the task, the activities
                                // above it are cleared and it is reused instead of a second copy
                                // being stacked.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            },
                    )
                }

                FlightStatusDetailsViewModel.Event.NavigateHome -> {
                    startActivity(
                        GlobalNavigationActivity.getStartIntent(this, NavigationArgs.Home),
                    )
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so only the freshly started home screen remains.
                    finishAffinity()
                }

                is FlightStatusDetailsViewModel.Event.StoreFlightStatusAndClose -> {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            // The caller must read this literal key; the status is stored as a
                            // Parcelable, as getParcelableExtra expects elsewhere.
                            putExtra("FLIGHT_STATUS", event.flightStatus)
                        },
                    )
                    finish()
                }

                is FlightStatusDetailsViewModel.Event.MaxTrackedReached -> {
                    showMaxTrackedFlightsReached(event.message, event.acceptButton)
                }
            }
        }
        collectStateOnStart(viewModel.state) { state ->
            when (state) {
                is State.Loading -> {
                    showProgress(show = true)
                }

                is State.Success -> {
                    // Payload data only fills the header from the notification, and the panels
                    // stay hidden; remote data clears any error dialog and the spinner before
                    // drawing the full details.
                    when (val data = state.data) {
                        is FlightStatusDetailsViewModel.FlightStatusData.FlightStatusPayload -> {
                            updateFlightStatusFromNotificationPayload(data.payload)
                        }

                        is FlightStatusDetailsViewModel.FlightStatusData.FlightStatusRemote -> {
                            hideError()
                            showProgress(show = false)
                            updateFlightStatusDetailsView(flightStatus = data.flightStatus)
                        }
                    }
                }

                is State.Error -> {
                    hideError()
                    showProgress(show = false)

                    // With a null message no dialog is shown, leaving only the hidden spinner.
                    state.error.message?.let {
                        showError(it)
                    }
                }
            }
        }
    }

    private fun initView() {
        // Static labels set once; both sections use the same terminal and scheduled keys, and only
        // the arrival section hides its dotted line.
        flightStatusDetailsScreenBinding.infoPanel.run {
            updatedFlightInfoLabel.text =
                translationProvider
                    .getValueForTridionKey("flightstatusRewrite.flightStatus.updatedInfo")
            receiveUpdateInfo.text = translationProvider
                .getValueForTridionKey("flightstatusRewrite.trackedFlt.rcvUpdate")
            departureSection.run {
                terminalLabel.text = translationProvider
                    .getValueForTridionKey("flightstatusRewrite.flightStatus.terminal")
                scheduledLabel.text = translationProvider
                    .getValueForTridionKey("flightstatusRewrite.flightStatus.scheduled")
            }
            arrivalSection.run {
                terminalLabel.text = translationProvider
                    .getValueForTridionKey("flightstatusRewrite.flightStatus.terminal")
                scheduledLabel.text = translationProvider
                    .getValueForTridionKey("flightstatusRewrite.flightStatus.scheduled")
                dottedLine.visibility = View.GONE
            }
        }

        // Created here so that hideError and updateFlightStatusDetailsView can read isShowing
        // before any error; a lateinit field read unassigned throws
        // UninitializedPropertyAccessException.
        dialog = CustomDialog(this@FlightStatusDetailsActivity)

        // isInEditMode is true only in the layout editor preview, where the toolbar set-up is
        // skipped.
        if (!flightStatusDetailsScreenBinding.root.isInEditMode) {
            val toolbar: Toolbar = flightStatusDetailsScreenBinding.toolbarView
            setUpToolbar(toolbar)
        }

        // The tap only notifies the view model; the alerts screen opens when its NavigateToAlerts
        // event arrives.
        flightStatusDetailsScreenBinding.infoPanel.receiveUpdatesLayout.setOnClickListener {
            viewModel.onNavigateToAlerts()
        }
    }

    /**
     * Applies the status colour to the updated-info label and its icon
     */
    private fun applyColorThemeForDivertedInfo(colorId: Int) {
        val color = ContextCompat.getColor(this, colorId)
        flightStatusDetailsScreenBinding.infoPanel.updatedFlightInfoLabel.setTextColor(color)

        // The !! throws if the drawable resource cannot be loaded; SRC_ATOP paints the colour over
        // the icon's opaque pixels and keeps its shape.
        val iconInfo = ContextCompat.getDrawable(this, R.drawable.icn_info)!!
            .apply {
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        flightStatusDetailsScreenBinding.infoPanel.updatedFlightInfoLabel.setCompoundDrawablesWithIntrinsicBounds(
            iconInfo,
            null,
            null,
            null,
        )
        // This is the only place the layout is made visible, so it appears only when a status
        // carries a message.
        flightStatusDetailsScreenBinding.infoPanel.updatedInfoLayout.visibility = View.VISIBLE
    }

    private fun setUpToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_close_notification)
        toolbar.navigationContentDescription =
            FLIGHT_STATUS_SEATCH_DETAIL_BACK_BUTTON
        toolbar.setNavigationOnClickListener {
            // Uses the same onBackPressed entry as the system back button.
            onBackPressed()
        }
    }

    /**
     * The FlightStatus extra wins; the payload route is tried only when that extra is absent.
     */
    private fun loadFlightStatusDetails() {
        intent.getParcelableExtra<FlightStatus>(EXTRA_FLIGHT_STATUS_ITEM)?.let {
            viewModel.onNewIntentData(it)
        } ?: loadFlightStatusDetailsPayload(intent.extras)
    }

    private fun loadFlightStatusDetailsPayload(extras: Bundle?) {
        // Without extras nothing is sent to the view model, so no data state follows from this
        // intent.
        if (extras == null) return
        val payload =
            if (extras.containsKey(EXTRA_FLIGHT_STATUS_PAYLOAD)) {
                // A Parcelable payload under the key is cast directly, and the cast throws if the
                // value there is null or of another type.
                extras.getParcelable<FlightStatusNotificationPayload>(EXTRA_FLIGHT_STATUS_PAYLOAD) as FlightStatusNotificationPayload
            } else {
                // Otherwise the payload is built from the raw extras bundle itself.
                FlightStatusNotificationPayload(extras)
            }

        viewModel.onFlightStatusNotificationReceived(payload)
    }

    /**
     * Draws a full remote status: track controls, header, both sections, the status bar, the
     * update time, any message and the track label, and then closes an open dialog.
     */
    fun updateFlightStatusDetailsView(flightStatus: FlightStatus) {
        updateTrackView(flightStatus)
        flightStatusDetailsScreenBinding.infoPanel.detailsLayout.visibility = View.VISIBLE
        flightStatusDetailsScreenBinding.infoPanel.receiveUpdatesLayout.visibility =
            if (flightStatus.notificationAvailable) View.VISIBLE else View.GONE
        // The header is the translated heading, a space, then EK joined directly to the truncated
        // number, so a heading "Flight" reads "Flight EK" followed by that number.
        flightStatusDetailsScreenBinding.flightNo.text =
            uiUtils.setTypeFaceToolbarTitle(
                this,
                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.searchResult.flightHeading") +
                    " " +
                    EK +
                    UIUtils.getTruncatedFlightNo(flightStatus.flightNo),
            )
        // Code and terminal are joined by the four spaces of the constant; for "DXB" and "3" this
        // gives "DXB    3".
        flightStatusDetailsScreenBinding.infoPanel.departureTerminal.text =
            flightStatus.depAirportCode + EXTRA_SPACE_FOR_COUNTRY_CODE_N_TERMINAL + flightStatus.depTerminal

        // The status value itself is used as the translation key.
        flightStatusDetailsScreenBinding.infoPanel.info.text =
            translationProvider
                .getValueForTridionKey(flightStatus.status)
        updateDepartureSection(flightStatus = flightStatus)
        updateArrivalSection(flightStatus = flightStatus)

        // The colour and alignment both come from FlightStatusMapping for the same status, so the
        // bar agrees with the message colour set below.
        UIUtils.buildFlightStatusSegment(
            this,
            flightStatusDetailsScreenBinding.infoPanel.info,
            R.drawable.destination_itinerary,
            flightStatusDetailsScreenBinding.infoPanel.progressBar,
            FlightStatusMapping.getColorResourceId(flightStatus),
            FlightStatusMapping.getAlignment(flightStatus),
        )

        // Formats "<updated label> <date>" from the formatter's no-argument complete date.
        flightStatusDetailsScreenBinding.updatedInfo.text = String.format(
            "%s %s",
            translationProvider
                .getValueForTridionKey("flightstatusRewrite.searchResult.updated"),
            asianDateFormatter.getCompleteFormattedDateByLocale(),
        )
        // When the message is null or empty, the message label and its layout are not touched
        // here.
        if (!flightStatus.message.isNullOrEmpty()) {
            flightStatusDetailsScreenBinding.infoPanel.updatedFlightInfo.text =
                flightStatus.message
            applyColorThemeForDivertedInfo(FlightStatusMapping.getColorResourceId(flightStatus))
        }

        updateTrackButton(isTracking = flightStatus.isTracking)

        // A dialog still open from an earlier state is closed once fresh data is drawn.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun updateTrackView(flightStatus: FlightStatus) {

        // The layout and the button share one visibility rule, notificationAvailable.
        flightStatusDetailsScreenBinding.trackLayout.visibility =
            if (flightStatus.notificationAvailable) View.VISIBLE else View.GONE

        flightStatusDetailsScreenBinding.track.visibility =
            if (flightStatus.notificationAvailable) View.VISIBLE else View.GONE

        // Set again on every render, so the click always passes the latest status to the view
        // model.
        flightStatusDetailsScreenBinding.track.setOnClickListener {
            viewModel.onTrackClick(flightStatus)
        }
    }

    private fun updateDepartureSection(flightStatus: FlightStatus) {
        // Actual time wins over estimated; with neither, the empty string is passed on to the date
        // conversion below.
        val flightDate: String =
            if (flightStatus.depActualTime != null) {
                flightStatus.depActualTime.toString()
            } else if (flightStatus.depEstimated != null) {
                flightStatus.depEstimated.toString()
            } else {
                ""
            }
        flightStatusDetailsScreenBinding.departureAirport.text =
            flightStatus.depAirportCode
        // RTL layouts add the time to the date pattern ("dd MMM yyyy HH:mm"); others show the date
        // only.
        flightStatusDetailsScreenBinding.departureDate.text =
            asianDateFormatter
                .getDayMonthYearFormattedDateByLocale(
                    Utility
                        .convertServerTimeToDate(
                            flightDate,
                        ),
                    if (LanguageUtil.isRTL()) {
                        "dd MMM yyyy HH:mm"
                    } else {
                        "dd MMM yyyy"
                    },
                )

        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.estimatedLabel.text =
            if (flightStatus.depActualTime != null) {
                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.actual")
            } else {
                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.estimated")
            }

        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.airportCode.text = flightStatus.depAirportCode

        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.departureDate.text =
            translationProvider
                .getValueForTridionKey("flightstatusRewrite.searchbyRoute.departing") +
            " " +
            asianDateFormatter.getFlightStatusCompleteFormattedDateByLocale(
                flightDate,
                if (LanguageUtil.isRTL()) {
                    "EEE dd MMM"
                } else {
                    "EEE, dd MMM"
                },
            )

        // A null departure code gives an empty line instead of looking up city and country.
        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.countryName.text =
            if (flightStatus.depAirportCode != null) {
                MyTripsTranslationProvider.getCityNameFromAirportCode(flightStatus.depAirportCode) +
                    COMMA_EXTRA_SPACE +
                    MyTripsTranslationProvider.getCountryNameFromAirportCode(flightStatus.depAirportCode)
            } else {
                ""
            }

        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.airportName.text =
            MyTripsTranslationProvider.getAirportNameFromCode(flightStatus.depAirportCode)
        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.terminalValue.text =
            UIUtils.getAbbrevatedTerminalInfo(flightStatus.depTerminal)
        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.scheduleValue.text =
            DateUtils
                .changeDateFormatToEnglish(flightStatus.depScheduledTime, "HH:mm")
        // Same actual-then-estimated fallback as flightDate, shown as HH:mm next to the scheduled
        // HH:mm.
        flightStatusDetailsScreenBinding
            .infoPanel.departureSection.infoEstimatedValue.text =
            DateUtils
                .changeDateFormatToEnglish(
                    flightStatus.depActualTime ?: flightStatus.depEstimated,
                    "HH:mm",
                )
    }

    /**
     * Mirrors updateDepartureSection for arrival fields, with the "arriving" key for the date
     * line.
     */
    private fun updateArrivalSection(flightStatus: FlightStatus) {
        flightStatusDetailsScreenBinding
            .arrivalAirport.text = flightStatus.arrAirportCode

        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.estimatedLabel.text =
            if (flightStatus.arrActualTime != null) {
                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.actual")
            } else {
                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.estimated")
            }
        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.airportCode.text = flightStatus.arrAirportCode

        // "%s%s%s" with a " " argument yields "<arriving label> <date>", the same shape as the
        // departure line.
        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.departureDate.text =
            String.format(
                "%s%s%s",
                translationProvider.getValueForTridionKey("flightstatusRewrite.searchbyRoute.arriving"),
                " ",
                asianDateFormatter.getFlightStatusCompleteFormattedDateByLocale(
                    if (flightStatus.arrActualTime != null) {
                        flightStatus.arrActualTime
                    } else {
                        flightStatus.arrEstimated
                    },
                    if (LanguageUtil.isRTL()) {
                        "EEE dd MMM"
                    } else {
                        "EEE, dd MMM"
                    },
                ),
            )

        // Unlike departure, the arrival code is passed to the lookups without a null check.
        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.countryName.text =
            MyTripsTranslationProvider.getCityNameFromAirportCode(flightStatus.arrAirportCode) +
            COMMA_EXTRA_SPACE +
            MyTripsTranslationProvider.getCountryNameFromAirportCode(flightStatus.arrAirportCode)

        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.airportName.text =
            MyTripsTranslationProvider.getAirportNameFromCode(flightStatus.arrAirportCode)
        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.terminalValue.text =
            UIUtils.getAbbrevatedTerminalInfo(flightStatus.arrTerminal)
        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.scheduleValue.text =
            DateUtils.changeDateFormatToEnglish(flightStatus.arrScheduledTime, "HH:mm")
        flightStatusDetailsScreenBinding
            .infoPanel.arrivalSection.infoEstimatedValue.text =
            DateUtils
                .changeDateFormatToEnglish(
                    flightStatus.arrActualTime ?: flightStatus.arrEstimated,
                    "HH:mm",
                )
    }

    /**
     * Used while only a notification payload is known: hides the details and track layouts and
     * fills just the header from the payload.
     */
    fun updateFlightStatusFromNotificationPayload(
        flightStatusNotificationPayload: FlightStatusNotificationPayload,
    ) {
        flightStatusDetailsScreenBinding.infoPanel.detailsLayout.visibility = View.GONE

        flightStatusDetailsScreenBinding.trackLayout.visibility = View.GONE

        // The payload date is shown as given, without going through the date formatter.
        flightStatusDetailsScreenBinding.departureDate.text =
            flightStatusNotificationPayload.date
        flightStatusDetailsScreenBinding.departureAirport.text =
            flightStatusNotificationPayload.origin
        flightStatusDetailsScreenBinding.arrivalAirport.text =
            flightStatusNotificationPayload.destination
        flightStatusDetailsScreenBinding.flightNo.text =
            uiUtils.setTypeFaceToolbarTitle(
                this,
                String.format(
                    "%s%s%s%s",
                    translationProvider
                        .getValueForTridionKey("flightstatusRewrite.flightStatus.searchResult.flightHeading"),
                    " ",
                    EK,
                    UIUtils.getTruncatedFlightNo(flightStatusNotificationPayload.flightNumber),
                ),
            )
    }

    /**
     * Shows the untrack label while tracked and the track label otherwise.
     */
    fun updateTrackButton(isTracking: Boolean) {
        flightStatusDetailsScreenBinding.track.text =
            if (isTracking) {
                translationProvider
                    .getValueForTridionKey("flightstatusRewrite.trackedFlt.untrack")
            } else {
                translationProvider
                    .getValueForTridionKey("flightstatusRewrite.searchResult.track")
            }
        // Asks for a new layout pass so the button is measured again for the new label length.
        flightStatusDetailsScreenBinding.track.requestLayout()
    }

    fun showMaxTrackedFlightsReached(
        message: String,
        ok: String,
    ) {
        // A new dialog replaces the field, and the previous one is not dismissed here.
        dialog = CustomDialog(this@FlightStatusDetailsActivity)
        dialog.showDialogWithDimissButton(
            message,
            ok,
        )
    }

    fun showError(errorMessage: String) {
        // Replacing the field lets hideError dismiss this dialog on a later success.
        dialog = CustomDialog(this@FlightStatusDetailsActivity)
        // Pressing OK runs onBackPressed, so accepting the error leaves through the same path as
        // back.
        dialog.showDialogWithDismissButton(
            errorMessage,
            translationProvider
                .getValueForTridionKey("pushnotification.common.alert.OkButton"),
        ) { _, _ ->
            onBackPressed()
        }
    }

    fun showProgress(show: Boolean) {
        flightStatusDetailsScreenBinding.progressBar.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Closes whichever dialog the field holds, error or max-tracked alike.
     */
    fun hideError() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the payload extras of the new intent are read; setIntent is not called, so
        // getIntent() still returns the first intent.
        loadFlightStatusDetailsPayload(intent.extras)
    }

    companion object {

        private const val EXTRA_FLIGHT_STATUS_ITEM = "EXTRA_FLIGHT_STATUS_ITEM"
        private const val EXTRA_FLIGHT_STATUS_PAYLOAD = "EXTRA_FLIGHT_STATUS_PAYLOAD"
        /**
         * Four spaces that separate the airport code from the terminal in the header.
         */
        private const val EXTRA_SPACE_FOR_COUNTRY_CODE_N_TERMINAL = "    "
        private const val EK = "EK"
        private const val FLIGHT_STATUS_SEATCH_DETAIL_BACK_BUTTON = "flightstatus_seatch_detail_back_button"
        private const val COMMA_EXTRA_SPACE = ", "

        /**
         * Builds the intent for the FlightStatus route; the notification payload route reads other
         * extras.
         */
        fun getStartIntent(
            context: Context,
            flightStatus: FlightStatus,
        ): Intent =
            Intent(context, FlightStatusDetailsActivity::class.java).apply {
                putExtra(EXTRA_FLIGHT_STATUS_ITEM, flightStatus)
            }
    }
}
