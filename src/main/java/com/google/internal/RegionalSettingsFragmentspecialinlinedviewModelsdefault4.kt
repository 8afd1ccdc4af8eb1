/*
 * Builds a SingleDataProviderRx from a holder's lambdanew1 and a ContentModule made of a class,
 * the holder's requestId and this outer descriptor.
 */
package com.google.internal

import com.dalrobex.network.support.dataprovider.SingleDataProviderRx

class RegionalSettingsFragmentspecialinlinedviewModelsdefault4(
    private val descriptor: getKindSetui_release
) {
    inner class getDescriptor<T : Any>(internal val maintenance: lambdanew1<T>) {
        /**
         * Must be assigned before CaptionComponentContent reads it, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var requestId: String
    }

    inner class deserialize<T : Any>(
        private val descriptorHolder: getDescriptor<T>
    ) {

        fun CaptionComponentContent(c: Class<T>): SingleDataProviderRx<T> =
            SingleDataProviderRx(
                descriptorHolder.maintenance,
                ContentModule(c, descriptorHolder.requestId, descriptor)
            )
    }
}
