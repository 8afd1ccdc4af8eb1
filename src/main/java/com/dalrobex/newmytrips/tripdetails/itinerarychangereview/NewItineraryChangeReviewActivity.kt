/*
 * Shows a horizontally paged review of itinerary changes for a booking reached through a deep
 * link. onCreate checks the link, builds the toolbar and pager, then redraws the screen from every
 * ViewModel state emission and reacts to one-off events. User actions flow back the other way:
 * bottom button taps and page swipes are reported to the view model, which may answer with scroll,
 * deep link or error events.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityItineraryChangeReviewBinding
import com.dalrobex.network.services.mytrips.servermodel.ItineraryChange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NewItineraryChangeReviewActivity : Hilt_NewItineraryChangeReviewActivity() {

    /**
     * Obtained through viewModels(), so the same instance and its state survive configuration
     * changes and are collected again after recreation.
     */
    private val viewModel: ItineraryChangeReviewViewModel by viewModels()
    private lateinit var binding: ActivityItineraryChangeReviewBinding

    @Inject
    lateinit var translationProvider: TranslationProvider
    private lateinit var adapter: ItineraryChangeReviewAdapter
    /**
     * Holds a copy of the last rendered change list, replaced as a whole in showChanges.
     */
    val changes = mutableListOf<ItineraryChange>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view is inflated; finishes the activity when the deep link lacks the pnr
        // or lastName query parameter.
        assertValidDeepLink()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_itinerary_change_review)
        adapter = ItineraryChangeReviewAdapter(translationProvider)
        // The tap only notifies the view model; any visible result arrives later as new state or
        // an event.
        binding.changeReviewBottomButton.setOnClickListener {
            viewModel.onBottomButtonClicked()
        }

        setUpToolbar()
        initViewPager()

        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())
        analyticFacade.trackPushRelatedEvent("my-trips-booking-review-itinerary-view")

        // Each emission sets every part of the screen, so hidden parts are hidden explicitly; the
        // title here replaces the translated one set in setUpToolbar, and a null change list is
        // rendered as empty.
        collectStateOnStart(viewModel.state) { state ->
            this.title = state.title
            showProgress(state.progress)
            if (state.bottomButton != null) showBottomButton(state.bottomButton)
            else hideBottomButton()
            if (state.callAgentText != null) showCallAgentText(state.callAgentText)
            else hideCallAgentText()
            showChanges(state.changes ?: emptyList())
            showIndicator(state.indicator)
        }
        // Events are handled one at a time, unlike state, which is redrawn in full.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is ItineraryChangeReviewContract.Event.OpenDeepLink -> openDeepLink(event.deepLink)
                is ItineraryChangeReviewContract.Event.ScrollToPage -> scrollToPage(event.page)
                is ItineraryChangeReviewContract.Event.ShowErrorDialog -> showError(event.message)
            }
        }
    }

    private fun assertValidDeepLink() {
        // A missing data URI counts as missing parameters, because the safe call yields null.
        if (intent.data?.getQueryParameter(EXTRA_PNR) == null || intent.data?.getQueryParameter(EXTRA_LAST_NAME) == null) {
            Timber.e("This activity can be started only with a deeplink which contains pnr and lastName query parameters!")
            finish()
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_close_white)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Shown only until the first state emission sets its own title.
        title = getFlightChangeTitle()
    }

    private fun getFlightChangeTitle() =
        translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.alert_title_flight_changes")

    private fun initViewPager() {
        // A horizontal list plus PagerSnapHelper makes the RecyclerView page one change at a time.
        val linearLayout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.changeReviewRecyclerview.layoutManager = linearLayout
        binding.changeReviewRecyclerview.adapter = adapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.changeReviewRecyclerview)
        binding.changeReviewPageIndicator.setRecyclerView(binding.changeReviewRecyclerview, snapHelper)
        // The settled page position is reported so the view model knows the current page.
        binding.changeReviewPageIndicator.setOnPageChangeListener { position ->
            viewModel.onScrolledToPage(position)
        }
    }

    private fun showProgress(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showError(message: String) {
        // After OK the dialog closes and the screen is left through onBackPressed.
        dialogMaker.prepare()
            .tridionTitle(getString(R.string.sw_dialog_error_title))
            .tridionMessage(message)
            .tridionYes(getString(R.string.sw_button_ok))
            .yesCallback { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
            .create()
            .apply {
                // Tapping outside the dialog does not close it, so OK is the way out.
                setCanceledOnTouchOutside(false)
            }
            .show()
    }

    private fun showBottomButton(text: String) {
        binding.changeReviewBottomButton.visibility = View.VISIBLE
        binding.changeReviewBottomButton.text = text
    }

    private fun hideBottomButton() {
        binding.changeReviewBottomButton.visibility = View.GONE
    }

    private fun showCallAgentText(text: String) {
        binding.changeReviewCallAgentText.visibility = View.VISIBLE
        binding.changeReviewCallAgentText.text = text
    }

    private fun hideCallAgentText() {
        binding.changeReviewCallAgentText.visibility = View.GONE
    }

    private fun showChanges(changes: List<ItineraryChange>) {
        // Clearing and refilling keeps the same list object, so holders of changes see the new
        // contents.
        this.changes.clear()
        this.changes.addAll(changes)
        adapter.setData(changes)
    }

    private fun showIndicator(visible: Boolean) {
        binding.changeReviewPageIndicator.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun scrollToPage(page: Int) {
        binding.changeReviewRecyclerview.smoothScrollToPosition(page)
    }

    private fun openDeepLink(deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        val host = getString(com.dalrobex.base.R.string.emirates_host)
        // Links to our own host are handled inside this app
        if (deepLink.startsWith(host)) {
            // Pins the intent to this app's package, so only activities in this app can resolve
            // it.
            intent.setPackage(packageName)
        }
        // When no activity resolves the intent, the link is dropped without any message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {

        /**
         * Passed with the PNR to setScreenNameWithPnr in onCreate.
         */
        private const val SCREEN_NAME_ID = "trip-review-changes"
        /**
         * Query parameter names that assertValidDeepLink requires on the deep link.
         */
        const val EXTRA_PNR = "pnr"
        const val EXTRA_LAST_NAME = "lastName"
    }
}
