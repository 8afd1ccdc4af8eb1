/*
 * Declares screen launches: five members return an Intent for the caller to start, and one starts
 * an information screen directly.
 */
package com.dalrobex.base.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalrobex.base.webview.WebViewOptions

interface Navigation {

    fun getStartWebViewActivityIntent(context: Context, options: WebViewOptions): Intent

    /**
     * This returns nothing, so the implementation must start the screen itself.
     */
    fun startInformationActivity(activity: Activity, toolbarTitle: String, content: String)

    fun getIntentForLoginActivityFromPromoCodeModuleWithSsoUrl(activity: Activity, url: String): Intent

    fun getIntentForRegistrationActivity(activity: Activity, fromGlobalNavigation: Boolean): Intent

    fun getIntentForAboutSkywardsActivity(activity: Activity, fromPromoCode: Boolean): Intent

    fun getLoginIntent(activity: Activity): Intent
}
