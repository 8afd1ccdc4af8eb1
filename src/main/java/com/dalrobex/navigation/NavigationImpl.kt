/*
 * Supplies intents and launches for screens that live outside the calling module. Most methods
 * delegate to the target activity's own intent factory; only the About Skywards intent is
 * assembled here. Callers that receive an Intent must start it themselves, while
 * startInformationActivity launches its screen directly.
 */
package com.dalrobex.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalrobex.base.additionalInfo.InformationActivity
import com.dalrobex.base.navigation.Navigation
import com.dalrobex.base.webview.WebViewOptions
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity
import com.dalrobex.presentation.login.LoginActivity
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity
import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity

internal class NavigationImpl : Navigation {

  override fun getIntentForAboutSkywardsActivity(activity: Activity, fromPromoCode: Boolean): Intent {
    return Intent(activity, AboutSkywardsActivity::class.java).apply {
      // The extra key is a plain string, so AboutSkywardsActivity has to read exactly this name to
      // see the flag.
      putExtra("fromPromoCode", fromPromoCode)
    }
  }

  override fun getIntentForRegistrationActivity(activity: Activity, fromGlobalNavigation: Boolean): Intent {
    return JoinSkywardsActivity.getStartIntent(activity, fromGlobalNavigation)
  }

  override fun getIntentForLoginActivityFromPromoCodeModuleWithSsoUrl(activity: Activity, url: String): Intent {
    // The !! turns a null result from buildIntent into a NullPointerException, because the
    // non-null return type forbids handing back null.
    return LoginActivity.buildIntent(activity, url)!!
  }

  override fun getLoginIntent(activity: Activity): Intent {
    return LoginActivity.createIntent(activity)
  }

  override fun startInformationActivity(activity: Activity, toolbarTitle: String, content: String) {
    InformationActivity.start(activity, toolbarTitle, content)
  }

  override fun getStartWebViewActivityIntent(context: Context, options: WebViewOptions): Intent {
    return WebViewActivity.getStartIntent(context, options)
  }
}
