/*
 * Declares factories that build an instance of a given service interface: one bound to session
 * storage, two for external APIs with or without a serviceUrl, and one for file downloads.
 */
package com.dalrobex.base.network

import com.dalrobex.network.services.session.SessionStorage

interface IEmiratesNetworkLayer {

    fun <T> createApiServiceWithKotlinSerializationConverter(service: Class<T>, serviceUrl: Int, sessionStorage:SessionStorage): T

    fun <T> createApiServiceForExternalAPIWithKotlinSerializationConverter(service: Class<T>): T

    fun <T> createApiServiceForExternalAPIWithKotlinSerializationConverter(service: Class<T>, serviceUrl: Int): T

    fun <T> createApiServiceForFileDownload(service: Class<T>, serviceUrl: Int): T
}
