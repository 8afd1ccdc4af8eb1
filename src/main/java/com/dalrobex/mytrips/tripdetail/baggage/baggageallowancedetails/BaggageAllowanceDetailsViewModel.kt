/*
 * Builds the screen state for one passenger's baggage allowance details: a toolbar title, a
 * passenger header and an ordered list of section, item and disclaimer rows. load() fetches a
 * PassengerAllowance on the io scheduler and receives it on the main thread. onLoaded then turns
 * it into state through prepareAndShowPassengerInfo, getBaggageAllowance and
 * addAdditionalInformationItems, and all of them write the single MutableStateFlow that the screen
 * observes. Navigation requests go out as one-shot events instead of state. The lookup values come
 * from SavedStateHandle at construction, and the one subscription is replaced on each load and
 * disposed by clear or onCleared.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaseListItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.PassengerAllowance
import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.apache.commons.collections4.CollectionUtils

class BaggageAllowanceDetailsViewModel @Inject constructor(
    private val model: BaggageAllowanceDetailsContract.Model,
    private val translationProvider: TranslationProvider,
    private val baggageAllowanceUtility: BaggageAllowanceUtility,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * Navigation requests travel through oneShotEvents, so each is delivered once rather than
     * replayed to new collectors the way state is.
     */
    sealed class Events {
        data class NavigateToAdditionalInfo(val additionalInfoListItem: AdditionalInfoListItem?) :
            Events()

        data class NavigateToExcessBaggage(
            val deepLink: String?,
            val webViewPayLoad: String?
        ) : Events()
    }

    /**
     * The whole screen is one snapshot; every change goes through mutableState.update with copy,
     * so fields not named in a copy keep their previous values.
     */
    data class BaggageAllowanceState(
        val enableProgress: Boolean,
        val toolbarTitle: String,
        val listItems: List<BaseListItem>?,
        val passengerInfo: PassengerInfo?,
        val errorMessage: String? = null,
    )

    /**
     * secondLine stays null unless numberOfPassengers is greater than 1.
     */
    data class PassengerInfo(
        val firstLine: String,
        val secondLine: String?,
        val avatar: Int,
        val numberOfPassengers: Int,
    )

    /**
     * Holds the single in-flight load; load replaces it and clear releases it.
     */
    private var disposable: Disposable? = null

    /**
     * Starts with no progress, an empty title and no list or passenger; init and load fill these
     * in.
     */
    private val mutableState = MutableStateFlow(
        BaggageAllowanceState(
            enableProgress = false,
            toolbarTitle = "",
            listItems = null,
            passengerInfo = null,
            errorMessage = null
        )
    )
    val state: StateFlow<BaggageAllowanceState> = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * These are read once at construction and may be null if a key is absent; they go to the model
     * unchanged.
     */
    private val lastName: String? = savedStateHandle.get("lastName")
    private val pnr: String? = savedStateHandle.get("pnr")
    private val passengerName: String? = savedStateHandle.get("passengerName")

    /**
     * The title depends only on translations, so it is set before any load runs.
     */
    init {
        updateToolbarTitle()
    }

    /**
     * Can be called again, for example to retry: it shows progress, clears any old error and
     * disposes the previous subscription, so a late result from an earlier call cannot overwrite
     * newer state.
     */
    fun load() {
        mutableState.update { it.copy(enableProgress = true, errorMessage = null) }
        disposable?.dispose()
        disposable = model.loadBaggageOverview(lastName, pnr, passengerName)
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .subscribe(
                { passengerAllowance ->
                    mutableState.update { it.copy(enableProgress = false) }
                    // Progress is switched off first; onLoaded then updates passengerInfo and
                    // listItems in separate steps.
                    onLoaded(passengerAllowance)
                },
                { throwable ->
                    mutableState.update { it.copy(enableProgress = false, errorMessage = throwable.message) }
                }
            )
    }

    /**
     * Nulling the field after disposing means a second call finds nothing to dispose.
     */
    fun clear() {
        disposable?.dispose()
        disposable = null
    }

    fun openAdditionalInfo(item: AdditionalInfoListItem?) {
        oneShotEvents.send(Events.NavigateToAdditionalInfo(item))
    }

    fun openExcessBaggage(deepLink: String?, webViewPayLoad: String?) {
        oneShotEvents.send(Events.NavigateToExcessBaggage(deepLink, webViewPayLoad))
    }

    private fun updateToolbarTitle() {
        mutableState.update {
            it.copy(
                toolbarTitle = translationProvider.getValueForTridionKey(
                    "mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_title"
                )
            )
        }
    }

    /**
     * The resulting list order is checked section, checked items, checked disclaimers, cabin
     * section, cabin items, cabin disclaimers, then the additional info header and items; for
     * example, one checked item plus two info items gives [checked section, item, header, info1,
     * info2].
     */
    private fun onLoaded(passengerAllowance: PassengerAllowance) {
        prepareAndShowPassengerInfo(passengerAllowance)
        val listItems = mutableListOf<BaseListItem>()
        val baggageAllowance = getBaggageAllowance(passengerAllowance)
        if (CollectionUtils.isNotEmpty(baggageAllowance)) {
            listItems.addAll(baggageAllowance)
        }
        addAdditionalInformationItems(listItems)
    }

    /**
     * The header row is added only together with at least one info item; the list is published
     * either way, so a successful load with nothing to show sets listItems to an empty list rather
     * than null.
     */
    private fun addAdditionalInformationItems(listItems: MutableList<BaseListItem>) {
        val additionalInfoItems = model.provideAdditionalInfo()
        if (CollectionUtils.isNotEmpty(additionalInfoItems)) {
            listItems.add(
                BaggageSectionListItem(
                    translationProvider.getValueForTridionKey(KEY_ADDITIONAL_INFORMATION),
                    true
                )
            )
            // The !! holds because isNotEmpty returns false for a null collection.
            listItems.addAll(additionalInfoItems!!)
        }
        mutableState.update { it.copy(listItems = listItems) }
    }

    /**
     * Nullable section rows and item lists are skipped when null, while the disclaimer lists are
     * only checked for emptiness before being appended.
     */
    private fun getBaggageAllowance(passengerAllowance: PassengerAllowance): List<BaseListItem> {
        val checkedBaggageAllowances: MutableList<BaseListItem> = mutableListOf()
        if (passengerAllowance.checkedBaggageSectionItem != null) {
            checkedBaggageAllowances.add(passengerAllowance.checkedBaggageSectionItem!!)
        }
        if (CollectionUtils.isNotEmpty(passengerAllowance.checkedBaggageItems)) {
            for (mCheckedBaggageItem in passengerAllowance.checkedBaggageItems!!) {
                // The analytics event fires at most once per call, on the first
                // BaggageAllowanceItem with excessBaggage; break only stops the scan, and every
                // item is still added below. Each successful load can send it again.
                if (mCheckedBaggageItem is BaggageAllowanceItem
                    && mCheckedBaggageItem.excessBaggage != null
                ) {
                    analyticsHelper.event(EXCESS_BAGGAGE_CARD_SHOWN_EVENT_ID)?.send()
                    break
                }
            }
            checkedBaggageAllowances.addAll(passengerAllowance.checkedBaggageItems!!)
        }
        if (!passengerAllowance.checkedBaggageDisclaimers.isEmpty()) {
            checkedBaggageAllowances.addAll(
                passengerAllowance.checkedBaggageDisclaimers
            )
        }
        if (passengerAllowance.cabinBaggageSectionItem != null) {
            checkedBaggageAllowances.add(passengerAllowance.cabinBaggageSectionItem!!)
        }
        if (CollectionUtils.isNotEmpty(passengerAllowance.cabinBaggageItems)) {
            checkedBaggageAllowances.addAll(passengerAllowance.cabinBaggageItems!!)
        }
        if (!passengerAllowance.cabinBaggageDisclaimers.isEmpty()) {
            checkedBaggageAllowances.addAll(
                passengerAllowance.cabinBaggageDisclaimers
            )
        }
        return checkedBaggageAllowances
    }

    /**
     * Builds the header row. With numberOfPassengers = 3, the key comes from
     * getQuantitativeValueForTridionKey(KEY_PASSENGERS_COUNT, 3), the arguments are ["3"], and
     * getBaggageInformationText formats them into secondLine; with 1 or fewer, secondLine stays
     * null.
     */
    fun prepareAndShowPassengerInfo(passengerAllowance: PassengerAllowance) {
        var numberOfPassengersStr: String? = null
        val numberOfPassengers = passengerAllowance.numberOfPassengers
        if (numberOfPassengers > 1) {
            val list = BaggageInformationResponseModel.TridionFormattedContentResponseModel()
            list.key = MyTripsTranslationProvider.getQuantitativeValueForTridionKey(
                KEY_PASSENGERS_COUNT,
                numberOfPassengers
            )
            list.arguments = listOf(numberOfPassengers.toString())
            numberOfPassengersStr = baggageAllowanceUtility.getBaggageInformationText(list)
        }
        mutableState.update {
            it.copy(
                passengerInfo = PassengerInfo(
                    firstLine = passengerAllowance.passengerName,
                    secondLine = numberOfPassengersStr,
                    avatar = baggageAllowanceUtility.getPassengerAvatarDrawableId(passengerAllowance.passengerType),
                    numberOfPassengers = numberOfPassengers
                )
            )
        }
    }

    /**
     * Disposes any pending load when the ViewModel is destroyed, so no callback updates state
     * afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        clear()
    }
}

/**
 * The count variant of this key is chosen by passenger count in prepareAndShowPassengerInfo.
 */
private const val KEY_PASSENGERS_COUNT = "mytripsRewrite.baggageDetails.passengers_count"
/**
 * Sent from getBaggageAllowance when an item with excess baggage is present.
 */
private const val EXCESS_BAGGAGE_CARD_SHOWN_EVENT_ID =
    "excess-baggage-allowance-card-shown"
private const val KEY_ADDITIONAL_INFORMATION =
    "mytripsRewrite.baggageDetails.additional_information_section_title"
