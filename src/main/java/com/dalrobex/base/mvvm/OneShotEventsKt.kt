/*
 * Supplies a receiver that always reports empty and whose collect returns at once without emitting
 * anything.
 */
@file:JvmName("OneShotEventsKt")

package com.dalrobex.base.mvvm

import kotlinx.coroutines.flow.FlowCollector

fun <T : Any> emptyEvents(): OneShotEventsReceive<T> = object : OneShotEventsReceive<T> {
    override fun isEmpty(): Boolean = true
    override suspend fun collect(collector: FlowCollector<T>) {
        
    }
}
