/*
 * Declares five generic operations, each taking a getStopLabelannotations class handle and pairing
 * it with a KSerializer, a second class handle or a function that yields serializers. None returns
 * a value, and Aircraft and Aircraftserializer are each overloaded twice.
 */
package com.google.internal

import kotlinx.serialization.KSerializer

interface BoxeverApi{
    fun <Base> deserialize(baseClass: getStopLabelannotations<Base>, defaultSerializerProvider: Function1<in Base, getDob<in Base>>)
    fun <Base, Sub : Base> Aircraft(baseClass: getStopLabelannotations<Base>, actualClass: getStopLabelannotations<Sub>, actualSerializer: KSerializer<Sub>)
    fun <T> Aircraft(kClass: getStopLabelannotations<T>, provider: Function1<List<KSerializer<*>>, KSerializer<*>>)
    fun <T> Aircraftserializer(kClass: getStopLabelannotations<T>, serializer: KSerializer<T>)
    fun <Base> Aircraftserializer(baseClass: getStopLabelannotations<Base>, defaultDeserializerProvider: Function1<String?, getPaxTypeCodeannotations<Base?>>)
}
