/*
 * Shows one flight's baggage status: a flight card, a list of baggage state cards, an optional
 * floating action button and a fixed information block. The screen only renders what
 * BaggageTrackerStatusViewModel publishes. The state stream drives progress and content, and the
 * separate event stream reports errors in a dialog. Loading is tied to onStart and clearing to
 * onStop, so each return to the foreground fetches the data again. All visible texts come from
 * TranslationProvider under the keys held in the companion object.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerStatusBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStateCard
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Flight
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerBaggageStatesAdapter
import com.dalrobex.widget.WayFinderInfoLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaggageTrackerStatusActivity : Hilt_BaggageTrackerStatusActivity() {

    @Inject lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var ctaHelper: CtaHelper

    private val viewModel by viewModels<BaggageTrackerStatusViewModel>()

    private lateinit var binding: ActivityBaggageTrackerStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base class injects the fields during this call, so
        // translationProvider and ctaHelper are only usable after it.
        super.onCreate(savedInstanceState)
        // The binding has to exist before setUpToolbar, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baggage_tracker_status)
        setUpToolbar()
        showTitle(translationProvider.getValueForTridionKey(TRIDION_KEY_SCREEN_TITLE))
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())

        // Every emission re-renders the screen. While the model is null, only the progress bar
        // changes and any content already shown stays in place.
        collectStateOnCreate(viewModel.state) { state ->
            showProgress(state.progress)
            state.baggageTrackerStatusModel?.let {
                showFlightCard(it.flight)

                // A fresh adapter is built for each emission rather than the existing list being
                // updated.
                showBaggageStateCards(
                    translationProvider.getValueForTridionKey(TRIDION_KEY_BAGGAGE_STATUS_HEADER),
                    it.baggageStateCards
                )

                updateButton(it.cta)

                showBaggageInformation(
                    translationProvider.getValueForTridionKey(TRIDION_KEY_BAGGAGE_INFO_HEADER),
                    translationProvider.getValueForTridionKey(TRIDION_KEY_BAGGAGE_INFO_MESSAGE)
                )
            }
        }

        handleEvents(viewModel.events) {
            when (it) {
                is BaggageTrackerStatusContract.Event.Error -> showError(it.errorMsg)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart and clearing in onStop means a stopped screen drops its pending
        // request and reloads when it is shown again.
        viewModel.load()
    }

    override fun onStop() {
        super.onStop()
        viewModel.clear()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // Both !! calls rely on setSupportActionBar having just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun showTitle(title: String) {
        setTitle(title)
    }

    private fun showProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showFlightCard(flight: Flight) {
        with(binding) {
            // The scroll view becomes visible only once a model has arrived, so nothing shows
            // during the first load.
            baggageTrackerStatusScrollview.visibility = View.VISIBLE
            baggageFlightCard.onWayFinderClickListener = (object : WayFinderInfoLayout.OnWayFinderClickListener {
                // Only the deep link is used; airportCode is ignored.
                override fun onWayFinderCtaClick(deepLink: String, airportCode: String) {
                    ctaHelper.startUri(deepLink)
                }
            })

            baggageFlightCard.setFlightCard(flight)
        }
    }

    private fun showBaggageStateCards(title: String, baggageStateCards: List<BaggageStateCard>) {
        binding.stateCardsHeader.text = title

        binding.stateCardsRecyclerView.adapter =
            BaggageTrackerBaggageStatesAdapter(baggageStateCards)
    }

    private fun showBaggageInformation(title: String, message: String) {
        binding.statusInfoHeader.text = title
        // The translated message holds HTML markup, which is parsed in legacy mode before display.
        binding.statusInfoMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * A null cta hides the whole button container. A non-null one sets the label and replaces the
     * click listener each time, and a click opens actionURI only when the device is online.
     */
    private fun updateButton(cta: Cta?) {
        with(binding.floatingButton) {
            if (cta != null) {
                binding.floatingButtonContainer.visibility = View.VISIBLE
                text = cta.label
                setOnClickListener {
                    ctaHelper.startUriWhenOnline(cta.actionURI)
                }

            } else {
                binding.floatingButtonContainer.visibility = View.GONE
            }
        }
    }

    private fun showError(errorMsg: String) {
        // dialogMaker comes from the base activity.
        super.showError(dialogMaker, errorMsg)
    }

    private fun startActivity(deeplink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(deeplink)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }

    companion object {
        const val EXTRA_PNR = "pnr"
        const val EXTRA_LAST_NAME = "lastName"
        /**
         * The flight number under this key is also read by BaggageTrackerPassengerViewModel from
         * its SavedStateHandle.
         */
        const val EXTRA_FLIGHT_NO = "flightNo"

        const val EXTRA_PASSENGER_ID = "paxId"

        private const val SCREEN_NAME_ID = "baggage-tracker-status"

        private const val TRIDION_KEY_SCREEN_TITLE = "baggagetracker.mybaggagestatus.header"
        private const val TRIDION_KEY_BAGGAGE_STATUS_HEADER =
            "baggagetracker.success.statusheader"
        private const val TRIDION_KEY_BAGGAGE_INFO_HEADER =
            "baggagetracker.success.baggageinformation.header"
        private const val TRIDION_KEY_BAGGAGE_INFO_MESSAGE =
            "baggagetracker.success.baggageinformation"
    }
}
