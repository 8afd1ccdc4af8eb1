/*
 * Singleton that writes cookies into the WebView cookie store, which is obtained lazily on first
 * use.
 */
package com.google.internal

import android.webkit.CookieManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class DrawCacheModifier @Inject constructor(@JvmField val configurationsRepository: ConfigurationsRepository) {

    private val cookieManager: Lazy<CookieManager>
    @JvmField
    val cookieDomain: String

    init {
        this.cookieManager = lazy {
            CookieManager.getInstance()
        }
        this.cookieDomain = ".airline.example"
    }

    public fun setCookie(key: String, value: String, domain: String, maxAgeInSec: Int?) {
        // For key a, value b, domain .x and max age 60 this builds "a=b; Domain=.x; Max-Age=60"; a
        // null max age leaves the attribute off.
        var cookieToSet = "$key=$value; Domain=$domain"
        if (maxAgeInSec != null) {
            cookieToSet += "; Max-Age=$maxAgeInSec"
        }
        // The domain also serves as the URL argument.
        cookieManager.value.setCookie(domain, cookieToSet)
    }
}
