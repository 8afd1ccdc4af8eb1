/*
 * Builds data providers in two steps. getDescriptor takes a response mapper, and its
 * AdLoggerControllerRequestHandlerMessageId stores the message id and returns an
 * Aircraftserializer. CaptionComponentContentserializer then joins that mapper, a ContentModule
 * fetcher for the given class and id, and the injected floatValue into a FlowableDataProviderRx.
 */
package com.google.internal

import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfflineSnackBarModule @Inject constructor(
    private val addDeduping: CacheFactory,
    private val ImmutableSetMultimapEntrySet: floatValue
) {
    inner class Aircraftserializer<T>(private val copyOfInternal: getDescriptor<T>) {
        fun CaptionComponentContentserializer(c: Class<T>): FlowableDataProviderRx<T> {
            val mapper = copyOfInternal.ImmutableSetMultimapBuilder
            val messageId = copyOfInternal.requestId
            val contract = addDeduping
            val fetcher: SlidingTabLayout = ContentModule(c, messageId, contract)
            return FlowableDataProviderRx(mapper, fetcher, ImmutableSetMultimapEntrySet)
        }
    }

    inner class getDescriptor<T>(val ImmutableSetMultimapBuilder: ResponseMapper<T>) {
        /**
         * If this is read before AdLoggerControllerRequestHandlerMessageId sets it, Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var requestId: String
        fun AdLoggerControllerRequestHandlerMessageId(messageId: String): Aircraftserializer<T> {
            requestId = messageId
            return Aircraftserializer(this)
        }
    }
}
