/*
 * Runs load() at most once at a time and shares its latest result. query() triggers a load and
 * yields the first value results holds, either a cached one or the new one.
 */
package com.dalrobex.mytrips.tripdetail

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class ObservableUseCase<T> {

    private val queue: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val results: BehaviorSubject<T> = BehaviorSubject.create()
    private var isRunning = false

    init {
        queue
            .filter { !isRunning }
            .doOnNext { isRunning = true }
            .flatMapMaybe { load().doOnSuccess { isRunning = false }.doOnError { isRunning = false }.toMaybe().onErrorComplete() }
            .subscribe { results.onNext(it) }
    }

    abstract fun load(): Single<T>


    fun query(): Single<T> {
        return results
            .doOnSubscribe {
                synchronized(this) {
                    queue.onNext(Unit)
                }
            }
            .firstOrError()
    }
}
