/*
 * Passes every upstream value through, and emits the fallback once only if upstream completes
 * without emitting.
 */
package com.dalrobex.newmytrips.chauffeur.utils.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.switchIfEmpty(fallback: T): Flow<T> =
    flow {
        var emitted = false
        collect {
            emit(it)
            emitted = true
        }
        // Reached only after upstream completes normally; an upstream exception skips the
        // fallback.
        if (!emitted) emit(fallback)
    }
