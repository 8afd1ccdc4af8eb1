/*
 * Declares one generic lookup that returns a value of type T for the given CompositionLocal.
 */
package com.google.internal

import androidx.compose.runtime.CompositionLocal

interface BatchResponseMapper {
    fun <T> Aircraft(host: CompositionLocal<T>): T
}
