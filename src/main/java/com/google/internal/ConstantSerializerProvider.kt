/*
 * Wraps one KSerializer as a function that ignores its list argument and always returns that
 * serializer.
 */
package com.google.internal

import kotlinx.serialization.KSerializer

class ConstantSerializerProvider(private val serializer: KSerializer<*>) : Function1<List<*>, KSerializer<*>> {
    override fun invoke(list: List<*>): KSerializer<*> = serializer
}
