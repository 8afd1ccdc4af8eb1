/*
 * Runs an account deletion flow across three screens: details, confirmation and status. Each
 * screen has its own StateFlow, filled from translation keys when the ViewModel is built. On
 * creation it loads the stored profile once and fills in the detail fields and info lines. A
 * delete click first checks connectivity: with no network it only raises the no-network state,
 * otherwise it calls the repository and updates the status state. It then sends a one-shot event
 * for the UI. All Rx subscriptions share one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.dalrobex.skywards.ui.profile.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.StringUtility
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.ek.android.R
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.network.services.config.GlobalAppConfig
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class DeleteAccountViewModel
@Inject
constructor(private val translationProvider: TranslationProvider,
            private val skywardsProfileRepo: SkywardsProfileRepo,
            @Named("ioScheduler") private val ioScheduler: Scheduler,
            @Named("mainThreadScheduler") private val mainScheduler: Scheduler,
            private val connectivityUtil: ConnectivityUtil,
            private val config: GlobalAppConfig,
            private val analyticFacade: AnalyticFacade,
            private val analyticsHelper: AnalyticsHelper) : ViewModel(), ClickListener {

    // Fields and infos start empty and are filled only when the profile load succeeds; nothing in
    // this class changes showProgress for this state, so it stays false.
    data class DeleteAccountDetails(
       val showProgress: Boolean = false,
       val title: String,
       val skywardHeading: String,
       val fields: List<Field>,
       val infoHeading: String,
       val infos: List<String>,
       val ctaLabel: String)

    // Starts in its success shape; deleteProfile overwrites every field except toolbarTitle in
    // both outcomes.
    data class DeleteAccountStatusState(
        val toolbarTitle: String,
        val icon: Int,
        val headline: String,
        val subtitle: String,
        val ctaLabel: String,
        val success: Boolean)

    // showProgress is set true when deletion starts and reset to false only in the failure branch.
    data class DeleteAccountConfirm(
        val showProgress: Boolean = false,
        val title: String,
        val heading: String,
        val subHeading1: String,
        val subHeading2: String,
        val cta1Label: String,
        val cta2Label: String)

    data class Field(val name: String, val value: String)

    // The same single event is sent on both success and failure, so a receiver tells the outcome
    // apart through statusState.success.
    interface Event {
        object DeleteAccountStatus: Event
    }

    // Built in a property initializer, so translationProvider must already answer lookups at
    // construction time.
    private val _detailState = MutableStateFlow(run {
            DeleteAccountDetails(title = translationProvider.getValueForTridionKey(SCREEN_TITLE),
                skywardHeading = translationProvider.getValueForTridionKey(TRIDION_FIELD_SKYWARD_ACCOUNT_DETAILS),
                fields = emptyList(),
                infoHeading = translationProvider.getValueForTridionKey(TRIDION_FIELD_IMPORTANT_INFORMATION),
                infos = emptyList(),
                ctaLabel = translationProvider.getValueForTridionKey(TRIDION_CTA_CONTINUE))
        })

    val detailsState: StateFlow<DeleteAccountDetails> = _detailState.asStateFlow()

    private val _confirmState = MutableStateFlow(run {
            DeleteAccountConfirm(title = translationProvider.getValueForTridionKey(CONFIRM_SCREEN_TITLE),
                heading = translationProvider.getValueForTridionKey(TRIDION_FIELD_CONFIRM_HEADING),
                subHeading1 = translationProvider.getValueForTridionKey(TRIDION_FIELD_CONFIRM_SUBHEADING1),
                subHeading2 = translationProvider.getValueForTridionKey(TRIDION_FIELD_CONFIRM_SUBHEADING2),
                cta1Label = translationProvider.getValueForTridionKey(TRIDION_CTA_CONFIRM_CONTINUE),
                cta2Label = translationProvider.getValueForTridionKey(TRIDION_CTA_CONFIRM_CANCEL))
        })

    val confirmState: StateFlow<DeleteAccountConfirm> = _confirmState.asStateFlow()

    // The initial value repeats exactly what the success branch writes.
    private val _statusState = MutableStateFlow(DeleteAccountStatusState(toolbarTitle = translationProvider.getValueForTridionKey(SCREEN_TITLE),
                icon = R.drawable.icn_delete_account_success,
                headline = translationProvider.getValueForTridionKey(TRIDION_FIELD_SUCCESS_MSG),
                subtitle = translationProvider.getValueForTridionKey(TRIDION_FIELD_SUCCESS_SUBTITLE),
                ctaLabel = translationProvider.getValueForTridionKey("Ok_Button"),
                success = true))

    val statusState: StateFlow<DeleteAccountStatusState> = _statusState.asStateFlow()

    // Becomes true when a delete click finds no connectivity; nothing in this class sets it back
    // to false.
    private val _networkState = MutableStateFlow(NoNetworkState(false))

    val networkState: StateFlow<NoNetworkState> = _networkState.asStateFlow()

    data class NoNetworkState(val noNetwork: Boolean)

    private val _events = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    private val disposables = CompositeDisposable()

    // clear() disposes the profile load and any pending delete call, so their callbacks cannot
    // update state after the ViewModel is gone.
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    init {
        // The coroutine only starts the Rx chain and then finishes; the repository work runs on
        // ioScheduler and the callbacks run on mainScheduler.
        viewModelScope.launch {
            disposables.add(skywardsProfileRepo.getProfile()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            { skywardsProfileDb ->
                                // Skywards and Blue tiers use the miles-only text, other tiers the miles-and-tier text
                                val formattedText = if (skywardsProfileDb.tierType.decryptedData == "SKYWARDS".lowercase(Locale.ROOT) || skywardsProfileDb.tierType.decryptedData == "BLUE".lowercase(Locale.ROOT)) {
                                    // The tier is compared exactly and case-sensitively with the
                                    // lowercase words, so any other value, including an empty one,
                                    // takes the tier template.
                                    translationProvider.getFormattedValueForTridionKey(TRIDION_MILES_INFO)
                                } else {
                                    // Both templates then have their placeholders swapped: a
                                    // template like "{Skywards miles} miles as {tier}" with tier
                                    // "gold" becomes the formatted miles followed by " miles as
                                    // gold"; a placeholder the template lacks leaves the text
                                    // unchanged.
                                    translationProvider.getFormattedValueForTridionKey(TRIDION_MILES_TIER_INFO)
                                }
                                    .replace(PLACEHOLDER_MILES,
                                        UiUtils.convertLongIntoCommaFormat(skywardsProfileDb.skywardsMiles.toLong()))
                                    .replace(PLACEHOLDER_TIER, skywardsProfileDb.tierType.decryptedData)

                                // Replaces only fields and infos and keeps the translated
                                // headings. Fields hold the name, then the membership number
                                // prefixed with "00 ". Infos hold the miles text, then the booking
                                // note.
                                _detailState.update {
                                    it.copy(
                                        fields = listOf(
                                            Field(name = translationProvider.getValueForTridionKey(TRIDION_FIELD_NAME), value = skywardsProfileDb.displayName.decryptedData),
                                            Field(name = translationProvider.getValueForTridionKey(TRIDION_FIELD_MEMBRSHIP_NUMBER), value = "00 ${StringUtility.appendSpaceAfterThreeDigits(skywardsProfileDb.skywardsNumber.decryptedData, false)}")
                                        ),
                                        infos = listOf(formattedText, translationProvider.getValueForTridionKey(TRIDION_BOOKING_INFO))
                                    )
                                }
                            },
                            { throwable ->
                                Timber.e(throwable)
                            }
                    ))
        }
    }

    // Without a network no request is made and the confirmation progress is left untouched.
    override fun onDeleteAccountClickListener() {
        if (!connectivityUtil.isNetworkAvailable()) {
            _networkState.update { it.copy(noNetwork = true) }
        } else {
            deleteProfile()
        }
    }

    private fun deleteProfile() {
        viewModelScope.launch {
            // Progress is shown before the request so the confirmation screen reflects the pending
            // call.
            _confirmState.update { it.copy(showProgress = true) }
            // subscribeOn affects the source wherever it sits in the chain, and observeOn precedes
            // subscribe, so both callbacks run on mainScheduler.
            disposables.add(skywardsProfileRepo.deleteProfile()
                .observeOn(mainScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(
                        {
                            // The submission is recorded in the app config before the UI is
                            // notified.
                            config.setDeleteProfileSubmitted()
                            _events.send(Event.DeleteAccountStatus)
                            _statusState.update {
                                it.copy(icon = R.drawable.icn_delete_account_success,
                                    headline = translationProvider.getValueForTridionKey(TRIDION_FIELD_SUCCESS_MSG),
                                    subtitle = translationProvider.getValueForTridionKey(TRIDION_FIELD_SUCCESS_SUBTITLE),
                                    ctaLabel = translationProvider.getValueForTridionKey("Ok_Button"),
                                    success = true)
                            }
                        },
                        {
                            Timber.e(it)
                            // Clearing the progress returns the confirmation screen to an idle
                            // state after a failed call.
                            _confirmState.update { it.copy(showProgress = false) }
                            _events.send(Event.DeleteAccountStatus)
                            _statusState.update {
                                // Swaps in the failure icon and error texts and marks success
                                // false, which the status screen can read to pick its behaviour.
                                it.copy(icon = R.drawable.icn_delete_account_failure,
                                    headline = translationProvider.getValueForTridionKey(TRIDION_FIELD_ERROR_MSG),
                                    subtitle = translationProvider.getValueForTridionKey(TRIDION_FIELD_ERROR_SUBTITLE),
                                    ctaLabel = translationProvider.getValueForTridionKey("Ok_Button"),
                                    success = false)
                            }
                        }
                ))
        }
    }

    fun sendScreenName(tag: String) {
        // screenId may return null, in which case nothing is sent.
        analyticsHelper.screenId(tag)?.send()
    }

    fun sendCompletedEven(tag: String) {
        // Passes the tag straight to the facade as a form-completed event.
        analyticFacade.trackFormCompletedEvent(tag)
    }

    fun sendEventName(tag: String) {
        // As with the screen name, a null event means nothing is sent.
        analyticsHelper.event(tag)?.send()
    }

    // Translation keys for the three screens; the non-private ones can also be read from outside
    // the class.
    companion object {
        val SCREEN_TITLE = "skywards.deleteaccount.title"
        val TRIDION_FIELD_SKYWARD_ACCOUNT_DETAILS = "skywards.deleteaccount.heading1"
        val TRIDION_FIELD_NAME = "skywards.deleteaccount.field1"
        val TRIDION_FIELD_MEMBRSHIP_NUMBER = "skywards.deleteaccount.field2"
        val TRIDION_FIELD_IMPORTANT_INFORMATION = "skywards.deleteaccount.heading2"
        val TRIDION_MILES_INFO = "skywards.deleteaccount.subheading2"
        val TRIDION_MILES_TIER_INFO = "skywards.deleteaccount.subheading2.1"
        val TRIDION_CTA_CONTINUE = "skywards.deleteaccount.cta"

        private const val CONFIRM_SCREEN_TITLE = "skywards.confirmdeleteaccount.title"
        private const val TRIDION_FIELD_CONFIRM_HEADING = "skywards.confirmdeleteaccount.heading1"
        private const val TRIDION_FIELD_CONFIRM_SUBHEADING1 = "skywards.confirmdeleteaccount.subheading1"
        private const val TRIDION_FIELD_CONFIRM_SUBHEADING2 = "skywards.confirmdeleteaccount.subheading2"
        private const val TRIDION_CTA_CONFIRM_CONTINUE = "skywards.confirmdeleteaccount.cta"
        private const val TRIDION_CTA_CONFIRM_CANCEL = "Cancel_Button"

        private const val TRIDION_BOOKING_INFO = "skywards.editprofile.deleteaccount.subtitle"

        private const val TRIDION_FIELD_SUCCESS_MSG = "skywards.deleteaccount.success"
        private const val TRIDION_FIELD_SUCCESS_SUBTITLE = "skywards.deleteaccount.success.subtitle"
        private const val TRIDION_FIELD_ERROR_MSG = "skywards.deleteaccount.unsuccessful"
        private const val TRIDION_FIELD_ERROR_SUBTITLE = "skywards.deleteaccount.unsuccessful.subtitle"
        /**
         * These must match the template text exactly, braces and spaces included, or
         * String.replace finds nothing and the placeholder stays visible.
         */
        val PLACEHOLDER_MILES = "{Skywards miles}"
        val PLACEHOLDER_TIER = "{tier}"
    }
}
