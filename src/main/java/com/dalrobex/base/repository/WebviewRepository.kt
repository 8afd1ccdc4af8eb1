/*
 * Writes and expires the SSO cookies in the shared WebView CookieManager. setSsoCookies sets a
 * logged-in marker, a hybrid marker and the refresh token as the remember cookie, but only when
 * the configuration flag is on. clearSsoCookies overwrites all three with empty values and Max-Age
 * 0 regardless of that flag.
 */
package com.dalrobex.base.repository

import android.webkit.CookieManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebviewRepository @Inject constructor(
    private val configurationsRepository: ConfigurationsRepository,
) {
    /**
     * Lazy, so the CookieManager is first obtained on the first cookie write and not at injection.
     */
    private val cookieManager: CookieManager by lazy { CookieManager.getInstance() }

    private val ssoCookieDomain = ".webapp.example"

    fun setSsoCookies(refreshToken: String) {
        if (configurationsRepository.isCookieManagementForSsoEnabled) {
            setCookieOnWebview(SSO_LOGGED_IN_COOKIE_NAME, SSO_LOGGED_IN_COOKIE_VALUE, ssoCookieDomain, null)
            setCookieOnWebview(HYBRID_INDICATOR_COOKIE_NAME, HYBRID_INDICATOR_COOKIE_VALUE, ssoCookieDomain, null)
            setCookieOnWebview(REMEMBER_COOKIE_NAME, refreshToken, ssoCookieDomain, null)
        }
    }

    // Appends the cookie details to end of the cookie string for a given domain
    private fun setCookieOnWebview(name: String, value: String, domain: String, maxAge: Int?) {
        // Example: name remember and value abc give "remember=abc; Domain=.webapp.example", and
        // maxAge 0 appends "; Max-Age=0". A null maxAge leaves no expiry, which makes a session
        // cookie.
        var cookieString = "$name=$value; Domain=$domain"

        if (maxAge != null) {
            cookieString += "; Max-Age=$maxAge"
        }

        cookieManager.setCookie(domain, cookieString)
    }

    fun clearSsoCookies() {
        // Removes the cookie values related to SSO from cookie string by setting them to expire immediately
        setCookieOnWebview(SSO_LOGGED_IN_COOKIE_NAME, "", ssoCookieDomain, 0)
        setCookieOnWebview(HYBRID_INDICATOR_COOKIE_NAME, "", ssoCookieDomain, 0)
        setCookieOnWebview(REMEMBER_COOKIE_NAME, "", ssoCookieDomain, 0)
    }
}
