/*
 * Shares one run of a single-shot loader among many callers and publishes its progress as states:
 * not started, loading, complete or error. Each load call gets its own handle. The loader starts
 * only when no run is active, and the subject replays the latest state to new observers. The
 * running subscription is cancelled only once every outstanding handle is disposed, and completion
 * or failure clears all handles.
 */
package com.dalrobex.base.usecase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ObservableUseCase<T>(private val loader: Single<T>) {

    private val observable: BehaviorSubject<State<T>> =
        BehaviorSubject.createDefault(NotStartedState())

    private var currentDisposable: Disposable? = null
    private val disposables = mutableListOf<WrappedDisposable>()

    fun observe(): Observable<State<T>> {
        return observable
    }

    /**
     * Returns at once because the subject always holds a value, seeded with the not-started state.
     */
    val lastState: State<T>
        get() = observable.firstOrError().blockingGet()

    @Synchronized
    fun load(subscribeOn: Scheduler): Disposable {
        val wrappedDisposable = WrappedDisposable()
        disposables.add(wrappedDisposable)
        // A run already in progress is joined, not restarted, and the new handle only keeps it
        // alive.
        if (currentDisposable?.isDisposed == false) return wrappedDisposable

        updateState(LoadingState())
        currentDisposable = loader
            .subscribeOn(subscribeOn)
            .subscribe({
                // Locking the use case keeps completion from interleaving with load or with a
                // handle's dispose.
                synchronized(this) {
                    updateState(CompleteState(it))
                    disposables.clear()
                    currentDisposable = null
                }
            }, {
                synchronized(this) {
                    updateState(ErrorState(it))
                    disposables.clear()
                    currentDisposable = null
                }
            })

        return wrappedDisposable
    }

    private fun updateState(state: State<T>) {
        observable.onNext(state)
    }

    private inner class WrappedDisposable : Disposable {

        var disposed = false

        /**
         * Disposing the last remaining handle cancels the shared run, while earlier disposals just
         * leave the list.
         */
        override fun dispose() = synchronized(this@ObservableUseCase) {
            disposables.remove(this)
            if (disposables.isEmpty()) {
                currentDisposable?.dispose()
                currentDisposable = null
            }
            disposed = true
        }

        override fun isDisposed() = disposed
    }
}
