package com.dalrobex.base.globalnavigation

import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable
import com.dalrobex.base.webview.Error
import com.dalrobex.book.BookFlightDeepLinkExtrasConsumable
import com.dalrobex.book.DeepLinkInformation

/**
 * Repository to store the deep link information that we want to send to the flight fragment.
 * It keeps the deep link information until it is cleared.
 */
class DeepLinkRepository : BookFlightDeepLinkExtrasConsumable, DeepLinkErrorExtraConsumable {

    /**
     * Each field holds one value. A later add overwrites the earlier one.
     */
    private var deepLinkInformation: DeepLinkInformation? = null
    private var error: Error? = null

    /**
     * Reading leaves the value in place; only the matching clear method resets it to null.
     */
    override val informationExtra: DeepLinkInformation?
        get() = deepLinkInformation

    override fun getErrorExtra(): Error? = error

    override fun clearInformationExtra() {
        deepLinkInformation = null
    }

    fun addInfo(information: DeepLinkInformation) {
        deepLinkInformation = information
    }

    override fun clearErrorExtra() {
        error = null
    }

    fun addError(errorInfo: Error) {
        error = errorInfo
    }

}
