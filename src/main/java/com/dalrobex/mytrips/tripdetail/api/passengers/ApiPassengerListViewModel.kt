/*
 * Loads the passenger list for a booking as soon as the ViewModel is created and exposes it as a
 * Loading, Success or Error State flow. The pnr and lastName come from SavedStateHandle. The Rx
 * use case runs on the io scheduler and delivers its results on the main scheduler. Failures are
 * mapped to an Error whose message is a key string.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.LoadPassengerListUseCase
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.apache.commons.lang3.StringUtils

class ApiPassengerListViewModel @Inject constructor(private val translationProvider: TranslationProvider,
                                                    private val loadPassengerListUseCase: LoadPassengerListUseCase,
                                                    @param:Named("ioScheduler") private val ioScheduler: Scheduler,
                                                    @param:Named("mainThreadScheduler") private val mainThread: Scheduler,
                                                    val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts in Loading because init calls load right away.
     */
    private val _state = MutableStateFlow<State<List<ApiPassenger>>>(State.Loading)
    val state: StateFlow<State<List<ApiPassenger>>> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        _state.value = State.Loading

        // Both keys must be present in the saved state, or load throws NullPointerException from
        // init while the ViewModel is being constructed.
        val pnr = savedStateHandle.get<String>("pnr")!!
        val lastName = savedStateHandle.get<String>("lastName")!!

        // subscribeOn takes effect wherever it sits in the chain, so the use case still runs on
        // ioScheduler and results still arrive on mainThread.
        val flowable = loadPassengerListUseCase.load(pnr, lastName)
            .observeOn(mainThread)
            .subscribeOn(ioScheduler)

        compositeDisposable.add(flowable.subscribe(
            { response ->
                onSuccess(response)
            },
            { throwable ->
                onFailure(throwable)
            }
        ))
    }

    /**
     * Clearing the disposables drops any load still in progress, so it cannot write to state after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    private fun onSuccess(data: List<ApiPassenger>) {
        _state.value = State.Success(data)


    }

    /**
     * If the translation of the message equals the message ignoring case, the Error carries
     * 001.detail; otherwise it carries the untranslated message. For example, a message "abc" that
     * translates to "ABC" gives 001.detail, while one that translates to other text gives "abc".
     */
    private fun onFailure(throwable: Throwable) {
        // A failure without a message falls back to the generic error key.
        val error = throwable.message ?: "001.detail"
        val translatedKey = translationProvider.getValueForTridionKey(error)
        val message = if (StringUtils.equalsIgnoreCase(translatedKey, error)) {
            "001.detail" // generic error
        } else
            error

        // The message is wrapped in a new Throwable, so the original exception's type and stack
        // trace are not kept in the state.
        _state.value = State.Error(Throwable(message))
    }

}
