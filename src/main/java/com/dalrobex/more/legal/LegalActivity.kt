/*
 * Builds the legal screen: a toolbar, a list of legal options and, on the staging flavor only, a
 * debug panel. Row clicks come in through onItemClicked and go to LegalViewModel, which sends
 * one-shot events back. The activity handles each event either by starting WebViewActivity with a
 * content key or by calling showOfflineInfoPanelOrShake. In onCreate, back handling and the event
 * subscription are set up before the layout is inflated. The binding must be set before the
 * toolbar, list and debug setup run, because all three read it.
 */
package com.dalrobex.more.legal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.common.color.ColorProvider
import com.dalrobex.ek.android.BuildConfig
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityLegalBinding
import com.dalrobex.more.OptionsLandingAdapter
import com.dalrobex.more.RecyclerViewManager
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity
import com.dalrobex.network.services.common.DeviceTokenService
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.swrve.sdk.SwrveSDK
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpCookie
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Passed to setScreenNameId at the end of onCreate.
 */
private const val SCREEN_NAME_ID = "legal"

@AndroidEntryPoint
class LegalActivity : Hilt_LegalActivity(), OnItemClickInterface {

    companion object {
        /**
         * Passed as the third argument to each WebViewActivity start intent below.
         */
        private const val SCREEN_NAME = "/ More / Legal"

        fun createStartIntent(context: Context): Intent =
            Intent(context, LegalActivity::class.java)
    }

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var recyclerViewManager: RecyclerViewManager

    @Inject
    lateinit var adapter: OptionsLandingAdapter

    @Inject
    lateinit var pushNotificationUtilities: IPushNotificationUtilities

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var deviceTokenService: DeviceTokenService

    /**
     * The viewModels() delegate creates the view model lazily, scoped to this activity, so it
     * survives configuration changes.
     */
    private val legalViewModel: LegalViewModel by viewModels()

    /**
     * Assigned in onCreate at the setContentView call; every setup method after that call reads
     * it.
     */
    private lateinit var binding: ActivityLegalBinding

    /**
     * Parses the stored cookie string with HttpCookie.parse and keeps the last cookie's value,
     * since the loop overwrites it each pass. For example, "a=1" yields "1". A null or empty
     * cookie yields null.
     */
    private val sessionId: String?
        get() {
            var sessionId: String? = null
            val cookie = sessionStorage.cookie
            if (StringUtils.isNotEmpty(cookie)) {
                val cookies: List<HttpCookie> = HttpCookie.parse(cookie)
                for (httpCookie in cookies) {
                    sessionId = httpCookie.value
                }
            }
            return sessionId
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On back, the activity finishes first and then applies the exit animation.
        handleBackPressed(this) {
            finish()
            AnimationViewHelper.entryExitAnimation(this)
        }
        // Maps each of the four view model events to a handler.
        this.handleEvents(legalViewModel.events) { event ->
            when (event) {
                is LegalViewModel.Events.ShowOfflineInfoPanelOrShake -> showOfflineInfoPanelOrShake()
                is LegalViewModel.Events.OpenPrivacyPolicyScreen -> openPrivacyPolicyScreen()
                is LegalViewModel.Events.OpenTermsAndConditionsScreen -> openTermsAndConditionsScreen()
                is LegalViewModel.Events.OpenSkywardsRulesScreen -> openSkywardsRulesScreen()
            }
        }

        AnimationViewHelper.entryExitAnimation(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal)
        setupToolbar()
        setupRecyclerView()
        // Does nothing unless the build flavor is staging.
        displayDebugProperties()
        setScreenNameId(SCREEN_NAME_ID)
    }

    /**
     * Read each time it is accessed, so it reflects the translation provider's current value.
     */
    val toolbarTitle: String
        get() = translationProvider.getValueForTridionKey(
            "more.landing_page.link.legal"
        )

    /**
     * Treats the toolbar's up arrow as a back press and returns true to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    internal fun setupToolbar() {
        title = toolbarTitle
        setSupportActionBar(binding.legalToolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setupRecyclerView() {
        recyclerViewManager.setup(binding.legalItems, adapter)
    }

    private fun openPrivacyPolicyScreen() {
        // The key "privacy" tells WebViewActivity which content to show.
        startActivity(WebViewActivity.getStartIntent(this, "privacy", SCREEN_NAME))
    }

    private fun openTermsAndConditionsScreen() {
        startActivity(WebViewActivity.getStartIntent(this, "terms", SCREEN_NAME))
    }

    private fun openSkywardsRulesScreen() {
        startActivity(WebViewActivity.getStartIntent(this, "program rules", SCREEN_NAME))
    }

    private fun displayDebugProperties() {
        // The comparison ignores case, so "Staging" also matches.
        if (BuildConfig.FLAVOR.equals("staging", ignoreCase = true)) {
            binding.fcmId.text = pushNotificationUtilities.storedGooglePushToken
            binding.swrveId.text = SwrveSDK.getUserId()
            binding.sessionId.text = sessionId
            binding.deviceToken.text = deviceTokenService.deviceToken
            binding.debugPropertiesLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the key through unchanged; the connectivity check and routing happen in the view
     * model.
     */
    override fun onItemClicked(itemTextKey: String) {
        legalViewModel.onItemClicked(itemTextKey)
    }
}
