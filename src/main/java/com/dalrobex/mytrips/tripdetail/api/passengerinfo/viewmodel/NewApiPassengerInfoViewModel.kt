/*
 * Holds the UI state and one-shot events for one passenger's info screen, and loads the passenger
 * model and saved passports through Rx use cases. Each call turns on a progress flag in a
 * StateFlow and subscribes on the io scheduler. On the main scheduler it then clears the flag and
 * either stores the result or sends an event. Load errors become translated Error events, while a
 * passport lookup ends in an event that shows either the saved passports or the add-passport form.
 * All subscriptions go into one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.ApiPassengerInfoState
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoEvent
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase.LoadApiPassengerInfoModelUseCase
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The two named schedulers split the work: use cases subscribe on ioScheduler, and state and
 * events are updated on mainThread.
 */
class NewApiPassengerInfoViewModel @Inject constructor(val savedStateHandle: SavedStateHandle,
                                                 private val loadApiPassengerInfoModelUseCase: LoadApiPassengerInfoModelUseCase,
                                                 private val retrieveSkywardProfileUseCase: RetrieveSkywardProfileUseCase,
                                                 private val translationProvider: TranslationProvider,
                                                 @param:Named("ioScheduler") private val ioScheduler: Scheduler,
                                                 @param:Named("mainThreadScheduler") private val mainThread: Scheduler) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Progress starts on before anything is requested, and there is no init block, so the screen
     * must call loadPassengerInfo itself.
     */
    private val _state = MutableStateFlow(ApiPassengerInfoState(null, true))
    val state: StateFlow<ApiPassengerInfoState> = _state.asStateFlow()

    /**
     * Events carry one-time outcomes, such as errors and passport choices, and are kept apart from
     * the persistent state.
     */
    private val _events = OneShotEvents<NewApiPassengerInfoEvent>()
    val events: OneShotEventsReceive<NewApiPassengerInfoEvent> = _events.receiveOnly()

    fun loadPassengerInfo() {
        _state.value = _state.value.copy(showProgress = true)

        // Requires pnr, lastName and a passengerId string in the saved state. A missing value
        // throws NullPointerException and a non-numeric id throws NumberFormatException, both
        // before any subscription is made.
        val flowable = loadApiPassengerInfoModelUseCase.load(savedStateHandle.pnr!!, savedStateHandle.lastName!!, savedStateHandle.get<String>("passengerId")!!.toInt())
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)

        // Success stores the model and stops progress. Failure stops progress and emits a
        // translated Error event, and any model loaded earlier stays in the state.
        compositeDisposable.add(flowable.subscribe(
            { info ->
                _state.value = _state.value.copy(newApiPassengerInfoModel = info, showProgress = false)
            },
            { throwable ->
                _state.value = _state.value.copy(showProgress = false)

                _events.send(NewApiPassengerInfoEvent.Error(translateError(throwable)))
            }
        ))
    }

    /**
     * The given item is passed back unchanged in each event this lookup produces.
     */
    fun getSavedPassports(item: NewApiPassengerInfoModel.Information) {
        _state.value = _state.value.copy(showProgress = true)


        val flowable = retrieveSkywardProfileUseCase.execute().subscribeOn(ioScheduler).observeOn(mainThread)

        compositeDisposable.add(flowable.subscribe({
                _state.value = _state.value.copy(showProgress = false)

                // A null anywhere along this chain yields null, which the check below treats like
                // an empty list.
                val passports = it?.response?.skywardsDomainObject?.enrollMemberVO?.skywardsProfile?.passportDtls?.passportDetail

                if(passports.isNullOrEmpty()) {
                    _events.send(NewApiPassengerInfoEvent.ShowAddPassportInfo(item))
                } else {
                    _events.send(NewApiPassengerInfoEvent.ShowSavedPassports(item, passports.toList()))
                }

            }, {
                // A failed profile lookup is not reported as an error; it falls back to the
                // add-passport event, just as an empty passport list does.
                _state.value = _state.value.copy(showProgress = false)

                _events.send(NewApiPassengerInfoEvent.ShowAddPassportInfo(item))
            }))
    }

    /**
     * Uses the localized message as a translation key first. With no localized message it falls
     * back to the raw message, and with neither it uses the translation of the generic key
     * 001.detail.
     */
    private fun translateError(throwable: Throwable): String {
        val key = throwable.localizedMessage
        var translatedValue = if (key != null)
            translationProvider.getValueForTridionKey(key)
        else
            null

        if (translatedValue == null) {
            translatedValue = throwable.message ?: translationProvider.getValueForTridionKey("001.detail")
        }

        return translatedValue
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing pending subscriptions stops their callbacks from writing state after the
        // ViewModel is cleared.
        compositeDisposable.clear()
    }
}
