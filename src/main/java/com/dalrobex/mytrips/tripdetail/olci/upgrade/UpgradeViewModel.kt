/*
 * Turns online check-in upgrade offers into UI state held in one StateFlow. The Rx flow in
 * onUpgradeAvailable fetches on the io scheduler and maps the offer on the main thread into an
 * OlciUpgradeModel with a translated title, subtitle and button text. The coroutine flow in
 * onChoiceUpgradeAvailable maps a choice-upgrade response into card and screen data. Both set
 * Loading first, then a success state or Error. Rx subscriptions live in compositeDisposable until
 * onCleared, and viewModelScope covers the coroutine.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.DisplayMetricsUtility
import com.dalrobex.mytrips.tripdetail.olci.base.OlciUpgradeModel
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeCardData
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeComponents
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeScreenData
import com.dalrobex.observability.ObservabilityFacade
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Public so other code can match the analytics event sent each time upgrade data arrives
 * successfully.
 */
const val UPGRADE_CARD_SHOWN_EVENT_ID = "olci-upgrade-card-shown"

private const val EMPTY_STRING = ""
private const val KEY_USER = "{user}"
private const val KEY_LINE_SEPARATOR = "{line_separator}"
private const val KEY_MILES = "{miles}"
private const val KEY_OR = "{or}"
private const val KEY_CASH = "{cash}"
/**
 * The leading space lets a removal also take away the separator before the token, so no double
 * spaces are left behind.
 */
private const val SPACE_AND_KEY_CASH = " {cash}"
private const val SPACE_AND_KEY_OR = " {or}"

class UpgradeViewModel @Inject constructor(
    private val upgradeUsecase: UpgradeUsecase,
    private val translationProvider: TranslationProvider,
    private val displayMetricsUtility: DisplayMetricsUtility,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val analyticsHelper: AnalyticsHelper,
    private val observabilityFacade: ObservabilityFacade
) : ViewModel() {

    /**
     * Only the Rx flow adds to this; clearing it in onCleared disposes pending requests so their
     * callbacks no longer write state.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Both entry points write here, so whichever request finishes last decides what the screen
     * shows.
     */
    private val _state = MutableStateFlow<State>(State.NotStarted)
    val state: StateFlow<State> = _state

    fun onUpgradeAvailable(pnr: String, lastName: String, paxCount: Int) {
        _state.value = State.Loading
        // observeOn(mainThread) means the analytics call and every state write in the callbacks
        // run on the main thread.
        val disposable = upgradeUsecase.retrieveOlciUpgrade(pnr, lastName)
            .subscribeOn(ioScheduler).observeOn(mainThread)
            .subscribe({ deals ->
                analyticsHelper.event(UPGRADE_CARD_SHOWN_EVENT_ID)?.send()
                // The image URL gets its density suffix, the title depends on passenger count, and
                // the deeplink and web view payload pass through unchanged.
                val upgradeModel = OlciUpgradeModel(
                    replaceAssetSuffixPlaceholder(deals.imageUrl),
                    deals.cashUpgrade,
                    deals.milesUpgrade,
                    getTitle(paxCount, lastName),
                    getSubtitle(deals),
                    deals.deeplink,
                    translationProvider.getValueForTridionKey(
                        "mytrips.olci.upgrade.button.text"
                    ),
                    deals.webviewPayload
                )
                _state.value = State.Success(upgradeModel)
            }, {
                // Unlike the choice flow, a failure here goes straight to Error without an
                // observability report.
                _state.value = State.Error(it)
            })
        compositeDisposable.add(disposable)
    }

    // A single passenger is greeted by the capitalized last name; groups get no name and no line break
    private fun getTitle(paxCount: Int, lastName: String): String {
        val title = translationProvider.getValueForTridionKey("mytrips.olci.upgrade.title.text")
        // With a hypothetical template "Hi {user},{line_separator}upgrade", paxCount 1 and
        // lastName "SMITH" give "Hi Smith,\nupgrade", and paxCount 3 gives "Hi ,upgrade". A
        // paxCount of 0 takes the single-passenger branch.
        val titleResult = (
            if (paxCount > 1)
                title.replace(KEY_USER, EMPTY_STRING).replace(KEY_LINE_SEPARATOR, EMPTY_STRING)
            else
                title.replace(KEY_USER, lastName.lowercase().replaceFirstChar { it.uppercase() })
                    .replace(KEY_LINE_SEPARATOR, "\n")
            ).trim()
        // Capitalizes only the first character, which assumes the trimmed title is not empty.
        return titleResult.substring(0, 1).uppercase(Locale.getDefault()) + titleResult.substring(1)
    }

    // Drops the miles and cash placeholders, with their "or" joiner, when the offer lacks them
    private fun getSubtitle(olciUpgradeModel: OlciUpgradeModel) =
        translationProvider.getValueForTridionKey("mytrips.olci.upgrade.sub_title.text")
            .let {
                // Miles count as missing only when null or empty, while cash is also treated as
                // missing when blank.
                if (!olciUpgradeModel.milesUpgrade.isNullOrEmpty()) {
                    it.replace(KEY_MILES, olciUpgradeModel.milesUpgrade).plus(
                        " ${
                            translationProvider.getValueForTridionKey(
                                "miles.text"
                            )
                        }"
                    )
                } else {
                    // With a hypothetical template "{miles} {or} {cash}" and no miles, this leaves
                    // " {cash}". Cash "99" then gives " 99", which the final trim turns into "99".
                    it.replace(KEY_MILES, EMPTY_STRING).replace(SPACE_AND_KEY_OR, EMPTY_STRING)
                }
            }.let {
                if (!olciUpgradeModel.cashUpgrade.isNullOrBlank()) {
                    it.replace(KEY_OR, translationProvider.getValueForTridionKey("or.text"))
                        .replace(KEY_CASH, olciUpgradeModel.cashUpgrade)
                } else {
                    // Continuing the same template with miles "20000" and blank cash, "20000 {or}
                    // {cash} miles" loses both tokens and becomes "20000 miles". With neither
                    // value present, the result is an empty string.
                    it.replace(SPACE_AND_KEY_CASH, EMPTY_STRING).replace(SPACE_AND_KEY_OR, EMPTY_STRING)
                }
            }.trim()

    /**
     * The call is tied to viewModelScope, so it is cancelled with the ViewModel and needs no
     * disposable.
     */
    fun onChoiceUpgradeAvailable(pnr: String, lastName: String) {
        _state.value = State.Loading
        viewModelScope.launch() {
            try {
                val choiceUpgradeResponse =
                    upgradeUsecase.retrieveOlciChoiceUpgrade(pnr, lastName)
                // The screen title also serves as the image content description. ctaAttributes is
                // null when the response has no gaEvent.
                val components = ChoiceUpgradeComponents(
                    choiceUpgradeCard = ChoiceUpgradeCardData(
                        imageUrl = choiceUpgradeResponse.imageURL,
                        imageContentDescription = choiceUpgradeResponse.screenTitle,
                        title = choiceUpgradeResponse.title,
                        subtitle = formatSubtitle(
                            choiceUpgradeResponse.subtitle,
                            choiceUpgradeResponse.subtitleCabinCode
                        ),
                        from = choiceUpgradeResponse.price,
                        cabinClass = choiceUpgradeResponse.subtitleCabinCode,
                        cabinClassSpan = getCabinClassForCode(choiceUpgradeResponse.subtitleCabinCode),
                        cardEvents = choiceUpgradeResponse.gaEvent
                    ),
                    choiceUpgradeScreen = ChoiceUpgradeScreenData(
                        screenTitle = choiceUpgradeResponse.screenTitle,
                        milesCTA = choiceUpgradeResponse.milesCTA,
                        cashCTA = choiceUpgradeResponse.cashCTA,
                        upgradeOptions = choiceUpgradeResponse.upgradeOptions,
                        termsAndConditions = choiceUpgradeResponse.termsAndConditions,
                        ctaAttributes = choiceUpgradeResponse.gaEvent?.ctaAttributes
                    )
                )
                _state.value = State.ChoiceUpgradeSuccess(components)
            } catch (e: Exception) {
                // The failure is reported under a fixed id before the screen is moved to Error.
                observabilityFacade.reportError(
                    id = "OLCI-CHOICE-UPGRADE-SERVICE-FAILURE",
                    exception = e
                )
                _state.value = State.Error(e)
            }
        }
    }

    private fun formatSubtitle(responseSubtitle: String, cabinCode: String?): String {
        val cabinName = getCabinClassForCode(cabinCode)
        // For example, "Upgrade to {cabin}" with code "J" becomes "Upgrade to " plus the Business
        // translation, while an unknown or null code leaves "{cabin}" in the text.
        return if (cabinCode != null && cabinName != null &&
            responseSubtitle.indexOf("{cabin}") != -1
        ) {
            responseSubtitle.replace("{cabin}", cabinName)
        } else {
            responseSubtitle
        }
    }

    private fun getCabinClassForCode(cabinCode: String?): String? {
        // Only these four codes map to a translated cabin name; any other code, including null,
        // yields null, which also leaves cabinClassSpan null.
        return when (cabinCode) {
            "F" -> translationProvider.getValueForTridionKey("FL_Class.First")
            "J" -> translationProvider.getValueForTridionKey("FL_Class.Business")
            "W" -> translationProvider.getValueForTridionKey("home.section.fleet.card.premiumEconomy.title")
            "Y" -> translationProvider.getValueForTridionKey("FL_Class.Economy")
            else -> null
        }
    }

    // Fills the "{}" placeholder in the asset URL with the device's display density
    private fun replaceAssetSuffixPlaceholder(imageUrl: String?) =
        imageUrl?.replace("{}", displayMetricsUtility.getDisplayDensity())

    /**
     * NotStarted exists only before the first call, because both entry points move straight to
     * Loading.
     */
    sealed class State {
        object NotStarted : State()
        object Loading : State()
        data class Success(val data: OlciUpgradeModel) : State()
        data class Error(val error: Throwable) : State()
        data class ChoiceUpgradeSuccess(val data: ChoiceUpgradeComponents) : State()
    }
}
