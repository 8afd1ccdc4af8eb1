/*
 * Loads the delayed-baggage status for one passenger and turns it into a screen Model of
 * translated instruction blocks, published as a State on a StateFlow. The four lookup arguments
 * come from the SavedStateHandle in init, which starts the single load; the repository call runs
 * on the io scheduler and its result is mapped on the main-thread scheduler. The state goes from
 * Loading to either Success(model) or Error. User taps on the reference code or the CTA go out as
 * one-shot events for the screen to handle. The subscription lives in compositeDisposable until
 * onCleared clears it.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.Event
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.FillCustomsFormInfo
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.GetReferenceCodeInfo
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.Model
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.ReferenceCode
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.SaveCodeInfo
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.TrackYourBagsInfo
import com.dalrobex.userinterface.state.State

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DelayedBaggageTrackerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("mainThreadScheduler") mainThread: Scheduler,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Holds the load subscription so that onCleared can dispose of it and stop late callbacks from
     * writing to _state.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as Loading, so a collector sees loading before the repository emits. Outside code
     * gets only the read-only `state` view.
     */
    private val _state: MutableStateFlow<State<Model>> = MutableStateFlow(State.Loading)
    val state: StateFlow<State<Model>> = _state

    /**
     * Resolved once, when the ViewModel is built, and kept apart from the loaded Model.
     */
    val title: String = translationProvider.getValueForTridionKey(TRIDION_KEY_SCREEN_TITLE)

    /**
     * One-shot events for the screen. Only the receive-only view is exposed, so only this class
     * can send.
     */
    private val _events = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    init {
        // Each of the four keys must be in the saved state. If any is missing, its `!!` throws
        // while the ViewModel is being built.
        val pnr: String = savedStateHandle["pnr"]!!
        val lastName: String = savedStateHandle["lastName"]!!
        val flightNo: String = savedStateHandle["flightNo"]!!
        val paxId: String = savedStateHandle["paxId"]!!
        // In this class, loadData is called only from init, so the status is fetched once for each
        // ViewModel instance.
        loadData(
            repository = repository,
            pnr = pnr,
            lastName = lastName,
            flightNo = flightNo,
            paxId = paxId,
            ioScheduler = ioScheduler,
            mainThread = mainThread
        )
    }

    /**
     * Passes the tapped code unchanged inside a CopyContentToClipBoard event. Acting on it is left
     * to the event receiver.
     */
    fun onPirClicked(pir: String) {
        _events.send(Event.CopyContentToClipBoard(pir))
    }

    /**
     * The analytics event is sent before the navigation event. The `?.` skips the analytics send
     * when `event` returns null, and the URI event is still sent.
     */
    fun onCtaClicked(cta: Cta) {
        analyticsHelper.event(TRACK_DELAY_BAGGAGE_EVENT_ID)?.send()
        _events.send(Event.StartUriWhenOnline(cta.actionURI))
    }

    private fun loadData(
        repository: NewMyTripsRepository,
        pnr: String,
        lastName: String,
        flightNo: String,
        paxId: String,
        ioScheduler: Scheduler,
        mainThread: Scheduler,
    ) {
        // Sets Loading before subscribing, so any earlier Success or Error is replaced while the
        // request runs.
        _state.value = State.Loading

        // subscribeOn moves the repository work onto ioScheduler. observeOn delivers both
        // callbacks on mainThread, so every _state write below happens there.
        val subscription = repository.retrieveDelayedBaggageStatus(pnr, lastName, flightNo, paxId)
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .subscribe(
                { delayedModel ->
                    val fillCustomsFormInfo = if (delayedModel.fillCustomForm) {
                        // Built only when delayedModel.fillCustomForm is true. Otherwise the
                        // customs block is null and left out of the Model.
                        FillCustomsFormInfo(
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_4),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_4_SUBTEXT_1),
                        )
                    } else {
                        null
                    }

                    // With a reference code, wraps the raw code together with its translated
                    // header and subtext. Without one, dcsCode is null.
                    val dcsCode = delayedModel.referenceCode?.let {
                        ReferenceCode(
                            referenceCode = it,
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_PIR_HEADER),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_PIR_SUBTEXT),
                        )
                    }

                    // Built only when referenceCode is null, so exactly one of dcsCode and
                    // getCodeInfo is non-null.
                    val getCodeInfo = if (delayedModel.referenceCode == null) {
                        GetReferenceCodeInfo(
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_1),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_1_SUBTEXT),
                        )
                    } else {
                        null
                    }

                    // The save block is always present, and only its body key depends on the code.
                    // Example: with a reference code, the body uses INSTRUCTION_2_SUBTEXT_1;
                    // without one, it uses INSTRUCTION_2_SUBTEXT_2.
                    val saveCodeInfo = if (delayedModel.referenceCode != null) {
                        SaveCodeInfo(
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_2),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_2_SUBTEXT_1),
                        )
                    } else {
                        SaveCodeInfo(
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_2),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_2_SUBTEXT_2),
                        )
                    }

                    // The subtext numbering is reversed compared with the save block. A present
                    // code selects INSTRUCTION_3_SUBTEXT_2, and a missing code selects
                    // INSTRUCTION_3_SUBTEXT_1.
                    val trackYourBagsInfo = if (delayedModel.referenceCode != null) {
                        TrackYourBagsInfo(
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_3),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_3_SUBTEXT_2),
                        )
                    } else {
                        TrackYourBagsInfo(
                            heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_3),
                            body = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_3_SUBTEXT_1),
                        )
                    }

                    // flight, wayFinder and cta are passed through from the repository model
                    // unchanged. Only the instruction blocks are built here.
                    val model = Model(
                        heading = translationProvider.getValueForTridionKey(TRIDION_KEY_INSTRUCTION_HEADER),
                        flightCard = delayedModel.flight,
                        referenceCode = dcsCode,
                        fillCustomsFormInfo = fillCustomsFormInfo,
                        getReferenceCodeInfo = getCodeInfo,
                        saveCodeInfo = saveCodeInfo,
                        trackYourBagsInfo = trackYourBagsInfo,
                        wayFinder = delayedModel.wayFinder,
                        cta = delayedModel.cta,
                    )
                    // On failure, the error callback below publishes State.Error holding a new
                    // Exception that carries only the throwable's message, so the original type
                    // and cause are not passed on.
                    _state.value = State.Success(model)
                },
                { e ->
                    _state.value =
                        State.Error(Exception(e.message))
                }
            )

        // Registering the subscription here is what lets onCleared cancel a request that is still
        // running.
        compositeDisposable.add(subscription)
    }

    /**
     * Holds the analytics event id and the translation keys that loadData and the title field
     * read.
     */
    companion object {
        private const val TRACK_DELAY_BAGGAGE_EVENT_ID = "track-delay-baggage"

        private const val TRIDION_KEY_SCREEN_TITLE = "baggagetracker.delay.pageheader"
        private const val TRIDION_KEY_INSTRUCTION_HEADER =
            "baggagetracker.delay.instructions.header"
        /**
         * The instruction keys are grouped by block. For blocks 2 and 3, loadData picks between
         * the subtext variants based on whether a reference code is present.
         */
        private const val TRIDION_KEY_INSTRUCTION_1 = "baggagetracker.delay.instruction1"
        private const val TRIDION_KEY_INSTRUCTION_1_SUBTEXT =
            "baggagetracker.delay.instruction1.subtext"

        private const val TRIDION_KEY_INSTRUCTION_2 = "baggagetracker.delay.instruction2"
        private const val TRIDION_KEY_INSTRUCTION_2_SUBTEXT_1 =
            "baggagetracker.delay.instruction2.subtext1"
        private const val TRIDION_KEY_INSTRUCTION_2_SUBTEXT_2 =
            "baggagetracker.delay.instruction2.subtext2"

        private const val TRIDION_KEY_INSTRUCTION_3 = "baggagetracker.delay.instruction3.text1"
        private const val TRIDION_KEY_INSTRUCTION_3_SUBTEXT_1 =
            "baggagetracker.delay.instruction3.subtext1"
        private const val TRIDION_KEY_INSTRUCTION_3_SUBTEXT_2 =
            "baggagetracker.delay.instruction3.subtext2"

        private const val TRIDION_KEY_INSTRUCTION_4 = "baggagetracker.delay.instruction4.text1"
        private const val TRIDION_KEY_INSTRUCTION_4_SUBTEXT_1 =
            "baggagetracker.delay.instruction4.subtext1"

        /**
         * Keys for the heading and body of the reference-code block. That block is built only when
         * the repository returns a code.
         */
        private const val TRIDION_KEY_PIR_HEADER = "baggagetracker.delay.PIR.header"
        private const val TRIDION_KEY_PIR_SUBTEXT = "baggagetracker.delay.PIR.subtext"
    }

    /**
     * clear() disposes of the load subscription, so a response arriving after the ViewModel is
     * cleared no longer updates _state.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }
}
