/*
 * Supplies, for each exception class, a function that turns a Throwable into another Throwable.
 */
package com.google.internal

abstract class ThrowableMapperProvider {
    abstract fun throwableOf(type: Class<out Throwable>): (Throwable) -> Throwable
}
