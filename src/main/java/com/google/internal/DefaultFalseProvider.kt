/*
 * Supplies a no-argument function that always returns a boxed false.
 */
package com.google.internal

internal object DefaultFalseProvider: Function0<Boolean> {
    override fun invoke() = java.lang.Boolean.FALSE
}
