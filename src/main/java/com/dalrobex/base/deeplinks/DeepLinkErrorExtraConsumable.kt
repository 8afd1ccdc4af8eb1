/*
 * Exposes an optional deep-link Error extra that callers can read and then clear.
 */
package com.dalrobex.base.deeplinks

import com.dalrobex.base.webview.Error

interface DeepLinkErrorExtraConsumable {
    fun getErrorExtra(): Error?
    fun clearErrorExtra()
}
