/*
 * Shows a screen with a toolbar title and text with tappable links; start passes both in as intent
 * extras. onCreate sets up the layout and toolbar, then renders the content. A tapped link first
 * goes through the URL validator into an in-app web view. If that throws, an http(s) link goes to
 * the secure web view view model and anything else goes to a plain view intent. The view model's
 * events then start an intent, open custom tabs or show the offline panel. When the content extra
 * is absent, a dialog that closes the screen is shown. onResume sends a screen event when an id
 * was passed.
 */
package com.dalrobex.base.additionalInfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.validators.UrlValidator
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.AdditionalInformationViewBinding
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity
import com.dalrobex.userinterface.extensions.HyperLinkClickListener
import com.dalrobex.userinterface.extensions.createLinksWithClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These extra keys pair start with the reads in onCreate, setupToolbar and onResume, so renaming
 * one on either side breaks that pairing.
 */
private const val EXTRA_TOOLBAR_TITLE = "EXTRA_TOOLBAR_TITLE"
private const val EXTRA_CONTENT = "EXTRA_CONTENT"
private const val EXTRA_SCREEN_EVENT_ID = "EXTRA_SCREEN_EVENT_ID"

@AndroidEntryPoint
open class InformationActivity : Hilt_InformationActivity() {

    companion object {
        /**
         * screenEventId is put only when it is non-null, so onResume finds no extra and sends
         * nothing. FLAG_ACTIVITY_CLEAR_TOP means that if an InformationActivity is already in the
         * task, the activities above it are cleared instead of another copy being piled on top.
         */
        fun start(
            activity: Activity,
            toolbarTitle: String,
            content: String,
            screenEventId: String? = null
        ) {
            val intent = Intent(activity, InformationActivity::class.java).apply {
                putExtra(EXTRA_TOOLBAR_TITLE, toolbarTitle)
                putExtra(EXTRA_CONTENT, content)
                screenEventId?.let { putExtra(EXTRA_SCREEN_EVENT_ID, it) }
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.startActivity(intent)
        }
    }

    /**
     * It is assigned in onCreate before setupToolbar reads it, so that order must stay or the
     * access throws.
     */
    private lateinit var binding: AdditionalInformationViewBinding

    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var urlValidator: UrlValidator

    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    /**
     * This activity-scoped view model is created on first access, and its events are observed at
     * the end of onCreate.
     */
    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.additional_information_view)
        setupToolbar()
        intent.getStringExtra(EXTRA_CONTENT)?.let { content ->
            binding.additionalInformationContentText.createLinksWithClickableSpan(
                content,
                object : HyperLinkClickListener {
                    override fun onHyperLinkClicked(urlString: String) {
                        try {
                            // An IllegalArgumentException from validation or from building the web
                            // view intent sends control to the fallback in the catch below.
                            val url = urlValidator.validate(urlString)
                            val webViewOptions = webViewOptionsFactory.createWebViewOptions(url = url)
                            val startIntent = WebViewActivity.getStartIntent(this@InformationActivity, webViewOptions)
                            startActivity(startIntent)
                        } catch (ex: IllegalArgumentException) {
                            if (isWebUrl(urlString)) secureWebViewViewModel.buildIntent(urlString)
                            else launchViewIntent(urlString)
                        }
                    }
                }
            )
        } ?: run {
            // A translated dialog is shown whose yes button finishes the activity, so the user
            // never sees an empty screen.
            dialogMaker.prepare()
                .tridionMessage("001.detail")
                .tridionYes("booking.offline_dialog.OK")
                .yesCallback { _, _ -> finish() }
                .create().show()
        }

        // region Handle view model events
        handleEvents(secureWebViewViewModel.events) { event ->
            when (event) {
                is SecureWebViewViewModel.Events.LaunchIntent -> {
                    startActivity(event.intent)
                }
                is SecureWebViewViewModel.Events.LaunchIntentInCustomTabs -> {
                    // The custom tabs intent carried by the event opens the event's URI string.
                    event.intent.launchUrl(this, Uri.parse(event.uri))
                }
                SecureWebViewViewModel.Events.Offline -> {
                    showOfflineInfoPanelOrShake()
                }
            }
        }
        // endregion
    }

    private fun isWebUrl(url: String): Boolean {
        return url.startsWith("http://", true) || url.startsWith("https://", true)
    }

    private fun launchViewIntent(urlString: String) {
        // RuntimeException also covers ActivityNotFoundException when no app handles ACTION_VIEW.
        // It is only printed, so such a tap does nothing visible.
        try {
            val uri = Uri.parse(urlString)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            startActivity(intent)
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.additionalInformationToolbarView)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // If the extra is missing, the title is set to null.
        title = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)
    }

    /**
     * Up works like back: it returns to whichever screen started this one, not to a fixed parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a web view or intent started here sends
        // the screen event again.
        intent.getStringExtra(EXTRA_SCREEN_EVENT_ID)?.let { screenEventId ->
            analyticsHelper.screenId(screenEventId)?.send()
        }
    }
}
