/*
 * Supplies a shared factory lambda that always yields no AppImageLoader.
 */
package com.google.internal

internal val nullDelegateFactory: () -> AppImageLoader? = { null }
