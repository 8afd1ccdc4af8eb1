/*
 * Receives the refreshed access token, or an empty string when refreshing fails.
 */
package com.dalrobex.skywards.ui.web.authenticationwebview

interface AuthenticationWebViewCallBack {
    fun notifyTokenExpired(token: String)
}
