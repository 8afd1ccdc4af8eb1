/*
 * Buffers events in a queue and hands each one to exactly one receiver. One semaphore permit is
 * kept per buffered event, so receivers suspend until something is sent.
 */
package com.dalrobex.base.mvvm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore

class OneShotEvents<T : Any?> : OneShotEventsReceive<T> {
    private val buffer = ArrayDeque<T>()
    /**
     * The semaphore starts with every permit already taken, so none are available until send
     * releases one.
     */
    private val semaphore = Semaphore(Int.MAX_VALUE, Int.MAX_VALUE)

    fun send(event: T) {
        synchronized(buffer) {
            buffer += event
        }
        semaphore.release()
    }

    override fun isEmpty(): Boolean = buffer.isEmpty()


    private suspend fun receive(): T {
        semaphore.acquire()
        return synchronized(buffer) {
            buffer.removeFirst()
        }
    }

    fun receiveOnly(): OneShotEventsReceive<T> = this

    override suspend fun collect(collector: FlowCollector<T>) {
        // This loop never returns normally, so collection ends only when the collecting coroutine
        // is cancelled.
        while (true) collector.emit(receive())
    }

}
