/*
 * Shows the delayed-baggage screen by rendering the state of DelayedBaggageTrackerViewModel and
 * reacting to its one-off events. onCreate inflates the data-bound layout, sets up the toolbar and
 * title, then collects state. Loading shows the spinner, Success hides it and fills each section
 * from the data, and Error hides it and opens an error dialog. Taps on the reference code and the
 * floating button are passed to the view model. Its events then copy text to the clipboard or open
 * a link when online, while the wayfinder link is opened here directly through CtaHelper.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityDelayedBaggageTrackerBinding
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerContract.Event
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Flight
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder
import com.dalrobex.userinterface.state.State
import com.dalrobex.widget.WayFinderInfoLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TRIDION_KEY_SCREEN_TITLE: String = "baggagetracker.delay.pageheader"

@AndroidEntryPoint
class DelayedBaggageTrackerActivity : Hilt_DelayedBaggageTrackerActivity() {
    companion object {
        /**
         * These extra keys use the same strings as the saved-state keys that
         * BaggageTrackerStatusViewModel reads.
         */
        const val EXTRA_PAX_ID = "paxId"
        const val EXTRA_FLIGHT_NO = "flightNo"
        private const val SCREEN_NAME_ID = "baggage-tracker-delayed"
        private const val TRIDION_KEY_TEXT_COPIED = "baggagetracker.referencecode.copy"
    }

    /**
     * Created through viewModels, so the same instance is kept across configuration changes of
     * this activity.
     */
    private val viewModel by viewModels<DelayedBaggageTrackerViewModel>()
    /**
     * Assigned first thing in onCreate; any access before that throws.
     */
    private lateinit var binding: ActivityDelayedBaggageTrackerBinding

    @Inject
    lateinit var ctaHelper: CtaHelper

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: the Hilt base class injects ctaHelper and translationProvider here, and
        // both are used just below.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delayed_baggage_tracker)
        setUpToolbar()
        title = translationProvider.getValueForTridionKey(tridionKey = "baggagetracker.delay.pageheader")
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())

        collectStateOnStart(viewModel.state) { state ->
            when (state) {
                State.Loading -> showProgress(true)
                is State.Success -> {
                    showProgress(false)
                    // Inside run, the names below refer to the loaded data's properties.
                    state.data.run {
                        showHeading(heading)
                        showFlightCard(flightCard)
                        // Inside this run, referenceCode, heading and body resolve to the
                        // receiver's own properties, because the innermost receiver wins over
                        // state.data. A null part leaves its section at the visibility it already
                        // has, which is the layout default on the first render.
                        referenceCode?.run {
                            showReferenceCode(referenceCode, heading, body)
                        }
                        fillCustomsFormInfo?.run {
                            showFillCustomsFormInfo(heading, body)
                        }
                        getReferenceCodeInfo?.run {
                            showGetReferenceCodeInfo(heading, body)
                        }
                        // saveCodeInfo and trackYourBagsInfo are read without null checks, so they
                        // are filled on every Success.
                        showSaveCodeInfo(saveCodeInfo.heading, saveCodeInfo.body)
                        showTrackYourBagsInfo(trackYourBagsInfo.heading, trackYourBagsInfo.body)
                        // wayFinder and cta may be null; their methods hide the section in that
                        // case.
                        showWayFinderInfo(wayFinder)
                        updateButton(cta)
                    }
                }

                is State.Error -> {
                    showProgress(false)
                    // Uses the throwable's message, or a translated fallback text when it has
                    // none.
                    showError(errorMsg = state.error.message
                        ?: translationProvider.getValueForTridionKey(tridionKey = "001.detail"))
                }
            }
        }

        handleEvents(viewModel.events) {
            when (it) {
                is Event.CopyContentToClipBoard -> copyContentToClipBoard(it.pir)
                is Event.StartUriWhenOnline -> ctaHelper.startUriWhenOnline(it.actionURI)
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // The !! relies on supportActionBar being set by the setSupportActionBar call just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun showProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) VISIBLE else GONE
    }

    private fun showHeading(heading: String) {
        binding.lateBaggageHeader.text = heading
    }

    private fun showFlightCard(flight: Flight) {
        binding.baggageFlightCard.setFlightCard(flight)
    }

    private fun showReferenceCode(referenceCode: String, heading: String, body: String) {
        binding.yourRefCodeDetailsSection.visibility = VISIBLE
        binding.yourRefCodeValue.text = referenceCode
        binding.yourRefCodeHeader.text = heading
        binding.yourRefCodeDescription.text = body
        // No copying is done here; the code is handed to the view model through onPirClicked.
        binding.yourRefCodeValueLayout.setOnClickListener {
            viewModel.onPirClicked(referenceCode)
        }
    }

    private fun showFillCustomsFormInfo(heading: String, body: String) {
        binding.customsFormSection.visibility = VISIBLE
        binding.customsFormHeader.text = heading
        binding.customsFormBody.text = body
    }

    private fun showGetReferenceCodeInfo(heading: String, body: String) {
        binding.getReferenceCodeInfoSection.visibility = VISIBLE
        binding.getRefCodeInfoHeader.text = heading
        binding.getRefCodeInfoBody.text = body
    }

    private fun showSaveCodeInfo(heading: String, body: String) {
        binding.saveCodeSection.visibility = VISIBLE
        binding.saveCodeHeader.text = heading
        binding.saveCodeBody.text = body
    }

    private fun showTrackYourBagsInfo(heading: String, body: String) {
        // Unlike the other sections, visibility is left as the layout sets it.
        binding.trackYourBagsHeader.text = heading
        binding.trackYourBagsBody.text = body
    }

    private fun showWayFinderInfo(wayFinder: WayFinder?) {
        if (wayFinder != null) {
            binding.wayFinderSection.visibility = VISIBLE
            binding.wayFinderSection.wayFinderAirportCode = wayFinder.airportCode
            binding.wayFinderSection.setWayFinderTitle(wayFinder.title)
            binding.wayFinderSection.setWayFinderSubtitle(wayFinder.subTitle)
            binding.wayFinderSection.wayFinderCtaDeepLink = wayFinder.cta.actionURI
            binding.wayFinderSection.setOnWayFinderClickListener(object :
                WayFinderInfoLayout.OnWayFinderClickListener {
                // Only the deep link is used; the airport code is ignored.
                override fun onWayFinderCtaClick(deepLink: String, airportCode: String) {
                    // Uses startUri, not the startUriWhenOnline call used for view-model events.
                    ctaHelper.startUri(deepLink)
                }
            })
        } else {
            binding.wayFinderSection.visibility = GONE
        }
    }

    private fun updateButton(cta: Cta?) {
        if (cta != null) {
            binding.floatingButtonContainer.visibility = VISIBLE
            binding.floatingButton.text = cta.label
            // Each Success replaces the listener, so a tap sends the cta from the latest state.
            binding.floatingButton.setOnClickListener {
                viewModel.onCtaClicked(cta)
            }
        } else {
            binding.floatingButtonContainer.visibility = GONE
        }
    }

    private fun showError(errorMsg: String) {
        // Delegates to the base class, which shows the message through dialogMaker.
        super.showError(dialogMaker, errorMsg)
    }

    private fun copyContentToClipBoard(content: String) {
        val clipboard =
            ContextCompat.getSystemService(applicationContext, ClipboardManager::class.java)
        // The code is trimmed so surrounding whitespace is not copied.
        val clip = ClipData.newPlainText("", content.trim())
        // getSystemService may return null; nothing is copied then, but the toast is still shown.
        clipboard?.setPrimaryClip(clip)
        val text = translationProvider.getValueForTridionKey(tridionKey = TRIDION_KEY_TEXT_COPIED)
        val duration = Toast.LENGTH_LONG
        val toast = Toast.makeText(this, text, duration)
        toast.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts like the back button.
        onBackPressed()
        return true
    }
}
