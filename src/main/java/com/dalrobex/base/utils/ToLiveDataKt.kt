/*
 * Bridges a Flow into LiveData that collects only while it has active observers.
 */
package com.dalrobex.base.utils

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.toLiveData(coroutineScope: CoroutineScope): LiveData<T> =
    object : LiveData<T>() {
        var job: Job? = null

        // Each activation starts a new collection, and the scope must run on the main thread
        // because assigning value calls setValue.
        override fun onActive() {
            job = coroutineScope.launch {
                collect {
                    value = it
                }
            }
        }

        override fun onInactive() {
            job?.cancel()
        }
    }
