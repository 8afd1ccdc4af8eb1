/*
 * An injectable holder that exposes a setFactory and a floatValue as public properties.
 */
package com.google.internal

import javax.inject.Inject

class RemoteMediaContentType @Inject constructor(
    val tripsRepository: setFactory,
    val connectivityUtil: floatValue
)
