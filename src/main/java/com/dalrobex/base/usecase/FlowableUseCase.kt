/*
 * Runs one shared RxJava load at a time and publishes its progress as State values. load
 * subscribes to the given Flowable and pushes progress into stateSubject and each item into
 * dataSubject. observe combines the two subjects, and getLastState reads them directly using the
 * same mapping. A call to load while a load is running returns a new handle onto the same work,
 * and the work is cancelled only once every handle is disposed.
 */
package com.dalrobex.base.usecase

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.Optional

class FlowableUseCase<T : Any> {

    sealed interface Progress {
        object NotStarted : Progress
        object Preloaded : Progress
        object Loading : Progress
        object Complete : Progress
        data class Error(val throwable: Throwable) : Progress
    }

    private val stateSubject = BehaviorSubject.createDefault<Progress>(Progress.NotStarted)
    private val dataSubject = BehaviorSubject.createDefault<Optional<T>>(Optional.empty())
    /**
     * Preloaded or Complete without data maps to LoadingState, so a loader that completes without
     * emitting an item ends at LoadingState rather than CompleteState.
     */
    private val observable: Observable<State<T>> = Observable.combineLatest(
        stateSubject,
        dataSubject,
        BiFunction<Progress, Optional<T>, State<T>> { state, data ->
            when (state) {
                Progress.NotStarted -> NotStartedState()
                Progress.Loading -> LoadingState()
                Progress.Preloaded -> if (data.isPresent) PreloadState(data.get()) else LoadingState()
                Progress.Complete -> if (data.isPresent) CompleteState(data.get()) else LoadingState()
                is Progress.Error -> ErrorState(state.throwable)
            }
        }
    )
    private var currentDisposable: Disposable? = null
    private val disposables = mutableListOf<WrappedDisposable>()

    fun observe(): Observable<State<T>> = observable

    @Synchronized
    fun load(loader: Flowable<T>, subscribeOn: Scheduler): Disposable {
        val disposable = WrappedDisposable().apply {
            disposables.add(this)
        }

        // A load is already running; share it instead of starting another
        if (currentDisposable?.isDisposed == false) {
            // This handle stays registered, so the running load is cancelled only once this handle
            // is disposed as well.
            return disposable
        }

        // Emitting state first and then clearing data means observers see only LoadingState, never
        // the previous result, while a new load starts.
        stateSubject.onNext(Progress.Loading)
        dataSubject.onNext(Optional.empty())

        currentDisposable = loader
            .subscribeOn(subscribeOn)
            .doOnComplete {
                synchronized(this@FlowableUseCase) {
                    stateSubject.onNext(Progress.Complete)
                    currentDisposable = null
                    // Clearing the list means that disposing these handles later cancels no work
                    // that is still running.
                    disposables.clear()
                }
            }
            .subscribe({
                // State is set before data, so observers may briefly receive PreloadState with the
                // previous item before the new item arrives.
                stateSubject.onNext(Progress.Preloaded)
                dataSubject.onNext(Optional.of(it))
            }, {
                synchronized(this@FlowableUseCase) {
                    stateSubject.onNext(Progress.Error(it))
                    dataSubject.onNext(Optional.empty())
                    disposables.clear()
                }
            })

        return disposable
    }

    /**
     * Reads the subjects synchronously and applies the same mapping as observe; for example,
     * Complete with empty data gives LoadingState.
     */
    fun getLastState(): State<T> {
        val state = stateSubject.value ?: Progress.NotStarted
        val data = dataSubject.value ?: Optional.empty()
        return when (state) {
            Progress.NotStarted -> NotStartedState()
            Progress.Loading -> LoadingState()
            Progress.Preloaded -> if (data.isPresent) PreloadState(data.get()) else LoadingState()
            Progress.Complete -> if (data.isPresent) CompleteState(data.get()) else LoadingState()
            is Progress.Error -> ErrorState(state.throwable)
        }
    }

    private inner class WrappedDisposable() : Disposable {

        var disposed = false

        // The shared load is cancelled only once every subscriber has disposed
        override fun dispose() {
            synchronized(this@FlowableUseCase) {
                disposables.remove(this)
                if (disposables.isEmpty()) {
                    currentDisposable?.apply {
                        dispose()
                        currentDisposable = null
                    }
                }
                disposed = true
            }
        }

        /**
         * Reports only whether this handle was disposed, not whether the shared load is still
         * running.
         */
        override fun isDisposed() = disposed
    }
}
