/*
 * Turns typed address keywords into location search results exposed as a StateFlow. findAddress
 * pushes each keyword into a BehaviorSubject, and the pipeline built in init debounces it, runs a
 * repository search and writes a State pairing the results with the keyword they belong to. A
 * failed search becomes a State with an empty list but keeps the keyword. A failure of the
 * subscription itself resets the state to an empty list and empty keyword. The subscription is
 * held in a CompositeDisposable that onCleared disposes.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import androidx.lifecycle.ViewModel
import com.dalrobex.internal.data.repository.doortodoor.DoorToDoorRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import java.util.concurrent.TimeUnit

class StartJourneyViewModel @Inject constructor(
    private val doorToDoorRepository: DoorToDoorRepository,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("computationScheduler") private val debounceScheduler: Scheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts with no locations and an empty keyword, so collectors get a value before any search
     * runs.
     */
    private val mutableStateFlow = MutableStateFlow(StartJourneyContract.State(emptyList(), ""))
    val state: StateFlow<StartJourneyContract.State> = mutableStateFlow

    private val subject = BehaviorSubject.create<String>()

    init {
        // With the 500 ms debounce, typing "Lon" then "Lond" within half a second searches only
        // "Lond". switchMapSingle drops a still-running search when a newer keyword arrives, so an
        // older response cannot overwrite a newer one. Each search's error is wrapped inside the
        // switch, so one failed search does not end the stream.
        subject.debounce(DEBOUNCE_TIME_OUT, TimeUnit.MILLISECONDS, debounceScheduler)
            .switchMapSingle { addressToBeFound ->
                doorToDoorRepository.searchLocationByKeyword(addressToBeFound)
                    .map { ResultOrError(addressToBeFound, it, null) }
                    .onErrorReturn { ResultOrError(addressToBeFound, null, it) }
            }
            .onErrorResumeNext(Observable.empty())
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ resultOrError ->
                if (resultOrError.error != null) {
                    Timber.e(resultOrError.error, "Error retrieving the list of locations")
                    mutableStateFlow.value = StartJourneyContract.State(
                        emptyList(),
                        resultOrError.addressToBeFound
                    )
                } else {
                    if (resultOrError.result != null) {
                        mutableStateFlow.value = StartJourneyContract.State(
                            resultOrError.result,
                            resultOrError.addressToBeFound
                        )
                    } else {
                        // Reached only when a result has neither a list nor an error. The throw
                        // goes to the error handler below, which ends the subscription and resets
                        // the state.
                        throw RuntimeException("Error getting the result from the repository")
                    }
                }
            }, {
                Timber.e(it, "Error getting the result from the repository")
                mutableStateFlow.value = StartJourneyContract.State(emptyList(), "")
            }).also(compositeDisposable::add)
    }

    fun findAddress(addressToBeFound: String) {
        subject.onNext(addressToBeFound)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val DEBOUNCE_TIME_OUT = 500L
    }
}
