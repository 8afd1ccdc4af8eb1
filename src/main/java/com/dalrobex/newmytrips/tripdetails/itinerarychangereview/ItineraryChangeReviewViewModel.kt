/*
 * Drives a paged screen that reviews the itinerary changes of one booking. On creation it reads
 * the last name and pnr from saved state, loads the changes off the main thread and publishes them
 * through a state flow. The view reports each page it lands on to onScrolledToPage, which records
 * the position and recomputes the title and bottom button. onBottomButtonClicked then sends a
 * one-shot event to scroll on or to open the last change's deep link. Every state update copies
 * the current state, so fields it does not name keep their values.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.mytrips.servermodel.ItineraryChanges
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ItineraryChangeReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    private val translationProvider: TranslationProvider,
    private val loadItineraryChangesUseCase: LoadItineraryChangesUseCase
) : ViewModel() {

    private val oneShotEvents: OneShotEvents<ItineraryChangeReviewContract.Event> = OneShotEvents()

    private val mutableState: MutableStateFlow<ItineraryChangeReviewContract.State> = MutableStateFlow(
        ItineraryChangeReviewContract.State(
            title = getFlightChangeTitle(),
            progress = false,
            bottomButton = null,
            callAgentText = null,
            changes = null,
            indicator = false
        )
    )

    val state = mutableState as StateFlow<ItineraryChangeReviewContract.State>

    val events = oneShotEvents.receiveOnly()

    /**
     * Set only by a successful load; the page and button methods read it, so calling them before
     * that throws.
     */
    private lateinit var itineraryChanges: ItineraryChanges

    private val compositeDisposable = CompositeDisposable()

    /**
     * Written only by onScrolledToPage; onBottomButtonClicked relies on the view reporting each
     * scroll here.
     */
    private var currentPosition = 0

    /**
     * Set only on success, so a failed load does not block another call to load.
     */
    private var loaded = false

    init {
        // Missing arguments become empty strings and are still passed to load.
        val lastName = savedStateHandle.get<String>("lastName") ?: ""
        val pnr = savedStateHandle.get<String>("pnr") ?: ""
        load(lastName, pnr)
    }

    private fun load(lastName: String, pnr: String) {
        if (loaded) {
            return
        }
        mutableState.value = mutableState.value.copy(progress = true)
        // Work runs on the io scheduler and results are delivered on the main-thread scheduler, so
        // state and events change on the main thread.
        loadItineraryChangesUseCase.execute(lastName, pnr)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    loaded = true
                    itineraryChanges = it
                    mutableState.value = mutableState.value.copy(
                        progress = false,
                        changes = itineraryChanges.changes,
                        indicator = itineraryChanges.changes.size > 1
                    )
                },
                {
                    // An error with no localized message shows no dialog, but the progress flag is
                    // still cleared.
                    it.localizedMessage?.let { message ->
                        oneShotEvents.send(ItineraryChangeReviewContract.Event.ShowErrorDialog(message))
                    }
                    mutableState.value = mutableState.value.copy(progress = false)
                }
            ).let { compositeDisposable.add(it) }
    }

    fun onScrolledToPage(position: Int) {
        currentPosition = position
        updateTitle(position)
        updateBottomButton(position)
    }

    fun onBottomButtonClicked() {
        // On the last page, e.g. position 2 of 3 changes, the deep link of that change is opened;
        // otherwise position 0 asks for page 1.
        if (currentPosition == itineraryChanges.changes.size - 1) {
            val actionUrl = itineraryChanges.changes[currentPosition].cta.actionURI
            oneShotEvents.send(ItineraryChangeReviewContract.Event.OpenDeepLink(actionUrl))
        } else {
            val nextPage = currentPosition + 1
            oneShotEvents.send(ItineraryChangeReviewContract.Event.ScrollToPage(nextPage))
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    private fun updateTitle(position: Int) {
        // Position is zero-based, so page 0 of 3 passes "1" and "3" into the count text.
        if (itineraryChanges.changes.size > 1) {
            val flightCountText = MyTripsTranslationProvider.replaceValueInBrackets(
                translationProvider.getValueForTridionKey(
                    "mytripsRewrite.tripDetails.itinerary.one_of_two_flight"
                ),
                (position + 1).toString(),
                itineraryChanges.changes.size.toString()
            )
            mutableState.value = mutableState.value.copy(title = "${getFlightChangeTitle()} $flightCountText")
        } else {
            mutableState.value = mutableState.value.copy(title = "${getFlightChangeTitle()}")
        }
    }

    private fun getFlightChangeTitle(): String {
        return translationProvider.getValueForTridionKey(
            "mytripsRewrite.tripDetails.itinerary.alert_title_flight_changes"
        )
    }

    private fun updateBottomButton(position: Int) {
        if (position == itineraryChanges.changes.size - 1) {
            // On the last page an agent-booked change hides the button and shows contact text
            // instead.
            if (itineraryChanges.changes[position].isAgentBooked) {
                mutableState.value = mutableState.value.copy(
                    bottomButton = null,
                    callAgentText = translationProvider.getValueForTridionKey(
                        "mytripsRewrite.tripDetails.itinerary.contact_travel_agent"
                    )
                )
            } else {
                mutableState.value = mutableState.value.copy(
                    bottomButton = itineraryChanges.changes[position].cta.label,
                    callAgentText = null
                )
            }
        } else {
            // Every page but the last shows the review-next label and no agent text.
            mutableState.value = mutableState.value.copy(
                bottomButton = translationProvider.getValueForTridionKey(
                    "mytripsRewrite.tripDetails.itinerary.btn_title_review_next_changes"
                ),
                callAgentText = null
            )
        }
    }
}
